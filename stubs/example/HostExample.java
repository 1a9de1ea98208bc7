// Example: the host's part, as Forge and the game would do it (see README.md).
package example;

import Blocks.BlocksInit;
import Main.MixedWires;
import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class HostExample
{
	public static void main(String[] args)
	{
		new MixedWires().preInit(new FMLPreInitializationEvent());
		World server = build(new World());
		for (int x = 1; x <= 6; x++)
			print(server, new BlockPos(x, x == 4 ? 2 : 1, 0));

		// A player on the top half looks straight down and breaks it.
		BlockPos top = new BlockPos(4, 2, 0);
		EntityPlayer player = new EntityPlayer();
		player.field_70165_t = 4.5D;
		player.field_70163_u = 3D;
		player.field_70161_v = 0.5D;
		player.field_70125_A = 90F;
		IBlockState state = server.func_180495_p(top);
		Block block = state.func_177230_c();
		if (block.removedByPlayer(state, server, top, player, true))
			block.func_180657_a(server, player, top, state, server.func_175625_s(top), null);
		System.out.println("after breaking the top half:");
		print(server, top);
		for (ItemStack stack : server.drops)
			System.out.println("dropped an item of metadata " + stack.func_77960_j());
	}

	// Along z 0 on a stone floor: a redstone block, a plain wire, two bottom halves, a climb onto a
	// top half on a stone, a step down to a bottom half, a plain wire.
	private static World build(World world)
	{
		IBlockState[] row = {Blocks.field_150348_b.func_176223_P(), BlocksInit.mixed_wire.func_176223_P(), BlocksInit.mixed_wire_stone.func_176203_a(0),
			BlocksInit.mixed_wire_stone.func_176203_a(3), Blocks.field_150348_b.func_176223_P(), BlocksInit.mixed_wire_stone.func_176203_a(0), BlocksInit.mixed_wire.func_176223_P()};
		for (int x = 0; x <= 6; x++)
		{
			world.func_175656_a(new BlockPos(x, 0, 0), row[0]);
			world.func_175656_a(new BlockPos(x, 1, 0), row[x]);
		}
		world.func_175656_a(new BlockPos(4, 2, 0), BlocksInit.mixed_wire_stone.func_176203_a(8 | 5));
		world.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150451_bX.func_176223_P());
		return world;
	}

	private static void print(World world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		System.out.println("x " + pos.func_177958_n() + ", y " + pos.func_177956_o() + ": " + world.func_180495_p(pos).func_185899_b(world, pos)
			+ " power " + (tile instanceof TileEntityPower ? ((TileEntityPower) tile).getPresentFromTile() : 0));
	}
}
