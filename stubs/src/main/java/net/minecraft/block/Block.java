/* Stand-in for the host: Minecraft 1.7.10's block, written from the mod's calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block
{
    protected final Material field_149764_J;
    private String field_149770_b;

    protected Block(Material material)
    {
        this.field_149764_J = material;
    }

    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + this.field_149770_b;
    }
}
