package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Rare rarity with a constant glint; like raw ambynite it is not fire resistant.
 */
public class RawEnderiteItem extends Item {

    public RawEnderiteItem() {
        // There is no fireResistant call, so the dropped item burns in fire and lava.
        super(new Item.Properties()
                .rarity(Rarity.RARE));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
