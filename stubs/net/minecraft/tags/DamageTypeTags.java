// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
	public static final TagKey<DamageType> IS_PROJECTILE = TagKey.create(DamageTypes.REGISTRY, ResourceLocation.withDefaultNamespace("is_projectile"));
	public static final TagKey<DamageType> IS_FALL = TagKey.create(DamageTypes.REGISTRY, ResourceLocation.withDefaultNamespace("is_fall"));
	/**
	 * Only arrow counts as a projectile and only fall as a fall here; vanilla's tags hold more.
	 */
	private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> MEMBERS = Map.of(IS_PROJECTILE, Set.of(DamageTypes.ARROW), IS_FALL, Set.of(DamageTypes.FALL));

	public static boolean contains(TagKey<DamageType> tag, ResourceKey<DamageType> key) {
		return MEMBERS.getOrDefault(tag, Set.of()).contains(key);
	}
}
