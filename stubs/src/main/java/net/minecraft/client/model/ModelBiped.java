/* Stand-in for the host: Minecraft 1.7.10's biped model (the right arm is what the mod reads). */
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
    public ModelRenderer field_78112_f;

    public ModelBiped(float scale)
    {
        this.field_78112_f = new ModelRenderer(this, 0, 0);
    }
}
