package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.Werewolf;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

/**
 * A message that is its own handler: it writes and reads itself through a PacketBuffer and, once
 * received, is processed with the receiving side's player.
 */
public abstract class AbstractMessage<T extends AbstractMessage<T>> implements IMessage, IMessageHandler<T, IMessage>
{
    protected abstract void read(PacketBuffer buffer) throws IOException;

    protected abstract void write(PacketBuffer buffer) throws IOException;

    public abstract void process(EntityPlayer player, Side side);

    /**
     * Whether the message may be processed on the side that received it.
     */
    protected boolean isValidOnSide(Side side)
    {
        return true;
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        try
        {
            this.read(new PacketBuffer(buffer));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        try
        {
            this.write(new PacketBuffer(buffer));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public IMessage onMessage(T message, MessageContext ctx)
    {
        if (message.isValidOnSide(ctx.side))
        {
            message.process(Werewolf.proxy.getPlayerEntity(ctx), ctx.side);
        }

        return null;
    }

    /**
     * Sent to the server only.
     */
    public static abstract class AbstractServerMessage<T extends AbstractMessage<T>> extends AbstractMessage<T>
    {
        @Override
        protected final boolean isValidOnSide(Side side)
        {
            return side == Side.SERVER;
        }
    }

    /**
     * Sent to the client only.
     */
    public static abstract class AbstractClientMessage<T extends AbstractMessage<T>> extends AbstractMessage<T>
    {
        @Override
        protected final boolean isValidOnSide(Side side)
        {
            return side == Side.CLIENT;
        }
    }
}
