/*
 * Builds a one-part model whose arm renderer is created at offset 40, 16 and is drawn by render()
 * at scale 0.0625, which is 1/16.
 */
package com.cyrero.howlingmoon.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelWolfPaw extends ModelBase {
    public ModelRenderer arm;

    public ModelWolfPaw() {
        field_78090_t = 64;
        field_78089_u = 32;
        arm = new ModelRenderer(this, 40, 16);
        arm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    }

    public void render() {
        arm.func_78785_a(0.0625F);
    }
}
