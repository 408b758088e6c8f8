/* Stand-in for the host: Minecraft 1.7.10's item drawing in screens (a renderer: it draws nothing). */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem
{
    public float field_77023_b;

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
    {
    }

    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
    {
    }

    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text)
    {
    }
}
