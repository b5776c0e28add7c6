// Stand-in for Minecraft's ItemEntity: a dropped stack with its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public boolean hasPickUpDelay() {
		return pickupDelay > 0;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void setDefaultPickUpDelay() {
		setPickUpDelay(10);
	}

	@Override
	public void tick() {
		super.tick();
		// Only the delay counts down in this stub, while Minecraft also moves and ages the item.
		if (pickupDelay > 0)
			pickupDelay--;
	}
}
