package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.ContainerCharm;
import com.cyrero.howlingmoon.TileEntityBlockCharm;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The charm's two slots above the player's inventory, titled by the tile entity's inventory name;
 * the ward's screen is the same over the ward.
 */
public class GuiCharm extends GuiContainer
{
    // The dispenser panel: its 3x3 grid holds the two slot cells at 62, 35 and 98, 35.
    private static final ResourceLocation background = new ResourceLocation("textures/gui/container/dispenser.png");
    private InventoryPlayer inventory;
    private IInventory tileEntity;

    public GuiCharm(InventoryPlayer inventoryPlayer, TileEntityBlockCharm tileEntity)
    {
        this(new ContainerCharm(inventoryPlayer, tileEntity), inventoryPlayer, tileEntity);
    }

    protected GuiCharm(Container container, InventoryPlayer inventoryPlayer, IInventory tileEntity)
    {
        super(container);
        this.inventory = inventoryPlayer;
        this.tileEntity = tileEntity;
    }

    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a(this.inventory.func_145825_b()), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(background);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        // The grid is covered with the plain panel left of it, then the two cells are drawn again.
        this.func_73729_b(this.field_147003_i + 61, this.field_147009_r + 16, 7, 16, 54, 54);
        this.func_73729_b(this.field_147003_i + 61, this.field_147009_r + 34, 61, 34, 18, 18);
        this.func_73729_b(this.field_147003_i + 97, this.field_147009_r + 34, 97, 34, 18, 18);
    }
}
