/*
 * JUnit tests that lay out small scenes along z 0 of a World and check the wires' power, support,
 * shapes, ray hits, face solidity, connections, drops and metadata. start runs the mod's pre-init
 * once so both blocks exist; each test then fills its own world through build and set, and reads
 * tile-entity power, block states or the world's drops list. half(meta) makes slab-wire states,
 * where the tests use bit 8 for a top half and the lower bits for the stone variant.
 */
package Blocks;

import static net.minecraft.block.state.BlockFaceShape.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

import Main.MixedWires;
import TileEntity.TileEntityPower;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStoneSlab.EnumType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class MixedWireTest
{
	private static final BlockPos POS = at(1, 1);
	private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
	private static final IBlockState SOURCE = Blocks.field_150451_bX.func_176223_P();
	private static BlockMixedWireStone block;
	private static IBlockState wire;
	/**
	 * JUnit makes a new instance for each test, so every test starts from an empty world.
	 */
	private final World world = new World();

	@BeforeClass
	public static void start()
	{
		new MixedWires().preInit(new FMLPreInitializationEvent());
		block = (BlockMixedWireStone) BlocksInit.mixed_wire_stone;
		wire = BlocksInit.mixed_wire.func_176223_P();
	}

	private static IBlockState half(int meta)
	{
		return block.func_176203_a(meta);
	}

	private static BlockPos at(int x, int y)
	{
		return new BlockPos(x, y, 0);
	}

	private void set(int x, int y, IBlockState state)
	{
		world.func_175656_a(at(x, y), state);
	}

	private Block blockAt(int x, int y)
	{
		return world.func_180495_p(at(x, y)).func_177230_c();
	}

	//A stone floor at y 0, the row at y 1 from x 1 on, then the redstone block at x 0 if asked
	private void build(boolean powered, IBlockState... row)
	{
		for (int x = 0; x < 8; x++)
			set(x, 0, STONE);
		for (int x = 0; x < row.length; x++)
			set(x + 1, 1, row[x]);
		if (powered)
			set(0, 1, SOURCE);
	}

	private int power(BlockPos pos)
	{
		return ((TileEntityPower) world.func_175625_s(pos)).getPresentFromTile();
	}

	private static List<Integer> metas(List<ItemStack> stacks)
	{
		List<Integer> metas = new ArrayList<>();
		for (ItemStack stack : stacks)
			metas.add(stack.func_77960_j());
		return metas;
	}

	private boolean connects(int x, int y, int flag)
	{
		return BlockMixedWireHalf.checkWireConnectPossible(world, at(x, y), at(x + 1, y), EAST, flag);
	}

	private static String box(AxisAlignedBB box)
	{
		// Prints min x, y, z, then max x, y, z.
		return box.field_72340_a + " " + box.field_72338_b + " " + box.field_72339_c + " " + box.field_72336_d + " " + box.field_72337_e + " " + box.field_72334_f;
	}

	//A player, eyes at x, y, z, looking south or down by pitch, breaks the block at pos on the server
	private void breakAlong(BlockPos pos, double x, double y, double z, float pitch)
	{
		EntityPlayer player = new EntityPlayer();
		player.field_70165_t = x;
		// The entity position is at the feet, so the eye height is taken off to put the eyes at y.
		player.field_70163_u = y - player.func_70047_e();
		player.field_70161_v = z;
		player.field_70125_A = pitch;
		IBlockState state = world.func_180495_p(pos);
		// Harvests only after the removal reports success, the order the game uses.
		if (block.removedByPlayer(state, world, pos, player, true))
			block.func_180657_a(world, player, pos, state, world.func_175625_s(pos), null);
	}

	@Test
	public void startRegistersBothBlocks()
	{
		assertTrue(ForgeRegistries.BLOCKS.containsValue(BlocksInit.mixed_wire));
		assertTrue(ForgeRegistries.BLOCKS.containsValue(block));
	}

	@Test
	public void powerFallsByOneAlongARunAndGoesWithItsSource()
	{
		build(false, wire, half(0), STONE, half(0), wire);
		set(3, 2, half(8));
		set(0, 1, SOURCE);
		BlockPos[] run = {POS, at(2, 1), at(3, 2), at(4, 1), at(5, 1)};
		for (int i = 0; i < run.length; i++)
			assertEquals(15 - i, power(run[i]));
		// With no source left, each recompute takes one less than the strongest neighbour, so the
		// run counts down until every cell reads 0.
		world.func_175698_g(at(0, 1));
		for (BlockPos pos : run)
			assertEquals(0, power(pos));
	}

	@Test
	public void plainWireWithoutSupportDropsOneDustAndLeavesAir()
	{
		build(false, wire);
		// Removing the floor makes the wire's support check fail, so it drops one dust and becomes
		// air.
		world.func_175698_g(at(1, 0));
		assertEquals(Arrays.asList(0), metas(world.drops));
		assertSame(Blocks.field_150350_a, blockAt(1, 1));
	}

	@Test
	public void shapeFollowsTheHalfAndTheConnections()
	{
		build(false, half(8), half(0), half(0));
		List<AxisAlignedBB> boxes = new ArrayList<>();
		AxisAlignedBB all = new AxisAlignedBB(0, 0, 0, 9, 9, 9);
		block.func_185477_a(half(8), world, POS, all, boxes, null, false);
		block.func_185477_a(half(0), world, at(2, 1), all, boxes, null, false);
		// The top half's wire lies on the floor of its cell, a 3/16 to 13/16 square 1/16 high that
		// does not reach east; its slab fills the upper half.
		assertEquals("1.1875 1.0 0.1875 1.8125 1.0625 0.8125", box(boxes.get(0)));
		assertEquals("1.0 1.5 0.0 2.0 2.0 1.0", box(boxes.get(1)));
		// The bottom half's wire sits on its slab at y 1.5 and reaches x 3.0, toward its
		// bottom-half neighbour, but not west toward the top half.
		assertEquals("2.1875 1.5 0.1875 3.0 1.5625 0.8125", box(boxes.get(2)));
		assertEquals("0.0 0.5 0.0 1.0 1.0 1.0", box(block.func_185496_a(half(8), world, POS)));
		assertEquals("0.0 0.0 0.0 1.0 0.5 1.0", box(block.func_185496_a(half(0), world, POS)));
		assertSame(Block.field_185505_j, block.func_185496_a(STONE, world, POS));
	}

	@Test
	public void rayTraceHitsTheBoxMetFirst()
	{
		build(false, half(8));
		// A ray straight down from y 3 meets the slab's top at y 2.
		assertEquals(2, block.func_180636_a(half(8), world, POS, new Vec3d(1.5, 3, 0.5), new Vec3d(1.5, 0, 0.5)).field_72307_f.field_72448_b, 0);
		// A level ray at y 1.03 passes under the slab and meets the wire's west face at x 1.1875.
		assertEquals(1.1875, block.func_180636_a(half(8), world, POS, new Vec3d(0, 1.03, 0.5), new Vec3d(3, 1.03, 0.5)).field_72307_f.field_72450_a, 0);
		// At y 1.3 the ray runs between the wire, which ends at 1.0625, and the slab, which starts
		// at 1.5, so nothing is hit.
		assertNull(block.func_180636_a(half(8), world, POS, new Vec3d(0, 1.3, 0.5), new Vec3d(3, 1.3, 0.5)));
	}

	@Test
	public void onlyTheSlabsFullFaceIsSolid()
	{
		assertTrue(block.func_185481_k(half(8)) && block.isFullyOpaque(half(8)));
		assertFalse(block.func_185481_k(half(0)) || block.isFullyOpaque(half(0)));
		// A top half is solid only on its top face, and a bottom half only on its underside.
		assertEquals(SOLID, block.func_193383_a(world, half(8), POS, UP));
		assertEquals(UNDEFINED, block.func_193383_a(world, half(8), POS, DOWN));
		assertEquals(SOLID, block.func_193383_a(world, half(0), POS, DOWN));
		assertEquals(UNDEFINED, block.func_193383_a(world, half(0), POS, NORTH));
		assertFalse(block.func_149662_c(half(8)) || block.func_149686_d(half(8)) || block.doesSideBlockRendering(half(8), world, POS, UP));
		assertEquals(BlockRenderLayer.CUTOUT, block.func_180664_k());
	}

	@Test
	public void bottomHalfGivesNoPowerUpward()
	{
		build(true, half(0), half(0), half(8));
		set(4, 1, SOURCE);
		// The half at POS holds 15 from the source at x 0; a plain wire would give UP its full
		// power, but a bottom half gives 0.
		assertEquals(0, block.func_180656_a(half(0), world, POS, UP));
		// WEST means the asker is at x 2, along the run, so it gets 15; NORTH means an asker
		// across the run, which gets 0.
		assertEquals(15, block.func_180656_a(half(0), world, POS, WEST));
		assertEquals(0, block.func_180656_a(half(0), world, POS, NORTH));
		// The top half at x 3, next to the second source at x 4, still powers upward.
		assertEquals(15, block.func_180656_a(half(8), world, at(3, 1), UP));
	}

	@Test
	public void alternateHalvesAreTwoHalvesOnOppositeHalves()
	{
		build(false, half(0), half(8), half(0));
		assertTrue(BlockMixedWireHalf.checkAlternateHalfPos(world, POS, at(2, 1)));
		assertFalse(BlockMixedWireHalf.checkAlternateHalfPos(world, POS, at(3, 1)));
	}

	@Test
	public void connectionsKeepTheRulesOfEachLevel()
	{
		build(false, wire, half(0), half(0), half(8), STONE);
		assertTrue(connects(1, 1, 0));
		assertTrue(connects(2, 1, 0));
		assertFalse(connects(3, 1, 0));
		//a top half climbs nowhere and a bottom half steps down nowhere
		set(5, 2, half(8));
		assertFalse(connects(4, 1, 1));
		set(0, 2, half(0));
		assertFalse(connects(0, 2, 2));
	}

	@Test
	public void topHalfWithoutSupportKeepsItsSlab()
	{
		// Metadata 8 | 5 is a top half of variant 5, SMOOTHBRICK.
		build(true, half(8 | 5));
		assertEquals(15, power(POS));
		world.func_175698_g(at(1, 0));
		IBlockState state = world.func_180495_p(POS);
		// Without its floor, the top half stays as a plain top stone slab of the same variant, and
		// only the dust drops.
		assertSame(Blocks.field_150333_U, state.func_177230_c());
		assertEquals(BlockSlab.EnumBlockHalf.TOP, state.func_177229_b(BlockSlab.field_176554_a));
		assertEquals(EnumType.SMOOTHBRICK, state.func_177229_b(BlockMixedWireStone.VARIANT));
		assertEquals(Arrays.asList(0), metas(world.drops));
	}

	@Test
	public void dropsFollowTheFortuneFlags()
	{
		// Fortune 0 drops the dust and the slab of metadata 3; value 1 holds back the slab and
		// value 2 the dust.
		assertEquals(Arrays.asList(0, 3), metas(block.getDrops(world, POS, half(3), 0)));
		assertEquals(Arrays.asList(0), metas(block.getDrops(world, POS, half(3), 1)));
		assertEquals(Arrays.asList(3), metas(block.getDrops(world, POS, half(3), 2)));
	}

	@Test
	public void playerBreaksTheHalfClicked()
	{
		build(true, half(8 | 3), STONE, half(3));
		// A level look from z -1 at wire height leaves the cell still holding the slab-wire block.
		breakAlong(POS, 1.5, 1.03, -1, 0);
		assertSame(block, blockAt(1, 1));
		// Looking straight down hits the slab: only the slab goes, and a plain wire at power 15
		// takes its place.
		breakAlong(POS, 1.5, 3, 0.5, 90);
		assertSame(BlocksInit.mixed_wire, blockAt(1, 1));
		assertEquals(15, power(POS));
		breakAlong(at(3, 1), 3.05, 3, 0.05, 90);
		assertSame(Blocks.field_150350_a, blockAt(3, 1));
		// Drops in order: the slab from the second break, then the dust and the slab from the
		// third.
		assertEquals(Arrays.asList(3, 0, 3), metas(world.drops));
	}

	@Test
	public void metadataRoundTripsVariantAndHalf()
	{
		assertEquals(BlockMixedWireHalf.EnumBlockHalf.TOP, half(13).func_177229_b(BlockMixedWireHalf.HALF));
		assertEquals(EnumType.SMOOTHBRICK, half(13).func_177229_b(BlockMixedWireStone.VARIANT));
		assertEquals(13, block.func_176201_c(half(13)));
	}

	@Test
	public void itemHelpersReadTheVariant()
	{
		assertSame(EnumType.BRICK.func_181074_c(), block.getMapColor(half(4)));
		// Item metadata 13 still reads as SMOOTHBRICK, so the top bit is set aside for items.
		assertEquals(EnumType.SMOOTHBRICK, block.getTypeForItem(new ItemStack(Item.func_150898_a(block), 1, 13)));
	}
}
