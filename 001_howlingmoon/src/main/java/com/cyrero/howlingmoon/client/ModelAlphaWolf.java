/*
 * Builds a four-legged wolf from seven boxed parts and poses it each frame. The constructor lays
 * out each part's boxes and offset once. func_78088_a runs func_78087_a to set the head and leg
 * angles, then draws every part at the given scale. The head's sideways tilt comes from
 * func_78086_a instead, read from the EntityAlphaWolf being drawn.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/**
 * A wolf on four legs in plain boxes (64x32 texture): head with snout and ears, body, legs, tail.
 */
public class ModelAlphaWolf extends ModelBase
{
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leg1;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg4;
    public ModelRenderer tail;

    public ModelAlphaWolf()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78790_a(-3.0F, -3.0F, -5.0F, 6, 6, 5, 0.0F);
        // The snout spans z -8 to -5, so it starts right where the head box's front face ends at
        // -5.
        this.head.func_78784_a(22, 0).func_78789_a(-1.5F, 0.0F, -8.0F, 3, 3, 3);
        // Both ears share the texture patch at 34, 0 and rise from y -5 to -3, resting on the
        // head's top face at -3.
        this.head.func_78784_a(34, 0).func_78789_a(-3.0F, -5.0F, -2.0F, 2, 2, 1);
        this.head.func_78784_a(34, 0).func_78789_a(1.0F, -5.0F, -2.0F, 2, 2, 1);
        this.head.func_78793_a(0.0F, 12.0F, -7.0F);

        this.body = new ModelRenderer(this, 0, 12);
        // The body runs 14 units from z -7 to 7, and the tail's offset of z 7 puts the tail at the
        // body's rear end.
        this.body.func_78790_a(-4.0F, -3.0F, -7.0F, 8, 6, 14, 0.0F);
        this.body.func_78793_a(0.0F, 14.0F, 0.0F);

        this.leg1 = new ModelRenderer(this, 44, 12);
        this.leg1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
        // Legs 1 and 2 sit at z 5.5, the tail's end, and legs 3 and 4 sit at z -5.5, the head's
        // end; all four share one texture patch.
        this.leg1.func_78793_a(-2.5F, 16.0F, 5.5F);
        this.leg2 = new ModelRenderer(this, 44, 12);
        this.leg2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
        this.leg2.func_78793_a(2.5F, 16.0F, 5.5F);
        this.leg3 = new ModelRenderer(this, 44, 12);
        this.leg3.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
        this.leg3.func_78793_a(-2.5F, 16.0F, -5.5F);
        this.leg4 = new ModelRenderer(this, 44, 12);
        this.leg4.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
        this.leg4.func_78793_a(2.5F, 16.0F, -5.5F);

        this.tail = new ModelRenderer(this, 52, 12);
        this.tail.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
        this.tail.func_78793_a(0.0F, 12.0F, 7.0F);
        // This angle is set only here, so the tail keeps it however the wolf moves.
        this.tail.field_78795_f = 1.0F;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.leg3.func_78785_a(scale);
        this.leg4.func_78785_a(scale);
        this.tail.func_78785_a(scale);
    }

    /**
     * Tilts the head sideways by the wolf's interested angle (while it begs).
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // This is set here rather than in func_78087_a because only this call receives
        // partialTicks. The cast requires the entity to be an EntityAlphaWolf.
        this.head.field_78808_h = ((EntityAlphaWolf)entity).getInterestedAngle(partialTicks);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
    {
        // Dividing by 180/pi turns degrees into radians, so a yaw of 90 gives about 1.571.
        this.head.field_78796_g = headYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        // Legs 1 and 4, a rear and a front leg on opposite sides, share one phase, while legs 2
        // and 3 take the same input plus pi. Every angle is scaled by limbSwingAmount, so at 0 all
        // four are 0.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
