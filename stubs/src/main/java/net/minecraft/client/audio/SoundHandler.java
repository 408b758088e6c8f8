/* Stand-in for the host: Minecraft 1.7.10's sound player (plays nothing). */
package net.minecraft.client.audio;

public class SoundHandler
{
}
