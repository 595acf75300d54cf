// Stand-in for Minecraft 1.7.10's EntityEnderPearl: starts at its thrower and flies along the thrower's facing.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityEnderPearl extends Entity {
	public EntityEnderPearl(World world, EntityLivingBase thrower) {
		super(world);
		field_70165_t = thrower.field_70165_t;
		field_70163_u = thrower.field_70163_u + 1.5;
		field_70161_v = thrower.field_70161_v;
		double yaw = Math.toRadians(thrower.field_70177_z);
		double pitch = Math.toRadians(thrower.field_70125_A);
		field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 1.5;
		field_70181_x = -Math.sin(pitch) * 1.5;
		field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 1.5;
	}
}
