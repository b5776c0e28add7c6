/*
 * Login and tick handlers cooperate through two static flags: the login event only marks the
 * warning as pending, and the first client tick that finds a player in the world with no screen
 * open consumes it and shows a two-button confirm dialog. Once the dialog is shown,
 * warnedThisSession stops any later login from prompting again, since nothing here resets it.
 */
package net.teltavel.endupdate.client;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * The in-game guide book ("End Update Compendium") is a Patchouli book. Patchouli is optional,
 * so this warns the player once per session on world/server join if it's missing.
 */
@EventBusSubscriber(modid = "end_update", value = Dist.CLIENT)
public class PatchouliWarningHandler {
	private static final String PATCHOULI_URL = "https://modrinth.com/mod/patchouli";

	/**
	 * Read once when the class initialises and reused by every login event.
	 */
	private static final boolean PATCHOULI_PRESENT = ModList.get().isLoaded("patchouli");
	private static boolean warnedThisSession = false;
	private static boolean pending = false;

	@SubscribeEvent
	public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
		if (!PATCHOULI_PRESENT && !warnedThisSession)
			pending = true;
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		if (!pending)
			return;
		Minecraft mc = Minecraft.getInstance();
		// Wait until the world has actually loaded before interrupting with a modal.
		if (mc.player == null || mc.screen != null)
			return;
		// Both flags flip before setScreen, so later ticks and later logins skip the prompt
		// however the dialog is dismissed.
		pending = false;
		warnedThisSession = true;
		Component title = Component.literal("End Update").withStyle(ChatFormatting.LIGHT_PURPLE);
		Component message = Component.literal("The in-game guide, \"End Update Compendium\", is powered by the optional " +
				"Patchouli mod, which isn't installed.\n\n" +
				"Install Patchouli to read the full wiki (biomes, structures, items, Void Levitation and more). " +
				"The mod works fine without it \u2014 you just won't have the guide book.");
		mc.setScreen(new ConfirmScreen(accepted -> {
			if (accepted)
				Util.getPlatform().openUri(PATCHOULI_URL);
			// Clearing the screen returns to the game whichever button was pressed.
			mc.setScreen(null);
		}, title, message, Component.literal("Get Patchouli"), Component.literal("Continue without guide")));
	}
}
