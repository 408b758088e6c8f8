/* Stand-in for the host: Minecraft 1.7.10's drawing base of screens and overlays (a renderer: it draws nothing). */
package net.minecraft.client.gui;

public class Gui
{
    protected float field_73735_i;
}
