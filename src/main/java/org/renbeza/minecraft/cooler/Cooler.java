/*
 * Sets up the cooler during pre-initialisation. It registers the block with its item class, the
 * tile entity and a GUI handler, adds two crafting recipes chosen by a config value, and has the
 * side proxy register renderers. Both recipe outputs carry an NBT tag and a damage value that
 * packs colour and the clear flag the way BlockCooler does. The config is loaded first so
 * "misc.crafting" can be read, and it is saved last, after its comments are set.
 */
package org.renbeza.minecraft.cooler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.config.Configuration;

import org.renbeza.minecraft.cooler.block.BlockCooler;
import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.item.ItemCooler;
import org.renbeza.minecraft.cooler.proxy.Proxy;

@Mod(modid = "gud_cooler")
public class Cooler {
    /**
     * Set by the mod loader; BlockCooler passes it to openGui so the GUI handler registered below
     * serves GUI id 0.
     */
    @Mod.Instance("gud_cooler")
    public static Cooler instance;
    
    /**
     * BlockCooler's render type reads renderId from this proxy, and registerRenders is called at
     * the end of init.
     */
    @SidedProxy(clientSide = "org.renbeza.minecraft.cooler.proxy.ClientProxy", serverSide = "org.renbeza.minecraft.cooler.proxy.Proxy")
    public static Proxy proxy;
    private BlockCooler cooler;

    @Mod.EventHandler
    public void init(FMLPreInitializationEvent event) {
        // The path is relative to the game's working directory, not to the event's suggested
        // config location.
        Configuration config = new Configuration(new File("config/exampledev/cooler.cfg"));
        config.load();
        cooler = new BlockCooler();
        GameRegistry.registerBlock(cooler, ItemCooler.class, "gud_cooler_cooler");
        GameRegistry.registerTileEntity(TileCooler.class, "gud_cooler_tile_cooler");
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        // 16777215 is 255 in each of the three low bytes (white), with bit 24, the clear flag,
        // unset.
        ItemStack coolerStack = new ItemStack(cooler, 1, 16777215);
        coolerStack.field_77990_d = new NBTTagCompound();
		// Only the value 1 selects the hard recipes, and any other value falls to the normal
		// branch. In hard mode the plain cooler needs ice instead of snow, and the clear one needs
		// ice all round with no snowballs.
		if(config.get("misc", "crafting", 0).getInt() == 1) {
			GameRegistry.addRecipe(coolerStack.func_77946_l(), new Object[] {
					"sSs", 
					"ScS", 
					"sSs", 
					's', Item.field_150901_e.func_82594_a("snowball"), 
					'S', Block.func_149684_b("ice"), 
					'c', Block.func_149684_b("chest")
		        });
			coolerStack.field_77990_d.func_74757_a("clear", true);
			// 33554431 is 16777215 plus 16777216: white with bit 24 set, matching the "clear" tag
			// set on the line above.
			coolerStack.func_77964_b(33554431);
	        GameRegistry.addRecipe(coolerStack.func_77946_l(), new Object[] {
					"SSS", 
					"ScS", 
					"SSS", 
					'S', Block.func_149684_b("ice"), 
					'c', Block.func_149684_b("chest")
		        });					        
		} else {
	        GameRegistry.addRecipe(coolerStack.func_77946_l(), new Object[] {
	                "sSs", 
	                "ScS", 
	                "sSs", 
	                's', Item.field_150901_e.func_82594_a("snowball"), 
	                'S', Block.func_149684_b("snow"), 
	                'c', Block.func_149684_b("chest")
	        });
			// As in the hard branch, the stack is marked clear after the plain recipe is added, so
			// the second recipe yields the clear variant.
			coolerStack.field_77990_d.func_74757_a("clear", true);
            coolerStack.func_77964_b(33554431);
	        GameRegistry.addRecipe(coolerStack.func_77946_l(), new Object[] {
	        	"sSs", 
	        	"ScS", 
	        	"sSs", 
	        	's', Item.field_150901_e.func_82594_a("snowball"), 
	        	'S', Block.func_149684_b("ice"), 
	        	'c', Block.func_149684_b("chest")
	        });
		}
        proxy.registerRenders();
        config.addCustomCategoryComment("misc", "Mics settings for the mod");
        // The get call creates the property with default 0 if it is absent, so the saved file
        // always contains it along with this comment.
        config.get("misc", "crafting", 0).comment = "Crafting recipie:\n  0: Normal\n  1: Hard";
        config.save();
    }
}
