/* Stand-in for the host: Minecraft 1.7.10's world drawing, handed to RenderHandEvent (it draws nothing). */
package net.minecraft.client.renderer;

public class RenderGlobal
{
}
