// Stand-in for Forge 1.7.10 (FML): the event that each mod's pre-init handler receives.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
