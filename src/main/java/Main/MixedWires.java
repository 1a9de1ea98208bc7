/*
 * Forge mod entry point whose pre-init step creates and registers the mod's blocks and tile entity
 * through BlocksInit.
 */
package Main;

import Blocks.BlocksInit;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = MixedWires.MODID)
public class MixedWires
{
	public static final String MODID = "mixed_wires";

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		BlocksInit.init();
	}
}
