package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * An enderite material, so it shares the ingot's fire resistance, rare rarity and glint.
 */
public class EnderiteSheetItem extends Item {

    public EnderiteSheetItem() {
        // The same properties as the ingot. Keep the two in step.
        super(new Item.Properties()
                .fireResistant()
                .rarity(Rarity.RARE));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
