// Stand-in for Minecraft's DamageTypes: the keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DamageTypes {
	public static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("damage_type"));
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> FALL = key("fall");
	public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
	public static final ResourceKey<DamageType> ARROW = key("arrow");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(REGISTRY, ResourceLocation.withDefaultNamespace(name));
	}
}
