// Stand-in for Minecraft's StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public Optional<StructureTemplate> get(ResourceLocation id) {
		String path = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
		// Reads none of the file, unlike Minecraft.
		return Optional.ofNullable(getClass().getClassLoader().getResource(path)).map(url -> new StructureTemplate(id));
	}
}
