// Stand-in for Minecraft 1.7.10's World: blocks, metadata, tile entities, entities and players at whole-number places.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Block events run at once, on this world and on client when its block matches, whatever the block
 * returns, unlike Minecraft's server world, which queues them for the tick's end and sends them on
 * only when handled. A negative distance still limits func_72977_a to its size, where Minecraft
 * searches without limit. Sounds are only printed, and only on a world that is not remote.
 */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final Map<List<Integer>, Block> blocks = new LinkedHashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	public final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<EntityPlayer> players = new ArrayList<EntityPlayer>();
	public final GameRules rules = new GameRules();
	/** On the server's world: the client's, which block events also reach. */
	public World client;

	public World(boolean remote) {
		field_72995_K = remote;
	}

	public static List<Integer> at(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(at(x, y, z));
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(at(x, y, z));
		return meta == null ? 0 : meta;
	}

	public void func_72921_c(int x, int y, int z, int meta, int flags) {
		if (blocks.containsKey(at(x, y, z))) {
			metas.put(at(x, y, z), meta);
		}
	}

	/** The old block's breakBlock, then the new block with its tile and onBlockAdded, then the neighbours are told. */
	public void setBlock(int x, int y, int z, Block block, int meta) {
		Block old = func_147439_a(x, y, z);
		if (old != null) {
			old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
		}
		blocks.remove(at(x, y, z));
		metas.remove(at(x, y, z));
		if (block != null) {
			blocks.put(at(x, y, z), block);
			metas.put(at(x, y, z), meta);
			if (block.hasTileEntity(meta)) {
				func_147455_a(x, y, z, block.createTileEntity(this, meta));
			}
			block.func_149726_b(this, x, y, z);
		}
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for (int[] side : sides) {
			Block neighbour = func_147439_a(x + side[0], y + side[1], z + side[2]);
			if (neighbour != null) {
				neighbour.func_149695_a(this, x + side[0], y + side[1], z + side[2], block);
			}
		}
	}

	public boolean func_147468_f(int x, int y, int z) {
		setBlock(x, y, z, null, 0);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(at(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(at(x, y, z), tile);
	}

	public void func_147475_p(int x, int y, int z) {
		tiles.remove(at(x, y, z));
	}

	public void func_147452_c(int x, int y, int z, Block block, int id, int data) {
		block.func_149696_a(this, x, y, z, id, data);
		if (client != null && client.func_147439_a(x, y, z) == block) {
			block.func_149696_a(client, x, y, z, id, data);
		}
	}

	public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
		EntityPlayer closest = null;
		double best = distance * distance;
		for (EntityPlayer player : players) {
			double gap = player.func_70092_e(x, y, z);
			if (gap <= best) {
				closest = player;
				best = gap;
			}
		}
		return closest;
	}

	public EntityPlayer func_72890_a(Entity entity, double distance) {
		return func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		if (!field_72995_K) {
			Main.say("sound " + sound);
		}
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, volume, pitch);
	}

	public GameRules func_82736_K() {
		return rules;
	}
}
