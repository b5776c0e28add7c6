package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

/**
 * Hammer: mines like a pickaxe of the vanilla gold tier.
 */
public class GoldHammerItem extends PickaxeItem {

    public GoldHammerItem() {
        super(Tiers.GOLD, new Item.Properties());
    }

}
