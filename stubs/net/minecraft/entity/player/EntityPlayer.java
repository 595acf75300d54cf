// Stand-in for Minecraft 1.7.10's EntityPlayer: inventory, creative flag, food, sneaking and the open container or screen.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final FoodStats food = new FoodStats();
	public boolean sneaking;
	public Container field_71070_bA;

	public EntityPlayer(World world) {
		super(world);
	}

	public FoodStats func_71024_bL() {
		return food;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70301_a(field_71071_by.field_70461_c);
	}

	/** On a server world the server element becomes the open container; on a client world the client element the open screen. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.handlers.get(mod);
		if (world.field_72995_K) {
			Minecraft.func_71410_x().open((GuiContainer) handler.getClientGuiElement(id, this, world, x, y, z));
		} else {
			field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		}
	}
}
