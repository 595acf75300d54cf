/*
 * Draws the cooler's screen over a ContainerCooler built from the same player inventory and tile.
 * The foreground pass writes two centred titles and the background pass blits a tinted top panel
 * and a plain lower panel from one texture; both read the tile's red, green and blue fields each
 * frame.
 */
package org.renbeza.minecraft.cooler.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.gui.container.ContainerCooler;
import org.lwjgl.opengl.GL11;

public class GuiCooler extends GuiContainer{

	private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/gui/coolergui.png");
	private TileCooler tile;
	private InventoryPlayer playerInv;

	public GuiCooler(InventoryPlayer playerInv, TileCooler tile) {
		super(new ContainerCooler(playerInv, tile));
		this.tile = tile;
		this.playerInv = playerInv;
		// 176 and 160 equal the lower panel's width and the two panels' total height, 60 plus 100.
		this.field_146294_l = 176;
		this.field_146295_m = 160;
	}

	@Override
	public void func_146979_b(int mouseX, int mouseY) {
		// A true func_145818_k_ draws the name as returned; otherwise it goes through I18n as a
		// key.
		String title = tile.func_145818_k_() ? tile.func_145825_b() : I18n.func_135052_a(tile.func_145825_b());
		// Title is drawn in the inverse of the cooler's colour so it stays readable
		int colour = (tile.red << 16) + (tile.green << 8) + tile.blue ^ 0xFFFFFF;
		// x is half of field_146999_f minus the title's width, so 176 and a 40-pixel title start
		// it at 68.
		field_146297_k.field_71466_p.func_78276_b(title , (this.field_146999_f - field_146297_k.field_71466_p.func_78256_a(title)) / 2, this.field_147000_g - 165, colour);
		title = playerInv.func_145818_k_() ? playerInv.func_145825_b() : I18n.func_135052_a(playerInv.func_145825_b());
		field_146297_k.field_71466_p.func_78276_b(title, (this.field_146999_f - field_146297_k.field_71466_p.func_78256_a(title)) / 2, this.field_147000_g - 105, 4210752);
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1f, 1f, 1f, 1f);

		field_146297_k.func_110434_K().func_110577_a(texture);

		// The top part of the texture is tinted with the cooler's colour
		GL11.glColor3f(tile.red / 256f, tile.green / 256f, tile.blue / 256f);
		func_73729_b((this.field_146294_l - 68) / 2, (this.field_146295_m - 176) / 2, 0, 0, 68, 60);
		// The tint is cleared so the lower panel keeps the texture's own colours.
		GL11.glColor3f(1f, 1f, 1f);
		// The lower panel starts 60 below the top one, where the 60-row top panel ends.
		func_73729_b((this.field_146294_l - 176) / 2, (this.field_146295_m - 176) / 2 + 60, 0, 60, 176, 100);
	}

}
