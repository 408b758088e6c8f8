/* Stand-in for the host: Minecraft 1.7.10's player on the server, with its connection, open container window
 * and right-click handling. */
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
    public NetHandlerPlayServer field_71135_a;
    public final ItemInWorldManager field_71134_c;
    public int field_71139_cq;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
    {
        super(world, name);
        this.field_71134_c = new ItemInWorldManager(world);
        this.field_70129_M = 0.0F;
        this.eyeHeight = this.getDefaultEyeHeight();
        this.func_70012_b(0.5D, World.GROUND_LEVEL, 0.5D, 0.0F, 0.0F);
    }

    /** The server's player stands with posY at his feet. */
    public float getDefaultEyeHeight()
    {
        return 1.62F;
    }

    /** The chat line also reaches the client that plays this player. */
    public void func_145747_a(IChatComponent message)
    {
        super.func_145747_a(message);
        EntityPlayer client = this.clientPlayer();
        if (client != null)
        {
            client.func_145747_a(message);
        }
    }

    /** Moves the player, on the client as well. */
    public void func_70634_a(double x, double y, double z)
    {
        super.func_70634_a(x, y, z);
        EntityPlayer client = this.clientPlayer();
        if (client != null)
        {
            client.func_70634_a(x, y + client.field_70129_M, z);
        }
    }

    private EntityPlayer clientPlayer()
    {
        return this.field_71135_a != null && this.field_71135_a.clientHandler != null ? Minecraft.func_71410_x().field_71439_g : null;
    }

    public void func_71117_bO()
    {
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
    }

    /** Closes the open container (its onContainerClosed runs) and, on the client, the screen. */
    public void func_71053_j()
    {
        this.func_71128_l();
        if (this.clientPlayer() != null && Minecraft.func_71410_x().field_71462_r != null)
        {
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }

    public void func_71128_l()
    {
        if (this.field_71070_bA != this.field_71069_bz)
        {
            this.field_71070_bA.func_75134_a(this);
        }
        this.field_71070_bA = this.field_71069_bz;
    }

    /** FML's server half of openGui: the container opens in a new window, and the client shows its screen. */
    void openContainer(IGuiHandler handler, int id, World world, int x, int y, int z)
    {
        Object element = handler.getServerGuiElement(id, this, world, x, y, z);
        if (!(element instanceof Container))
        {
            return;
        }
        this.func_71117_bO();
        this.func_71128_l();
        this.field_71070_bA = (Container)element;
        NetHandlerPlayClient client = this.field_71135_a == null ? null : this.field_71135_a.clientHandler;
        if (client != null)
        {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            Object screen = handler.getClientGuiElement(id, player, client.field_147300_g, x, y, z);
            if (screen != null)
            {
                Minecraft.func_71410_x().func_147108_a((GuiScreen)screen);
            }
        }
    }
}
