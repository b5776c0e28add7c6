// Stand-in for FML's ModList: the ids of the mods the loader loaded.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return mods.contains(modId);
	}

	void add(String modId) {
		mods.add(modId);
	}
}
