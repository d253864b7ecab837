// Stand-in for Minecraft's FoodProperties: effects with their chances.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public record FoodProperties(List<Pair<MobEffectInstance, Float>> getEffects) {
}
