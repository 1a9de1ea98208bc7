// Host stand-in.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public enum EnumFacing
{
	DOWN,
	UP,
	NORTH,
	SOUTH,
	WEST,
	EAST;

	/** Clockwise seen from above. */
	private static final List<EnumFacing> HORIZONTALS = Arrays.asList(NORTH, EAST, SOUTH, WEST);

	public EnumFacing func_176734_d()
	{
		return values()[ordinal() ^ 1];
	}

	/**
	 * For UP or DOWN this gives NORTH, and the next method gives SOUTH, while the game throws
	 * IllegalStateException.
	 */
	public EnumFacing func_176746_e()
	{
		return HORIZONTALS.get((HORIZONTALS.indexOf(this) + 1) % 4);
	}

	public EnumFacing func_176735_f()
	{
		return HORIZONTALS.get((HORIZONTALS.indexOf(this) + 3) % 4);
	}

	public static enum Plane implements Iterable<EnumFacing>
	{
		HORIZONTAL;

		public Iterator<EnumFacing> iterator()
		{
			return HORIZONTALS.iterator();
		}
	}
}
