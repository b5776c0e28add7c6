// Stand-in for NeoForge's RegisterSpawnPlacementsEvent (the stand-in replaces any earlier rule).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// Ignores operation; NeoForge combines predicates for OR and AND.
		SpawnPlacements.register(type, placement, heightmap, predicate);
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
