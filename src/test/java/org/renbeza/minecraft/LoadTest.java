/*
 * Loads the mods once for the class and checks the load report, the default config file, the
 * registrations, the normal recipes and both creative tabs.
 */
package org.renbeza.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.renbeza.minecraft.cooler.block.BlockCooler;
import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.item.ItemCooler;

public class LoadTest {
	private static final File CONFIG = new File("config/exampledev/cooler.cfg");
	private static Game game;

	@BeforeClass
	public static void load() throws Exception {
		// Deleting the config first makes loading write the default one checked below, provided
		// this Game is the JVM's first.
		CONFIG.delete();
		game = new Game();
	}

	@Test
	public void loadingWritesTheConfigAndRegistersTheCooler() throws Exception {
		assertTrue(Game.loaded.contains("loaded mod gud_cooler\n"));
		String config = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
		assertTrue(config, config.contains("misc {\n    # Crafting recipie:\n    #   0: Normal\n    #   1: Hard\n    I:crafting=0\n}"));
		assertTrue(Block.func_149684_b("gud_cooler_cooler") instanceof BlockCooler);
		assertTrue(Item.field_150901_e.func_82594_a("gud_cooler_cooler") instanceof ItemCooler);
		assertEquals(TileCooler.class, TileEntity.ids.get("gud_cooler_tile_cooler"));
	}

	@Test
	public void snowGivesTheWhiteCoolerAndIceTheClearOne() {
		assertTrue(game.run("craft snowball snow snowball snow chest snow snowball snow snowball").contains("crafted gud_cooler_cooler x1 damage 16777215 tag {}"));
		// 33554431 is 16777215 (white) plus the 16777216 clear bit, matching the {clear=true} tag.
		assertTrue(game.run("craft snowball ice snowball ice chest ice snowball ice snowball").contains("crafted gud_cooler_cooler x1 damage 33554431 tag {clear=true}"));
	}

	@Test
	public void theFoodTabListsBothCoolers() {
		assertEquals("0: gud_cooler_cooler x1 damage 16777215 tag {}\n1: gud_cooler_cooler x1 damage 33554431 tag {clear=true}\n", game.run("creative food"));
	}

	@Test
	public void theSuperpearlLoadsCraftsAndFindsItsIcon() {
		assertTrue(Game.loaded.contains("loaded mod gud_superpearl\n"));
		// Any "missing" in the load report fails the test, with the whole report as the message.
		assertFalse(Game.loaded, Game.loaded.contains("missing"));
		// Each "-" is an empty grid cell.
		assertTrue(game.run("craft - ender_pearl - ender_pearl ender_eye ender_pearl - ender_pearl -").contains("crafted gud_superpearl_superpearl x1 damage 0"));
	}

	@Test
	public void theMiscTabListsAnEmptyAndAFullSuperpearl() {
		// The damage is 2049 minus the stored pearls: 2049 with none and 1 with 2048.
		assertEquals("0: gud_superpearl_superpearl x1 damage 2049 tag {pearls=0}\n1: gud_superpearl_superpearl x1 damage 1 tag {pearls=2048}\n", game.run("creative misc"));
	}
}
