/*
 * Diamond hammer: a pickaxe with the vanilla diamond tier's speed, durability and harvest level.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class DiamondHammerItem extends PickaxeItem {

    public DiamondHammerItem() {
        super(Tiers.DIAMOND, new Item.Properties());
    }

}
