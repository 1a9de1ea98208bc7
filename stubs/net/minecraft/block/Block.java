// Host stand-in: a plain block, opaque and a full cube, that gives no power and drops its own item.
package net.minecraft.block;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0D, 0D, 0D, 1D, 1D, 1D);
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String registryName;

	public Block(Material materialIn)
	{
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	protected final void func_180632_j(IBlockState state)
	{
		defaultState = state;
	}

	public final IBlockState func_176223_P()
	{
		return defaultState;
	}

	/**
	 * Ignores its argument and returns this, unlike the game, which stores the light opacity; the
	 * hardness, resistance and sound setters below ignore theirs too.
	 */
	public Block func_149713_g(int opacity)
	{
		return this;
	}

	public Block func_149711_c(float hardness)
	{
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		return this;
	}

	public Block func_149672_a(SoundType sound)
	{
		return this;
	}

	public Block setRegistryName(String name)
	{
		registryName = name;
		return this;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	/**
	 * Always 0 here; the game's base method throws for a state that has properties.
	 */
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return state;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185505_j;
	}

	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, AxisAlignedBB blockBox)
	{
		AxisAlignedBB box = new AxisAlignedBB(blockBox.field_72340_a + pos.func_177958_n(), blockBox.field_72338_b + pos.func_177956_o(), blockBox.field_72339_c + pos.func_177952_p(),
			blockBox.field_72336_d + pos.func_177958_n(), blockBox.field_72337_e + pos.func_177956_o(), blockBox.field_72334_f + pos.func_177952_p());

		if (box.field_72340_a < entityBox.field_72336_d && box.field_72336_d > entityBox.field_72340_a && box.field_72338_b < entityBox.field_72337_e
			&& box.field_72337_e > entityBox.field_72338_b && box.field_72339_c < entityBox.field_72334_f && box.field_72334_f > entityBox.field_72339_c)
		{
			list.add(box);
		}
	}

	// Where start to end first meets box at pos, or null
	protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box)
	{
		double[] from = {start.field_72450_a - pos.func_177958_n(), start.field_72448_b - pos.func_177956_o(), start.field_72449_c - pos.func_177952_p()};
		double[] step = {end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b, end.field_72449_c - start.field_72449_c};
		double[] low = {box.field_72340_a, box.field_72338_b, box.field_72339_c}, high = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double enter = 0D, leave = 1D;

		for (int i = 0; i < 3; i++)
		{
			double t1 = (low[i] - from[i]) / step[i], t2 = (high[i] - from[i]) / step[i];
			if (step[i] != 0D)
			{
				enter = Math.max(enter, Math.min(t1, t2));
				leave = Math.min(leave, Math.max(t1, t2));
			}
			else if (from[i] < low[i] || from[i] > high[i])
			{
				return null;
			}
		}
		return enter > leave ? null : new RayTraceResult(new Vec3d(start.field_72450_a + step[0] * enter, start.field_72448_b + step[1] * enter, start.field_72449_c + step[2] * enter));
	}

	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	public boolean func_185481_k(IBlockState state)
	{
		return state.func_185914_p() && func_149686_d(state);
	}

	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.SOLID;
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
	}

	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		return worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * Adds the drops to the world's drops list, where the game spawns item entities in the world.
	 */
	public final void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune)
	{
		if (!worldIn.field_72995_K)
		{
			worldIn.drops.addAll(getDrops(worldIn, pos, state, fortune));
		}
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		return Lists.newArrayList(new ItemStack(Item.func_150898_a(this), 1, 0));
	}

	/**
	 * Drops with fortune 0 only; the game's method also records the player's statistics and
	 * exhaustion and honours silk touch and fortune enchantments.
	 */
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack)
	{
		func_176226_b(worldIn, pos, state, 0);
	}

	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		return world.func_175698_g(pos);
	}

	public boolean hasTileEntity(IBlockState state)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return null;
	}

	@Override
	public String toString()
	{
		return registryName;
	}
}
