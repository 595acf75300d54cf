package org.renbeza.minecraft.cooler.gui.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A cooler slot: it takes only what the cooler's own check allows (food).
 */
public class FoodSlot extends Slot {
	public FoodSlot(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
	}
}
