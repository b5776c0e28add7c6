/*
 * Tests the auto_collect enchantment and the login prompt on the host server and client. dropsLeft
 * breaks one block beside a player under chosen conditions and reports how many item entities
 * remain. The second test drives logins and client ticks to see when the prompt opens.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.teltavel.endupdate.init.EndUpdateModBlocks;
import net.teltavel.endupdate.init.EndUpdateModItems;
import org.junit.jupiter.api.Test;

class PlayerHelpersTest {
	static final BlockPos POS = new BlockPos(1, 64, 0);

	/** Breaks a flavolite block next to a player and returns the drops left on the ground. */
	static int dropsLeft(boolean enchanted, double playerX, boolean fullInventory) {
		ServerLevel level = Host.level();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(playerX, 64, 0.5);
		level.addFreshEntity(player);
		ItemStack pickaxe = new ItemStack(EndUpdateModItems.ENDERITE_PICKAXE.get());
		// Applies level 1 of end_update:auto_collect, looked up from the server's enchantment
		// registry.
		if (enchanted)
			pickaxe.enchant(Host.SERVER.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
					.getHolder(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("end_update:auto_collect"))).orElseThrow(), 1);
		player.getInventory().setItem(0, pickaxe);
		// Slots 1–35 get full stick stacks, so with the pickaxe in slot 0 nothing fits.
		for (int i = 1; fullInventory && i < 36; i++)
			player.getInventory().setItem(i, new ItemStack(Items.STICK, 64));
		level.setBlock(POS, EndUpdateModBlocks.FLAVOLITE.get().defaultBlockState(), 3);
		level.destroyBlock(POS, true, player);
		boolean collected = player.getInventory().items.stream().anyMatch(s -> s.is(EndUpdateModItems.FLAVOLITE.get()));
		int left = level.getEntitiesOfClass(ItemEntity.class, new AABB(-20, 0, -20, 20, 100, 20)).size();
		// Collected and left are exclusive: the drop ends up either in the inventory or on the
		// ground.
		assertEquals(left == 0, collected);
		return left;
	}

	@Test
	void autoCollectPutsDropsInTheInventoryAndLeavesWhatDoesNotFit() {
		// Enchanted and close collects the drop. A full inventory, no enchantment, or standing at
		// x 8.5, seven blocks from the block's centre, each leave it on the ground.
		assertEquals(0, dropsLeft(true, 0.5, false));
		assertEquals(1, dropsLeft(true, 0.5, true));
		assertEquals(1, dropsLeft(false, 0.5, false));
		assertEquals(1, dropsLeft(true, 8.5, false));
	}

	@Test
	void patchouliPromptOpensOnceASessionAndItsAcceptOpensTheDownloadPage() {
		// Touching Host first starts the server before the client is used.
		assertNotNull(Host.SERVER);
		Minecraft mc = Minecraft.getInstance();
		new ClientPacketListener().handleLogin(new ClientLevel());
		ConfirmScreen other = new ConfirmScreen(b -> {}, null, null, null, null);
		mc.setScreen(other);
		// While another screen is open, the tick does not replace it.
		mc.tick();
		assertSame(other, mc.screen);
		mc.setScreen(null);
		mc.tick();
		ConfirmScreen prompt = assertInstanceOf(ConfirmScreen.class, mc.screen);
		assertEquals("Get Patchouli", prompt.yesButton.getString());
		// Accepting opens the download page and closes the prompt; a second login in the same
		// session does not show it again.
		prompt.callback.accept(true);
		assertEquals("https://modrinth.com/mod/patchouli", Util.OPENED_URIS.get(0));
		assertNull(mc.screen);
		new ClientPacketListener().handleLogin(new ClientLevel());
		mc.tick();
		assertNull(mc.screen);
	}
}
