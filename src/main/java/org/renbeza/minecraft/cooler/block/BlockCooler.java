/*
 * Implements the cooler block: not opaque, always backed by a TileCooler, with its facing in the
 * low two bits of metadata and a bounding box chosen by that facing. Item forms carry the tile's
 * NBT from writeToItem and a damage value packing RGB in the low 24 bits and the clear flag in bit
 * 24. getPickBlock and func_149749_a build that stack. The ordinary drop count is 0, and the
 * dropped stack is spawned from the tile in func_149749_a. Right-clicking with a dye recolours the
 * tile; any other click opens GUI 0.
 */
package org.renbeza.minecraft.cooler.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.renbeza.minecraft.cooler.Cooler;
import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;

public class BlockCooler extends Block {
    
    public BlockCooler() {
        super(Material.field_151580_n);
        this.func_149663_c("gud_cooler_cooler");
        this.func_149647_a(CreativeTabs.field_78039_h);
    }
    
    /**
     * Left empty because func_149691_a borrows the snow block's icons instead of registering its
     * own.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_149666_a(Item item, CreativeTabs tab, List items) {
        // Lists two variants: plain white (16777215) with an empty tag, and white with bit 24 set
        // (33554431) and "clear" true.
        ItemStack stack = new ItemStack(this, 1, 16777215);
        stack.field_77990_d = new NBTTagCompound();
        items.add(stack.func_77946_l());
        stack.func_77964_b(33554431);
        stack.field_77990_d.func_74757_a("clear", true);
        items.add(stack.func_77946_l());
    }
    
    @Override
    public int func_149645_b() {
        // The value comes from the proxy, so rendering goes through whatever renderer the proxy
        // registered under that id.
        return Cooler.proxy.renderId;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Every side and metadata uses the icon the snow block reports for the same side and meta.
        return ((Block)Block.field_149771_c.func_82594_a("snow")).func_149691_a(side, meta);
    }
    
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        // If no TileCooler is found, the result keeps damage 0 and an empty tag. For red 255,
        // green 128, blue 0 and clear, the damage is 16777216 + 255 + 32768 + 0 = 16810239.
        ItemStack stack = new ItemStack(this, 1, 0);
        NBTTagCompound tag = new NBTTagCompound();
        TileEntity tile = world.func_147438_o(x, y, z);
        if(tile != null && tile instanceof TileCooler) {
            TileCooler cooler = (TileCooler) tile;
            cooler.writeToItem(tag);
            // Damage value packs the color as RGB in the low 24 bits and the clear flag in bit 24
            stack.func_77964_b((cooler.clear ? 16777216 : 0) + (cooler.red & 255) + ((cooler.green & 255) << 8) + ((cooler.blue & 255) << 16)); 
        }
        stack.field_77990_d = tag;
        return stack;
    }
    
    @Override
    public int func_149745_a(Random random) {
        // With a count of 0 the normal drop path yields nothing, so the cooler drops only through
        // func_149749_a.
        return 0;
    }
    


    @Override
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
        // A creative player's break drops nothing: the tile goes before func_149749_a can build
        // the stack from it.
        if (player.field_71075_bZ.field_75098_d) {
            world.func_147475_p(x, y, z);
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block oldBlock, int oldMeta) {
        // The tile is read here, before the final func_147475_p removes it, because the drop is
        // built from its state.
        TileEntity tile = world.func_147438_o(x, y, z);
            if(tile != null && tile instanceof TileCooler) {
                ItemStack stack = new ItemStack(this, 1, 0);
                NBTTagCompound tag = new NBTTagCompound();
                TileCooler cooler = (TileCooler) tile;
                cooler.writeToItem(tag);
                // Without "handle", the placed cooler starts at handleAngle 0 and replays its 20-tick
                // handle animation.
                tag.func_82580_o("handle");
                stack.field_77990_d = tag;
                stack.func_77964_b((cooler.clear ? 16777216 : 0) + (cooler.red & 255) + ((cooler.green & 255) << 8) + ((cooler.blue & 255) << 16)); 
                // The stack is built on both sides, but it is spawned only on the server and only
                // when the doTileDrops game rule is on.
                if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops")) { {
                        float fraction = 0.7F;
                        // With a fraction of 0.7, each offset is nextFloat() * 0.7 + 0.15, so the
                        // item appears between 0.15 and 0.85 into the block on each axis.
                        double offsetX = world.field_73012_v.nextFloat() * fraction + (1.0F - fraction) * 0.5D;
                        double offsetY = world.field_73012_v.nextFloat() * fraction + (1.0F - fraction) * 0.5D;
                        double offsetZ = world.field_73012_v.nextFloat() * fraction + (1.0F - fraction) * 0.5D;
                        EntityItem entityItem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, stack);
                        entityItem.field_145804_b = 5;
                        // Nudge the dropped cooler towards the nearest player
                        EntityPlayer nearestPlayer = world.func_72890_a(entityItem, 5.0D);
                        if(nearestPlayer != null) {
                            double xDiff = nearestPlayer.field_70165_t - entityItem.field_70165_t;
                            double zDiff = nearestPlayer.field_70161_v - entityItem.field_70161_v;
                            // Sets horizontal speed to a tenth of the distance to that player; a
                            // player 3 blocks east gives an x speed of 0.3.
                            entityItem.field_70159_w = xDiff / 10;
                            entityItem.field_70179_y = zDiff / 10;
                        }
                        world.func_72838_d(entityItem);
                    }
                }
            }
        // Runs whether or not a drop was spawned, so the tile never outlives the block.
        world.func_147475_p(x, y, z);
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Guards each step of the held item so that an empty hand falls through to opening the
        // GUI.
        if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != null && player.func_70694_bm().func_77973_b() instanceof ItemDye) {
            TileEntity tile = world.func_147438_o(x, y, z);
            if(tile instanceof TileCooler) {
                TileCooler cooler = (TileCooler) tile;
                // The dye's damage indexes the colour table, and each channel is one byte of the
                // entry. A value of 1193046 gives red 18, green 52 and blue 86. The clear flag is
                // left unchanged.
                cooler.red = ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] >> 16 & 255;
                cooler.green = ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] >> 8 & 255;
                cooler.blue = ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] & 255;
                // Returning here means dyeing never opens the GUI; a dye used on a block whose
                // tile is not a TileCooler still opens it.
                return true;
            }
        }
        player.openGui(Cooler.instance, 0, world, x, y, z);
        return true;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        // Returns false for every side and position, so drawing is left to the proxy's renderer.
        return false;
    }
    
    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public boolean func_149686_d() {
        return false;
    }
    
    @Override
    public boolean hasTileEntity(int meta) {
        // Every metadata value gets a tile, so the facing bits never decide whether a TileCooler
        // exists.
        return true;
    }
    
    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileCooler();
    }
    
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        // Only the low two bits are read. Facings 0 and 2 give a box narrow in x (0.28125 to
        // 0.71875) and long in z, while 1 and 3 swap the axes. The height is 0.6875 either way.
        int meta = world.func_72805_g(x, y, z) & 3;
        switch(meta) {
            case 0:
            case 2: {
                this.func_149676_a(0.28125F, 0.0F, 0.0625F, 0.71875F, 0.6875F, 0.9375F);
                break;
            }
            default: {
                this.func_149676_a(0.0625F, 0.0F, 0.28125F, 0.9375F, 0.6875F, 0.71875F);
                break;
            }
        }
    }
    
    @Override
    public void func_149683_g() {
        // Uses the same box as facings 1 and 3.
        this.func_149676_a(0.0625F, 0.0F, 0.28125F, 0.9375F, 0.6875F, 0.71875F);
    }
    
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);
        // The tile entity is set up by the super call before the default facing is written.
        this.setDefaultDirection(world, x, y, z);
    }

    private void setDefaultDirection(World world, int x, int y, int z) {
        if (!world.field_72995_K) {
            world.func_147439_a(x, y, z - 1);
            world.func_147439_a(x, y, z + 1);
            world.func_147439_a(x - 1, y, z);
            world.func_147439_a(x + 1, y, z);
            // The default facing written on the server is always 2.
            byte facing = 2;

            // Flag 2 is passed with the new metadata.
            world.func_72921_c(x, y, z, facing, 2);
        }
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // Turns yaw into a quadrant. A yaw of 90 gives floor(1.5) = 1, and a yaw of -90 gives
        // floor(-0.5) = -1, which masked with 3 is 3.
        int facing = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

        // Reverses the quadrant (0↔3, 1↔2); the yaw 90 example ends as facing 2.
        if (facing == 0) {
            facing = 3;
        } else if (facing == 1) {
            facing = 2;
        } else if (facing == 2) {
            facing = 1;
        } else if (facing == 3) {
            facing = 0;
        }

        world.func_72921_c(x, y, z, facing, 2);
    }
    
    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        // Placement needs both the super check and func_149718_j at the target position.
        return super.func_149742_c(world, x, y, z) && this.func_149718_j(world, x, y, z);
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        // When func_149718_j fails after a neighbour change, the block drops with meta 0 and is
        // removed. The tile's stack is still spawned by func_149749_a.
        if (!this.func_149718_j(world, x, y, z)) {
            this.func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);
        }
    }
    
    @Override
    public boolean func_149696_a(World world, int x, int y, int z, int id, int event) {
        super.func_149696_a(world, x, y, z, id, event);
        TileEntity tileentity = world.func_147438_o(x, y, z);
        // Passes the event to the tile, where TileCooler treats id 1 as the viewer count. With no
        // tile the result is false.
        return tileentity != null ? tileentity.func_145842_c(id, event) : false;
    }
}
