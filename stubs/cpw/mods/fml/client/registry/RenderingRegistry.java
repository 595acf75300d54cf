// Stand-in for Forge 1.7.10 (FML): hands out render ids and keeps the block handler of each.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry {
	private static int nextId = 42;
	public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static int getNextAvailableRenderId() {
		return nextId++;
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		handlers.put(handler.getRenderId(), handler);
	}
}
