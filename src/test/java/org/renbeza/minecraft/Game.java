package org.renbeza.minecraft;

import java.io.File;

import net.minecraft.client.main.Main;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;

/**
 * The stand-in game with the mods loaded from target/classes by its own loader, once a test JVM.
 */
public class Game {
	public static String loaded;
	public final Main main = new Main();

	public Game() throws Exception {
		if (loaded == null) {
			loaded = main.load(new File("classes"));
		}
	}

	public String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands) {
			out.append(main.run(command));
		}
		return out.toString();
	}

	public TileCooler tile(boolean server, int x, int y, int z) {
		return (TileCooler) (server ? main.server : main.client).func_147438_o(x, y, z);
	}

	/** A clear cooler at 0 64 2 holding five bread, dyed red (179, 49, 44); the hotbar is left empty. */
	public void filledCooler() {
		run("creative food 1", "give bread 5", "give dye 1 1", "place 0 64 2", "select 1", "use 0 64 2", "put 0", "close", "select 2", "use 0 64 2", "select 0");
	}
}
