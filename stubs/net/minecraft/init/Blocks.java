// Host stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * These blocks are built here, whereas the game looks each one up in the block registry.
 */
public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151594_q)
	{
		@Override
		public boolean func_149662_c(IBlockState state)
		{
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state)
		{
			return false;
		}
	}.setRegistryName("air");
	public static final Block field_150348_b = new Block(Material.field_151576_e).setRegistryName("stone");
	public static final Block field_150333_U = new BlockStoneSlab().setRegistryName("stone_slab");
	public static final Block field_150451_bX = new Block(Material.field_151576_e)
	{
		@Override
		public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
		{
			return 15;
		}
	}.setRegistryName("redstone_block");
}
