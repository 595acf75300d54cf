/*
 * Writes a config choosing the hard crafting recipes, then checks that ice rings make both
 * coolers, the snow ring no longer crafts, and the file keeps its value.
 */
package org.renbeza.minecraft;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HardRecipeTest {
	@Test
	public void craftingOneInTheConfigSelectsTheIceRecipes() throws Exception {
		File config = new File("config/exampledev/cooler.cfg");
		config.getParentFile().mkdirs();
		// The mods read this only when the JVM's first Game loads them, so it has effect only if
		// no earlier Game ran.
		Files.write(config.toPath(), "misc {\n    I:crafting=1\n}\n".getBytes("UTF-8"));
		Game game = new Game();
		assertTrue(game.run("craft snowball ice snowball ice chest ice snowball ice snowball").contains("damage 16777215 tag {}"));
		assertTrue(game.run("craft ice ice ice ice chest ice ice ice ice").contains("damage 33554431 tag {clear=true}"));
		assertTrue(game.run("craft snowball snow snowball snow chest snow snowball snow snowball").contains("no recipe"));
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("I:crafting=1"));
	}
}
