/*
 * Maps the mod's GUI ids to the objects Forge opens: containers on the server and screens on the
 * client. For the charm, ward and villager ids, both methods run the same lookup and type check,
 * so a server container is paired with the matching client screen. The menu, book and tame ids
 * have only a client screen. For tile-entity ids, x, y and z are block coordinates, while the
 * villager and tame ids pass x to world.func_73045_a instead.
 */
package com.cyrero.howlingmoon.handler;

import com.cyrero.howlingmoon.ContainerCharm;
import com.cyrero.howlingmoon.ContainerWard;
import com.cyrero.howlingmoon.ContainerWereVillager;
import com.cyrero.howlingmoon.TileEntityBlockCharm;
import com.cyrero.howlingmoon.TileEntityBlockWard;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.gui.GuiCharm;
import com.cyrero.howlingmoon.client.gui.GuiTame;
import com.cyrero.howlingmoon.client.gui.GuiWard;
import com.cyrero.howlingmoon.client.gui.GuiWerewolfMenu;
import com.cyrero.howlingmoon.client.gui.GuiWolfBook;
import com.cyrero.howlingmoon.client.gui.GuiWolfVillager;
import com.cyrero.howlingmoon.entities.EntityWereVillager;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
    //gui ids
    //0 = Full Moon menu
    //1 = Lore book
    //2 = Tame gui
    //3 = Charm gui
    //4 = Ward gui
    //5 = Were villager gui
    
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
    { 
        // Case labels must be compile-time constants, so the Werewolf ids used here have to be
        // constant fields. Ids with no container, such as GUI, GUIBOOK and GUITAME, fall through
        // to default and yield null.
        switch (ID)
        {
            case Werewolf.GUICHARM:
            {
                TileEntity tileEntity = world.func_147438_o(x, y, z);
                // Returns null instead of a container when the tile at x, y, z is not a
                // TileEntityBlockCharm, so no container is built for the wrong kind of block.
                return tileEntity instanceof TileEntityBlockCharm ? 
                           new ContainerCharm(player.field_71071_by, (TileEntityBlockCharm)tileEntity) : null;
            }
            case Werewolf.GUIWARD:
            {
                TileEntity tileEntityW = world.func_147438_o(x, y, z);
                return tileEntityW instanceof TileEntityBlockWard ? 
                           new ContainerWard(player.field_71071_by, (TileEntityBlockWard)tileEntityW) : null;
            }
            case Werewolf.GUIWMERCHANT:
            {
                // Here x is not a coordinate: it goes to world.func_73045_a, and the result must
                // be an EntityWereVillager for a container to be made.
                Entity entity = world.func_73045_a(x);
                return entity instanceof EntityWereVillager ?
                           new ContainerWereVillager(player.field_71071_by, (EntityWereVillager) entity, world) : null;
            }
            default: return null;
        }
    }

    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
    { 
        switch(ID)
        {
            case Werewolf.GUI: return new GuiWerewolfMenu();
            case Werewolf.GUIBOOK: return new GuiWolfBook();
            // GuiTame receives whatever world.func_73045_a returns for x, with no type check.
            case Werewolf.GUITAME: return new GuiTame(world.func_73045_a(x));
            case Werewolf.GUICHARM:
            {
                TileEntity tileEntity = world.func_147438_o(x, y, z);
                // Mirrors the server-side check, so this screen is built under exactly the same
                // condition as ContainerCharm.
                return tileEntity instanceof TileEntityBlockCharm ? 
                           new GuiCharm(player.field_71071_by, (TileEntityBlockCharm)tileEntity) : null;
            }
            case Werewolf.GUIWARD:
            {
                TileEntity tileEntityW = world.func_147438_o(x, y, z);
                return tileEntityW instanceof TileEntityBlockWard ? 
                           new GuiWard(player.field_71071_by, (TileEntityBlockWard)tileEntityW) : null;
            }
            case Werewolf.GUIWMERCHANT:
            {
                Entity entity = world.func_73045_a(x);
                return entity instanceof EntityWereVillager ?
                           new GuiWolfVillager(player.field_71071_by, (EntityWereVillager)entity, world, (EntityWereVillager)entity, y) : null;
            }
        }
        
        // Reached for any id not matched above, giving no client screen.
        return null; 
    }

 
}
