/*
 * An item that stores up to 2048 ender pearls as an NBT "pearls" count, with a "suck" flag
 * choosing its mode. While suck is set, func_77663_a pulls pearls from a player's inventory, and
 * on every call it writes 2049 minus the count through func_77964_b. In func_77659_a, a passing
 * func_70093_af check flips the flag; otherwise the item throws a pearl in suck mode or drops one
 * as an item in the other mode.
 */
package org.renbeza.minecraft.superpearl.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemSuperPearl extends Item {
    public ItemSuperPearl(){
        func_77655_b("gud_superpearl_superpearl");
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78026_f);
        // 2049 matches the values 1 to 2049 written in func_77663_a, one per count from 2048 down
        // to 0.
        func_77656_e(2049);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(final IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("gud_superpearl:superpearl");
    }

    @Override
    public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean selected) {
        // Only a player's inventory is pulled from, so other holders change nothing.
        if(!(entity instanceof EntityPlayer)){
            return;
        }
        
        final EntityPlayer player = (EntityPlayer)entity;
        
        // A missing tag reads as 0 pearls and suck false, and is attached to the stack at the end.
        NBTTagCompound tag = stack.field_77990_d;
        if(tag == null){
            tag = new NBTTagCompound();
        }
        
        int pearls;
        // Removes one pearl per step while the inventory still has one, the count is below 2048
        // and suck is set; e.g. 2046 stored and 5 held stops after 2, at 2048.
        for(pearls = tag.func_74762_e("pearls"); player.field_71071_by.func_146028_b((Item)Item.field_150901_e.func_82594_a("ender_pearl")) && pearls < 2048 && tag.func_74767_n("suck"); pearls ++){
            player.field_71071_by.func_146026_a((Item)Item.field_150901_e.func_82594_a("ender_pearl"));
        }
        // Runs even without suck, so 0 pearls gives 2049 and a full 2048 gives 1.
        stack.func_77964_b(2049 - pearls);
        
        tag.func_74768_a("pearls", pearls);
        stack.field_77990_d = tag;
    }

    @Override
    public void func_77624_a(final ItemStack stack, final EntityPlayer player, final List info, final boolean advanced) {
        // Shows the raw count and a localized line for the suck state; a stack without a tag shows
        // nothing.
        if(stack.field_77990_d != null){
            info.add("" + stack.field_77990_d.func_74762_e("pearls"));
            info.add(I18n.func_135052_a(stack.field_77990_d.func_74767_n("suck") ? "gud_superpearl.tooltip.suck" : "gud_superpearl.tooltip.notsuck"));
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, final World world, final EntityPlayer player) {
        // Returns early when world.field_72995_K is set, so counts change and entities spawn only
        // when it is false.
        if(world.field_72995_K){
            return stack;
        }
        
        if(stack.field_77990_d == null){
            stack.field_77990_d = new NBTTagCompound();
        }
        
        if(player.func_70093_af()){
            stack.field_77990_d.func_74757_a("suck", !stack.field_77990_d.func_74767_n("suck"));
        }else if(stack.field_77990_d.func_74767_n("suck")){
            // Players with field_75098_d set throw without spending stored pearls, even at zero.
            if(player.field_71075_bZ.field_75098_d || stack.field_77990_d.func_74762_e("pearls") > 0){
                if(!player.field_71075_bZ.field_75098_d){
                    stack.field_77990_d.func_74768_a("pearls", stack.field_77990_d.func_74762_e("pearls") - 1);
                }
                final EntityEnderPearl pearl = new EntityEnderPearl(world, player);
                world.func_72838_d(pearl);
            }
        }else{
            // Drops one real pearl at the player's position and subtracts one; players with
            // field_75098_d set get nothing here.
            if(!player.field_71075_bZ.field_75098_d && stack.field_77990_d.func_74762_e("pearls") > 0){
                final EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack((Item)Item.field_150901_e.func_82594_a("ender_pearl"), 1, 0));
                item.field_145804_b = 0;
                world.func_72838_d(item);
                stack.field_77990_d.func_74768_a("pearls", stack.field_77990_d.func_74762_e("pearls") - 1);
            }
        }
        
        return stack;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_150895_a(final Item item, final CreativeTabs tab, final List items) {
        // Builds an empty and a full variant; the first is copied before the shared tag changes,
        // so it keeps count 0.
        final NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("pearls", 0);
        final ItemStack stack = new ItemStack(this, 1, 2049);
        stack.field_77990_d = tag;
        items.add(stack.func_77946_l());
        tag.func_74768_a("pearls", 2048);
        stack.func_77964_b(1);
        items.add(stack);
    }
}
