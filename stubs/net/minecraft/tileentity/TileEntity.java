// Stand-in for Minecraft 1.7.10's TileEntity: a block's data at its place, saved to NBT under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/**
 * A tile whose class is not registered is saved without an id, and an unknown id makes
 * func_145827_c throw; Minecraft throws in the first case and skips the tile, returning null, in
 * the second.
 */
public class TileEntity {
	public static final Map<String, Class<? extends TileEntity>> ids = new HashMap<String, Class<? extends TileEntity>>();
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		for (Map.Entry<String, Class<? extends TileEntity>> id : ids.entrySet()) {
			if (id.getValue() == getClass()) {
				tag.func_74778_a("id", id.getKey());
			}
		}
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	/** Makes a tile again from saved NBT, through its registered id. */
	public static TileEntity func_145827_c(NBTTagCompound tag) {
		try {
			TileEntity tile = ids.get(tag.func_74779_i("id")).newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void func_145845_h() {
	}

	public boolean func_145842_c(int type, int value) {
		return false;
	}

	public Block func_145838_q() {
		return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}
}
