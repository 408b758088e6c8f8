/* Stand-in for the host: FML's simple message channel. Every message is encoded to a ByteBuf, decoded into a
 * new instance and handed at once to the handler registered for the receiving side, in this process. The
 * client is the one the Minecraft stand-in plays; a message to another server player is encoded and dropped. */
package cpw.mods.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
        this.handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        this.handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        this.discriminators.put(requestMessageType, discriminator);
        this.types.put(discriminator, requestMessageType);
        try
        {
            this.handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>)messageHandler.newInstance());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make the handler " + messageHandler, e);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        ByteBuf encoded = this.encode(message);
        NetHandlerPlayServer connection = player.field_71135_a;
        if (connection != null && connection.clientHandler != null)
        {
            this.deliver(encoded, connection.clientHandler, Side.CLIENT);
        }
    }

    public void sendToAll(IMessage message)
    {
        for (Object player : new ArrayList<Object>(MinecraftServer.func_71276_C().func_71203_ab().field_72404_b))
        {
            this.sendTo(message, (EntityPlayerMP)player);
        }
    }

    public void sendToServer(IMessage message)
    {
        ByteBuf encoded = this.encode(message);
        NetHandlerPlayClient connection = Minecraft.func_71410_x().field_71439_g.field_71174_a;
        this.deliver(encoded, connection.serverHandler, Side.SERVER);
    }

    private ByteBuf encode(IMessage message)
    {
        Integer discriminator = this.discriminators.get(message.getClass());
        if (discriminator == null)
        {
            throw new IllegalArgumentException(message.getClass() + " is not registered on channel " + this.channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        return buf;
    }

    private void deliver(ByteBuf buf, INetHandler receiver, Side side)
    {
        Class<? extends IMessage> type = this.types.get((int)buf.readByte());
        IMessageHandler<IMessage, IMessage> handler = this.handlers.get(side).get(type);
        if (handler == null)
        {
            return;
        }
        IMessage message;
        try
        {
            message = type.newInstance();
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make " + type, e);
        }
        message.fromBytes(buf);
        // The handler runs on the sender's thread here; in FML it runs on the receiving side's
        // network thread.
        IMessage reply = handler.onMessage(message, new MessageContext(receiver, side));
        if (reply != null)
        {
            if (side == Side.SERVER)
            {
                this.sendTo(reply, ((NetHandlerPlayServer)receiver).field_147369_b);
            }
            else
            {
                this.sendToServer(reply);
            }
        }
    }
}
