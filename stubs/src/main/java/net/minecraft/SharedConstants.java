// Stand-in for Minecraft's SharedConstants: the pack format of 1.20.1.
package net.minecraft;

import net.minecraft.server.packs.PackType;

public class SharedConstants {
	public static WorldVersion m_183709_() {
		return type -> 15;
	}

	public interface WorldVersion {
		int m_264084_(PackType type);
	}
}
