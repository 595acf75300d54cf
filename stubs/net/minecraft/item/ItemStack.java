// Stand-in for Minecraft 1.7.10's ItemStack: an item, a count, a damage and a tag, copied and saved whole.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Saving writes the item's registered name and int Count and Damage, unlike Minecraft, which
 * writes a numeric id, a byte Count and a short Damage.
 */
public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int damage) {
		this(Item.func_150898_a(block), count, damage);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.field_77994_a = count;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public String func_77977_a() {
		return item.func_77667_c(this);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		copy.field_77990_d = field_77990_d == null ? null : field_77990_d.copy();
		return copy;
	}

	public ItemStack func_77979_a(int count) {
		ItemStack split = func_77946_l();
		split.field_77994_a = count;
		field_77994_a -= count;
		return split;
	}

	public void func_77663_a(World world, Entity entity, int slot, boolean selected) {
		item.func_77663_a(this, world, entity, slot, selected);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74778_a("id", Item.field_150901_e.nameOf(item));
		tag.func_74768_a("Count", field_77994_a);
		tag.func_74768_a("Damage", damage);
		if (field_77990_d != null) {
			tag.func_74782_a("tag", field_77990_d);
		}
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack((Item) Item.field_150901_e.func_82594_a(tag.func_74779_i("id")), tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
		stack.field_77990_d = tag.func_74764_b("tag") ? tag.func_74775_l("tag") : null;
		return stack;
	}

	/** Same item, damage and tag (the count aside). */
	public boolean stacksWith(ItemStack other) {
		return other != null && item == other.item && damage == other.damage && String.valueOf(field_77990_d).equals(String.valueOf(other.field_77990_d));
	}

	@Override
	public String toString() {
		return Item.field_150901_e.nameOf(item) + " x" + field_77994_a + " damage " + damage + (field_77990_d == null ? "" : " tag " + field_77990_d);
	}
}
