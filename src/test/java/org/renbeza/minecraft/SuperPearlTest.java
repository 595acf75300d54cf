/*
 * Exercises the super pearl through Game commands: sneak-use toggles its suck mode, suck pulls
 * ender pearls from the inventory into the pearls tag, and plain use throws or drops a stored
 * pearl. The count is read from the held stack's tag, while the damage follows it.
 */
package org.renbeza.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class SuperPearlTest {
	/**
	 * Sneak on, use to toggle, sneak off again, so later plain uses are not taken as toggles.
	 */
	private static final String SUCK_ON = "sneak use sneak";

	private static int pearls(Game game) {
		return game.main.player.func_70694_bm().field_77990_d.func_74762_e("pearls");
	}

	private static void suckOn(Game game) {
		game.run(SUCK_ON.split(" "));
	}

	@Test
	public void sneakingUseTogglesSuck() throws Exception {
		Game game = new Game();
		assertTrue(game.run("creative misc 0", "sneak", "use").contains("suck=true"));
		// Still sneaking, so the second use toggles suck back off.
		assertTrue(game.run("use").contains("suck=false"));
		assertTrue(game.main.server.entities.isEmpty());
	}

	@Test
	public void suckTakesCarriedPearlsUpTo2048() throws Exception {
		Game game = new Game();
		game.run("creative misc 0");
		suckOn(game);
		game.run("give ender_pearl 10", "tick");
		assertEquals(10, pearls(game));
		// 2049 - 10 = 2039: the damage falls as pearls are stored, and inventory slot 1 is left
		// empty.
		assertEquals(2039, game.main.player.func_70694_bm().func_77960_j());
		assertNull(game.main.player.field_71071_by.func_70301_a(1));
		game.run("give ender_pearl 3000", "tick");
		assertEquals(2048, pearls(game));
		assertEquals(1, game.main.player.func_70694_bm().func_77960_j());
		// Only 2048 - 10 = 2038 more fit, so 3000 - 2038 = 962 stay in slot 1.
		assertEquals(962, game.main.player.field_71071_by.func_70301_a(1).field_77994_a);
	}

	@Test
	public void useWithSuckOnThrowsAStoredPearlOrAFreeOneInCreative() throws Exception {
		Game game = new Game();
		game.run("creative misc 1");
		suckOn(game);
		game.run("use");
		assertTrue(game.main.server.entities.get(0) instanceof EntityEnderPearl);
		assertEquals(2047, pearls(game));
		game.run("gamemode creative", "use");
		// In creative a second pearl is thrown but the count stays at 2047.
		assertEquals(2, game.main.server.entities.size());
		assertEquals(2047, pearls(game));
	}

	@Test
	public void useWithSuckOffDropsOnePearlButNotInCreative() throws Exception {
		Game game = new Game();
		game.run("creative misc 1", "use");
		ItemStack dropped = ((EntityItem) game.main.server.entities.get(0)).func_92059_d();
		assertEquals("ender_pearl x1 damage 0", dropped.toString());
		assertEquals(2047, pearls(game));
		game.run("gamemode creative", "use");
		// In creative the use drops nothing more and the count stays at 2047.
		assertEquals(1, game.main.server.entities.size());
		assertEquals(2047, pearls(game));
	}

	@Test
	public void nothingIsThrownOrDroppedWithNoPearlsStored() throws Exception {
		Game game = new Game();
		// With no pearls stored, the plain use drops nothing, and after the toggle the use throws
		// nothing either.
		game.run("creative misc 0", "use");
		suckOn(game);
		game.run("use");
		assertTrue(game.main.server.entities.isEmpty());
	}

	@Test
	public void theTooltipShowsTheCountAndTheSuckLine() throws Exception {
		Game game = new Game();
		game.run("creative misc 1");
		assertEquals("Super Pearl\n  2048\n  Leaves ender pearls be\n", game.run("tooltip"));
		suckOn(game);
		assertTrue(game.run("tooltip").endsWith("  Takes ender pearls in\n"));
	}
}
