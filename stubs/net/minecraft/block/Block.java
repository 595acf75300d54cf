// Stand-in for Minecraft 1.7.10's Block: the registry, the setters the mods call and the hooks the game calls, with plain defaults.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	public final Material material;
	public String name;
	public CreativeTabs tab;
	protected IIcon field_149761_L;
	/** minX, minY, minZ, maxX, maxY, maxZ. */
	public final float[] bounds = {0, 0, 0, 1, 1, 1};

	public Block(Material material) {
		this.material = material;
	}

	public static Block func_149684_b(String name) {
		return (Block) field_149771_c.func_82594_a(name);
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + name;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a(name);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void func_149666_a(Item item, CreativeTabs tab, List items) {
		items.add(new ItemStack(item, 1, 0));
	}

	public int func_149645_b() {
		return 0;
	}

	/**
	 * Uses the metadata as the picked damage, where Minecraft's default gives 0 through
	 * damageDropped.
	 */
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return new ItemStack(this, 1, world.func_72805_g(x, y, z));
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
	}

	public void func_149749_a(World world, int x, int y, int z, Block oldBlock, int oldMeta) {
		world.func_147475_p(x, y, z);
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		return true;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean hasTileEntity(int meta) {
		return false;
	}

	public TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
	}

	public void func_149683_g() {
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		float[] values = {minX, minY, minZ, maxX, maxY, maxZ};
		System.arraycopy(values, 0, bounds, 0, 6);
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
	}

	/**
	 * Only an empty (null) spot is free here; Minecraft also allows placing over replaceable
	 * blocks such as tall grass.
	 */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) == null;
	}

	public boolean func_149718_j(World world, int x, int y, int z) {
		return true;
	}

	public void func_149695_a(World world, int x, int y, int z, Block block) {
	}

	/**
	 * Drops with meta as damage and ignores doTileDrops, unlike Minecraft, whose default gives
	 * damage 0 and honours that rule.
	 */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		for (int i = func_149745_a(world.field_73012_v); i > 0 && !world.field_72995_K; i--) {
			world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(this, 1, meta)));
		}
	}

	public boolean func_149696_a(World world, int x, int y, int z, int id, int data) {
		return false;
	}
}
