/* Stand-in for the host: Minecraft 1.7.10's model part (render draws nothing). */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Its position, angles and boxes are kept as plain data.
 */
public class ModelRenderer
{
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    private int textureOffsetX;
    private int textureOffsetY;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
    {
        // The model argument is ignored in this stub, unlike Minecraft, where the part adds itself
        // to the model's box list and takes its texture size.
        this.func_78784_a(textureOffsetX, textureOffsetY);
    }

    /** Where on the texture the next boxes start. */
    public ModelRenderer func_78784_a(int x, int y)
    {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
    {
        this.func_78790_a(x, y, z, width, height, depth, 0.0F);
        return this;
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale)
    {
        this.field_78804_l.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, scale));
    }

    public void func_78793_a(float x, float y, float z)
    {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78785_a(float scale)
    {
    }
}
