// Stand-in for FML's mod loading: construct, subscribe, then post the loading events in the host's order.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Only double-quoted modId lines match, while FML parses the whole file as TOML and accepts
	 * any string form.
	 */
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static boolean loaded;

	/** Loads every mod on the class path once, on the given side, through registration, setup and the creative tabs' build. */
	public static synchronized void loadMods(Dist dist) {
		if (loaded)
			return;
		loaded = true;
		Objects.hash(Blocks.AIR, Items.AIR, EntityType.PLAYER, DefaultAttributes.SUPPLIERS, CreativeModeTabs.COMBAT);
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				String section = "";
				for (String line : Files.readAllLines(Path.of(toml.toURI()))) {
					Matcher matcher = MOD_ID.matcher(line);
					if (line.trim().startsWith("["))
						section = line.trim();
					else if (section.equals("[[mods]]") && matcher.find())
						loadMod(matcher.group(1), root, dist);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			postEvent(new RegisterEvent(registry.key(), registry));
		postEvent(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		postEvent(new RegisterSpawnPlacementsEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		postEvent(setup);
		setup.runQueuedWork();
		if (dist == Dist.CLIENT) {
			postEvent(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
			postEvent(new EntityRenderersEvent.RegisterRenderers());
		}
		CreativeModeTabs.tryRebuildTabContents(true);
	}

	public static void postEvent(Event event) {
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
	}

	private static void loadMod(String modId, Path root, Dist dist) throws Exception {
		ModList.get().add(modId);
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		MOD_BUSES.add(modBus);
		List<String> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString().replace('\\', '/')).toList();
		}
		for (String file : classes) {
			// Finds candidate classes by searching the raw class bytes for annotation descriptors,
			// where FML reads annotations from the scan data of each mod file.
			String annotations = Files.readString(root.resolve(file), StandardCharsets.ISO_8859_1);
			if (!annotations.contains("Lnet/neoforged/fml/common/Mod;") && !annotations.contains("Lnet/neoforged/fml/common/EventBusSubscriber;"))
				continue;
			Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getConstructor(IEventBus.class).newInstance(modBus);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(dist))
				subscribe(type, modBus);
		}
	}

	/** Each static @SubscribeEvent method goes on the mod bus for mod bus events, on the game bus otherwise. */
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> type, IEventBus modBus) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) eventType, event -> invoke(method, event));
		}
	}

	private static void invoke(Method method, Event event) {
		try {
			method.invoke(null, event);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
