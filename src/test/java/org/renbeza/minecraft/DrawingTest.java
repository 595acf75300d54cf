/*
 * Renders the filled cooler in the world, its open screen and the held item to PNG files through
 * Game's render command, then checks colours at places in those images.
 */
package org.renbeza.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class DrawingTest {
	private static BufferedImage render(Game game, String name) throws Exception {
		game.run("render " + name);
		return ImageIO.read(new File(name));
	}

	/** Whether any pixel in the rectangle is reddish (red well above green and blue), or pure white. */
	private static boolean has(BufferedImage image, boolean white, int left, int top) {
		// Scans from (left, top) to the right and bottom edges, stopping at the first match.
		for (int x = left; x < image.getWidth(); x++) {
			for (int y = top; y < image.getHeight(); y++) {
				int r = image.getRGB(x, y) >> 16 & 255;
				int g = image.getRGB(x, y) >> 8 & 255;
				int b = image.getRGB(x, y) & 255;
				// White needs all three channels at 255; the cooler's (179, 49, 44) counts as
				// reddish since 179 is above 60, 98 and 88.
				if (white ? (r & g & b) == 255 : r > 60 && r > 2 * g && r > 2 * b) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void theCoolerItsItemsItsScreenAndItsItemAreDrawn() throws Exception {
		Game game = new Game();
		game.filledCooler();
		game.run("tp 0.5 64 0 0 40", "use 0 64 2", "tick 10", "close");
		BufferedImage world = render(game, "world.png");
		assertTrue("the dyed cooler", has(world, false, 0, 0));
		assertTrue("the bread in the clear cooler", has(world, true, 0, 0));

		String out = game.run("use 0 64 2", "render screen.png");
		BufferedImage screen = ImageIO.read(new File("screen.png"));
		assertTrue(out, out.contains("text \"Cooler\" at 70 1 colour 4cced3"));
		assertEquals(178, screen.getRGB(213, 60) >> 16 & 255, 1);
		assertEquals(0xFFFFFF, screen.getRGB(213, 150) & 0xFFFFFF);

		game.run("close", "gamemode creative", "tp 0.5 64 -20", "pick 0 64 2");
		// (370, 180) is near the lower right corner of the 427 by 240 window, so only that corner
		// is searched for the red item.
		assertTrue("the held cooler item", has(render(game, "item.png"), false, 370, 180));
	}
}
