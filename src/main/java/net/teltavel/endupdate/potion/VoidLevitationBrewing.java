/*
 * Registers one brewing recipe when the brewing registration event fires. Brewing endium dust into
 * an experience bottle produces a potion item holding the VOID_LEVITATION potion.
 */
package net.teltavel.endupdate.potion;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.Ingredient;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.teltavel.endupdate.init.EndUpdateModPotions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber(modid = "end_update")
public class VoidLevitationBrewing {

    @SubscribeEvent
    public static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        // The result is built once at registration and passed to the builder as the recipe output.
        ItemStack output = PotionContents.createItemStack(Items.POTION, EndUpdateModPotions.VOID_LEVITATION);
        event.getBuilder().addRecipe(
                Ingredient.of(Items.EXPERIENCE_BOTTLE),
                Ingredient.of(EndUpdateModItems.ENDIUM_DUST.get()),
                output);
    }

}
