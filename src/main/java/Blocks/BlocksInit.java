/*
 * Creates the plain wire on one material and the slab wire from its own constructor, registers
 * both with Forge and registers TileEntityPower under its id; both fields stay null until init
 * runs.
 */
package Blocks;

import TileEntity.TileEntityPower;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class BlocksInit
{
	public static Block mixed_wire;
	public static Block mixed_wire_stone;

	public static void init()
	{
		mixed_wire = new BlockMixedWire(Material.field_151594_q).setRegistryName("mixed_wire");
		mixed_wire_stone = new BlockMixedWireStone().setRegistryName("mixed_wire_stone");
		ForgeRegistries.BLOCKS.register(mixed_wire);
		ForgeRegistries.BLOCKS.register(mixed_wire_stone);
		GameRegistry.registerTileEntity(TileEntityPower.class, "mixed_wire_power");
	}
}
