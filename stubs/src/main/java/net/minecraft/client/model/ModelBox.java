/* Stand-in for the host: Minecraft 1.7.10's model box (nothing here reads its corners). */
package net.minecraft.client.model;

public class ModelBox
{
    public ModelBox(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float scale)
    {
    }
}
