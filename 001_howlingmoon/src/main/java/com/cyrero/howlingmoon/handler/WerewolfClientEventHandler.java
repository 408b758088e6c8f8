package com.cyrero.howlingmoon.handler;

import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.EntityRenderBeast;
import com.cyrero.howlingmoon.client.ModelWerewolf;
import com.cyrero.howlingmoon.client.ModelWolfPaw;
import com.cyrero.howlingmoon.client.RenderWerewolf;
import com.cyrero.howlingmoon.client.RenderWerewolfHand;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.ResetFallMessage;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * The looks of a werewolf on the client: transformed players drawn as werewolves with a paw in
 * first person, and the seen effects of the abilities, run on each client tick for the local
 * player. Registered on the Forge bus (player rendering) and the FML bus (client tick).
 */
public class WerewolfClientEventHandler
{
    private final ModelWerewolf model = new ModelWerewolf();
    private final RenderWerewolfHand hand = new RenderWerewolfHand();
    /** The client's own entity renderer while EntityRenderBeast stands in for it. */
    private EntityRenderer oldRenderer;

    public WerewolfClientEventHandler()
    {
        this.hand.replacement = new ModelWolfPaw().arm;
        this.hand.progress = 1.0F;
    }

    /**
     * Unless disableRender, a transformed player is drawn with the werewolf model and the fur of
     * his texture instead of the vanilla body.
     */
    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Pre event)
    {
        EntityPlayer player = event.entityPlayer;
        WerewolfPlayer props = WerewolfPlayer.get(player);
        if (ConfigHandler.disableRender || !props.getTransformed())
            return;

        event.setCanceled(true);
        float partialTicks = event.partialRenderTick;
        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(RenderWerewolf.getFurTexture(props.getTexture()));
        GL11.glPushMatrix();
        // The event carries no position: the player's, relative to the camera, with the feet where
        // the player renderer puts them (yOffset below posY).
        GL11.glTranslated(player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks - RenderManager.field_78725_b,
                player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks - RenderManager.field_78726_c - player.field_70129_M,
                player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks - RenderManager.field_78723_d);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        // Models are built upside down, 24 units from the top of the body to the feet.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        this.model.func_78088_a(player, player.field_70754_ba, player.field_70721_aZ, (float)player.field_70173_aa + partialTicks, player.field_70759_as - yaw, player.field_70125_A, 0.0625F);
        GL11.glPopMatrix();
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (event.phase != TickEvent.Phase.END || player == null)
            return;
        WerewolfPlayer props = WerewolfPlayer.get(player);

        // The raised view of the taller wolf form.
        if (props.getTransformed() && !(mc.field_71460_t instanceof EntityRenderBeast))
        {
            this.oldRenderer = mc.field_71460_t;
            mc.field_71460_t = new EntityRenderBeast(mc);
        }
        else if (!props.getTransformed() && this.oldRenderer != null)
        {
            mc.field_71460_t = this.oldRenderer;
            this.oldRenderer = null;
        }

        // The first-person arm is drawn by the renderer registered for the player's class, so the
        // paw renderer takes its place while the werewolf body is drawn.
        Map renderMap = ObfuscationReflectionHelper.getPrivateValue(RenderManager.class, RenderManager.field_78727_a, "entityRenderMap", "field_78729_o");
        Render render = RenderManager.field_78727_a.func_78713_a(player);
        if (props.getTransformed() && !ConfigHandler.disableRender)
        {
            if (render != this.hand)
            {
                this.hand.setParent((RenderPlayer)render);
                this.hand.func_76976_a(RenderManager.field_78727_a);
                renderMap.put(player.getClass(), this.hand);
            }
            this.hand.resourceLoc = RenderWerewolf.getFurTexture(props.getTexture());
        }
        else if (render == this.hand)
            renderMap.put(player.getClass(), this.hand.parent);

        List nearby = player.field_70170_p.func_72872_a(EntityLivingBase.class, player.field_70121_D.func_72314_b(16.0D, 16.0D, 16.0D));
        nearby.remove(player);

        // Infrared vision: hostile mobs glow red, other living entities green.
        if (props.getVisionState() == 2 && props.getNightVisionOn())
        {
            for (Object entity : nearby)
            {
                if (entity instanceof IMob)
                    Werewolf.proxy.generateInfraredParticles((Entity)entity, 1.0F, 0.0F, 0.0F);
                else
                    Werewolf.proxy.generateInfraredParticles((Entity)entity, 0.0F, 1.0F, 0.0F);
            }
        }

        // Scent tracking: the target, or with trackAll every living entity nearby; a dead target is dropped.
        if (props.target != null && !props.target.func_70089_S())
            props.target = null;
        if (props.target != null)
        {
            if (props.trackAll)
            {
                for (Object entity : nearby)
                    Werewolf.proxy.generateScentParticles((Entity)entity);
            }
            else
                Werewolf.proxy.generateScentParticles(props.target);
        }

        // Climbing up a wall; in climb state 2 a jump leaps off it, away from the way the player
        // faces.
        if (props.getClimb() && player.field_70123_F)
        {
            player.field_70181_x = 0.2D;
            if (props.getClimbState() == 2 && mc.field_71474_y.field_74314_A.func_151470_d())
            {
                float yawRad = player.field_70177_z * (float)Math.PI / 180.0F;
                player.field_70159_w = (double)MathHelper.func_76126_a(yawRad);
                player.field_70179_y = (double)(-MathHelper.func_76134_b(yawRad));
                player.field_70181_x = 0.6D;
                PacketDispatcher.sendToServer(new ResetFallMessage(player));
            }
        }
    }
}
