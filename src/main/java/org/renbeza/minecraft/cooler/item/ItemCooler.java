/*
 * Carries a cooler's contents and colour in its item tag, lists them in the tooltip, restores them
 * into a fresh TileCooler on placement, and feeds the holding player from them. Feeding runs in
 * two stages: the hunger points held under "buffer" are poured into the food level first, and only
 * once the buffer is gone is one item taken from the "items" compound, keys "0" to "5", to top up
 * saturation and refill the buffer. The damage value is kept equal to a packing of the colour
 * tags.
 */
package org.renbeza.minecraft.cooler.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.FoodStats;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;

public class ItemCooler extends ItemBlock{

	public ItemCooler(Block block){
		super(block);

		this.func_77627_a(true);
	}

	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced)
    {
        // Untagged stacks add nothing; each key is checked on its own, so a partial tag lists only
        // what it has.
        if(!stack.func_77942_o()){
        	return;
        }
        NBTTagCompound tag = stack.field_77990_d;
        if(tag.func_74764_b("buffer")){
        	info.add(I18n.func_135052_a("gud_cooler.tooltip.buffer") + ": " + tag.func_74762_e("buffer"));
        }
        if(tag.func_74764_b("items")){
        	NBTTagCompound tags = tag.func_74775_l("items");
        	for(int i = 0; i < 6; i++){
        		if(tags.func_74764_b("" + i)){
        			ItemStack item = ItemStack.func_77949_a(tags.func_74775_l("" + i));
        			// The count suffix appears only when the count isn't 1, e.g. " x3".
        			info.add(StatCollector.func_74838_a(item.func_77977_a() + ".name") + (item.field_77994_a != 1 ? " x" + item.field_77994_a : ""));
        		}
        	}
        }
        if(tag.func_74764_b("red") || tag.func_74764_b("green") || tag.func_74764_b("blue")){
        	info.add(I18n.func_135052_a("gud_cooler.tooltip.coloured"));
        }
        if(tag.func_74764_b("clear") && tag.func_74767_n("clear")){
        	info.add(I18n.func_135052_a("gud_cooler.tooltip.clear"));
        }
    }

	@Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata){
		boolean placed = super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);

		// Only a successful placement of a tagged stack replaces the tile with one filled from the
		// tag.
		if(placed){
			if(stack.func_77942_o()){
				TileCooler tile = new TileCooler();
				tile.readFromItem(stack.field_77990_d);
				world.func_147455_a(x, y, z, tile);
			}
		}

		return placed;
	}

	@Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected){
		// An untagged stack gets an empty tag and the call ends, so later calls find one.
		if(!stack.func_77942_o()){
			stack.field_77990_d = new NBTTagCompound();
			return;
		}
		if(!(entity instanceof EntityPlayer)){
			return;
		}

		NBTTagCompound tag = stack.field_77990_d;

		// Damage value encodes the colour (and the clear flag) for rendering. A missing colour key
		// is 255, as TileCooler.readFromItem leaves it, so a crafted cooler stays white.
		int correctColor = (tag.func_74767_n("clear") ? 0x1000000 : 0) + ((tag.func_74764_b("red") ? tag.func_74762_e("red") : 255) & 0xFF) + (((tag.func_74764_b("green") ? tag.func_74762_e("green") : 255) & 0xFF) << 8) + (((tag.func_74764_b("blue") ? tag.func_74762_e("blue") : 255) & 0xFF) << 16);

		// Example: clear with red 255, green 0, blue 128 packs to 0x1000000 + 0xFF + 0x800000 =
		// 0x18000FF.
		if(stack.func_77960_j() != correctColor){
			stack.func_77964_b(correctColor);
		}

		EntityPlayer player = (EntityPlayer)entity;
		FoodStats food = player.func_71024_bL();

		// Feed the player from the stored food buffer, keeping whatever doesn't fit
		if(food.func_75121_c()){
			int buffer = tag.func_74762_e("buffer");

			if(buffer != 0){
				int foodLevel = food.func_75116_a();

				// Level 14 with buffer 5 becomes 19 and empties it; with buffer 10 the level caps
				// at 20 and 4 stays buffered.
				if(foodLevel + buffer <= 20){
					food.func_75114_a(foodLevel + buffer);
					buffer = 0;
				}else{
					buffer -= 20 - foodLevel;
					food.func_75114_a(20);
				}

				// A spent buffer is removed, not stored as 0, since the checks below test for the
				// key.
				if(buffer != 0){
					tag.func_74768_a("buffer", buffer);
				}else{
					tag.func_82580_o("buffer");
				}
			}
		}

		// No item is eaten without items, at a func_75115_e of 20 or more while func_75121_c is
		// false, or while hunger is still buffered, so at most one goes per call.
		if(!tag.func_74764_b("items"))
			return;

		if(food.func_75115_e() >= 20f && !food.func_75121_c())
			return;

		if(tag.func_74764_b("buffer"))
			return;

		NBTTagCompound itemTags = tag.func_74775_l("items");

        ItemStack foodStack = null;

        int i;

        // The first filled key from 0 up is used, and i keeps it for writing the stack back.
        for(i = 0; i < 6; i++){
        	if(itemTags.func_74764_b("" + i)){
        		foodStack = ItemStack.func_77949_a(itemTags.func_74775_l("" + i));
        		break;
        	}
        }

        ItemFood foodItem = (ItemFood)foodStack.func_77973_b();

        int foodLevel = foodItem.func_150905_g(foodStack);
        // Saturation gained is the item's modifier times its hunger value times 2, e.g. 0.6 × 8 ×
        // 2 = 9.6.
        float satLevel = foodItem.func_150906_h(foodStack) * foodLevel * 2f;

        // Eat one item from the cooler: saturation is topped up, hunger goes into the buffer
        if((int)(food.func_75115_e() + satLevel) <= 20){
        	food.func_75119_b(20f);
        	tag.func_74768_a("buffer", foodLevel);
        	foodStack.field_77994_a--;
        	if(foodStack.field_77994_a == 0){
        		foodStack = null;
            }
            world.func_72956_a(entity, "random.burp", 0.5f, world.field_73012_v.nextFloat() * 0.1f + 0.9f);
        }
        if(foodStack != null){
            NBTTagCompound stackTag = new NBTTagCompound();
            foodStack.func_77955_b(stackTag);
            itemTags.func_74782_a("" + i, stackTag);
        }else{
            itemTags.func_82580_o("" + i);
        }
        // An empty items compound is dropped so the early return above ends later calls.
        if(itemTags.func_82582_d()){
        	tag.func_82580_o("items");
        }else{
        	tag.func_74782_a("items", itemTags);
        }
        // Saturation may never exceed the food level
        if(food.func_75116_a() < food.func_75115_e()){
        	food.func_75119_b(food.func_75116_a());
        }
	}
}
