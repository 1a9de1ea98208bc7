// Host stand-in.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockStoneSlab extends BlockSlab
{
	public static final PropertyEnum<EnumType> field_176556_M = PropertyEnum.<EnumType>func_177709_a("variant", EnumType.class);

	public BlockStoneSlab()
	{
		super(Material.field_151576_e);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176554_a, field_176556_M);
	}

	public static enum EnumType implements IStringSerializable
	{
		STONE,
		SAND,
		WOOD,
		COBBLESTONE,
		BRICK,
		SMOOTHBRICK,
		NETHERBRICK,
		QUARTZ;

		private final MapColor mapColor = new MapColor();

		/**
		 * A number out of range throws here; the game's lookup falls back to STONE.
		 */
		public static EnumType func_176625_a(int meta)
		{
			return values()[meta];
		}

		public int func_176624_a()
		{
			return ordinal();
		}

		public MapColor func_181074_c()
		{
			return mapColor;
		}

		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}
}
