// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");

	static {
		register(BUILDING_BLOCKS, CreativeModeTab.builder().title(Component.translatable("itemGroup.buildingBlocks")).build());
		// These tabs list only a few items in this stub, while Minecraft's tabs hold many.
		register(TOOLS_AND_UTILITIES, CreativeModeTab.builder().title(Component.translatable("itemGroup.tools"))
				.displayItems((parameters, output) -> output.accept(Items.DIAMOND_PICKAXE)).build());
		register(COMBAT, CreativeModeTab.builder().title(Component.translatable("itemGroup.combat")).build());
		register(INGREDIENTS, CreativeModeTab.builder().title(Component.translatable("itemGroup.ingredients")).displayItems((parameters, output) -> {
			output.accept(Items.STICK);
			output.accept(Items.IRON_INGOT);
		}).build());
		register(SPAWN_EGGS, CreativeModeTab.builder().title(Component.translatable("itemGroup.spawnEggs")).build());
	}

	private static ResourceKey<CreativeModeTab> key(String name) {
		return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
	}

	private static void register(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), tab);
	}

	/**
	 * This stub rebuilds on every call, while Minecraft skips the rebuild when the parameters are
	 * unchanged and reports whether it rebuilt.
	 */
	public static void tryRebuildTabContents(boolean hasPermissions) {
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(hasPermissions));
	}
}
