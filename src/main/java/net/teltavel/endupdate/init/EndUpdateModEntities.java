/*
 * Registers the end cube entity type and hands its spawn-placement and attribute setup to static
 * methods of EndCubeEntity, through two event handlers found by the subscriber annotation.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.teltavel.endupdate.entity.EndCubeEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class EndUpdateModEntities {
	/**
	 * Entries go under the end_update namespace; EndUpdateMod attaches this register to the mod
	 * bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "end_update");
	/**
	 * A monster the size of a slime; the cube's own size multiplies this box.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EndCubeEntity>> END_CUBE = REGISTRY.register("end_cube",
			() -> EntityType.Builder.<EndCubeEntity>of(EndCubeEntity::new, MobCategory.MONSTER).sized(0.52f, 0.52f).build("end_cube"));

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// The spawn rules live in EndCubeEntity; this handler only forwards the event.
		EndCubeEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living entity type needs default attributes put here, and END_CUBE is already
		// bound because this event follows registration.
		event.put(END_CUBE.get(), EndCubeEntity.createAttributes().build());
	}
}
