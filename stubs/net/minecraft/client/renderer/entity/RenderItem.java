// Stand-in for Minecraft 1.7.10's RenderItem: draws an item entity's stack as small white squares, as many as its Forge hooks say.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Draws plain quads, one per mini count, lifted a fixed 0.1; Minecraft draws textured items and
 * bobs them over time.
 */
public class RenderItem {
	public RenderManager manager;

	public void func_76976_a(RenderManager manager) {
		this.manager = manager;
	}

	public byte getMiniBlockCount(ItemStack stack, byte original) {
		return original;
	}

	public byte getMiniItemCount(ItemStack stack, byte original) {
		return original;
	}

	public boolean shouldBob() {
		return true;
	}

	public boolean shouldSpreadItems() {
		return true;
	}

	public void func_76986_a(EntityItem entity, double x, double y, double z, float yaw, float partialTicks) {
		ItemStack stack = entity.func_92059_d();
		int count = stack.func_77973_b() instanceof ItemBlock ? getMiniBlockCount(stack, (byte) 1) : getMiniItemCount(stack, (byte) 1);
		GL11.glPushMatrix();
		GL11.glTranslated(x, y + (shouldBob() ? 0.1 : 0), z);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glNormal3f(0F, 0F, 1F);
		for (int i = 0; i < count; i++) {
			float spread = shouldSpreadItems() ? i * 0.1F : 0F;
			GL11.glVertex3f(spread - 0.125F, 0F, i * 0.03F);
			GL11.glVertex3f(spread + 0.125F, 0F, i * 0.03F);
			GL11.glVertex3f(spread + 0.125F, 0.25F, i * 0.03F);
			GL11.glVertex3f(spread - 0.125F, 0.25F, i * 0.03F);
		}
		GL11.glEnd();
		GL11.glPopMatrix();
	}
}
