// Stand-in for Minecraft 1.7.10's ModelRenderer: boxes about a rotation point, drawn as lit quads in the current colour.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
	/** Each face: four corners (bit 0 the far x, bit 1 the far y, bit 2 the far z), counter-clockwise from outside, then its normal. */
	private static final int[][] FACES = {
		{0, 4, 6, 2, -1, 0, 0}, {1, 3, 7, 5, 1, 0, 0}, {0, 1, 5, 4, 0, -1, 0},
		{2, 6, 7, 3, 0, 1, 0}, {0, 2, 3, 1, 0, 0, -1}, {4, 5, 7, 6, 0, 0, 1}
	};
	private final List<float[]> boxes = new ArrayList<float[]>();
	private final float[] point = new float[3];
	public int textureU;
	public int textureV;
	public float field_78795_f;

	public ModelRenderer(ModelBase model, int textureU, int textureV) {
		func_78784_a(textureU, textureV);
	}

	public ModelRenderer func_78784_a(int textureU, int textureV) {
		this.textureU = textureU;
		this.textureV = textureV;
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		boxes.add(new float[] {x, y, z, x + width, y + height, z + depth});
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		point[0] = x;
		point[1] = y;
		point[2] = z;
	}

	public void func_78785_a(float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(point[0] * scale, point[1] * scale, point[2] * scale);
		GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1F, 0F, 0F);
		GL11.glBegin(GL11.GL_QUADS);
		for (float[] box : boxes) {
			for (int[] face : FACES) {
				GL11.glNormal3f(face[4], face[5], face[6]);
				for (int i = 0; i < 4; i++) {
					GL11.glVertex3f(box[(face[i] & 1) * 3] * scale, box[1 + (face[i] >> 1 & 1) * 3] * scale, box[2 + (face[i] >> 2 & 1) * 3] * scale);
				}
			}
		}
		GL11.glEnd();
		GL11.glPopMatrix();
	}
}
