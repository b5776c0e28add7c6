/*
 * Iron hammer: a pickaxe with the vanilla iron tier's speed, durability and harvest level.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class IronHammerItem extends PickaxeItem {

    public IronHammerItem() {
        super(Tiers.IRON, new Item.Properties());
    }

}
