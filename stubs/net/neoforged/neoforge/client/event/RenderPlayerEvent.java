// Stand-in for NeoForge's RenderPlayerEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

public abstract class RenderPlayerEvent extends Event {
	private final Player player;

	protected RenderPlayerEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public static class Pre extends RenderPlayerEvent implements ICancellableEvent {
		public Pre(Player player) {
			super(player);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(Player player) {
			super(player);
		}
	}
}
