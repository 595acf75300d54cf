// Stand-in for Minecraft 1.7.10's NBTTagCompound: typed values by key; a missing key reads as 0, false, "" or a new compound.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

/**
 * Reading a key with the wrong getter throws ClassCastException here, unlike Minecraft, whose
 * getters convert between number types or fall back to the default.
 */
public class NBTTagCompound {
	private final Map<String, Object> values = new TreeMap<String, Object>();

	private Object get(String key, Object missing) {
		Object value = values.get(key);
		return value == null ? missing : value;
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public void func_82580_o(String key) {
		values.remove(key);
	}

	public boolean func_82582_d() {
		return values.isEmpty();
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (Boolean) get(key, false);
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return (Integer) get(key, 0);
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public float func_74760_g(String key) {
		return (Float) get(key, 0F);
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return (String) get(key, "");
	}

	public void func_74782_a(String key, NBTTagCompound value) {
		values.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key) {
		return (NBTTagCompound) get(key, new NBTTagCompound());
	}

	/** A deep copy. */
	public NBTTagCompound copy() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value);
		}
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
