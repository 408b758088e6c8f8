/*
 * Turns the four key bindings into actions for the local player, checking each key on every key
 * event. Ability keys look up the slot value, check the needed ability level, and either change
 * local state, send a request to the server, or both.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.gui.GuiWerewolfMenu;
import com.cyrero.howlingmoon.handler.ConfigHandler;
import com.cyrero.howlingmoon.packets.BeserkMessage;
import com.cyrero.howlingmoon.packets.HowlMessage;
import com.cyrero.howlingmoon.packets.LiftEntity;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.PlaySoundPacket;
import com.cyrero.howlingmoon.packets.RallyHowlMessage;
import com.cyrero.howlingmoon.packets.ResetFallMessage;
import com.cyrero.howlingmoon.packets.SummonHowl;
import com.cyrero.howlingmoon.packets.SyncNightVisionMessage;
import com.cyrero.howlingmoon.packets.SyncVisionMessage;
import com.cyrero.howlingmoon.packets.TransformServerMessage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * FML bus, client: the menu key opens the Full Moon menu for a werewolf, the transform key asks the
 * server for the other form, and the two ability keys run what their slots hold.
 */
public class KeyHandler
{
    /** The ability level each activation (slot values 1 to 7) needs: Howl, Leap, NV, IV, ST, LT, tier 5. */
    private static final int[] LEVELS = {0, 1, 2, 3, 3, 4, 1, 5};

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        // The local player on the client.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        WerewolfPlayer props = WerewolfPlayer.get(player);

        // A non-werewolf pressing the menu key gets nothing.
        if (KeyBindings.menu.func_151468_f() && props.getWerewolf())
        {
            // The position is truncated to whole numbers for openGui.
            player.openGui(Werewolf.instance, Werewolf.GUI, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
        }
        // The client takes the other form at once; a refusing server sends the real one back.
        if (KeyBindings.transform.func_151468_f())
        {
            props.setTransformed(!props.getTransformed(), Side.CLIENT);
            PacketDispatcher.sendToServer(new TransformServerMessage(player));
        }
        if (KeyBindings.ability1.func_151468_f())
        {
            // Both keys share useAbility and differ only in which slot they read.
            this.useAbility(player, props, props.abilitySlot1);
        }
        if (KeyBindings.ability2.func_151468_f())
        {
            this.useAbility(player, props, props.abilitySlot2);
        }
    }

    /**
     * Values 1 to 7 activate an ability, 8 to 14 cycle Paw, Howl, Leap, Climb, Vision, ST and packFF
     * as the menu's buttons do; 0 and 15 do nothing.
     */
    private void useAbility(EntityPlayer player, WerewolfPlayer props, int ability)
    {
        if (ability >= 8 && ability <= 14)
        {
            // Maps 8 to 13 onto indices 0 to 5 and 14 onto 7. Example: 9 gives 1, 14 gives 7. The
            // value then fails the range check below and returns.
            GuiWerewolfMenu.cycleAbility(player, ability == 14 ? 7 : ability - 8);
        }
        // Values out of range return before the LEVELS lookup. Example: ability 4 needs level 3.
        if (ability < 1 || ability > 7 || !props.canUseAbility(LEVELS[ability]))
        {
            return;
        }
        // Null when the cursor is not on an entity.
        Entity looked = Minecraft.func_71410_x().field_71476_x == null ? null : Minecraft.func_71410_x().field_71476_x.field_72308_g;
        switch (ability)
        {
            case 1:
                // The howl sound goes out whatever the howl state is.
                PacketDispatcher.sendToServer(new PlaySoundPacket(player, "howlingmoon:howl"));
                if (props.getHowlState() == 1)
                {
                    PacketDispatcher.sendToServer(new HowlMessage(player, true));
                }
                else if (props.getHowlState() == 2)
                {
                    // Set on the client at once; the message tells the server.
                    props.rally = 600;
                    PacketDispatcher.sendToServer(new RallyHowlMessage(player));
                }
                if (props.howlSummon)
                {
                    PacketDispatcher.sendToServer(new SummonHowl(player));
                }
                break;
            case 2:
                if (props.getLeapState() == 1)
                {
                    // Yaw in radians; the push is (-sin, 0.6, cos), forward along where the player
                    // faces and up by 0.6.
                    float yaw = player.field_70177_z * (float)Math.PI / 180.0F;
                    player.func_70024_g(-MathHelper.func_76126_a(yaw), 0.6D, MathHelper.func_76134_b(yaw));
                }
                else if (props.getLeapState() == 2)
                {
                    Vec3 look = player.func_70040_Z();
                    // The look vector scaled by 1.2, so a downward look pushes down.
                    player.func_70024_g(look.field_72450_a * 1.2D, look.field_72448_b * 1.2D, look.field_72449_c * 1.2D);
                }
                if (props.getLeapState() > 0)
                {
                    // Any leap also asks the server to reset fall damage.
                    PacketDispatcher.sendToServer(new ResetFallMessage(player));
                }
                break;
            case 3:
            case 4:
                // Ability 3 gives vision 1 and 4 gives vision 2, while night vision flips on or
                // off for both.
                props.setVisionState(ability - 2);
                props.setNightVisionOn(!props.getNightVisionOn());
                PacketDispatcher.sendToServer(new SyncVisionMessage(player));
                PacketDispatcher.sendToServer(new SyncNightVisionMessage(player));
                break;
            case 5:
                // Looking at nothing clears the target.
                props.target = looked;
                break;
            case 6:
                // A second use drops what the player carries.
                Entity lifted = player.field_70153_n != null ? player.field_70153_n : looked;
                // Players are lifted only when liftPlayers is on.
                if (lifted != null && (ConfigHandler.liftPlayers || !(lifted instanceof EntityPlayer)))
                {
                    PacketDispatcher.sendToServer(new LiftEntity(player, lifted));
                }
                break;
            case 7:
                // The same 600 counter as the rally howl, set locally before the server is told.
                props.berserkTime = 600;
                PacketDispatcher.sendToServer(new BeserkMessage(player));
                break;
        }
    }
}
