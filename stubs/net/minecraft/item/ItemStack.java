// Host stand-in.
package net.minecraft.item;

public class ItemStack
{
	private final Item item;
	private final int count;
	private final int meta;

	/**
	 * A negative meta is kept as it is here, while the game clamps it to zero.
	 */
	public ItemStack(Item itemIn, int amount, int meta)
	{
		this.item = itemIn;
		this.count = amount;
		this.meta = meta;
	}

	public int func_77960_j()
	{
		return meta;
	}
}
