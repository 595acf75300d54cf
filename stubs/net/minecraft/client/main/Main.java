// Stand-in for the Minecraft 1.7.10 client with Forge: loads the mod jar as FML would, keeps a server world, a client
// world and one player, and runs the player's commands, one a line from standard input.
package net.minecraft.client.main;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.FoodStats;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * Drives a text session: main loads the mod path once, then hands each line of standard input to
 * run and prints the result. Every report goes through say into one static buffer that flush
 * empties, so each call returns only its own lines. The one player sits in both worlds; commands
 * change the server world, and follow then copies blocks, metadata, tile data and container slots
 * to the client, much as packets would. Unlike Minecraft's launcher Main, it reads only a mod path
 * and opens no window before a render command.
 */
public class Main {
	private static final StringBuilder out = new StringBuilder();
	/** Loads the mods' classes and resources. */
	public static ClassLoader loader = Main.class.getClassLoader();
	public final World server = new World(false);
	public final World client = new World(true);
	public final EntityPlayer player = new EntityPlayer(server);
	private final Minecraft mc = Minecraft.func_71410_x();
	private long window;

	static {
		for (String name : new String[] {"snowball", "ender_pearl", "ender_eye"}) {
			GameRegistry.registerItem(new Item().func_77655_b(name), name);
		}
		GameRegistry.registerItem(new ItemDye().func_77655_b("dye"), "dye");
		GameRegistry.registerItem(new ItemFood(4, 0.3F).func_77655_b("apple"), "apple");
		GameRegistry.registerItem(new ItemFood(5, 0.6F).func_77655_b("bread"), "bread");
		for (String name : new String[] {"snow", "ice", "chest"}) {
			GameRegistry.registerBlock(new Block(Material.field_151580_n).func_149663_c(name), ItemBlock.class, name);
		}
	}

	public Main() {
		server.client = client;
		player.field_70163_u = 64;
		server.players.add(player);
		client.players.add(player);
	}

	public static void say(String line) {
		out.append(line).append('\n');
	}

	private static String flush() {
		String text = out.toString();
		out.setLength(0);
		return text;
	}

