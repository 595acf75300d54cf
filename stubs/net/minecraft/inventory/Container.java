// Stand-in for Minecraft 1.7.10's Container: the slots of an open screen, and moving stacks between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	@SuppressWarnings("rawtypes")
	public List field_75151_b = new ArrayList<Slot>();

	@SuppressWarnings("unchecked")
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public void func_75134_a(EntityPlayer player) {
	}

	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}

	/** Tops up equal stacks in [from, to), then fills the first empty slot; true when anything moved. */
	protected boolean func_75135_a(ItemStack stack, int from, int to, boolean backwards) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
			for (int n = 0; n < to - from && stack.field_77994_a > 0; n++) {
				Slot slot = (Slot) field_75151_b.get(backwards ? to - 1 - n : from + n);
				ItemStack there = slot.func_75211_c();
				int limit = Math.min(stack.func_77973_b().maxStackSize, slot.field_75224_c.func_70297_j_());
				if (pass == 0 && stack.stacksWith(there) && there.field_77994_a < limit) {
					int move = Math.min(stack.field_77994_a, limit - there.field_77994_a);
					there.field_77994_a += move;
					stack.field_77994_a -= move;
					moved = true;
				} else if (pass == 1 && there == null) {
					slot.func_75215_d(stack.func_77979_a(stack.field_77994_a));
					return true;
				}
			}
		}
		return moved;
	}
}
