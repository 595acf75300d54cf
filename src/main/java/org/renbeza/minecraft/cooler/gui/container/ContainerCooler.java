/*
 * Lays out the slots behind the cooler screen and moves shift-clicked stacks between cooler and
 * player. The six cooler slots come first as indices 0–5, then 27 main and 9 hotbar slots, and the
 * transfer logic relies on that split. The tile's func_70295_k_ runs on construction and
 * func_70305_f on close.
 */
package org.renbeza.minecraft.cooler.gui.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.gui.slot.FoodSlot;

public class ContainerCooler extends Container{

	private TileCooler tile;

	public ContainerCooler(InventoryPlayer playerInv, TileCooler tile){
	    this.tile = tile;

	    tile.func_70295_k_();

	    for(int y = 0; y < 2; ++y) {
            for(int x = 0; x < 3; ++x) {
                // Grid slot x + y * 3 maps to cooler index 0–5, with slots 18 pixels apart.
                this.func_75146_a(new FoodSlot(tile, x + y * 3, 62 + x * 18, 13 + y * 18));
            }
        }

        for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x) {
                // Indices start at 9 since 0–8 are the hotbar row added below.
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 73 + y * 18));
            }
        }

        for(int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 131));
        }
	}

	@Override
    public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}

	@Override
    public void func_75134_a(EntityPlayer player){
		super.func_75134_a(player);
		tile.func_70305_f();
	}

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot)
    {
        ItemStack copy = null;
        Slot slotObj = (Slot) this.field_75151_b.get(slot);

        if (slotObj != null && slotObj.func_75216_d())
        {
            ItemStack stack = slotObj.func_75211_c();
            copy = stack.func_77946_l();

            // Cooler stacks go to slots 6 onward; any other stack goes into the cooler only if it
            // is an ItemFood.
            if (slot < 6)
            {
                if (!this.func_75135_a(stack, 6, this.field_75151_b.size(), true))
                {
                    return null;
                }
            }
            else if (!(stack.func_77973_b() instanceof ItemFood) || !this.func_75135_a(stack, 0, 6, false))
            {
                return null;
            }

            // The merge shrinks stack in place, so an emptied stack is cleared from its slot.
            if (stack.field_77994_a == 0)
            {
                slotObj.func_75215_d(null);
            }
            else
            {
                slotObj.func_75218_e();
            }
        }

        return copy;
    }

}
