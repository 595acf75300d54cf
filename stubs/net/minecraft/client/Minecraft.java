// Stand-in for Minecraft 1.7.10's Minecraft (the client): its texture manager, font renderer and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	public static final int WIDTH = 427;
	public static final int HEIGHT = 240;
	private static final Minecraft instance = new Minecraft();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textures = new TextureManager();
	public GuiContainer screen;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textures;
	}

	/** Shows a screen (null closes it), sized to the window. */
	public void open(GuiContainer gui) {
		if (gui != null) {
			gui.field_146297_k = this;
			gui.field_146294_l = WIDTH;
			gui.field_146295_m = HEIGHT;
		}
		screen = gui;
	}
}
