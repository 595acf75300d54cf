// Stand-in for Minecraft 1.7.10's CreativeTabs: the food and misc tabs.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78039_h = new CreativeTabs("food");
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}
}
