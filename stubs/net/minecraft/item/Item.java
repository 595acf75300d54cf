// Stand-in for Minecraft 1.7.10's Item: the registry, the setters the mods call and the hooks the game calls, with plain defaults.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

/**
 * Icon registration does nothing here and leaves field_77791_bV unset, unlike Minecraft, which
 * registers the item's icon name into it.
 */
public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	protected IIcon field_77791_bV;
	public String name;
	public CreativeTabs tab;
	public int maxStackSize = 64;
	public int maxDamage;
	public boolean hasSubtypes;

	public static Item func_150898_a(Block block) {
		return (Item) field_150901_e.func_82594_a(Block.field_149771_c.nameOf(block));
	}

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public String func_77667_c(ItemStack stack) {
		return "item." + name;
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		return this;
	}

	public Item func_77627_a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public void func_94581_a(IIconRegister iconRegister) {
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void func_150895_a(Item item, CreativeTabs tab, List items) {
		items.add(new ItemStack(item, 1, 0));
	}
}
