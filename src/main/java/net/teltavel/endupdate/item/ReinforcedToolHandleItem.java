package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;

/**
 * Plain properties: common rarity, not fire resistant, no glint.
 */
public class ReinforcedToolHandleItem extends Item {

    public ReinforcedToolHandleItem() {
        // Default properties, including the default stack size of 64.
        super(new Item.Properties());
    }

}
