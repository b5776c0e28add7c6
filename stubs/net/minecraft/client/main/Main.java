// Stand-in for the client start: loads the mods, starts the server, prints the mods' registries and tabs.
package net.minecraft.client.main;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.*;

public class Main {
	/**
	 * Prints mod entries of registries, biomes, enchantments and tabs; Minecraft's client main
	 * opens the game window instead.
	 */
	public static void main(String[] args) {
		ModLoader.loadMods(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		server.initServer();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			print(registry);
		print(server.registryAccess().registryOrThrow(Registries.BIOME));
		print(server.registryAccess().registryOrThrow(Registries.ENCHANTMENT));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			if (tab.getDisplayItems().stream().noneMatch(stack -> isMod(BuiltInRegistries.ITEM.getKey(stack.getItem()))))
				continue;
			System.out.println("tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ":");
			for (ItemStack stack : tab.getDisplayItems())
				System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
		}
	}

	private static void print(Registry<?> registry) {
		var ids = registry.keySet().stream().filter(Main::isMod).toList();
		if (!ids.isEmpty())
			System.out.println(registry.key().location() + " (" + ids.size() + "): " + ids);
	}

	private static boolean isMod(ResourceLocation id) {
		return id != null && !id.getNamespace().equals("minecraft") && ModList.get().isLoaded(id.getNamespace());
	}
}
