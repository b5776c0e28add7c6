/*
 * Ambynite armour: a RegisterEvent handler builds one ArmorMaterial, registers it and keeps its
 * holder in a static field, and the abstract base hands that holder to ArmorItem for the four
 * nested piece classes. A piece built before the handler runs would pass a null material.
 */
package net.teltavel.endupdate.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * RegisterEvent fires for armour materials before items, so ARMOR_MATERIAL is set when the pieces are built.
 */
@EventBusSubscriber(modid = "end_update")
public abstract class AmbyniteArmorItem extends ArmorItem {

    /**
     * Null until registerArmorMaterial runs; it is set once, from inside the registration
     * callback.
     */
    public static Holder<ArmorMaterial> ARMOR_MATERIAL;

    @SubscribeEvent
    public static void registerArmorMaterial(RegisterEvent event) {
        // The callback runs only when the event is for the armour-material registry; events for
        // other registries skip it.
        event.register(Registries.ARMOR_MATERIAL, helper -> {
            // Defence is 3/7/5/2 by slot, 17 for a full set; enchantability 12; the repair
            // ingredient is a supplier, so the ingot item need not exist yet; toughness 1,
            // knockback resistance 0.
            ArmorMaterial material = new ArmorMaterial(
                    Map.of(ArmorItem.Type.HELMET, 3, ArmorItem.Type.CHESTPLATE, 7,
                            ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.BOOTS, 2),
                    12, SoundEvents.ARMOR_EQUIP_GENERIC,
                    () -> Ingredient.of(EndUpdateModItems.AMBYNITE_INGOT.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("end_update", "ambynite"))),
                    1f, 0f);
            helper.register(ResourceLocation.fromNamespaceAndPath("end_update", "ambynite_armor"), material);
            // Holder for the object just registered, read later by every piece constructor.
            ARMOR_MATERIAL = BuiltInRegistries.ARMOR_MATERIAL.wrapAsHolder(material);
        });
    }

    public AmbyniteArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(ARMOR_MATERIAL, type, properties);
    }

    public static class Helmet extends AmbyniteArmorItem {
        public Helmet() {
            // Durability is the slot multiplier times 25: helmet 11×25=275, chestplate 16×25=400,
            // leggings 15×25=375, boots 13×25=325.
            super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
        }
    }

    public static class Chestplate extends AmbyniteArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(25)));
        }
    }

    public static class Leggings extends AmbyniteArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
        }
    }

    public static class Boots extends AmbyniteArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
        }
    }

}
