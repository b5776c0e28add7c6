/*
 * Gold hammer: a pickaxe with the vanilla gold tier's speed, durability and harvest level.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class GoldHammerItem extends PickaxeItem {

    public GoldHammerItem() {
        super(Tiers.GOLD, new Item.Properties());
    }

}
