package com.caldetec.delightfulfixes.events;

import java.nio.file.Path;

import com.caldetec.delightfulfixes.DelightfulFixes;

import net.minecraft.SharedConstants;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModFileInfo;

/**
 * Registers this mod's built-in resource pack directory
 * {@code overrides/resourcepacks} as a client resource pack source
 * on Forge's {@link AddPackFindersEvent}.
 * <p>
 * The pack is added as a required, top-position built-in pack.
 * </p>
 */
@Mod.EventBusSubscriber(modid = DelightfulFixes.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class OverridePackLoader {

	/**
	 * Adds the overrides resource pack on the client side. The provided
	 * repository source is called by the game to discover packs. The
	 * filesystem path is derived from the mod's {@link IModFileInfo}.
	 *
	 * @param event forge event used to add built-in resource packs
	 */
	@SubscribeEvent
	public static void onAddPackFinders(AddPackFindersEvent event) {
		// Only register this pack for client resources, not server data
		if (event.getPackType() != PackType.CLIENT_RESOURCES) return;

		// Locate this mod's file and resourcepacks directory
		IModFileInfo modFile = ModList.get().getModFileById(DelightfulFixes.MODID);
		// Resolved once, when the event fires. The lambda below reuses this path on every pack
		// scan.
		Path overridesPath = modFile.getFile().findResource("overrides/resourcepacks");

		// Register the built-in overrides pack as a required pack
		event.addRepositorySource(packConsumer -> {
			// The id must stay equal to PackSelectionModelMixin.HIDDEN_PACK_ID, or the pack shows
			// up in the selection screen. The true after the title makes the pack required, and
			// each call to the lambda builds a new Pack with fresh PathPackResources.
			packConsumer.accept(
				Pack.m_245512_(
				DelightfulFixes.MODID + "/overrides",
				Component.m_237113_("[DF] Overrides"),
				true,
				resourceID -> new PathPackResources(resourceID, overridesPath, true),
				new Pack.Info(
						Component.m_237113_("Delightful Fixes overrides"),
						SharedConstants.m_183709_().m_264084_(PackType.CLIENT_RESOURCES),
						FeatureFlagSet.m_246902_()
				),
				PackType.CLIENT_RESOURCES,
				Pack.Position.TOP,  // top of the pack list instead of bottom
				false,              // position is not fixed
				PackSource.f_10528_ // treated as built-in source
			));
		});
	}
}
