/*
 * Checks the cooler mod end to end by feeding text commands to Game and reading the printed
 * output, the server and client tiles through game.tile(true or false, ...) and the player's
 * items. Most tests start from Game.filledCooler, so their expected numbers (colour 179, 49, 44,
 * five bread, the clear flag) come from that setup.
 */
package org.renbeza.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;
import org.renbeza.minecraft.cooler.block.BlockCooler;
import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.gui.GuiCooler;
import org.renbeza.minecraft.cooler.gui.container.ContainerCooler;

/**
 * RED works out as 179 + 49 * 256 + 44 * 65536 = 2896307, plus the 16777216 bit, giving 19673523,
 * which the tests compare with the cooler item's damage.
 */
public class CoolerTest {
	/** The filled cooler's colour (179, 49, 44) packed with its clear bit. */
	private static final int RED = 16777216 + 179 + (49 << 8) + (44 << 16);
	/**
	 * The %s is empty for a broken cooler's drop and "handle=1.0, " for a picked block; it sits
	 * between green and itemRot, where that entry is printed.
	 */
	private static final String RED_TAG = "{blue=44, clear=true, green=49, %sitemRot=105, items={0={Count=5, Damage=0, id=bread}}, red=179}";

	@Test
	public void placingTurnsTheCoolerByTheYawAndNeedsAFreePlace() throws Exception {
		Game game = new Game();
		// Yaw 90 gives meta 2 with the box narrow along x (0.28125 to 0.71875) and long along z;
		// yaw 0 gives meta 3, the same box turned a quarter.
		assertTrue(game.run("give gud_cooler_cooler", "tp 0 64 0 90", "place 2 64 0").contains("placed meta 2 bounds [0.28125, 0.0, 0.0625, 0.71875, 0.6875, 0.9375]"));
		assertTrue(game.run("give gud_cooler_cooler", "tp 0 64 0 0", "place 2 64 1").contains("placed meta 3 bounds [0.0625, 0.0, 0.28125, 0.9375, 0.6875, 0.71875]"));
		assertTrue(game.run("give gud_cooler_cooler", "place 2 64 1").contains("can't place there"));
	}

	@Test
	public void theOpenCoolerTakesFoodOnlyAndShiftClicksBothWays() throws Exception {
		Game game = new Game();
		game.run("give gud_cooler_cooler", "give bread 3", "give snowball", "place 0 64 2", "use 0 64 2");
		assertTrue(game.main.player.field_71070_bA instanceof ContainerCooler);
		assertTrue(Minecraft.func_71410_x().screen instanceof GuiCooler);
		assertTrue(game.run("select 2", "put 0").contains("slot 0 refuses snowball"));
		// Since container slot 41 matches inventory slot 8 below, slot 35 is inventory slot 2, the
		// snowball, which the cooler won't take.
		assertTrue(game.run("shift 35").contains("nothing moved"));
		game.run("select 1", "put 0", "shift 0");
		// Shift-clicking cooler slot 0 sends the three bread to inventory slot 8, not back to the
		// emptied slot 1.
		assertNull(game.tile(true, 0, 64, 2).func_70301_a(0));
		assertEquals(3, game.main.player.field_71071_by.func_70301_a(8).field_77994_a);
		game.run("shift 41");
		assertEquals(3, game.tile(false, 0, 64, 2).func_70301_a(0).field_77994_a);
		game.run("close");
		assertNull(game.main.player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().screen);
	}

