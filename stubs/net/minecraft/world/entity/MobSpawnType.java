// Stand-in for Minecraft's MobSpawnType: why a mob is spawned.
package net.minecraft.world.entity;

/**
 * Only some of Minecraft's spawn reasons exist here.
 */
public enum MobSpawnType {
	NATURAL, CHUNK_GENERATION, SPAWNER, SPAWN_EGG, COMMAND
}
