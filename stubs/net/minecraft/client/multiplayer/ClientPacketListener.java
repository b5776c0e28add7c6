// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ClientPacketListener {
	/**
	 * Takes a level; Minecraft's handles a login packet instead.
	 */
	public void handleLogin(ClientLevel level) {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.level = level;
		minecraft.player = new LocalPlayer(level);
		level.addFreshEntity(minecraft.player);
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(minecraft.player));
	}
}