	@Test
	public void theLidFollowsItsViewersOnBothSidesAndTheHandleSwingsUp() throws Exception {
		Game game = new Game();
		// These numbers show itemRot growing by 5 a tick: 10 ticks give 50 here, and the 21 ticks
		// before breaking give the itemRot=105 in RED_TAG.
		game.run("give gud_cooler_cooler", "place 0 64 2", "tick 10");
		TileCooler server = game.tile(true, 0, 64, 2);
		assertEquals(0.5F, server.handleAngle, 0.001F);
		assertEquals(50, server.itemRot);
		// A viewer on the server only: the client hears of it through block event 1.
		server.func_70295_k_();
		// Ten ticks take the client lid fully open (1) and the server handle to 1, against 0.5
		// while nobody looks.
		assertTrue(game.run("tick 10").contains("sound random.chestopen"));
		assertEquals(1F, game.tile(false, 0, 64, 2).lidAngle, 0.001F);
		assertEquals(1F, server.handleAngle, 0.001F);
		server.func_70305_f();
		assertTrue(game.run("tick 10").contains("sound random.chestclosed"));
		assertEquals(0F, server.lidAngle, 0.001F);
		assertEquals(0F, game.tile(false, 0, 64, 2).lidAngle, 0.001F);
	}

	@Test
	public void aDyeRecoloursBothSidesAndOpensNothing() throws Exception {
		Game game = new Game();
		game.run("give dye 1 4", "give gud_cooler_cooler", "select 1", "place 0 64 2", "select 0", "use 0 64 2");
		for (boolean server : new boolean[] {true, false}) {
			TileCooler tile = game.tile(server, 0, 64, 2);
			// Packing the channels as 0xRRGGBB lets one compare cover red, green and blue on each
			// side.
			assertEquals(0x253192, tile.red << 16 | tile.green << 8 | tile.blue);
		}
		assertNull(game.main.player.field_71070_bA);
		assertNull(Minecraft.func_71410_x().screen);
	}

	@Test
	public void breakingDropsTheCoolerWithItsContentsTowardsThePlayer() throws Exception {
		Game game = new Game();
		game.filledCooler();
		// After these ticks the first server entity is the cooler's drop.
		game.run("tick 21", "break 0 64 2");
		EntityItem drop = (EntityItem) game.main.server.entities.get(0);
		assertEquals(String.format(RED_TAG, ""), drop.func_92059_d().field_77990_d.toString());
		assertEquals(RED, drop.func_92059_d().func_77960_j());
		// The drop's motion is minus a tenth of its position on each axis, pointing back towards
		// the origin: a drop at z 2.5 would get -0.25.
		assertEquals(-drop.field_70165_t / 10, drop.field_70159_w, 1e-9);
		assertEquals(-drop.field_70161_v / 10, drop.field_70179_y, 1e-9);
		// The dropped cooler goes down again with its contents, colour and clear flag, its handle down.
		game.run("tick 5", "tp 0 64 2", "pickup", "place 3 64 2");
		TileCooler placed = game.tile(true, 3, 64, 2);
		assertEquals(179, placed.red);
		assertTrue(placed.clear);
		assertEquals(5, placed.func_70301_a(0).field_77994_a);
		assertEquals(0F, placed.handleAngle, 0F);
	}

	@Test
	public void noDropWhenACreativePlayerBreaksItNorWithoutTileDropsAndNoNudgeFromAfar() throws Exception {
		Game game = new Game();
		// Three coolers for three placements: a creative break drops nothing, nor does a survival
		// break with doTileDrops off.
		game.run("give gud_cooler_cooler 3", "gamemode creative", "place 0 64 2", "break 0 64 2");
		game.run("gamemode survival", "place 0 64 2", "gamerule doTileDrops false", "break 0 64 2");
		assertTrue(game.main.server.entities.isEmpty());
		// From 0 64 -4, six blocks from the cooler, the drop gets no x push.
		game.run("gamerule doTileDrops true", "place 0 64 2", "tp 0 64 -4", "break 0 64 2");
		assertEquals(0, ((EntityItem) game.main.server.entities.get(0)).field_70159_w, 0);
	}

