// Host stand-in: a block state, its block and the values of its properties; it hands its questions to the block.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class IBlockState
{
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	IBlockState(Block block, Map<IProperty<?>, Comparable<?>> values)
	{
		this.block = block;
		this.values = values;
	}

	/**
	 * A property the state lacks gives null here; the game throws.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
	{
		return (T) values.get(property);
	}

	/**
	 * Adds a missing property, where the game throws.
	 */
	public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
	{
		Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new IBlockState(block, changed);
	}

	public Block func_177230_c()
	{
		return block;
	}

	public IBlockState func_185899_b(IBlockAccess blockAccess, BlockPos pos)
	{
		return block.func_176221_a(this, blockAccess, pos);
	}

	public boolean func_185915_l()
	{
		return block.func_185481_k(this);
	}

	public boolean func_185914_p()
	{
		return block.func_149662_c(this);
	}

	@Override
	public String toString()
	{
		return block + "" + values;
	}
}
