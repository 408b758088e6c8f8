package com.cyrero.howlingmoon.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the charm block (and, as RenderTileEntityBlockWard, the ward block) as one full cube with
 * the texture of its variant, by metadata: 0 base, 1 calm, 2 savage, 3 sate.
 */
public class RenderTileEntityBlockCharm extends TileEntitySpecialRenderer
{
    private static final ResourceLocation[] charmTextures = new ResourceLocation[] {
        new ResourceLocation("howlingmoon:textures/blocks/charm_base.png"),
        new ResourceLocation("howlingmoon:textures/blocks/charm_calm.png"),
        new ResourceLocation("howlingmoon:textures/blocks/charm_savage.png"),
        new ResourceLocation("howlingmoon:textures/blocks/charm_sate.png")};

    private final ResourceLocation[] textures;
    private final ModelBase model = new ModelBase() {};
    private final ModelRenderer cube = new ModelRenderer(this.model, 0, 0);

    public RenderTileEntityBlockCharm()
    {
        this(charmTextures);
    }

    protected RenderTileEntityBlockCharm(ResourceLocation[] textures)
    {
        this.textures = textures;
        this.cube.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F);
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
    {
        // Bound through the client's texture manager: the instance the item renderer uses has no
        // dispatcher.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.textures[tile.func_145832_p()]);
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
        this.cube.func_78785_a(0.0625F);
        GL11.glPopMatrix();
    }
}
