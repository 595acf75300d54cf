// Stand-in for Minecraft 1.7.10's ItemBlock: the item that places its block and lists the block's creative entries.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * placeBlockAt never calls the block's post-placement hook, which Forge's version calls after
 * func_149689_a.
 */
public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
		func_77637_a(block.tab);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void func_150895_a(Item item, CreativeTabs tab, List items) {
		field_150939_a.func_149666_a(item, tab, items);
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		world.setBlock(x, y, z, field_150939_a, metadata);
		if (world.func_147439_a(x, y, z) != field_150939_a) {
			return false;
		}
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}
}
