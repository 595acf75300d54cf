// Stand-in for Minecraft 1.7.10's TextureManager: finds a texture on the classpath and says when it is missing (drawing stays flat-coloured).
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Set<String> checked = new HashSet<String>();

	public void func_110577_a(ResourceLocation location) {
		if (checked.add(location.toString()) && Main.loader.getResource(location.toString()) == null) {
			Main.say("missing texture " + location);
		}
	}
}
