// Stand-in for Minecraft's PackSelectionModel: the pack screen's lists.
package net.minecraft.client.gui.screens.packs;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.server.packs.repository.Pack;

public class PackSelectionModel {
	List<Pack> selected;
	List<Pack> unselected;

	/**
	 * Takes lists directly; the game's model reads a pack repository.
	 */
	public PackSelectionModel(List<Pack> selected, List<Pack> unselected) {
		this.selected = selected;
		this.unselected = unselected;
	}

	public Stream<Entry> getSelected() {
		return selected.stream().map(pack -> pack::m_10446_);
	}

	public Stream<Entry> getUnselected() {
		return unselected.stream().map(pack -> pack::m_10446_);
	}

	public interface Entry {
		String getId();
	}
}
