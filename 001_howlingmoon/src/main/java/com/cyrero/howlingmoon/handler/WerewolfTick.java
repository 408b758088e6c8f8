package com.cyrero.howlingmoon.handler;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.CustomWerewolfTextures;
import com.cyrero.howlingmoon.packets.ClientClimbMessage;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncDisplayRageMessage;
import com.cyrero.howlingmoon.packets.SyncNightVisionMessage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * FML bus: the server's ticks, for the pack data and for each player's lycanthropy, form, hunger
 * and abilities.
 */
public class WerewolfTick
{
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event)
    {
        // The pack data is shared by all worlds, so only the overworld ticks its villages.
        if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K && event.world.field_73011_w.field_76574_g == 0)
        {
            HowlingWorldData.forWorld(event.world).tick();
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        if (event.phase != TickEvent.Phase.END || world.field_72995_K)
        {
            return;
        }
        EntityPlayerMP playerMP = (EntityPlayerMP) player;
        WerewolfPlayer props = WerewolfPlayer.get(player);
        boolean night = !world.func_72935_r();
        boolean fullMoonNight = night && world.func_72853_d() == 0;

        // The beast pulse of an infected player at night and of berserk.
        boolean rage = props.berserkTime > 0 || (props.infected > 0 && night);
        if (props.displayRage != rage)
        {
            props.displayRage = rage;
            PacketDispatcher.sendTo(new SyncDisplayRageMessage(player), playerMP);
        }
        // The first full-moon night turns an infected player into a werewolf.
        if (props.infected > 0 && fullMoonNight)
        {
            props.infected = 0;
            props.setTexture(world.field_73012_v.nextInt(4 + CustomWerewolfTextures.textureCount));
            if (ConfigHandler.startBook)
            {
                player.field_71071_by.func_70441_a(new ItemStack(Werewolf.lycanthropeBook));
            }
            props.setWerewolf(true);
        }
        // A full-moon night transforms every werewolf who may transform (not one wearing the
        // tranquility belt) once; the day reverts him.
        if (ConfigHandler.moonTransform && props.getWerewolf() && props.moonTransformed != fullMoonNight && (!fullMoonNight || props.canTransform(true)))
        {
            props.moonTransformed = fullMoonNight;
            props.setTransformedServer(fullMoonNight);
        }

        // Wolf-form hunger rises faster at a higher tier and starves at 20.
        if (props.getTransformed() && player.field_70173_aa % (600 - 100 * props.getTierInt()) == 0)
        {
            props.addTransformedHunger(1);
        }
        if (props.getTransformed() && props.transformedHunger >= 20)
        {
            player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 2));
        }
        // Human-form hunger at night, which at 20 forces the wolf form where he may transform.
        if (ConfigHandler.secondaryHunger && props.getWerewolf() && !props.getTransformed() && night && player.field_70173_aa % 1200 == 0)
        {
            props.addNonTransformHunger(1, false);
        }
        if (ConfigHandler.hungerTransform && props.getNonTransformHunger() >= 20 && props.canTransform(true))
        {
            props.addNonTransformHunger(-20, false);
            props.setTransformedServer(true);
        }

        // Armour and tools slow the wolf, an empty paw speeds it, level 5 regenerates.
        if (ConfigHandler.extraMechanics && props.getTransformed())
        {
            ItemStack held = player.func_70694_bm();
            boolean armour = false;
            for (ItemStack stack : player.field_71071_by.field_70460_b)
            {
                armour |= stack != null;
            }
            if (armour || held != null && (held.func_77973_b() instanceof ItemTool || held.func_77973_b() instanceof ItemSword))
            {
                player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 2));
            }
            if (held == null)
            {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 2));
            }
            // Regeneration heals as its time runs down, so it is given anew only once it has run out.
            if (props.canUseAbility(5) && !player.func_70644_a(Potion.field_76428_l))
            {
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100));
            }
        }

        // Berserk and the rally howl strengthen while they count down.
        if (props.berserkTime > 0)
        {
            --props.berserkTime;
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 2, 1));
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 2, 1));
        }
        if (props.rally > 0)
        {
            --props.rally;
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 2, 0));
        }

        // Night vision while on, and no vision that the ability level or form forbids.
        if (props.getNightVisionOn() && !props.canUseAbility(3))
        {
            props.setNightVisionOn(false);
            PacketDispatcher.sendTo(new SyncNightVisionMessage(player), playerMP);
        }
        if (props.getNightVisionOn() && props.getVisionState() == 1)
        {
            player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 220));
        }
        // A wolf with climbing on climbs walls; the client does the climbing.
        boolean climb = props.getTransformed() && props.getClimbState() > 0;
        if (props.getClimb() != climb)
        {
            props.setClimb(climb);
            PacketDispatcher.sendTo(new ClientClimbMessage(player), playerMP);
        }
    }
}
