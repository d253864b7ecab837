// Stand-in for Forge's ModList and mod loader: builds @Mod classes, runs the mod bus, finds mod files by id.
package net.minecraftforge.fml;

import java.io.Reader;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModFileInfo;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private static final List<Method> modBus = new ArrayList<>();
	private final Map<String, IModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public IModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	/** Loads each mod whose META-INF/mods.toml is on the class path; returns their @Mod instances. */
	public static List<Object> loadMods() throws Exception {
		List<Object> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
			Path toml = Path.of(uri), root = toml.getParent().getParent();
			// Reads mods.toml as a properties file, so quotes are stripped by hand and only the
			// last modId line counts; Forge parses TOML with a list of mods.
			Properties fields = new Properties();
			try (Reader reader = Files.newBufferedReader(toml)) {
				fields.load(reader);
			}
			String modId = fields.getProperty("modId").replace("\"", "");
			INSTANCE.files.put(modId, () -> path -> root.resolve(String.join("/", path)));
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) load(modId, file, mods);
			}
		}
		return mods;
	}

	/** Reads annotations from the class file first, so that no mixin class is loaded. */
	private static void load(String modId, Path file, List<Object> mods) throws Exception {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
		if (node.visibleAnnotations == null
				|| node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) return;
		Class<?> type = Class.forName(node.name.replace('/', '.'));
		Mod mod = type.getAnnotation(Mod.class);
		if (mod != null && mod.value().equals(modId)) mods.add(type.getConstructor().newInstance());
		Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
		if (subscriber == null || !subscriber.modid().equals(modId) || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD) return;
		for (Method method : type.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) modBus.add(method);
	}

	public static void post(Object event) throws Exception {
		// Dispatches by first parameter type only, in load order, with no priorities or
		// cancellation.
		for (Method subscriber : modBus)
			if (subscriber.getParameterTypes()[0].isInstance(event)) subscriber.invoke(null, event);
	}
}
