/*
 * Owns the mod's single channel, named howlingmoon, and hands out message ids in registration
 * order. registerPackets must run once on each side before any message is sent, because the ids
 * come from the order of its calls and both ends must agree on them. The three send methods only
 * pass a message on to that channel.
 */
package com.cyrero.howlingmoon.packets;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's one network channel. Each message is registered for the side(s) its base class
 * allows; a message for both sides keeps one id on both.
 */
public class PacketDispatcher
{
    /**
     * Next free id. It grows by one per registered class, not per side, so the 49 classes here
     * take ids 0 to 48.
     */
    private static int packetId = 0;

    private static final SimpleNetworkWrapper dispatcher = NetworkRegistry.INSTANCE.newSimpleChannel("howlingmoon");

    /**
     * Inserting a class in the middle shifts the id of every class after it. A client and a server
     * built from different lists would then read each other's messages as the wrong class.
     */
    public static final void registerPackets()
    {
        registerMessage(AddingPlayerPackMember.class);
        registerMessage(BeserkMessage.class);
        registerMessage(ChangePackID.class);
        registerMessage(ChangePackName.class);
        registerMessage(ClientClimbMessage.class);
        registerMessage(ClientPackInfo.class);
        registerMessage(ClientPackNumbers.class);
        registerMessage(ForceMovement.class);
        registerMessage(HowlMessage.class);
        registerMessage(LiftEntity.class);
        registerMessage(PackInviteMessage.class);
        registerMessage(PackJoinMessage.class);
        registerMessage(PlaySoundPacket.class);
        registerMessage(RallyHowlMessage.class);
        registerMessage(ResetFallMessage.class);
        registerMessage(SendPackMessage.class);
        registerMessage(SetEquippedAbilities.class);
        registerMessage(SetPlayerHitBox.class);
        registerMessage(SetSittingServerMessage.class);
        registerMessage(SetTradeServerMessage.class);
        registerMessage(SneakJumpToggle.class);
        registerMessage(SprintClimbToggle.class);
        registerMessage(SprintJumpToggle.class);
        registerMessage(SummonHowl.class);
        registerMessage(SyncClimbMessage.class);
        registerMessage(SyncDisplayRageMessage.class);
        registerMessage(SyncFatLevel.class);
        registerMessage(SyncHowlStateMessage.class);
        registerMessage(SyncHowlSummon.class);
        registerMessage(SyncHungerMessage.class);
        registerMessage(SyncHungerStateMessage.class);
        registerMessage(SyncInfectedMessage.class);
        registerMessage(SyncLeapMessage.class);
        registerMessage(SyncNightVisionMessage.class);
        registerMessage(SyncPackFFMessage.class);
        registerMessage(SyncSavageryMessage.class);
        registerMessage(SyncTrackAbilityMessage.class);
        registerMessage(SyncTransformMessage.class);
        registerMessage(SyncVisionMessage.class);
        registerMessage(SyncWerewolfModelMessage.class);
        registerMessage(SyncWerewolfPropsMessage.class);
        registerMessage(SyncWerewolfServerMessage.class);
        registerMessage(SyncWerewolfTextureMessage.class);
        registerMessage(SyncWolfPickupMessage.class);
        registerMessage(TempRepelEntities.class);
        registerMessage(TrackingMessage.class);
        registerMessage(TransformServerMessage.class);
        registerMessage(UpdatedAbilityTier.class);
        registerMessage(WerewolfIDsMessage.class);
    }

    /**
     * The side given to registerMessage is the side that handles incoming messages, so a client
     * message is handled only on the client and a server message only on the server.
     */
    private static final <T extends AbstractMessage<T>> void registerMessage(Class<T> clazz)
    {
        if (AbstractMessage.AbstractClientMessage.class.isAssignableFrom(clazz))
        {
            dispatcher.registerMessage(clazz, clazz, packetId++, Side.CLIENT);
        }
        else if (AbstractMessage.AbstractServerMessage.class.isAssignableFrom(clazz))
        {
            dispatcher.registerMessage(clazz, clazz, packetId++, Side.SERVER);
        }
        else
        {
            // A message for both sides is registered twice under one id: the first call leaves
            // packetId unchanged and the second increments it. If BeserkMessage, at id 1, were of
            // this kind, it would be id 1 on both sides, and ChangePackID would still get 2.
            dispatcher.registerMessage(clazz, clazz, packetId, Side.CLIENT);
            dispatcher.registerMessage(clazz, clazz, packetId++, Side.SERVER);
        }
    }

    public static final void sendTo(IMessage message, EntityPlayerMP player)
    {
        dispatcher.sendTo(message, player);
    }

    public static final void sendToAll(IMessage message)
    {
        dispatcher.sendToAll(message);
    }

    public static final void sendToServer(IMessage message)
    {
        dispatcher.sendToServer(message);
    }
}
