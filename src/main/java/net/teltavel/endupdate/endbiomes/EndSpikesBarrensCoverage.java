/*
 * During common setup, queues a task that builds biome keys by ID and registers the spikes biome
 * under three parent biomes through TheEndBiomes. Work passed to enqueueWork runs on the main
 * thread after the parallel setup phase, so it does not race other mods' setup code.
 */
package net.teltavel.endupdate.endbiomes;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

// Adds the end spikes biome as a barrens biome of the highlands, end jungle
// and old growth endium forest
@EventBusSubscriber(modid = "end_update")
public class EndSpikesBarrensCoverage {

    /**
     * Used only for the vanilla highlands; the two mod parents get 1.0, so highlands receive six
     * times the weight of either of them.
     */
    private static final double EXTRA_WEIGHT = 6.0D;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // These keys are only built from their IDs and nothing here checks them; a mistyped ID
            // fails silently or later, not at this line.
            ResourceKey<Biome> spikes =
                    ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:end_spikes_biome"));
            ResourceKey<Biome> endHighlands =
                    ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:end_highlands"));
            ResourceKey<Biome> endJungle =
                    ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:end_jungle_biome"));
            ResourceKey<Biome> oldGrowthEndiumForest = ResourceKey.create(Registries.BIOME,
                    ResourceLocation.parse("end_update:old_growth_endium_forest_biome"));

            TheEndBiomes.addBarrensBiome(endHighlands, spikes, EXTRA_WEIGHT);
            TheEndBiomes.addBarrensBiome(endJungle, spikes, 1.0D);
            TheEndBiomes.addBarrensBiome(oldGrowthEndiumForest, spikes, 1.0D);
        });
    }

}
