// Stand-in for Forge 1.7.10 (FML): marks members that exist on one side only.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
	Side value();
}
