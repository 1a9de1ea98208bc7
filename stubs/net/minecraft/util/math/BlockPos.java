// Host stand-in.
package net.minecraft.util.math;

import java.util.Objects;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n()
	{
		return x;
	}

	public int func_177956_o()
	{
		return y;
	}

	public int func_177952_p()
	{
		return z;
	}

	public BlockPos func_177984_a()
	{
		return func_177972_a(EnumFacing.UP);
	}

	public BlockPos func_177977_b()
	{
		return func_177972_a(EnumFacing.DOWN);
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		int i = facing.ordinal();
		return new BlockPos(x + (i == 5 ? 1 : i == 4 ? -1 : 0), y + (i == 1 ? 1 : i == 0 ? -1 : 0), z + (i == 3 ? 1 : i == 2 ? -1 : 0));
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof BlockPos && x == ((BlockPos) other).x && y == ((BlockPos) other).y && z == ((BlockPos) other).z;
	}

	/**
	 * Unlike the game's (y + z * 31) * 31 + x, so hash-based iteration order can differ.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(x, y, z);
	}
}
