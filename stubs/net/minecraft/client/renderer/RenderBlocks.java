// Stand-in for Minecraft 1.7.10's RenderBlocks: the block renderer handed to rendering handlers (passed through only).
package net.minecraft.client.renderer;

public class RenderBlocks {
}
