// Stand-in for Minecraft's Item: an item kind with its properties.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	protected final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	@Override
	public Item asItem() {
		return this;
	}

	public Properties properties() {
		return properties;
	}

	public int getMaxStackSize() {
		return properties.maxStackSize;
	}

	public boolean isFoil(ItemStack stack) {
		return stack.isEnchanted();
	}

	public static class Properties {
		public int maxStackSize = 64;
		public int maxDamage;
		public Rarity rarity = Rarity.COMMON;
		public boolean fireResistant;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}
	}
}
