// Stand-in for Minecraft's HolderLookup: a registry seen as a holder getter.
package net.minecraft.core;

public interface HolderLookup {
	interface RegistryLookup<T> extends HolderGetter<T> {
	}
}
