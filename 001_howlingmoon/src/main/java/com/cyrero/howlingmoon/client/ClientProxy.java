/*
 * Client-side proxy that sets up rendering, input and particle effects for the mod. The loader
 * calls preInit, init and postInit in that order. preInit points the texture cache at a file and
 * binds the block renderers. init hooks up the event handlers, the extra resource pack, the key
 * bindings and the entity and item renderers, while postInit does nothing. The other overrides
 * give shared code client objects: the loaded world, the local player for client-side messages,
 * and particles spawned around an entity.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.CommonProxy;
import com.cyrero.howlingmoon.TileEntityBlockCharm;
import com.cyrero.howlingmoon.TileEntityBlockWard;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.gui.GuiBeastPulse;
import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.handler.WerewolfClientEventHandler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy{
    @Override
    public void preInit(FMLPreInitializationEvent event){
        // The path handed to CustomWerewolfTextures is config/HowlingMoonTextures inside the
        // game's data directory, not the working directory.
        CustomWerewolfTextures.setCacheFile(new File(Minecraft.func_71410_x().field_71412_D, "config/HowlingMoonTextures"));

        // Ties each tile entity class to its special renderer; init reuses the same renderer
        // classes to draw the item forms.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBlockCharm.class, new RenderTileEntityBlockCharm());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBlockWard.class, new RenderTileEntityBlockWard());
    }

    @Override
    public void init(FMLInitializationEvent event){
        WerewolfClientEventHandler clientEventhandler = new WerewolfClientEventHandler();

        // One handler instance goes on both buses because Forge and FML post different event types
        // on each; registering on only one would miss the events posted on the other.
        MinecraftForge.EVENT_BUS.register(clientEventhandler);
        FMLCommonHandler.instance().bus().register(clientEventhandler);

        // Add the custom texture pack to the client's built-in resource packs
        List<IResourcePack> defaultResourcePacks = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), "defaultResourcePacks", "field_110449_ao");
        // The list is a private field of the client, read by reflection under either of its two
        // names; appending the pack makes the client load its resources along with the built-in
        // ones.
        defaultResourcePacks.add(new CustomWerewolfResourcePack());

        FMLCommonHandler.instance().bus().register(new KeyHandler());

        // Registering the four bindings from KeyBindings lists them in the controls menu, where
        // players can rebind them.
        ClientRegistry.registerKeyBinding(KeyBindings.menu);
        ClientRegistry.registerKeyBinding(KeyBindings.transform);
        ClientRegistry.registerKeyBinding(KeyBindings.ability1);
        ClientRegistry.registerKeyBinding(KeyBindings.ability2);

        RenderingRegistry.registerEntityRenderingHandler(EntityAlphaWolf.class, new RenderAlphaWolf(new ModelAlphaWolf(), 0.5F));

        RenderingRegistry.registerEntityRenderingHandler(EntityWerewolf.class, new RenderWerewolf(new ModelWerewolf(), 0.5F));

        // The were-villager is drawn with the same ModelWerewolf as EntityWerewolf, only through
        // its own renderer class.
        RenderingRegistry.registerEntityRenderingHandler(EntityWereVillager.class, new RenderWereVillager(new ModelWerewolf(), 0.5F));

        GuiBeastPulse beastPulseGui = new GuiBeastPulse(Minecraft.func_71410_x());
        MinecraftForge.EVENT_BUS.register(beastPulseGui);

        // The charm and ward blocks are turned into their Item form so their inventory icons are
        // drawn by the tile entity renderers, each given a fresh tile entity that is never placed
        // in a world.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Werewolf.charm), new ItemRenderCharm(new RenderTileEntityBlockCharm(), new TileEntityBlockCharm()));
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(Werewolf.ward), new ItemRenderWard(new RenderTileEntityBlockWard(), new TileEntityBlockWard()));
    }

    @Override
    public void postInit(FMLPostInitializationEvent event){
    }

    @Override
    public World getClientWorld(){
        // Returns the world the client currently has loaded, which is null while no world is open.
        return FMLClientHandler.instance().getClient().field_71441_e;
    }

    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx){
        // Messages handled on the client resolve to the local player; any other side falls back to
        // the CommonProxy lookup.
        return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
    }

    @Override
    public void generateScentParticles(Entity theEntity){
        // Each velocity component is a Gaussian draw scaled by 0.02, so the drift has mean zero
        // and a standard deviation of 0.02 blocks per tick on each axis.
        double motionX = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        double motionY = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        double motionZ = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        // The spawn point spreads over the entity's box: x is posX + r*width*2 - width with r in
        // [0,1), so for width 0.6 it falls between posX - 0.6 and posX + 0.6; y runs from the feet
        // to the top of the entity's height; z is placed the same way as x.
        EntityFX particle = new EntityParticleFXScent(theEntity.field_70170_p,
                theEntity.field_70165_t + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N * 2.0F - theEntity.field_70130_N, theEntity.field_70163_u
                + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70131_O, theEntity.field_70161_v + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N
                * 2.0F - theEntity.field_70130_N, motionX, motionY, motionZ);
        // Hands the particle to the client's effect renderer, which then ticks and draws it.
        Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
    }

    @Override
    public void generateInfraredParticles(Entity theEntity, float red, float green, float blue){
        double motionX = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        double motionY = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        double motionZ = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        // Placement and drift match the scent particles; the given red, green and blue values are
        // passed on to tint the infrared particle.
        EntityFX particle = new EntityParticleFXInfrared(theEntity.field_70170_p,
                theEntity.field_70165_t + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N * 2.0F - theEntity.field_70130_N, theEntity.field_70163_u
                + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70131_O, theEntity.field_70161_v + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N
                * 2.0F - theEntity.field_70130_N, motionX, motionY, motionZ, red, green, blue);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
    }
}
