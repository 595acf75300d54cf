// Stand-in for Forge 1.7.10 (FML): binds a tile entity class to the renderer that draws it.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

public class ClientRegistry {
	public static final Map<Class<?>, TileEntitySpecialRenderer> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<?> tileClass, TileEntitySpecialRenderer renderer) {
		renderers.put(tileClass, renderer);
	}
}
