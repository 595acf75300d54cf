/*
 * Holds one cooler's six-slot inventory, colour, clear flag, optional custom name and animation
 * state. writeToItem and readFromItem share one NBT layout, used for world saves, for the update
 * packet sent to clients and for the item stacks BlockCooler builds. Each tick func_145845_h turns
 * the item rotation, moves the lid toward open or closed by viewer count, and raises the handle.
 * Opening and closing change the viewer count and send it as block event type 1, which
 * func_145842_c applies wherever the event arrives.
 */
package org.renbeza.minecraft.cooler.block.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileCooler extends TileEntity implements ISidedInventory {
    /**
     * Count of open inventories; the lid opens while it is above zero.
     */
    private int viewers = 0;
    /**
     * Runs from 0 (closed) to 1 (open). lastLidAngle holds the previous tick's value.
     */
    public float lidAngle = 0F;
    public float lastLidAngle;
    
    /**
     * Climbs from 0 to 1 in steps of 0.05, and lastHandleAngle keeps the previous tick's value.
     */
    public float handleAngle = 0F;
    public float lastHandleAngle;
    
    /**
     * Each channel is meant to fit 0 to 255, since BlockCooler masks with 255 when packing.
     * Missing channels default to white.
     */
    public int red = 255;
    public int green = 255;
    public int blue = 255;
    public boolean clear = false;
    
    private ItemStack[] items;
    private String name;
    private int buffer = 0;
    
    /**
     * Degrees, advanced 5 per tick.
     */
    public int itemRot = 0;
    
    public TileCooler() {
        // Six slots, matching func_70302_i_ and the 0 to 5 loops in readFromItem and writeToItem.
        this.items = new ItemStack[6];
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.readFromItem(tag);
    }
    
    /**
     * Each key is applied only when present, so absent keys keep current values. A stack tag
     * without "handle" leaves a fresh tile's handleAngle at 0. Slots missing from "items" are not
     * cleared.
     */
    public void readFromItem(NBTTagCompound tag) {
        if(tag.func_74764_b("itemRot")) {
            itemRot = tag.func_74762_e("itemRot");
        }
        if (tag.func_74764_b("name")) {
            this.name = tag.func_74779_i("name");
        }
        if (tag.func_74764_b("red")) {
            this.red = tag.func_74762_e("red");
        }
        if (tag.func_74764_b("green")) {
            this.green = tag.func_74762_e("green");
        }
        if (tag.func_74764_b("blue")) {
            this.blue = tag.func_74762_e("blue");
        }
        if (tag.func_74764_b("buffer")) {
            this.buffer = tag.func_74762_e("buffer");
        }
        if (tag.func_74764_b("items")) {
            NBTTagCompound tags = tag.func_74775_l("items");
            for (int i = 0; i < 6; i++) {
                if (tags.func_74764_b("" + i)) {
                    // Slot keys are the decimal strings "0" to "5".
                    this.items[i] = ItemStack.func_77949_a(tags.func_74775_l("" + i));
                }
            }
        }
        if(tag.func_74764_b("clear")) {
            clear = tag.func_74767_n("clear");
        }
        if(tag.func_74764_b("handle")) {
            this.handleAngle = tag.func_74760_g("handle");
        }
    }
    
    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        this.writeToItem(tag);
    }
    
    /**
     * The colour is always written; other zero, null and false values are left out. The "items"
     * tag is written only when at least one slot holds a stack.
     */
    public void writeToItem(NBTTagCompound tag) {
        // Slots go into this separate compound, which is attached only if some slot was filled.
        NBTTagCompound tags = new NBTTagCompound();
        if(itemRot != 0)
            tag.func_74768_a("itemRot", itemRot);
        if(this.name != null) {
            tag.func_74778_a("name", this.name);
        }
        tag.func_74768_a("red", this.red);
        tag.func_74768_a("green", this.green);
        tag.func_74768_a("blue", this.blue);
        if(this.buffer != 0) {
            tag.func_74768_a("buffer", this.buffer);
        }
        boolean stacks = false;
        for (int i = 0; i < 6; i++) {
            ItemStack stack = this.items[i];
            if (stack != null) {
                NBTTagCompound stackTag = new NBTTagCompound();
                stack.func_77955_b(stackTag);
                tags.func_74782_a("" + i, stackTag);
                stacks = true;
            }
        }
        if (stacks) {
            tag.func_74782_a("items", tags);
        }
        if(clear) {
            tag.func_74757_a("clear", true);
        }
        if(this.handleAngle != 0) {
            tag.func_74776_a("handle", this.handleAngle);
        }
    }
    
    @Override
    public void func_145845_h() {
        this.lastLidAngle = this.lidAngle;
        // Wraps only above 360: 360 becomes 365, then 5, so after the first wrap the value stays
        // between 5 and 360.
        itemRot += 5;
        if(itemRot > 360)
            itemRot -= 360;
        // Plays the open sound only while the lid is fully shut. The lid moves off 0 in the same
        // tick, so it plays once per opening from closed.
        if(this.viewers > 0 && this.lidAngle == 0F) {
            this.field_145850_b.func_72908_a(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, "random.chestopen", 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
        // Moves the lid only when it has room to go: closing while above 0, or opening while below
        // 1.
        if (this.viewers == 0 && this.lidAngle > 0.0F || this.viewers > 0 && this.lidAngle < 1.0F) {
            float previousAngle = this.lidAngle;
            if (this.viewers > 0) {
                // Steps of 0.1, so a full swing takes about ten ticks.
                this.lidAngle += 0.1F;
            } else {
                this.lidAngle -= 0.1F;
            }
            if (this.lidAngle > 1.0F) {
                this.lidAngle = 1.0F;
            }
            float threshold = 0.5F;
            // The close sound plays on the tick the lid falls from 0.5 or above to below 0.5.
            if (this.lidAngle < threshold && previousAngle >= threshold) {
                this.field_145850_b.func_72908_a(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D, "random.chestclosed", 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
            // Clamped after the sound check, so a lid stepping below zero still compared against
            // 0.5 first.
            if (this.lidAngle < 0.0F) {
                this.lidAngle = 0.0F;
            }
        }
        this.lastHandleAngle = this.handleAngle;
        if(this.handleAngle < 1F) {
            // Steps of 0.05 take about twenty ticks to reach 1, after which the handle stays put.
            this.handleAngle += 0.05F;
            if(this.handleAngle > 1F) {
                this.handleAngle = 1F;
            }
        }
    }
    
    @Override
    public int func_70302_i_() {
        return 6;
    }
    
    @Override
    public ItemStack func_70301_a(int slot) {
        return this.items[slot];
    }
    
    @Override
    public ItemStack func_70298_a(int slot, int count) {
        if (this.items[slot] != null) {
            // When the request covers the whole stack, the stack itself is returned and the slot
            // emptied.
            if (this.items[slot].field_77994_a <= count) {
                ItemStack stack = this.items[slot];
                this.items[slot] = null;
                return stack;
            } else {
                ItemStack stack = this.items[slot].func_77979_a(count);
                // Clears the slot if splitting left a stack of size 0.
                if (this.items[slot].field_77994_a == 0) {
                    this.items[slot] = null;
                }
                return stack;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Removes and returns the whole slot, or null if it is empty.
        if (this.items[slot] != null) {
            ItemStack stack = this.items[slot];
            this.items[slot] = null;
            return stack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.items[slot] = stack;
        // Stacks larger than 64 are cut down to 64 in place.
        if (this.items[slot] != null && this.items[slot].field_77994_a > this.func_70297_j_()) {
            this.items[slot].field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while this object is still the tile at its position and the player is within
        // 8 blocks (squared distance 64).
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
        // Resets a negative count before counting this viewer, since func_70305_f does not check
        // for a floor.
        if (this.viewers < 0) {
            this.viewers = 0;
        }
        ++this.viewers;
        // Sends the new count as event type 1 through the world; BlockCooler.func_149696_a hands
        // it back to func_145842_c.
        this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.viewers);
    }

    @Override
    public void func_70305_f() {
        --this.viewers;
        this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.viewers);
    }
    
    @Override
    public boolean func_145842_c(int type, int value) {
        // Type 1 overwrites the viewer count with the sent value; other types go to the
        // superclass.
        if(type == 1) {
            this.viewers = value;
            return true;
        } else {
            return super.func_145842_c(type, value);
        }
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        if (stack != null && stack.func_77973_b() != null) {
            // Only food items are accepted, for every slot.
            return stack.func_77973_b() instanceof ItemFood;
        } else {
            return false;
        }
    }
    
    /**
     * Shared empty array: no side exposes any slot, and automated insertion and extraction are
     * both refused below.
     */
    private static final int[] noSlots = new int[0];

    @Override
    public int[] func_94128_d(int sideIndex) {
        return noSlots;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return false;
    }
    
    @Override
    public Packet func_145844_m() {
        // The packet carries the same data as a save, and onDataPacket reads it back through
        // readFromItem.
        NBTTagCompound tag = new NBTTagCompound();
        this.writeToItem(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
    }
    
    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
        this.readFromItem(packet.func_148857_g());
    }
    
    public ItemStack[] getInventory() {
        // Returns the backing array itself, so writes to it change the tile's slots directly.
        return items;
    }
    
    @Override
    public String func_145825_b() {
        // Without a custom name, a fixed localisation key is returned.
        return name == null ? "gud_cooler:inv.cooler.name" : name;
    }
    
    @Override
    public boolean func_145818_k_() {
        // Reports a custom name only when a "name" was read in.
        return name != null;
    }
}
