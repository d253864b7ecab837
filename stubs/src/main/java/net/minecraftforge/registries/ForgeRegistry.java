// Stand-in for Forge's ForgeRegistry: values by key.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final BiMap<ResourceLocation, V> values = HashBiMap.create();

	/**
	 * Open at any time; Forge's registries freeze after loading.
	 */
	public void register(ResourceLocation key, V value) {
		values.put(key, value);
	}

	public V getValue(ResourceLocation key) {
		return values.get(key);
	}

	public ResourceLocation getKey(V value) {
		return values.inverse().get(value);
	}
}
