// Stand-in for Minecraft 1.7.10's Packet: something sent between server and client.
package net.minecraft.network;

public abstract class Packet {
}
