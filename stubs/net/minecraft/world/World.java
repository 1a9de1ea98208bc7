// Host stand-in: a world of block states and tile entities; it keeps the items dropped into it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
	public boolean field_72995_K;
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}

	/**
	 * Returns true and notifies the neighbours even when the state is unchanged, while the game
	 * returns false.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState newState)
	{
		Block block = newState.func_177230_c();

		if (func_180495_p(pos).func_177230_c() != block)
		{
			tiles.remove(pos);

			if (block.hasTileEntity(newState))
			{
				tiles.put(pos, block.createTileEntity(this, newState));
			}
		}
		states.put(pos, newState);
		func_175685_c(pos, block, true);
		return true;
	}

	public boolean func_175698_g(BlockPos pos)
	{
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Uses enum order and ignores updateObservers, while the game goes west, east, down, up,
	 * north, south.
	 */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers)
	{
		for (EnumFacing facing : EnumFacing.values())
		{
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
		}
	}

	public int func_175687_A(BlockPos pos)
	{
		int power = 0;

		for (EnumFacing facing : EnumFacing.values())
		{
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			power = Math.max(power, state.func_177230_c().func_180656_a(state, this, neighbour, facing));
		}
		return power;
	}
}
