// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
	public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>("potion_contents");
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("enchantments");
}
