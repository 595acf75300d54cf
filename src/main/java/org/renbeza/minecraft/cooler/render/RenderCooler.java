/*
 * Draws a cooler tile entity each frame. The tile is turned by a value read at its coordinates and
 * tinted by its stored RGB, and its lid and handle are posed from angles blended by the partial
 * tick. Clear coolers also draw each non-null inventory stack, three per row, through a private
 * item renderer that never bobs or spreads items.
 */
package org.renbeza.minecraft.cooler.render;

import com.google.common.primitives.SignedBytes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.model.ModelCooler;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderCooler extends TileEntitySpecialRenderer {
    private static final ResourceLocation texture = new ResourceLocation("gud_cooler:textures/blocks/cooler.png");
    private static final ResourceLocation textureClear = new ResourceLocation("gud_cooler:textures/blocks/cooler_clear.png");
    private static final ModelCooler model = new ModelCooler();
    
    /**
     * Anonymous RenderItem subclass whose overrides scale the drawn copy count with stack size and
     * keep items still.
     */
    private final RenderItem itemRenderer;
    
    public RenderCooler(){
        itemRenderer = new RenderItem(){
            public byte getMiniBlockCount(ItemStack stack, byte orig)
            {
                // One extra copy per 32 items, capped at 16; e.g. a stack of 64 gives 64 / 32 = 2,
                // plus 1 = 3.
                return SignedBytes.saturatedCast(Math.min(stack.field_77994_a / 32, 15) + 1);
            }

            public byte getMiniItemCount(ItemStack stack, byte orig)
            {
                // Items cap lower, at 8: a stack of 300 gives min(9, 7) + 1 = 8.
                return SignedBytes.saturatedCast(Math.min(stack.field_77994_a / 32, 7) + 1);
            }

            public boolean shouldBob(){
                return false;
            }

            public boolean shouldSpreadItems(){
                return false;
            }
        };
        itemRenderer.func_76976_a(RenderManager.field_78727_a);
    }
    
    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float delta){
        // Tiles of any other type draw nothing.
        if(tile instanceof TileCooler){
            renderCooler((TileCooler)tile, x, y, z, delta);
        }
    }
    
    private void renderCooler(TileCooler tile, double x, double y, double z, float delta){
        GL11.glPushMatrix();
        // Moves the origin to the block's center so the rotation below pivots there.
        GL11.glTranslatef((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f);
        
        // The read value plus one, masked with 3, picks one of four 90-degree turns; e.g. 3 gives
        // (3 + 1) & 3 = 0.
        int quarterTurns = (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) + 1) & 3;
        
        GL11.glRotatef(quarterTurns * 90, 0, 1, 0);
        // Undoes the centering, with z pushed a further 0.15625 past half a block.
        GL11.glTranslatef(-0.5f, -0.5f, -0.65625f);
        
        func_147499_a(tile.clear ? textureClear : texture);
        
        // Channels are divided by 256, so a stored 255 draws at about 0.996, not full strength.
        GL11.glColor3f(((float)tile.red) / 256, ((float)tile.green) / 256, ((float)tile.blue) / 256);
        
        // Blends last and current angle by the partial tick, then eases with 1 - (1 - t)^3; e.g. t
        // = 0.5 gives 1 - 0.125 = 0.875, so motion is fast at first and slows near fully open.
        float openness = tile.lastLidAngle + (tile.lidAngle - tile.lastLidAngle) * delta;
        openness = 1F - openness;
        openness = 1F - openness * openness * openness;
        
        // At openness 1 the lid turns -pi/2, a quarter turn.
        model.lid.field_78795_f = -(openness * (float)Math.PI / 2F);
        
        // Same blend and easing for the handle, which swings up to 2.41661 radians at openness 1.
        openness = tile.lastHandleAngle + (tile.handleAngle - tile.lastHandleAngle) * delta;
        openness = 1F - openness;
        openness = 1F - openness * openness * openness;
        
        model.handle.field_78795_f = 2.41661f * openness;
        
        // The model is static and shared, so both angles are set on every call before drawing.
        model.renderAll();
        
        if(tile.clear){
            GL11.glColor3f(1, 1, 1);
            // Lighting and face culling stay off only while items draw and are turned back on
            // after the loop.
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);

            // One EntityItem is reused for every slot, with only its stack swapped per slot.
            EntityItem entityItem = new EntityItem(tile.func_145831_w());
            entityItem.field_70290_d = 0;
            
            // Starts at -1 so the first increment gives slot 0, including for null slots.
            int slot = -1;
            GL11.glTranslatef(0.05F, -0.05F, 0.65F);
            for(final ItemStack item : tile.getInventory()){
                slot++;
                if(item != null){
                    // Push and pop per item keep each slot's transforms from leaking into the
                    // next.
                    GL11.glPushMatrix();

                    // Three slots per row; e.g. slot 4 gives x (3 - 1) / 4.5 ≈ 0.444 and y (2 - 1)
                    // / 4.5 ≈ 0.222.
                    GL11.glTranslatef(((3 - (slot % 3)) / 4.5f), ((2 - (slot / 3)) / 4.5f), 0);
                    // Each slot is offset 30 degrees from the tile's itemRot, so neighbours face
                    // different ways.
                    GL11.glRotatef(tile.itemRot + (slot * 30), 0, 1, 0);
                    GL11.glScalef(0.5f, 0.5f, 0.5f);

                    entityItem.func_92058_a(item);

                    itemRenderer.func_76986_a(entityItem, 0, 0, 0, 0, 0);

                    GL11.glPopMatrix();
                }
            }
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        
        // Matches the push at the start, leaving the caller's matrix as it was passed in.
        GL11.glPopMatrix();
    }
}
