// Stand-in for Minecraft's Util: openUri records the address (no browser here).
package net.minecraft;

import java.util.*;

public class Util {
	public static final List<String> OPENED_URIS = new ArrayList<>();

	/**
	 * Always LINUX; Minecraft detects the running system.
	 */
	public static OS getPlatform() {
		return OS.LINUX;
	}

	public enum OS {
		LINUX;

		public void openUri(String uri) {
			OPENED_URIS.add(uri);
		}
	}
}
