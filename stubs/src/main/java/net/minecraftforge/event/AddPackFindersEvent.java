// Stand-in for Forge's AddPackFindersEvent: a repository source offers its packs to a consumer.
package net.minecraftforge.event;

import java.util.function.Consumer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;

public record AddPackFindersEvent(PackType getPackType, Consumer<Consumer<Consumer<Pack>>> sources) {
	public void addRepositorySource(Consumer<Consumer<Pack>> source) {
		sources.accept(source);
	}
}
