// Host stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.Vec3d;

/**
 * A plain class here, while the game's Entity is abstract.
 */
public class Entity
{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;

	//yaw 0 looks south, 90 west; pitch 90 looks down
	public Vec3d func_70040_Z()
	{
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
