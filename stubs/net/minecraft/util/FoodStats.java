// Stand-in for Minecraft 1.7.10's FoodStats: the player's food level (20 is full) and saturation.
package net.minecraft.util;

public class FoodStats {
	private int level = 20;
	private float saturation = 5F;

	public int func_75116_a() {
		return level;
	}

	public void func_75114_a(int level) {
		this.level = level;
	}

	public float func_75115_e() {
		return saturation;
	}

	public void func_75119_b(float saturation) {
		this.saturation = saturation;
	}

	public boolean func_75121_c() {
		return level < 20;
	}
}
