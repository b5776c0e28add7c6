/*
 * Defines a fire-resistant item of uncommon rarity whose stacks always render with the enchantment
 * glint.
 */
package net.teltavel.endupdate.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class AmbyniteIngotItem extends Item {

    public AmbyniteIngotItem() {
        super(new Item.Properties()
                .fireResistant()
                .rarity(Rarity.UNCOMMON));
    }

    /**
     * Ignores the stack, so every ingot glints even with no enchantments.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
