// Host stand-in.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity_2;

public class GameRegistry
{
	private static final Map<String, Class<? extends TileEntity_2>> TILE_ENTITIES = new HashMap<>();

	public static void registerTileEntity(Class<? extends TileEntity_2> tileEntityClass, String key)
	{
		TILE_ENTITIES.put(key, tileEntityClass);
	}
}
