/*
 * Draws the replacement part in the biped's slot for a player, faded by progress. setParent must
 * run first so that biped holds the parent's model. replacement, resourceLoc and progress are
 * public fields set by callers. Each draw swaps the part in, draws it, then puts back both the
 * biped's arm and the replacement's saved values.
 */
package com.cyrero.howlingmoon.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWerewolfHand extends RenderPlayer {
    public float progress;
    public RenderPlayer parent;
    public ModelBiped biped;
    public ModelRenderer replacement;
    public ResourceLocation resourceLoc;

    public RenderWerewolfHand() {}

    @Override
    public void func_82441_a(EntityPlayer player) {
        // With no replacement nothing is drawn and GL state is left as it was.
        if (replacement != null) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLoc);

            // progress becomes the alpha under standard blending, so 0.5 draws the part half
            // transparent; the reset below stops this from reaching later draws.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, progress);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // Temporarily swap the biped's right arm for the replacement paw
            ModelRenderer arm = biped.field_78112_f;
            biped.field_78112_f = replacement;

            // Rotation is saved as well as position so that the replacement keeps its own pose
            // after being drawn in the biped's slot.
            float oldX = replacement.field_78800_c;
            float oldY = replacement.field_78797_d;
            float oldZ = replacement.field_78798_e;
            float oldXRot = replacement.field_78795_f;
            float oldYRot = replacement.field_78796_g;
            float oldZRot = replacement.field_78808_h;

            // Only position is copied from the real arm, so the replacement is drawn where the arm
            // sits.
            replacement.field_78800_c = arm.field_78800_c;
            replacement.field_78797_d = arm.field_78797_d;
            replacement.field_78798_e = arm.field_78798_e;
            // The model is posed from all-zero inputs, not from the player's current state.
            biped.field_78095_p = 0.0F;
            biped.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
            biped.field_78112_f.func_78785_a(0.0625F);

            // biped is the parent's model, so the swap is undone before returning.
            biped.field_78112_f = arm;
            replacement.field_78800_c = oldX;
            replacement.field_78797_d = oldY;
            replacement.field_78798_e = oldZ;
            replacement.field_78795_f = oldXRot;
            replacement.field_78796_g = oldYRot;
            replacement.field_78808_h = oldZRot;

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public void setParent(RenderPlayer parent) {
        // biped is refreshed only when a different parent is passed in.
        if (this.parent != parent) {
            biped = parent.field_77109_a;
        }

        this.parent = parent;
    }
}
