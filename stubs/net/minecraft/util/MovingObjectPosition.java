// Stand-in for Minecraft 1.7.10's MovingObjectPosition: what the player points at (passed through only).
package net.minecraft.util;

public class MovingObjectPosition {
}
