// Stand-in for Minecraft 1.7.10's Entity: place, motion and facing in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Only world, position, motion and facing; unlike Minecraft's abstract Entity, this class is
 * concrete.
 */
public class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;

	public Entity(World world) {
		field_70170_p = world;
	}

	public double func_70092_e(double x, double y, double z) {
		return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
	}

	@Override
	public String toString() {
		return String.format("%s at %.2f %.2f %.2f motion %.2f %.2f %.2f", getClass().getSimpleName(), field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y);
	}
}
