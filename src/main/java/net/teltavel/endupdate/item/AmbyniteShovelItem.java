/*
 * Ambynite shovel: a shovel on its own tier, repaired with ambynite ingots.
 */
package net.teltavel.endupdate.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.neoforged.neoforge.common.SimpleTier;

public class AmbyniteShovelItem extends ShovelItem {

    /**
     * Iron harvest limits, 900 uses, speed 7, damage bonus 2.5 and enchantability 12; the ingot is
     * fetched only when a repair is checked, so it need not exist at class load.
     */
    private static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 900, 7f, 2.5f,
            12, () -> Ingredient.of(EndUpdateModItems.AMBYNITE_INGOT.get()));

    public AmbyniteShovelItem() {
        super(TIER, new Item.Properties());
    }

}
