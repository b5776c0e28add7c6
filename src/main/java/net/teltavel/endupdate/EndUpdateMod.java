/*
 * Mod entry point: the loader constructs this class with the mod event bus, and the constructor
 * attaches six deferred registers so each fills its holders when registration runs.
 */
package net.teltavel.endupdate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.teltavel.endupdate.init.EndUpdateModBlocks;
import net.teltavel.endupdate.init.EndUpdateModEntities;
import net.teltavel.endupdate.init.EndUpdateModItems;
import net.teltavel.endupdate.init.EndUpdateModMobEffects;
import net.teltavel.endupdate.init.EndUpdateModPotions;
import net.teltavel.endupdate.init.EndUpdateModTabs;

@Mod("end_update")
public class EndUpdateMod {
	/**
	 * Shared log4j logger for the mod, named after this class.
	 */
	public static final Logger LOGGER = LogManager.getLogger(EndUpdateMod.class);

	/**
	 * Holders in these registers can only be read with get() after their registry's event has
	 * fired, never inside this constructor.
	 */
	public EndUpdateMod(IEventBus modEventBus) {
		// Each deferred register fills its holders when RegisterEvent fires on the mod bus.
		EndUpdateModBlocks.REGISTRY.register(modEventBus);
		EndUpdateModItems.REGISTRY.register(modEventBus);
		EndUpdateModEntities.REGISTRY.register(modEventBus);
		EndUpdateModTabs.REGISTRY.register(modEventBus);
		EndUpdateModMobEffects.REGISTRY.register(modEventBus);
		EndUpdateModPotions.REGISTRY.register(modEventBus);
	}
}
