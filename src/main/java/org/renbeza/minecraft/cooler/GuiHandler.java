/*
 * Answers GUI open requests for the cooler by fetching the tile at the given position and wrapping
 * it with the player's field_71071_by, as a container on the server and a screen on the client.
 */
package org.renbeza.minecraft.cooler;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.gui.GuiCooler;
import org.renbeza.minecraft.cooler.gui.container.ContainerCooler;

/**
 * GUI id 0 is the cooler at x, y, z: its container on the server, its screen on the client.
 */
public class GuiHandler implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any other id, or a tile that is missing or not a TileCooler, gives null, so nothing
		// opens instead of a cast failing.
		return id == 0 && tile instanceof TileCooler ? new ContainerCooler(player.field_71071_by, (TileCooler) tile) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The check matches the server's, so the two sides agree on the id and tile behind each
		// container and screen pair.
		return id == 0 && tile instanceof TileCooler ? new GuiCooler(player.field_71071_by, (TileCooler) tile) : null;
	}
}
