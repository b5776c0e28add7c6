/*
 * Registers five end_update biome keys with TheEndBiomes once common setup runs, each through an
 * add method named for the end zone it targets (midlands, highlands or barrens) and given an
 * integer argument. Three of the calls also pass minecraft:end_highlands as a first key. Every key
 * is built the same way: Registries.BIOME plus a parsed namespace:path string.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.teltavel.endupdate.endbiomes.TheEndBiomes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class EndUpdateModEndBiomes {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// These calls are queued with enqueueWork to run on the main thread after the parallel
		// common-setup phase rather than on a worker thread.
		event.enqueueWork(() -> {
			// ResourceLocation.parse throws on a malformed string, such as one with uppercase
			// letters, and that exception would surface inside the queued task. Nothing here
			// checks that the named biome is actually registered.
			TheEndBiomes.addMidlandsBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:end_highlands")),
					ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:end_forest_biome")), 3);
			TheEndBiomes.addHighlandsBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:end_jungle_biome")), 2);
			TheEndBiomes.addMidlandsBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:end_highlands")),
					ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:endium_forest_biome")), 5);
			TheEndBiomes.addHighlandsBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:old_growth_endium_forest_biome")), 4);
			TheEndBiomes.addBarrensBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.parse("minecraft:end_highlands")),
					ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:end_spikes_biome")), 3);
		});
	}
}
