// Stand-in for Forge 1.7.10 (FML): the two sides of the game.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
