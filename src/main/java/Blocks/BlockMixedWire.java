/*
 * Flat wire block whose power, 0 to 15, is kept in a TileEntityPower, while its four side
 * connections are worked out on demand through BlockMixedWireHalf.checkWireConnectPossible. When a
 * neighbour changes on the server, func_189540_a drops and removes a wire that has no support, or
 * else calls updateSurroundingRedstone. That method stores the larger of the outside input and one
 * less than the strongest connected wire one level down, level or one up. A changed value is
 * announced two blocks deep, so connected wires recompute in turn until nothing changes, and
 * func_180656_a hands the stored value to blocks that ask.
 */
package Blocks;

import Blocks.BlockMixedWireHalf.EnumAttachPosition;
import TileEntity.TileEntityPower;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A wire that carries redstone power, 0 to 15, kept in a TileEntityPower at its position.
 */
public class BlockMixedWire extends Block
{
	public static final PropertyEnum<EnumAttachPosition> NORTH = PropertyEnum.<EnumAttachPosition>func_177709_a("north", EnumAttachPosition.class);
	public static final PropertyEnum<EnumAttachPosition> EAST = PropertyEnum.<EnumAttachPosition>func_177709_a("east", EnumAttachPosition.class);
	public static final PropertyEnum<EnumAttachPosition> SOUTH = PropertyEnum.<EnumAttachPosition>func_177709_a("south", EnumAttachPosition.class);
	public static final PropertyEnum<EnumAttachPosition> WEST = PropertyEnum.<EnumAttachPosition>func_177709_a("west", EnumAttachPosition.class);
	//Flat wire boxes, y 0 to 1/16, in the mask layout of REDSTONE_WIRE_HALF_AABB
	protected static final AxisAlignedBB[] REDSTONE_WIRE_AABB = new AxisAlignedBB[16];
	//False while a wire reads its input, so that no mixed wire gives power then
	private static boolean canProvidePower = true;

	static
	{
		for (int i = 0; i < 16; i++)
		{
			// Each mask bit, as func_185699_x sets them, stretches the box to one edge: 1 south (z
			// max 1), 2 west (x min 0), 4 north (z min 0), 8 east (x max 1); for example mask 8
			// gives x 0.1875 to 1 and z 0.1875 to 0.8125, and mask 0 gives the centre square.
			REDSTONE_WIRE_AABB[i] = new AxisAlignedBB((i & 2) == 0 ? 3D/16D : 0D, 0D, (i & 4) == 0 ? 3D/16D : 0D, (i & 8) == 0 ? 13D/16D : 1D, 1D/16D, (i & 1) == 0 ? 13D/16D : 1D);
		}
	}

