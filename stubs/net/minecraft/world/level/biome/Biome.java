// Stand-in for Minecraft's Biome: the placed feature ids its file lists for each decoration step.
package net.minecraft.world.level.biome;

import java.util.List;

public record Biome(List<List<String>> features) {
}
