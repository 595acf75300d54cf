// Stand-in for Minecraft 1.7.10's RegistryNamespaced: objects by registered name, in registration order.
package net.minecraft.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Names are looked up exactly as given, without the minecraft: domain the game's registry adds.
 */
public class RegistryNamespaced implements Iterable<Object> {
	private final Map<String, Object> objects = new LinkedHashMap<String, Object>();

	public Object func_82594_a(String name) {
		return objects.get(name);
	}

	public void put(String name, Object object) {
		objects.put(name, object);
	}

	public String nameOf(Object object) {
		for (Map.Entry<String, Object> entry : objects.entrySet()) {
			if (entry.getValue() == object) {
				return entry.getKey();
			}
		}
		return null;
	}

	@Override
	public Iterator<Object> iterator() {
		return objects.values().iterator();
	}
}
