package com.cyrero.howlingmoon.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;

/**
 * Custom entity renderer that shifts the player's view by an offset while rendering
 * and while finding the entity under the cross hairs.
 * */

public class EntityRenderBeast extends EntityRenderer{
    private final Minecraft mc;
    /**
     * Stays 1.0 unless the two-argument constructor sets it.
     */
    private float offsetY = 1.0F;

    /** Pointed entity */
    private Entity pointedEntity;

    public EntityRenderBeast(Minecraft mc){
        super(mc, mc.func_110442_L());
        this.mc = mc;
    }

    public EntityRenderBeast(Minecraft mc, float offset){
        super(mc, mc.func_110442_L());
        this.mc = mc;
        offsetY = offset;
    }

    @Override
    public void func_78480_b(float partialTick){
        if (mc.field_71439_g != null && !mc.field_71439_g.func_70608_bn())
        {
            // By precedence this reads (!a && !b) || offsetY != 1.0F: with the default 1.0 the
            // shift is skipped if either check is true, and any other offset always shifts.
            if (!mc.field_71439_g.func_70093_af() && !mc.field_71439_g.func_70051_ag() || offsetY != 1.0F)
            {
                mc.field_71439_g.field_70129_M -= offsetY;
                mc.field_71439_g.eyeHeight += offsetY;
            }
            super.func_78480_b(partialTick);
            // Restore the default offsets after rendering
            mc.field_71439_g.field_70129_M = 1.62F;
            mc.field_71439_g.eyeHeight = mc.field_71439_g.getDefaultEyeHeight();
            return;
        }
        super.func_78480_b(partialTick);
    }

    /**
     * Finds what entity is in the cross hairs of the player, with the player moved by the offset
     */
    @Override
    public void func_78473_a(float partialTicks){
        if (mc.field_71439_g != null && !mc.field_71439_g.func_70608_bn())
        {
            if (!mc.field_71439_g.func_70093_af() && !mc.field_71439_g.func_70051_ag() || offsetY != 1.0F)
            {
                // All three position fields move together so the pick starts from the raised
                // point; the undo repeats the same test so it only subtracts what was added.
                mc.field_71439_g.field_70163_u += offsetY;
                mc.field_71439_g.field_70167_r += offsetY;
                mc.field_71439_g.field_70137_T += offsetY;
            }
            super.func_78473_a(partialTicks);
            if (!mc.field_71439_g.func_70093_af() && !mc.field_71439_g.func_70051_ag() || offsetY != 1.0F)
            {
                mc.field_71439_g.field_70163_u -= offsetY;
                mc.field_71439_g.field_70167_r -= offsetY;
                mc.field_71439_g.field_70137_T -= offsetY;
            }
            return;
        }
        super.func_78473_a(partialTicks);
    }
}
