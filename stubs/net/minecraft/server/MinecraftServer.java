// Stand-in for Minecraft's MinecraftServer: registries (data/ biomes and enchantments by id), brewing, start.
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final PotionBrewing potionBrewing;
	private Difficulty difficulty = Difficulty.NORMAL;

	public MinecraftServer() {
		Registry<Biome> biomes = registryAccess.add(new Registry<>(Registries.BIOME));
		for (ResourceKey<Biome> key : Biomes.END_BIOMES)
			biomes.register(key.location(), new Biome(List.of()));
		for (ResourceLocation id : listData("worldgen/biome"))
			if (!biomes.containsKey(id))
				biomes.register(id, new Biome(new Gson().fromJson(data("worldgen/biome", id).get("features"), List.class)));
		Registry<Enchantment> enchantments = registryAccess.add(new Registry<>(Registries.ENCHANTMENT));
		for (ResourceLocation id : listData("enchantment"))
			enchantments.register(id, new Enchantment());
		registryAccess.add(new Registry<>(Registries.LEVEL_STEM)).register(LevelStem.END.location(),
				new LevelStem(new NoiseBasedChunkGenerator(TheEndBiomeSource.create(biomes.asLookup()), Holder.direct(NoiseGeneratorSettings.end()))));
		PotionBrewing.Builder brewing = new PotionBrewing.Builder();
		NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
		potionBrewing = brewing.build();
	}

	/** Server start: ServerAboutToStartEvent, then the End level is made from its stem. */
	public boolean initServer() {
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
		// Only the End level is made, so getLevel gives null for the overworld and nether, which
		// vanilla always loads.
		levels.put(Level.END, new ServerLevel(this, registryAccess.registryOrThrow(Registries.LEVEL_STEM).get(LevelStem.END).generator()));
		return true;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty, boolean forced) {
		// forced is ignored and the change always applies; vanilla skips an unforced change while
		// the difficulty is locked.
		this.difficulty = difficulty;
	}

	/** The JSON file data/<namespace>/<folder>/<path>.json on the class path. */
	public static JsonObject data(String folder, ResourceLocation id) {
		try (Reader reader = new InputStreamReader(MinecraftServer.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json"))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Ids of the JSON files under data/<namespace>/<folder>/ on the class path. */
	private static List<ResourceLocation> listData(String folder) {
		List<ResourceLocation> ids = new ArrayList<>();
		try {
			for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
				try (Stream<Path> namespaces = Files.list(Path.of(url.toURI()))) {
					for (Path namespace : namespaces.toList()) {
						Path dir = namespace.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.walk(dir)) {
							for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
								String path = dir.relativize(file).toString().replace('\\', '/');
								ids.add(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)));
							}
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return ids;
	}
}
