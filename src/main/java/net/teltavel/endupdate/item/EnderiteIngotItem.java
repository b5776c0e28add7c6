/*
 * Enderite ingot: a plain material item with fixed properties and a glint override.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Fire resistant, rare rarity, and always drawn with the enchantment glint.
 */
public class EnderiteIngotItem extends Item {

    public EnderiteIngotItem() {
        super(new Item.Properties()
                .fireResistant()
                .rarity(Rarity.RARE));
    }

    /**
     * The method is client-only because the glint is drawn only there; it returns true whatever
     * the stack holds, so every ingot stack glints.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
