// Host stand-in.
package net.minecraft.block.material;

public class MapColor
{
}
