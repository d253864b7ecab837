// Stand-in for the game's client entry point: loads the mods and runs the game's side of their jobs.
package net.minecraft.client.main;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.hibiscus.naturesdelight.NaturesDelightBlocksAndItems;
import net.hibiscus.naturespirit.registration.NSBlocks;
import net.minecraft.client.gui.screens.packs.PackSelectionModel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.orcinus.galosphere.init.GEntityTypes;
import ru.nub5s.galosphericdelight.KastilniSpecterpillarDrop;
import vectorwing.farmersdelight.common.block.RichSoilBlock;

public class Main {
	/**
	 * The game's Main has no such method; here AddPackFindersEvent goes straight to the loaded
	 * mod-bus subscribers, and every pack they offer is gathered with no repository or sorting.
	 */
	public static List<Pack> findPacks(PackType type) throws Exception {
		List<Pack> packs = new ArrayList<>();
		ModList.post(new AddPackFindersEvent(type, source -> source.accept(packs::add)));
		return packs;
	}

	/**
	 * Instead of starting the game, this prints what the loaded mods produce for packs, the pack
	 * screen, food effects, rich soil and specterpillar drops.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("mods " + ModList.loadMods());
		List<Pack> packs = findPacks(PackType.CLIENT_RESOURCES);
		for (Pack pack : packs)
			System.out.println(pack.m_10446_() + " " + pack.title() + ", required " + pack.required() + ", " + pack.position() + ", fixed "
					+ pack.fixedPosition() + ", built-in " + (pack.source() == PackSource.f_10528_) + ", opens " + pack.resources().apply("").root().toUri());
		Pack other = Pack.m_245512_("vanilla", null, false, null, null, null, null, false, null);
		PackSelectionModel model = new PackSelectionModel(packs, new ArrayList<>(List.of(other)));
		System.out.println("selected " + model.getSelected().map(PackSelectionModel.Entry::getId).toList()
				+ ", unselected " + model.getUnselected().map(PackSelectionModel.Entry::getId).toList());

		MobEffect comfort = new MobEffect(), speed = new MobEffect();
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("farmersdelight", "comfort"), comfort);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("farmersdelight", "nourishment"), new MobEffect());
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", "speed"), speed);
		for (Pair<MobEffectInstance, Float> effect : new FoodProperties(List.of(Pair.of(new MobEffectInstance(comfort, 6000, 0, false, true, true), 1F),
				Pair.of(new MobEffectInstance(speed, 200, 1, true, false, false), 0.5F))).getEffects()) {
			MobEffectInstance instance = effect.getFirst();
			System.out.println("food effect " + ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_()) + ": duration, amplifier, ambient, visible, icon, chance "
					+ List.of(instance.m_19557_(), instance.m_19564_(), instance.m_19571_(), instance.m_19572_(), instance.m_19575_(), effect.getSecond()));
		}

		ServerLevel level = new ServerLevel();
		Block stone = new Block();
		BlockPos first = new BlockPos(0, 0, 0), second = new BlockPos(1, 0, 0);
		level.m_46597_(second, stone.m_49966_());
		System.out.println("rich soil: shiitake " + new RichSoilBlock().convertMushroomToColony(NSBlocks.SHIITAKE_MUSHROOM.get().m_49966_(), first, level)
				+ ", other block " + new RichSoilBlock().convertMushroomToColony(stone.m_49966_(), second, level) + "; level: colony at first "
				+ level.m_8055_(first).m_60713_(NaturesDelightBlocksAndItems.SHIITAKE_MUSHROOM_COLONY_BLOCK.get())
				+ ", other block at second " + level.m_8055_(second).m_60713_(stone));

		System.out.println("drops: specterpillar " + KastilniSpecterpillarDrop.onEntityDeath(GEntityTypes.SPECTERPILLAR.get())
				+ ", other entity " + KastilniSpecterpillarDrop.onEntityDeath(new EntityType<>()));
	}
}
