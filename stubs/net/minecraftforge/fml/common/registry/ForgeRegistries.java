// Host stand-in.
package net.minecraftforge.fml.common.registry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;

public class ForgeRegistries
{
	public static final Registry<Block> BLOCKS = new Registry<Block>();

	public static class Registry<V>
	{
		private final Set<V> values = new HashSet<>();

		/**
		 * Registry names are ignored here, while Forge rejects a value that has none.
		 */
		public void register(V value)
		{
			values.add(value);
		}

		public boolean containsValue(V value)
		{
			return values.contains(value);
		}
	}
}
