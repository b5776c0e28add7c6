// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return item == null || count <= 0 ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean isEmpty() {
		return getItem() == Items.AIR;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public ItemEnchantments getEnchantments() {
		return Objects.requireNonNullElse(get(DataComponents.ENCHANTMENTS), ItemEnchantments.EMPTY);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		set(DataComponents.ENCHANTMENTS, getEnchantments().with(enchantment, level));
	}

	public boolean isEnchanted() {
		return !getEnchantments().levels().isEmpty();
	}

	public ItemStack copy() {
		// An empty stack is copied as it is in this stub, while Minecraft's copy returns EMPTY for
		// it.
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.components.equals(b.components);
	}

	@Override
	public String toString() {
		return getCount() + " " + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem());
	}
}
