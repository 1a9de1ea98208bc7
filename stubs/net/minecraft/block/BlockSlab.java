// Host stand-in: a half block; a top slab is top-solid.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockSlab extends Block
{
	public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.<EnumBlockHalf>func_177709_a("half", EnumBlockHalf.class);

	public BlockSlab(Material materialIn)
	{
		super(materialIn);
	}

	/**
	 * Ignores double slabs, which the game counts as top-solid whatever their half.
	 */
	@Override
	public boolean func_185481_k(IBlockState state)
	{
		return state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP;
	}

	public static enum EnumBlockHalf implements IStringSerializable
	{
		TOP,
		BOTTOM;

		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
