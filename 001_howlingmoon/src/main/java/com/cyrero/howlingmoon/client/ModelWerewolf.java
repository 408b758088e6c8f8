/*
 * Builds an upright werewolf from seven parts and poses it each frame. The constructor lays out
 * the boxes and offsets once. func_78088_a runs func_78087_a to turn the head and swing the arms
 * and legs, then draws every part. func_78086_a sets the head's sideways tilt from an
 * EntityWerewolf and leaves it at 0 for any other entity.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.entities.EntityWerewolf;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/**
 * A werewolf standing on two legs in plain boxes, on the player's 64x32 texture layout (the right
 * arm is ModelWolfPaw's arm): head with snout and ears, body, arms, legs, tail.
 */
public class ModelWerewolf extends ModelBase
{
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;
    public ModelRenderer tail;

    public ModelWerewolf()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // The snout spans z -8 to -4, just ahead of the head's front face at -4. The ears rise
        // from y -11 to -8, above the head's top at -8.
        this.head.func_78784_a(32, 0).func_78789_a(-2.0F, -4.0F, -8.0F, 4, 4, 4);
        this.head.func_78784_a(48, 0).func_78789_a(-4.0F, -11.0F, -1.0F, 2, 3, 1);
        this.head.func_78784_a(48, 0).func_78789_a(2.0F, -11.0F, -1.0F, 2, 3, 1);

        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.rightArm = new ModelRenderer(this, 40, 16);
        // With its offset of x -5, the right arm spans x -8 to -4, beside the body's edge at -4.
        // The left arm mirrors it at x 4 to 8.
        this.rightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.leftArm = new ModelRenderer(this, 40, 16);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);

        this.rightLeg = new ModelRenderer(this, 0, 16);
        // The legs hang from y 12, the bottom of the body box, which spans y 0 to 12.
        this.rightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.leftLeg = new ModelRenderer(this, 0, 16);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);

        this.tail = new ModelRenderer(this, 56, 0);
        this.tail.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 10, 2, 0.0F);
        // The tail hangs from the body's back face at z 2, 10 units down. Its fixed angle of 0.8
        // is never changed later.
        this.tail.func_78793_a(0.0F, 10.0F, 2.0F);
        this.tail.field_78795_f = 0.8F;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.rightArm.func_78785_a(scale);
        this.leftArm.func_78785_a(scale);
        this.rightLeg.func_78785_a(scale);
        this.leftLeg.func_78785_a(scale);
        this.tail.func_78785_a(scale);
    }

    /**
     * Tilts the head sideways by a werewolf's interested angle; other entities keep it upright.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        this.head.field_78808_h = entity instanceof EntityWerewolf ? ((EntityWerewolf)entity).getInterestedAngle(partialTicks) : 0.0F;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
    {
        this.head.field_78796_g = headYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        // Each arm takes the phase opposite its own side's leg, so the right arm moves with the
        // left leg. Arms lack the 1.4 factor: at limbSwingAmount 0.5 the legs get a factor of 0.7
        // and the arms 0.5.
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
    }
}
