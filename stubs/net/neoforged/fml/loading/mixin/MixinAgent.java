// Stand-in for the mod loader's Mixin service.
package net.neoforged.fml.loading.mixin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	private MixinAgent() {
	}

	/**
	 * Runs as a Java agent that transforms classes through Instrumentation, while the mod loader
	 * applies Mixin through its own class loading transformers.
	 */
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml");
		while (tomls.hasMoreElements()) {
			addConfigs(tomls.nextElement());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || loader == null || loader == ClassLoader.getPlatformClassLoader()
						|| name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")) {
					return null;
				}
				try {
					String dotted = name.replace('/', '.');
					return transformer.transformClassBytes(dotted, dotted, bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	// Reads the config names of the [[mixins]] blocks, one `config = "..."` line each.
	private static void addConfigs(URL toml) throws IOException {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
			boolean inMixins = false;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[")) {
					inMixins = line.equals("[[mixins]]");
				} else if (inMixins && line.startsWith("config") && line.indexOf('=') > 0) {
					String value = line.substring(line.indexOf('=') + 1).trim();
					// Takes the text between the first quote character and its last occurrence,
					// with no TOML parsing as in the mod loader.
					Mixins.addConfiguration(value.substring(1, value.lastIndexOf(value.charAt(0))));
				}
			}
		}
	}
}
