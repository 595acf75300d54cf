/*
 * Builds a cooler model of body, lid and a handle made of one bar and two posts, and draws it at
 * 1/16 scale, the lid under its own pushed matrix turned 180° about the vertical axis.
 */
package org.renbeza.minecraft.cooler.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

public class ModelCooler extends ModelBase{

	public ModelRenderer body;
	public ModelRenderer lid;
	public ModelRenderer handle;

	public ModelCooler(){
		this.field_78089_u = 32;
		this.field_78090_t = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.lid = new ModelRenderer(this, 0, 15);
		this.handle = new ModelRenderer(this, 0, 25);
		this.body.func_78789_a(1f, 0f, 7f, 14, 8, 7);
		this.lid.func_78789_a(0f, 0f, 0f, 14, 3, 7);
		this.lid.func_78793_a(1f, 8f, 7f);
		this.handle.func_78789_a(-8f, 5.5f, -0.5f, 16, 1, 1);
		// Each texture offset applies to the box added after it, so the posts take x 34 and 38.
		this.handle.func_78784_a(34, 25);
		this.handle.func_78789_a(-8f, -0.5f, -0.5f, 1, 6, 1);
		this.handle.func_78784_a(38, 25);
		this.handle.func_78789_a(7f, -0.5f, -0.5f, 1, 6, 1);
	}

	private float rot = 0.0f;

	public void renderAll(){
		body.func_78785_a(0.0625f);
		GL11.glPushMatrix();
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		GL11.glTranslatef(-1f, 0f, -1.3125f);
		lid.func_78785_a(0.0625f);
		// Popping limits the flip and shift to the lid.
		GL11.glPopMatrix();
		handle.func_78793_a(8f, 6.5f, 10.5f);
		handle.func_78785_a(0.0625f);
	}
}
