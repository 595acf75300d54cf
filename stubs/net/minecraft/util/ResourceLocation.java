// Stand-in for Minecraft 1.7.10's ResourceLocation: "domain:path", the domain minecraft when left out.
package net.minecraft.util;

public class ResourceLocation {
	public final String domain;
	public final String path;

	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		path = location.substring(colon + 1);
	}

	@Override
	public String toString() {
		return "assets/" + domain + "/" + path;
	}
}
