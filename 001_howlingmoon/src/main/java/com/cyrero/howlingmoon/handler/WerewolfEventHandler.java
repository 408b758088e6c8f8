/*
 * Attaches werewolf data to each new player and keeps clients in step with it on join and
 * tracking. It also changes what happens on hits, sleep, eating and item pickup according to the
 * players' state. onLivingHurt changes damage in a fixed order: the wolfsbane bonus is added
 * first, then the rage and wolf-form armour factors multiply the sum. Infection set by a bite here
 * is finished by WerewolfTick, which turns an infected player into a werewolf on the first
 * full-moon night.
 */
package com.cyrero.howlingmoon.handler;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.ai.EntityAIRunFromWerewolf;
import com.cyrero.howlingmoon.entities.EntityWere;
import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.packets.ClientPackInfo;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncInfectedMessage;
import com.cyrero.howlingmoon.packets.SyncWerewolfPropsMessage;
import com.cyrero.howlingmoon.packets.TrackingMessage;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.StartTracking;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

/**
 * Forge bus: gives every player its werewolf data and keeps the clients told of it, and carries
 * the rules that act on hits, sleep, eating, item pickup and creatures joining a world.
 */
public class WerewolfEventHandler
{
    /**
     * Every other handler here calls WerewolfPlayer.get on players, so the data is attached as
     * each player is constructed.
     */
    @SubscribeEvent
    public void onEntityConstructing(EntityConstructing event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            WerewolfPlayer.register((EntityPlayer) event.entity);
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event)
    {
        // Server side only, and sent to the joining player alone. It runs on each join, so the
        // props and pack info are sent again whenever he joins a world.
        if (!event.world.field_72995_K && event.entity instanceof EntityPlayerMP)
        {
            EntityPlayerMP player = (EntityPlayerMP) event.entity;
            PacketDispatcher.sendTo(new SyncWerewolfPropsMessage(player), player);
            PacketDispatcher.sendTo(new ClientPackInfo(HowlingWorldData.forWorld(event.world)), player);
        }
        // Animals and villagers flee transformed players and werewolves savage enough.
        if (ConfigHandler.aiRun && (event.entity instanceof EntityAnimal || event.entity instanceof EntityVillager))
        {
            EntityCreature creature = (EntityCreature) event.entity;
            // The last task argument is 3 for villagers and 2 for animals. Two priority-1 tasks
            // are added, one for players and one for EntityWerewolf. Unlike the block above, this
            // is not limited to the server.
            int savage = creature instanceof EntityVillager ? 3 : 2;
            creature.field_70714_bg.func_75776_a(1, new EntityAIRunFromWerewolf(creature, EntityPlayer.class, 16.0F, 1.2D, 1.4D, savage));
            creature.field_70714_bg.func_75776_a(1, new EntityAIRunFromWerewolf(creature, EntityWerewolf.class, 16.0F, 1.2D, 1.4D, savage));
        }
    }

    @SubscribeEvent
    public void onStartTracking(StartTracking event)
    {
        if (event.target instanceof EntityPlayer && event.entityPlayer instanceof EntityPlayerMP)
        {
            // Sent only to the tracking player, and only about another player, so a player coming
            // into range is told that player's state.
            PacketDispatcher.sendTo(new TrackingMessage((EntityPlayer) event.target), (EntityPlayerMP) event.entityPlayer);
        }
    }

