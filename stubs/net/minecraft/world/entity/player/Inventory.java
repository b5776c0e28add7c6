// Stand-in for Minecraft's Inventory: a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		// Any index is read here, while Minecraft gives an empty stack outside the hotbar.
		return items.get(selected);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	/** Tops up stacks of the same item, then fills empty slots; what does not fit stays in the given stack. True when all of it went in. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (ItemStack slot : items) {
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				if (moved > 0) {
					slot.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				ItemStack placed = stack.copy();
				placed.setCount(moved);
				items.set(i, placed);
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}
}