	public static void main(String[] args) throws Exception {
		Main game = new Main();
		System.out.print(game.load(new File(args[0])));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.print(game.run(line));
		}
	}

	/** Loads each @Mod class of the mod jar (or folder) as FML does, then lets every item and block register its icons. */
	public String load(File mods) throws Exception {
		// Every later texture or icon lookup reads this loader, so it must be set before any of
		// them.
		loader = new URLClassLoader(new URL[] {mods.toURI().toURL()}, Main.class.getClassLoader());
		StatCollector.load(loader, "minecraft");
		List<String> names = new ArrayList<String>();
		if (mods.isDirectory()) {
			try (Stream<Path> files = Files.walk(mods.toPath())) {
				files.forEach(file -> names.add(mods.toPath().relativize(file).toString()));
			}
		} else {
			try (JarFile jar = new JarFile(mods)) {
				for (JarEntry entry : Collections.list(jar.entries())) {
					names.add(entry.getName());
				}
			}
		}
		for (String name : names) {
			Class<?> modClass = name.endsWith(".class") ? Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader) : Object.class;
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null) {
				continue;
			}
			Object instance = modClass.newInstance();
			for (Field field : modClass.getFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(null, instance);
				}
				if (field.isAnnotationPresent(SidedProxy.class)) {
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide(), true, loader).newInstance());
				}
			}
			for (Method method : modClass.getMethods()) {
				// Every @EventHandler method is called with a pre-initialisation event whatever it
				// declares, where FML calls each handler once for its own event type; a handler
				// taking another event fails here.
				if (method.isAnnotationPresent(Mod.EventHandler.class)) {
					method.invoke(instance, new FMLPreInitializationEvent());
				}
			}
			StatCollector.load(loader, mod.modid());
			say("loaded mod " + mod.modid());
		}
		IIconRegister itemIcons = icons("items");
		IIconRegister blockIcons = icons("blocks");
		for (Object item : Item.field_150901_e) {
			((Item) item).func_94581_a(itemIcons);
		}
		for (Object block : Block.field_149771_c) {
			((Block) block).func_149651_a(blockIcons);
		}
		return flush();
	}

	private static IIconRegister icons(String kind) {
		return name -> {
			ResourceLocation location = new ResourceLocation(name);
			String file = "assets/" + location.domain + "/textures/" + kind + "/" + location.path + ".png";
			if (!location.domain.equals("minecraft") && loader.getResource(file) == null) {
				say("missing icon file " + file);
			}
			return () -> name;
		};
	}

	/** Runs one command, lets the client world follow the server's, and gives back what was printed. */
	public String run(String line) {
		// An exception, such as a missing word or a bad number, becomes one line and the session
		// goes on; follow still runs, so server changes made before it reach the client.
		try {
			command(line.trim().split("\\s+"));
		} catch (Exception e) {
			say("can't do that: " + e);
		}
		follow();
		return flush();
	}

	private void command(String[] a) throws Exception {
		InventoryPlayer inventory = player.field_71071_by;
		FoodStats food = player.func_71024_bL();
		ItemStack held = player.func_70694_bm();
		boolean creative = player.field_71075_bZ.field_75098_d;
		// Coordinates are read only for these four commands with at least four words, else they
		// stay 0; so "use 1 2 3" uses the block there, while a bare "use" uses the held item.
		boolean place = a.length > 3 && a[0].matches("place|use|break|pick");
		int x = place ? Integer.parseInt(a[1]) : 0;
		int y = place ? Integer.parseInt(a[2]) : 0;
		int z = place ? Integer.parseInt(a[3]) : 0;
		switch (a[0]) {
			case "give":
				ItemStack given = new ItemStack((Item) Item.field_150901_e.func_82594_a(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1, a.length > 3 ? Integer.parseInt(a[3]) : 0);
				say(given.func_77973_b() == null ? "no item " + a[1] : inventory.add(given) ? "gave " + given : "inventory full");
				break;
			case "select":
				inventory.field_70461_c = Integer.parseInt(a[1]);
				say("holding " + player.func_70694_bm());
				break;
			case "inv":
				for (int slot = 0; slot < 36; slot++) {
					if (inventory.func_70301_a(slot) != null) {
						say(slot + ": " + inventory.func_70301_a(slot));
					}
				}
				say("food " + food.func_75116_a() + " saturation " + food.func_75115_e());
				break;
			case "craft":
				ItemStack[] grid = new ItemStack[9];
				for (int cell = 0; cell < 9; cell++) {
					grid[cell] = a[cell + 1].equals("-") ? null : new ItemStack((Item) Item.field_150901_e.func_82594_a(a[cell + 1]));
				}
				ItemStack crafted = GameRegistry.findMatchingRecipe(grid);
				say(crafted == null ? "no recipe" : "crafted " + crafted);
				if (crafted != null) {
					inventory.add(crafted);
				}
				break;
			case "creative":
				List<ItemStack> entries = new ArrayList<ItemStack>();
				for (Object entry : Item.field_150901_e) {
					Item item = (Item) entry;
					if (item.tab != null && item.tab.label.equals(a[1])) {
						item.func_150895_a(item, item.tab, entries);
					}
				}
				for (int entry = 0; entry < entries.size(); entry++) {
					say(entry + ": " + entries.get(entry));
				}
				if (a.length > 2) {
					inventory.add(entries.get(Integer.parseInt(a[2])));
					say("took " + entries.get(Integer.parseInt(a[2])));
				}
				break;
			case "tooltip":
				List<String> info = new ArrayList<String>();
				held.func_77973_b().func_77624_a(held, player, info, false);
				say(StatCollector.func_74838_a(held.func_77977_a() + ".name"));
				for (String text : info) {
					say("  " + text);
				}
				break;
			case "tp":
				player.field_70165_t = Double.parseDouble(a[1]);
				player.field_70163_u = Double.parseDouble(a[2]);
				player.field_70161_v = Double.parseDouble(a[3]);
				player.field_70177_z = a.length > 4 ? Float.parseFloat(a[4]) : player.field_70177_z;
				player.field_70125_A = a.length > 5 ? Float.parseFloat(a[5]) : player.field_70125_A;
				say("player " + player);
				break;
			case "gamemode":
				player.field_71075_bZ.field_75098_d = a[1].equals("creative");
				say("creative " + player.field_71075_bZ.field_75098_d);
				break;
			case "sneak":
				player.sneaking = !player.sneaking;
				say("sneaking " + player.sneaking);
				break;
			case "food":
				food.func_75114_a(Integer.parseInt(a[1]));
				food.func_75119_b(Float.parseFloat(a[2]));
				say("food " + food.func_75116_a() + " saturation " + food.func_75115_e());
				break;
			case "gamerule":
				server.rules.rules.put(a[1], Boolean.parseBoolean(a[2]));
				say(a[1] + " " + server.func_82736_K().func_82766_b(a[1]));
				break;
			case "place":
				ItemBlock itemBlock = (ItemBlock) held.func_77973_b();
				Block block = itemBlock.field_150939_a;
				if (!block.func_149742_c(server, x, y, z) || !itemBlock.placeBlockAt(held, player, server, x, y, z, 1, 0.5F, 0.5F, 0.5F, 0)) {
					say("can't place there");
					break;
				}
				if (!creative && --held.field_77994_a <= 0) {
					inventory.func_70299_a(inventory.field_70461_c, null);
				}
				block.func_149719_a(server, x, y, z);
				say("placed meta " + server.func_72805_g(x, y, z) + " bounds " + Arrays.toString(block.bounds));
				break;
			case "use":
				if (a.length > 3) {
					for (World world : new World[] {client, server}) {
						Block used = world.func_147439_a(x, y, z);
						say((world.field_72995_K ? "client " : "server ") + (used != null && used.func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F)));
					}
				} else {
					held.func_77973_b().func_77659_a(held, client, player);
					inventory.func_70299_a(inventory.field_70461_c, held.func_77973_b().func_77659_a(held, server, player));
					say("used " + player.func_70694_bm());
				}
				break;
			case "put":
				Slot slot = (Slot) player.field_71070_bA.field_75151_b.get(Integer.parseInt(a[1]));
				if (!slot.func_75214_a(held)) {
					say("slot " + a[1] + " refuses " + held);
					break;
				}
				inventory.func_70299_a(inventory.field_70461_c, slot.func_75211_c());
				slot.func_75215_d(held);
				say("put " + held + " into slot " + a[1]);
				break;
			case "shift":
				ItemStack moved = player.field_71070_bA.func_82846_b(player, Integer.parseInt(a[1]));
				say(moved == null ? "nothing moved" : "moved " + moved);
				break;
			case "close":
				close();
				break;
			case "break":
				say("particles " + server.func_147439_a(x, y, z).func_149691_a(0, server.func_72805_g(x, y, z)).func_94215_i());
				server.func_147439_a(x, y, z).func_149681_a(server, x, y, z, server.func_72805_g(x, y, z), player);
				server.func_147468_f(x, y, z);
				say("broke " + x + " " + y + " " + z);
				break;
			case "pick":
				if (creative) {
					inventory.func_70299_a(inventory.field_70461_c, server.func_147439_a(x, y, z).getPickBlock(new MovingObjectPosition(), server, x, y, z));
				}
				say(creative ? "picked " + player.func_70694_bm() : "only in creative");
				break;
			case "pickup":
				for (Entity entity : new ArrayList<Entity>(server.entities)) {
					if (entity instanceof EntityItem && ((EntityItem) entity).field_145804_b == 0 && entity.func_70092_e(player.field_70165_t, player.field_70163_u, player.field_70161_v) <= 4) {
						inventory.add(((EntityItem) entity).func_92059_d());
						server.entities.remove(entity);
						say("picked up " + ((EntityItem) entity).func_92059_d());
					}
				}
				break;
			case "entities":
				for (Entity entity : server.entities) {
					say(entity.toString());
				}
				break;
			case "tick":
				for (int tick = a.length > 1 ? Integer.parseInt(a[1]) : 1; tick > 0; tick--) {
					tick();
				}
				say("ticked");
				break;
			case "reload":
				for (TileEntity tile : new ArrayList<TileEntity>(server.tiles.values())) {
					NBTTagCompound saved = new NBTTagCompound();
					tile.func_145841_b(saved);
					TileEntity loaded = TileEntity.func_145827_c(saved);
					server.func_147455_a(loaded.field_145851_c, loaded.field_145848_d, loaded.field_145849_e, loaded);
				}
				client.blocks.clear();
				client.tiles.clear();
				say("reloaded " + server.tiles.size() + " tiles");
				break;
			case "render":
				render(new File(a[1]));
				break;
			default:
				say("unknown command " + a[0]);
		}
	}

	private void tick() {
		for (World world : new World[] {server, client}) {
			for (TileEntity tile : new ArrayList<TileEntity>(world.tiles.values())) {
				tile.func_145845_h();
			}
		}
		InventoryPlayer inventory = player.field_71071_by;
		for (int slot = 0; slot < 36; slot++) {
			if (inventory.func_70301_a(slot) != null) {
				inventory.func_70301_a(slot).func_77663_a(server, player, slot, slot == inventory.field_70461_c);
			}
		}
		for (Entity entity : server.entities) {
			if (entity instanceof EntityItem && ((EntityItem) entity).field_145804_b > 0) {
				((EntityItem) entity).field_145804_b--;
			}
		}
		if (player.field_71070_bA != null && !player.field_71070_bA.func_75145_c(player)) {
			close();
		}
	}

	private void close() {
		if (mc.screen != null) {
			mc.screen.field_147002_h.func_75134_a(player);
			mc.open(null);
		}
		if (player.field_71070_bA != null) {
			player.field_71070_bA.func_75134_a(player);
			player.field_71070_bA = null;
		}
		say("closed");
	}

	/** As the network would: blocks and metadata copied, a new tile filled from its description packet, the screen's slots from the server container. */
	private void follow() {
		// Positions from both worlds are walked, so a block gone from the server is cleared on the
		// client too; tile data is copied only when the block changed and both sides hold a tile.
		Set<List<Integer>> places = new LinkedHashSet<List<Integer>>(server.blocks.keySet());
		places.addAll(client.blocks.keySet());
		for (List<Integer> place : places) {
			int x = place.get(0);
			int y = place.get(1);
			int z = place.get(2);
			if (client.func_147439_a(x, y, z) != server.func_147439_a(x, y, z)) {
				client.setBlock(x, y, z, server.func_147439_a(x, y, z), server.func_72805_g(x, y, z));
				if (client.func_147438_o(x, y, z) != null && server.func_147438_o(x, y, z) != null) {
					client.func_147438_o(x, y, z).onDataPacket(null, (S35PacketUpdateTileEntity) server.func_147438_o(x, y, z).func_145844_m());
				}
			}
			client.func_72921_c(x, y, z, server.func_72805_g(x, y, z), 2);
		}
		if (mc.screen != null && player.field_71070_bA != null) {
			for (int i = 0; i < player.field_71070_bA.field_75151_b.size(); i++) {
				Slot from = (Slot) player.field_71070_bA.field_75151_b.get(i);
				Slot to = (Slot) mc.screen.field_147002_h.field_75151_b.get(i);
				if (from.field_75224_c != to.field_75224_c) {
					to.func_75215_d(from.func_75211_c() == null ? null : from.func_75211_c().func_77946_l());
				}
			}
		}
	}

	/** Draws the client world's tiles from the player's eyes, the open screen over them and the held item in a corner. */
	private void render(File file) throws Exception {
		int width = Minecraft.WIDTH;
		int height = Minecraft.HEIGHT;
		if (window == 0) {
			if (!GLFW.glfwInit()) {
				throw new IllegalStateException("GLFW has no display");
			}
			GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
			window = GLFW.glfwCreateWindow(width, height, "Minecraft", 0, 0);
			GLFW.glfwMakeContextCurrent(window);
			GL.createCapabilities();
		}
		GL11.glViewport(0, 0, width, height);
		GL11.glClearColor(0.5F, 0.7F, 1F, 1F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glFrustum(-0.1 * width / height, 0.1 * width / height, -0.1, 0.1, 0.1, 100);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glRotatef(player.field_70125_A, 1F, 0F, 0F);
		GL11.glRotatef(player.field_70177_z + 180F, 0F, 1F, 0F);
		GL11.glTranslated(-player.field_70165_t, -player.field_70163_u - 1.62, -player.field_70161_v);
		// A plain light from above and aside; no face is lit to full white.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glLightModelfv(GL11.GL_LIGHT_MODEL_AMBIENT, new float[] {0.4F, 0.4F, 0.4F, 1F});
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, new float[] {0.5F, 0.5F, 0.5F, 1F});
		GL11.glLightfv(GL11.GL_LIGHT0, GL11.GL_POSITION, new float[] {0.4F, 1F, 0.6F, 0F});
		for (TileEntity tile : client.tiles.values()) {
			TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tile.getClass());
			if (renderer != null) {
				// No depth test: what is drawn later stands in front.
				GL11.glEnable(GL11.GL_CULL_FACE);
				renderer.func_147500_a(tile, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, 0F);
			}
		}
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, width, height, 0, -100, 100);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		if (mc.screen != null) {
			mc.screen.draw();
		}
		ItemStack held = player.func_70694_bm();
		if (held != null && held.func_77973_b() instanceof ItemBlock) {
			Block block = ((ItemBlock) held.func_77973_b()).field_150939_a;
			ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(block.func_149645_b());
			if (handler != null && handler.shouldRender3DInInventory(block.func_149645_b())) {
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glTranslatef(width - 50F, height - 20F, 0F);
				GL11.glScalef(40F, -40F, 40F);
				GL11.glRotatef(30F, 1F, 0F, 0F);
				GL11.glRotatef(45F, 0F, 1F, 0F);
				handler.renderInventoryBlock(block, held.func_77960_j(), block.func_149645_b(), new RenderBlocks());
			}
		}
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
		GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				// GL returns rows bottom first, four bytes a pixel: with width 3 and height 2,
				// image row 0, column 1 reads from byte ((2-1-0)*3+1)*4 = 16.
				int i = ((height - 1 - row) * width + column) * 4;
				image.setRGB(column, row, (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255);
			}
		}
		ImageIO.write(image, "png", file);
		say("wrote " + file);
	}
}
