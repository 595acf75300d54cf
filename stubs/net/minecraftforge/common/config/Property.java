// Stand-in for Forge 1.7.10's Property: one configuration value with its comment.
package net.minecraftforge.common.config;

public class Property {
	public String comment;
	public String value;

	public Property(String value) {
		this.value = value;
	}

	public int getInt() {
		return Integer.parseInt(value.trim());
	}
}
