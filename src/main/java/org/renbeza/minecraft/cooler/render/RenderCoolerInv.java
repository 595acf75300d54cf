/*
 * Draws the cooler model in inventory slots; renderWorldBlock draws nothing and returns false. The
 * item metadata packs both the texture choice and the tint, and the shared static model has its
 * handle posed once, on construction.
 */
package org.renbeza.minecraft.cooler.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.renbeza.minecraft.cooler.Cooler;
import org.renbeza.minecraft.cooler.model.ModelCooler;
import org.lwjgl.opengl.GL11;

public class RenderCoolerInv implements ISimpleBlockRenderingHandler {
    private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/blocks/cooler.png");
    private static final ResourceLocation textureClear = new ResourceLocation("gud_cooler:textures/blocks/cooler_clear.png");
    private static final ModelCooler model = new ModelCooler();
    
    public RenderCoolerInv(){
        // Never reset here; the model is static, so every instance and every draw shares this
        // pose.
        model.handle.field_78795_f = -1;
    }
    
    @Override
    public void renderInventoryBlock(final Block block, final int metadata, final int modelID, final RenderBlocks renderer){
        // Bit 24 selects the clear texture, the low three bytes hold the RGB color
        Minecraft.func_71410_x().func_110434_K().func_110577_a((metadata & 1 << 24) != 0 ? textureClear : texture);
        // Unlike RenderCooler's divide by 256, channels divide by 255, so 0xFF gives 1.0; e.g.
        // 0x0080FF gives red 1.0, green about 0.502, blue 0.
        final float red = (metadata & 0xFF) / 255f;
        final float green = ((metadata >> 8) & 0xFF) / 255f;
        final float blue = ((metadata >> 16) & 0xFF) / 255f;
        GL11.glColor3f(red, green, blue);
        GL11.glTranslatef(0, 0, -0.2f);
        // Shifts and enlarges the model to fill the slot.
        GL11.glScalef(1.3f, 1.3f, 1.3f);
        model.renderAll();
    }

    @Override
    public boolean renderWorldBlock(final IBlockAccess world, final int x, final int y, final int z, final Block block, final int modelId, final RenderBlocks renderer) {
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(final int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        // Returns the proxy's renderId, which stays -1 unless a subclass such as ClientProxy
        // assigns it.
        return Cooler.proxy.renderId;
    }
    
}
