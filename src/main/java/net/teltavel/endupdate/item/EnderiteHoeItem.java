/*
 * Enderite hoe: a hoe on its own tier, repaired with enderite ingots.
 */
package net.teltavel.endupdate.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.neoforged.neoforge.common.SimpleTier;

public class EnderiteHoeItem extends HoeItem {

    /**
     * Netherite harvest limits, 2300 uses, speed 9.5, damage bonus 4 and enchantability 15; the
     * ingot is fetched only when a repair is checked.
     */
    private static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2300, 9.5f, 4f,
            15, () -> Ingredient.of(EndUpdateModItems.ENDERITE_INGOT.get()));

    public EnderiteHoeItem() {
        super(TIER, new Item.Properties());
    }

}
