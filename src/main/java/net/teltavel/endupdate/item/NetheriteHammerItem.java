/*
 * Netherite hammer: a pickaxe with the vanilla netherite tier's speed, durability and harvest
 * level.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class NetheriteHammerItem extends PickaxeItem {

    public NetheriteHammerItem() {
        super(Tiers.NETHERITE, new Item.Properties());
    }

}
