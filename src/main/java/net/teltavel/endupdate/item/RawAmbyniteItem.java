/*
 * Defines an item of uncommon rarity, without fire resistance, whose stacks always render with the
 * enchantment glint.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class RawAmbyniteItem extends Item {

    public RawAmbyniteItem() {
        super(new Item.Properties()
                .rarity(Rarity.UNCOMMON));
    }

    /**
     * Returns true for every stack, enchanted or not.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
