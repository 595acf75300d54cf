// Stand-in for Minecraft 1.7.10's FontRenderer: prints each text with its place and colour instead of drawing glyphs.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int colour) {
		Main.say(String.format("text \"%s\" at %d %d colour %06x", text, x, y, colour));
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text.length() * 6;
	}
}
