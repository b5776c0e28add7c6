// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	/**
	 * Name and category are dropped; Minecraft's mapping keeps both.
	 */
	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.key = type.getOrCreate(keyCode);
		ALL.add(this);
	}

	/** A key press: every mapping on that key counts one click. */
	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : ALL)
			if (mapping.key.equals(key))
				mapping.clickCount++;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean down) {
		isDown = down;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

}
