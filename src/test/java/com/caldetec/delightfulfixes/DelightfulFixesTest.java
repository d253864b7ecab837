/*
 * Checks what the mod changes in game and mod classes: food effects where comfort becomes
 * nourishment, a built-in overrides resource pack and its hiding on the pack screen, shiitake
 * turning into a colony on rich soil, and the specterpillar drop. Mods load once before all tests,
 * and every test shares the static effect registry. Order 1 runs effectBranches before the
 * unordered tests, so it sees nourishment missing; it then registers nourishment, which
 * comfortBecomesNourishment relies on.
 */
package com.caldetec.delightfulfixes;

import static net.minecraft.client.main.Main.findPacks;
import static net.minecraft.server.packs.PackType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import java.nio.file.*;
import java.util.*;
import net.hibiscus.naturesdelight.NaturesDelightBlocksAndItems;
import net.hibiscus.naturespirit.registration.NSBlocks;
import net.minecraft.client.gui.screens.packs.PackSelectionModel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.orcinus.galosphere.init.GEntityTypes;
import org.junit.jupiter.api.*;
import ru.nub5s.galosphericdelight.KastilniSpecterpillarDrop;
import vectorwing.farmersdelight.common.block.RichSoilBlock;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DelightfulFixesTest {
	/**
	 * These are distinct objects with no equals of their own, so effects match only by identity;
	 * SPEED is never registered.
	 */
	static final MobEffect COMFORT = new MobEffect(), NOURISHMENT = new MobEffect(), SPEED = new MobEffect();
	static List<Object> mods;

	@BeforeAll
	static void load() throws Exception {
		// This must come before any findPacks call, because the event post reaches only
		// subscribers collected while loading.
		mods = ModList.loadMods();
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("farmersdelight", "comfort"), COMFORT);
	}

	static List<Pair<MobEffectInstance, Float>> effects(MobEffect... effects) {
		// Each effect gets the same instance (600 ticks, amplifier 2) and chance 0.7, and a null
		// effect gives a pair with a null instance, so lists built separately compare equal entry
		// by entry.
		return Arrays.stream(effects).map(effect -> Pair.of(effect == null ? null : new MobEffectInstance(effect, 600, 2, true, false, true), 0.7F)).toList();
	}

	@Test
	void modLoads() throws Exception {
		assertInstanceOf(DelightfulFixes.class, mods.get(0));
		assertEquals(1, findPacks(CLIENT_RESOURCES).size());
	}

	@Test
	@Order(1)
	void effectBranches() {
		List<Pair<MobEffectInstance, Float>> comfort = effects(COMFORT);
		// While nourishment is not registered, the very same list must come back.
		assertSame(comfort, new FoodProperties(comfort).getEffects(), "Nourishment not registered");
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("farmersdelight", "nourishment"), NOURISHMENT);
		// An empty list and a list without comfort stay the same object even after nourishment is
		// registered.
		for (List<Pair<MobEffectInstance, Float>> kept : List.of(effects(), effects(SPEED))) assertSame(kept, new FoodProperties(kept).getEffects());
		// Null entries keep their place: [null, comfort] must become [null, nourishment] with the
		// same 600 ticks, amplifier 2 and chance 0.7.
		assertEquals(effects(null, NOURISHMENT), new FoodProperties(effects(null, COMFORT)).getEffects());
	}

	@Test
	void comfortBecomesNourishment() {
		List<Pair<MobEffectInstance, Float>> own = effects(COMFORT, SPEED);
		assertEquals(effects(NOURISHMENT, SPEED), new FoodProperties(own).getEffects());
		// The conversion must build a new list and leave the caller's list untouched.
		assertEquals(effects(COMFORT, SPEED), own);
	}

	@Test
	void overridesPack() throws Exception {
		assertEquals(List.of(), findPacks(SERVER_DATA));
		Pack pack = findPacks(CLIENT_RESOURCES).get(0);
		assertEquals(List.of("delightfulfixes/overrides", true, Pack.Position.TOP, false, PackSource.f_10528_),
				List.of(pack.m_10446_(), pack.required(), pack.position(), pack.fixedPosition(), pack.source()));
		// The pack opens a folder that must really exist on disk under overrides/resourcepacks.
		Path root = pack.resources().apply(pack.m_10446_()).root();
		assertTrue(root.endsWith("overrides/resourcepacks") && Files.isDirectory(root), root.toString());
	}

	@Test
	void selectionScreenHidesOverrides() throws Exception {
		List<Pack> packs = findPacks(CLIENT_RESOURCES);
		packs.add(Pack.m_245512_("other", null, false, null, null, null, null, false, null));
		// Both lists hold the overrides pack and other, and only other may remain in each.
		PackSelectionModel model = new PackSelectionModel(packs, new ArrayList<>(packs));
		assertEquals(List.of("other", "other"),
				java.util.stream.Stream.concat(model.getSelected(), model.getUnselected()).map(PackSelectionModel.Entry::getId).toList());
	}

	@Test
	void richSoilConvertsShiitake() {
		ServerLevel level = new ServerLevel();
		BlockPos pos = new BlockPos(0, 0, 0);
		BlockState stone = new Block().m_49966_();
		level.m_46597_(pos, stone);
		// A block other than shiitake is refused, and the level is left unchanged.
		assertFalse(new RichSoilBlock().convertMushroomToColony(stone, pos, level));
		assertSame(stone, level.m_8055_(pos));
		// Shiitake must be accepted and replaced by the colony block's default state at the same
		// position.
		assertTrue(new RichSoilBlock().convertMushroomToColony(NSBlocks.SHIITAKE_MUSHROOM.get().m_49966_(), pos, level));
		assertSame(NaturesDelightBlocksAndItems.SHIITAKE_MUSHROOM_COLONY_BLOCK.get().m_49966_(), level.m_8055_(pos));
	}

	@Test
	void specterpillarDrops() {
		assertTrue(KastilniSpecterpillarDrop.onEntityDeath(GEntityTypes.SPECTERPILLAR.get()));
		assertFalse(KastilniSpecterpillarDrop.onEntityDeath(new EntityType<>()));
		// The match is on a name fragment, so any prefix or suffix around redirectSpecterpillar
		// still passes.
		assertTrue(Arrays.stream(KastilniSpecterpillarDrop.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("redirectSpecterpillar")));
	}
}
