// Host stand-in: a block's properties; the base state takes the first value of each.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final IBlockState baseState;

	public BlockStateContainer(Block blockIn, IProperty<?>... properties)
	{
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();

		for (IProperty<?> property : properties)
		{
			values.put(property, property.func_177700_c().iterator().next());
		}

		baseState = new IBlockState(blockIn, values);
	}

	public IBlockState func_177621_b()
	{
		return baseState;
	}
}
