/*
 * Registers the super pearl item at pre-initialization with a shaped recipe: an ender eye in the
 * center, ender pearls on the four sides, corners empty.
 */
package org.renbeza.minecraft.superpearl;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.renbeza.minecraft.superpearl.item.ItemSuperPearl;

@Mod(modid = "gud_superpearl")
public class SuperPearl {
    @Mod.EventHandler
    public void preInit(final FMLPreInitializationEvent event){
        final ItemSuperPearl item = new ItemSuperPearl();
        GameRegistry.registerItem(item, "gud_superpearl_superpearl");
        GameRegistry.addRecipe(new ItemStack(item),
            " P ",
            "PEP",
            " P ",
            'P', Item.field_150901_e.func_82594_a("ender_pearl"),
            'E', Item.field_150901_e.func_82594_a("ender_eye")
        );
    }
}
