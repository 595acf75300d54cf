// Stand-in for Forge 1.7.10 (FML): registers blocks, items, tile entity ids and shaped 3x3 recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	/** Each recipe: its output, then the item wanted in each of the nine cells (null for empty). */
	private static final List<Object[]> recipes = new ArrayList<Object[]>();

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		Block.field_149771_c.put(name, block);
		try {
			registerItem(itemClass.getConstructor(Block.class).newInstance(block), name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return block;
	}

	public static void registerItem(Item item, String name) {
		Item.field_150901_e.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		TileEntity.ids.put(id, tileClass);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		int rows = 0;
		while (params[rows] instanceof String) {
			rows++;
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (int i = rows; i < params.length; i += 2) {
			keys.put((Character) params[i], params[i + 1] instanceof Block ? Item.func_150898_a((Block) params[i + 1]) : params[i + 1]);
		}
		Object[] cells = new Object[9];
		for (int row = 0; row < rows; row++) {
			String pattern = (String) params[row];
			for (int column = 0; column < pattern.length(); column++) {
				cells[row * 3 + column] = keys.get(pattern.charAt(column));
			}
		}
		recipes.add(new Object[] {output, cells});
	}

	/** The first recipe whose cells hold exactly the grid's items, as a copy of its output, or null. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Object[] recipe : recipes) {
			Object[] cells = (Object[]) recipe[1];
			boolean match = true;
			for (int i = 0; i < 9; i++) {
				match &= cells[i] == (grid[i] == null ? null : grid[i].func_77973_b());
			}
			if (match) {
				return ((ItemStack) recipe[0]).func_77946_l();
			}
		}
		return null;
	}
}
