// Host stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	/**
	 * Any block gets a fresh item here, while the game gives the air item for a block with none.
	 */
	public static Item func_150898_a(Block blockIn)
	{
		return BLOCK_ITEMS.computeIfAbsent(blockIn, block -> new Item());
	}
}