	public BlockMixedWire(Material materialIn)
	{
		super(materialIn);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {NORTH, EAST, SOUTH, WEST});
	}

	/**
	 * Any facing other than north, east or south, UP and DOWN included, maps to WEST.
	 */
	private static PropertyEnum<EnumAttachPosition> getSideProperty(EnumFacing side)
	{
		return side == EnumFacing.NORTH ? NORTH : side == EnumFacing.EAST ? EAST : side == EnumFacing.SOUTH ? SOUTH : WEST;
	}

	private static boolean isConnected(IBlockState state, EnumFacing side)
	{
		return state.func_177229_b(getSideProperty(side)) != EnumAttachPosition.NONE;
	}

	/**
	 * Uses the same bit layout as REDSTONE_WIRE_AABB; for example north and east give 4 | 8 = 12,
	 * and 0 means no side connects.
	 */
	protected static int func_185699_x(IBlockState state)
	{
		return (isConnected(state, EnumFacing.SOUTH) ? 1 : 0) | (isConnected(state, EnumFacing.WEST) ? 2 : 0) | (isConnected(state, EnumFacing.NORTH) ? 4 : 0) | (isConnected(state, EnumFacing.EAST) ? 8 : 0);
	}

	private static boolean connects(IBlockAccess worldIn, BlockPos pos, EnumFacing side, int flag)
	{
		return BlockMixedWireHalf.checkWireConnectPossible(worldIn, pos, pos.func_177972_a(side), side, flag);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		for (EnumFacing side : EnumFacing.Plane.HORIZONTAL)
		{
			EnumAttachPosition attach = EnumAttachPosition.NONE;

			// UP is tried first, so a side that both climbs and runs level reads UP; a level run
			// and a step down both read SIDE.
			if (connects(worldIn, pos, side, 1))
				attach = EnumAttachPosition.UP;
			else if (connects(worldIn, pos, side, 0) || connects(worldIn, pos, side, 2))
				attach = EnumAttachPosition.SIDE;
			state = state.func_177226_a(getSideProperty(side), attach);
		}
		return state;
	}

	//Connects toward side at the same level or climbing; never asks flag 2, which calls this
	protected static boolean func_176339_d(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
	{
		return connects(worldIn, pos, side, 0) || connects(worldIn, pos, side, 1);
	}

	/**
	 * A missing tile entity, or one of another type, counts as power 0.
	 */
	protected static int getPower(IBlockAccess worldIn, BlockPos pos)
	{
		TileEntity tile = worldIn.func_175625_s(pos);
		return tile instanceof TileEntityPower ? ((TileEntityPower) tile).getPresentFromTile() : 0;
	}

	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		int power = getPower(blockAccess, pos);

		// canProvidePower is false only while a wire reads its input, so that reading sees no
		// mixed wire; a side of DOWN, from a block above, gets nothing.
		if (!canProvidePower || power == 0 || side == EnumFacing.DOWN)
			return 0;
		// A block below gets the full stored power.
		if (side == EnumFacing.UP)
			return power;

		//Side leads from the asker to this wire
		IBlockState actual = blockState.func_185899_b(blockAccess, pos);
		EnumFacing toward = side.func_176734_d();
		// toward points from the wire to the asker. Power goes out if nothing connects, or if the
		// wire connects toward the asker and to neither side at right angles; an east-west run
		// powers its east neighbour, but a corner joining east and north does not.
		if (func_185699_x(actual) == 0 || isConnected(actual, toward) && !isConnected(actual, toward.func_176746_e()) && !isConnected(actual, toward.func_176735_f()))
			return power;
		return 0;
	}

	public void updateSurroundingRedstone(World worldIn, BlockPos pos, IBlockState state)
	{
		// Muting every mixed wire keeps neighbour wires from feeding their full power back in as
		// input; without it a run could never fall by one along its length or go dark once its
		// source is gone.
		canProvidePower = false;
		int input = worldIn.func_175687_A(pos);
		canProvidePower = true;

		// Three heights are read per side: flag 0 the wire level with this one, flag 1 the wire
		// one up, flag 2 the wire one down.
		int wire = 0;
		for (EnumFacing side : EnumFacing.Plane.HORIZONTAL)
		{
			BlockPos blockpos = pos.func_177972_a(side);

			if (connects(worldIn, pos, side, 0))
				wire = Math.max(wire, getPower(worldIn, blockpos));
			if (connects(worldIn, pos, side, 1))
				wire = Math.max(wire, getPower(worldIn, blockpos.func_177984_a()));
			if (connects(worldIn, pos, side, 2))
				wire = Math.max(wire, getPower(worldIn, blockpos.func_177977_b()));
		}

		// Worked: input 0 and strongest wire 14 give 13; no wire and no input give max(0, -1) = 0;
		// a source of 15 beside the wire wins over any wire value.
		int power = Math.max(input, wire - 1);
		TileEntity tile = worldIn.func_175625_s(pos);
		// Only a change is stored and announced, which ends the chain of updates once every wire
		// along a run has settled.
		if (tile instanceof TileEntityPower && ((TileEntityPower) tile).getPresentFromTile() != power)
		{
			((TileEntityPower) tile).setPresentToTile(power);
			//Wires one step up or down are neighbours of the blocks around this one
			worldIn.func_175685_c(pos, this, true);
			for (EnumFacing side : EnumFacing.values())
				worldIn.func_175685_c(pos.func_177972_a(side), this, true);
		}
	}

	public void updateState(World worldIn, BlockPos pos, IBlockState state)
	{
		this.updateSurroundingRedstone(worldIn, pos, state);
		worldIn.func_175685_c(pos, this, true);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		//A bottom half carries its wire on its own slab
		IBlockState state = worldIn.func_180495_p(pos);
		if (state.func_177230_c() instanceof BlockMixedWireHalf && state.func_177229_b(BlockMixedWireHalf.HALF) == BlockMixedWireHalf.EnumBlockHalf.BOTTOM)
			return true;
		return worldIn.func_180495_p(pos.func_177977_b()).func_185915_l();
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!worldIn.field_72995_K)
		{
			// Losing support drops the wire's items with fortune 0, one redstone dust, before the
			// cell is cleared to air.
			if (this.func_176196_c(worldIn, pos))
			{
				this.updateSurroundingRedstone(worldIn, pos, state);
			}
			else
			{
				this.func_176226_b(worldIn, pos, state, 0);
				worldIn.func_175698_g(pos);
			}
		}
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		//Bit 1 of fortune set: the wire stays in the world
		List<ItemStack> drops = Lists.<ItemStack>newArrayList();
		// Fortune 0 or 1 gives one redstone dust of metadata 0; no other bit is read.
		if ((fortune & 2) == 0)
			drops.add(new ItemStack(Items.field_151137_ax, 1, 0));
		return drops;
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityPower();
	}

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
}
