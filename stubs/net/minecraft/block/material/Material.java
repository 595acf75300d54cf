// Stand-in for Minecraft 1.7.10's Material: the kinds of block matter the mods name.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151580_n = new Material();
}
