// Host stand-in.
package net.minecraft.util.math;

public class RayTraceResult
{
	public final Vec3d field_72307_f;

	/**
	 * Only a hit point is kept; the game's result also carries hit type, side and position.
	 */
	public RayTraceResult(Vec3d hitVec)
	{
		this.field_72307_f = hitVec;
	}
}
