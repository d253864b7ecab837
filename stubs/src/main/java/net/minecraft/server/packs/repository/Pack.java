// Stand-in for Minecraft's Pack.
package net.minecraft.server.packs.repository;

import java.util.function.Function;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.world.flag.FeatureFlagSet;

/**
 * Opens resources through a plain Function, where the game's Pack uses its own supplier type.
 */
public record Pack(String m_10446_, Component title, boolean required, Function<String, PathPackResources> resources, Info info,
		PackType type, Position position, boolean fixedPosition, PackSource source) {
	public static Pack m_245512_(String id, Component title, boolean required, Function<String, PathPackResources> resources,
			Info info, PackType type, Position position, boolean fixedPosition, PackSource source) {
		return new Pack(id, title, required, resources, info, type, position, fixedPosition, source);
	}

	public record Info(Component description, int format, FeatureFlagSet requestedFeatures) {}

	public enum Position { TOP, BOTTOM }
}
