package com.caldetec.delightfulfixes;

import net.minecraftforge.fml.common.Mod;

/**
 * Main mod class for Delightful Fixes.
 * <p>
 * This class is discovered by Forge via the {@code @Mod} annotation. It does
 * not perform initialization logic directly; instead, hooks such as Mixins
 * and event subscribers contribute behavior as needed.
 * </p>
 */
@Mod(DelightfulFixes.MODID)
public class DelightfulFixes {

	/**
	 * The mod identifier used throughout the codebase.
	 */
	public static final String MODID = "delightfulfixes";

}
