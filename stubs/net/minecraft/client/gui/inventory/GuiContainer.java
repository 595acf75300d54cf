// Stand-in for Minecraft 1.7.10's GuiContainer: a container's screen, drawn as a background, then a foreground moved to the gui's corner.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;

import org.lwjgl.opengl.GL11;

public abstract class GuiContainer {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	public final Container field_147002_h;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	/** A quad in the current colour (textures stay flat). */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(x, y);
		GL11.glVertex2i(x, y + height);
		GL11.glVertex2i(x + width, y + height);
		GL11.glVertex2i(x + width, y);
		GL11.glEnd();
	}

	public void draw() {
		func_146976_a(0F, 0, 0);
		GL11.glPushMatrix();
		GL11.glTranslatef((field_146294_l - field_146999_f) / 2, (field_146295_m - field_147000_g) / 2, 0F);
		func_146979_b(0, 0);
		GL11.glPopMatrix();
	}
}
