// Stand-in for Minecraft's Options: the key mappings.
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;
import org.lwjgl.glfw.GLFW;

public class Options {
	public final KeyMapping keyUp = new KeyMapping("key.forward", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_W, "key.categories.movement");
	public final KeyMapping keyJump = new KeyMapping("key.jump", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_SPACE, "key.categories.movement");
	/**
	 * Only two mappings, unlike Minecraft's full set.
	 */
	public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUp, keyJump));
}
