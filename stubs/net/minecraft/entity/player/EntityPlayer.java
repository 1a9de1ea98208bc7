// Host stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity
{
	/**
	 * Fixed at 1.62 here, while the game lowers a player's eye height when sneaking or sleeping.
	 */
	public float func_70047_e()
	{
		return 1.62F;
	}
}