    /**
     * A hit on a player of the same pack is cancelled unless packFFire and the
     * attacker's packFF are both on.
     */
    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event)
    {
        Entity attacker = event.source.func_76346_g();
        if (event.entityLiving instanceof EntityPlayer && attacker instanceof EntityPlayer)
        {
            WerewolfPlayer attackerProps = WerewolfPlayer.get((EntityPlayer) attacker);
            WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer) event.entityLiving);
            // Both players must be werewolves with equal pack ids, so a hit by or on a human is
            // never cancelled here. With packFFire off a pack-mate hit is always cancelled; with
            // it on, only an attacker with packFF set lands it.
            if (attackerProps.getWerewolf() && props.getWerewolf() && attackerProps.getPackID() == props.getPackID() && !(ConfigHandler.packFFire && attackerProps.packFF))
            {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event)
    {
        EntityLivingBase target = event.entityLiving;
        // The attacker comes from func_76364_f, not func_76346_g as in onLivingAttack, and every
        // rule below keys on it.
        Entity attacker = event.source.func_76364_f();
        boolean wolfTarget = target instanceof EntityPlayer && WerewolfPlayer.get((EntityPlayer) target).getTransformed();

        // The wolfsbane enchantment hurts werewolves more.
        if (Werewolf.Bane != null && attacker instanceof EntityLivingBase && (wolfTarget || target instanceof EntityWere))
        {
            // 2.5 per level on the held weapon. A 4-damage hit with level 2 on a tier-2 wolf-form
            // player, with extraMechanics on, becomes 9, then 9 × 0.9 = 8.1.
            event.ammount += 2.5F * EnchantmentHelper.func_77506_a(Werewolf.Bane.field_77352_x, ((EntityLivingBase) attacker).func_70694_bm());
        }
        if (attacker instanceof EntityPlayer)
        {
            WerewolfPlayer attackerProps = WerewolfPlayer.get((EntityPlayer) attacker);
            // A raging werewolf's hits do half again as much.
            if (attackerProps.getWerewolf() && attackerProps.displayRage && (target instanceof IMob ? ConfigHandler.rageHostiles : target instanceof EntityAnimal ? ConfigHandler.rageAnimals : target instanceof EntityLiving && ConfigHandler.rageCreatures))
            {
                // The flag is chosen by target: IMob first, then animal, then any EntityLiving. A
                // player is not an EntityLiving, so rage never raises hits on players.
                event.ammount *= 1.5F;
            }
            // A transformed werewolf's bite infects a human as the alpha wolf's does.
            if (ConfigHandler.infectOthers && attackerProps.getTransformed() && target instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) target;
                WerewolfPlayer props = WerewolfPlayer.get(player);
                // Only a human not yet infected, so a second bite neither restarts the effect nor
                // resends the message.
                if (!props.getWerewolf() && props.infected == 0)
                {
                    player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 310, 0, true));
                    props.infected = 1;
                    PacketDispatcher.sendTo(new SyncInfectedMessage(player), (EntityPlayerMP) player);
                    player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.infected")));
                }
            }
        }
        // Natural armour in wolf form.
        if (ConfigHandler.extraMechanics && wolfTarget)
        {
            // 5% less per tier: tier 2 takes 0.9 of the hit, tier 4 takes 0.8.
            event.ammount *= 1.0F - 0.05F * WerewolfPlayer.get((EntityPlayer) target).getTierInt();
        }
    }

    /**
     * Without sleepTransform a transformed player cannot sleep.
     */
    @SubscribeEvent
    public void onPlayerSleepInBed(PlayerSleepInBedEvent event)
    {
        if (!ConfigHandler.sleepTransform && WerewolfPlayer.get(event.entityPlayer).getTransformed())
        {
            event.result = EntityPlayer.EnumStatus.NOT_POSSIBLE_NOW;
        }
    }

    /**
     * Meat eaten in wolf form lowers the wolf-form hunger by its heal amount.
     */
    @SubscribeEvent
    public void onPlayerUseItemFinish(PlayerUseItemEvent.Finish event)
    {
        WerewolfPlayer props = WerewolfPlayer.get(event.entityPlayer);
        if (props.getTransformed() && event.item.func_77973_b() instanceof ItemFood && ((ItemFood) event.item.func_77973_b()).func_77845_h())
        {
            // The heal amount goes in negated, e.g. food healing 8 lowers the hunger by 8.
            // WerewolfTick raises the hunger by 1 every 600 − 100 × tier ticks and starves the
            // player at 20.
            props.addTransformedHunger(-((ItemFood) event.item.func_77973_b()).func_150905_g(event.item));
        }
    }

    /**
     * With the paw off, a transformed player picks up no items.
     */
    @SubscribeEvent
    public void onEntityItemPickup(EntityItemPickupEvent event)
    {
        WerewolfPlayer props = WerewolfPlayer.get(event.entityPlayer);
        if (props.getTransformed() && !props.getWolfPickupOn())
        {
            event.setCanceled(true);
        }
    }
}
