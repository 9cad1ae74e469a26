package host;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader's launcher: it loads the game and the mods through Mixin's transformer,
 * calls their entrypoints and runs the client named by the first argument.
 */
public class Launcher extends ClassLoader {
	/** Left to the class path: the JDK, the host, Mixin, SLF4J and the entrypoint types. */
	private static final String SHARED = "(java|javax|jdk|sun|host|org\\.spongepowered|org\\.objectweb|org\\.slf4j|net\\.fabricmc\\.api)\\..*";

	static Launcher current;
	private static List<Mod> mods;

	private static class Mod {
		Map<String, List<String>> entrypoints = Map.of();
		List<String> mixins = List.of();
	}

	private Launcher() {
		super(Launcher.class.getClassLoader());
	}

	public static void main(String[] args) throws Exception {
		current = new Launcher();
		if (mods == null) {
			mods = new ArrayList<>();
			for (URL url : Collections.list(current.getResources("fabric.mod.json"))) {
				try (Reader in = new InputStreamReader(url.openStream())) {
					mods.add(new Gson().fromJson(in, Mod.class));
				}
			}
			MixinBootstrap.init();
			mods.forEach(mod -> mod.mixins.forEach(Mixins::addConfiguration));
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}

		// Unlike Fabric Loader, whose fabric.mod.json entrypoints may also be objects with an
		// adapter or may point at a method or field, each entry here must be a class name, built
		// through its no-argument constructor.
		Object client = current.loadClass(args[0]).getConstructor().newInstance();
		for (String kind : List.of("main", "client")) {
			for (Mod mod : mods) {
				for (String entrypoint : mod.entrypoints.getOrDefault(kind, List.of())) {
					Object initializer = current.loadClass(entrypoint).getConstructor().newInstance();
					if (kind.equals("main")) {
						((ModInitializer) initializer).onInitialize();
					} else {
						((ClientModInitializer) initializer).onInitializeClient();
					}
				}
			}
		}
		((Runnable) client).run();
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		InputStream in = findLoadedClass(name) != null || name.matches(SHARED) ? null : getParent().getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) {
			return super.loadClass(name, resolve);
		}
		try (in) {
			byte[] bytes = Service.transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