	@Test
	public void aCoolerThatCannotStayDropsEvenNearACreativePlayer() throws Exception {
		Game game = new Game();
		game.run("gamemode creative");
		// With the stay check always false, the neighbour update removes the block and drops an
		// item even though the player is in creative.
		BlockCooler loose = new BlockCooler() {
			@Override
			public boolean func_149718_j(World world, int x, int y, int z) {
				return false;
			}
		};
		game.main.server.setBlock(0, 64, 2, loose, 0);
		loose.func_149695_a(game.main.server, 0, 64, 2, null);
		assertNull(game.main.server.func_147439_a(0, 64, 2));
		assertEquals(1, game.main.server.entities.size());
	}

	@Test
	public void pickBlockCarriesAllTheTileData() throws Exception {
		Game game = new Game();
		game.filledCooler();
		String out = game.run("tick 21", "gamemode creative", "pick 0 64 2");
		// Passing out as the message shows the whole output on failure; this tag holds handle=1.0,
		// which the broken cooler's drop lacks.
		assertTrue(out, out.contains("picked gud_cooler_cooler x1 damage " + RED + " tag " + String.format(RED_TAG, "handle=1.0, ")));
	}

	@Test
	public void aCarriedCoolerFeedsAHungryPlayerAndKeepsWhatDoesNotFit() throws Exception {
		Game game = new Game();
		game.filledCooler();
		// Takes a filled copy, then in survival sets food to 10 with no saturation, so the carried
		// cooler feeds the player on the next tick.
		game.run("gamemode creative", "pick 0 64 2", "gamemode survival", "food 10 0");
		ItemStack cooler = game.main.player.func_70694_bm();
		// Zeroing the damage shows the tick writes the colour back from the tag, as the RED check
		// below confirms.
		cooler.func_77964_b(0);
		assertTrue(game.run("tick").contains("sound random.burp"));
		assertEquals(RED, cooler.func_77960_j());
		// One bread leaves the stored stack (5 to 4) and a buffer of 5 is kept in the tag.
		assertTrue(game.run("inv").contains("food 10 saturation 10.0"));
		NBTTagCompound tag = cooler.field_77990_d;
		assertEquals(5, tag.func_74762_e("buffer"));
		assertEquals(4, tag.func_74775_l("items").func_74775_l("0").func_74762_e("Count"));
		assertEquals("Cooler\n  Food buffer: 5\n  Bread x4\n  Coloured\n  Clear\n", game.run("tooltip"));
		// Only two of the five fit into a level of 18: the buffer keeps three, and nothing more is eaten.
		game.run("food 18 10", "tick");
		assertEquals(20, game.main.player.func_71024_bL().func_75116_a());
		assertEquals(3, tag.func_74762_e("buffer"));
		assertEquals(4, tag.func_74775_l("items").func_74775_l("0").func_74762_e("Count"));
		// A crafted cooler's tag has no colour: it stays white while carried.
		game.run("creative food 0", "tick 2");
		assertTrue(game.run("inv").contains("gud_cooler_cooler x1 damage 16777215 tag {}"));
	}

	@Test
	public void aReloadedWorldKeepsTheCoolerAndTheClientFollows() throws Exception {
		Game game = new Game();
		game.filledCooler();
		TileCooler before = game.tile(true, 0, 64, 2);
		// Changed on the server tile only, so the client can read 0 after the reload only if the
		// reload sends it the saved data.
		before.green = 0;
		assertTrue(game.run("reload").contains("reloaded 1 tiles"));
		for (boolean server : new boolean[] {true, false}) {
			TileCooler after = game.tile(server, 0, 64, 2);
			assertNotSame(before, after);
			assertEquals(179, after.red);
			assertEquals(0, after.green);
			assertTrue(after.clear);
			assertEquals(5, after.func_70301_a(0).field_77994_a);
		}
	}

	@Test
	public void theClientCoolerGetsItsDataFromTheDescriptionPacket() throws Exception {
		Game game = new Game();
		game.filledCooler();
		game.run("gamemode creative", "pick 0 64 2", "place 4 64 2");
		TileCooler client = game.tile(false, 4, 64, 2);
		assertEquals(44, client.blue);
		assertTrue(client.clear);
		assertEquals(5, client.func_70301_a(0).field_77994_a);
	}
}
