/* Stand-in for the host: the Minecraft client, written from the mod's calls. */
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.MovingObjectPosition;

import org.lwjgl.input.Keyboard;

/**
 * The host sets its world, its player and its folder, feeds keys through org.lwjgl.input.Keyboard and runs
 * func_71407_l once a tick.
 */
public class Minecraft
{
    private static Minecraft instance = new Minecraft();

    public WorldClient field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    /** The game's folder: the working directory unless the host sets another. */
    public File field_71412_D = new File(".");
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public GuiScreen field_71462_r;
    public MovingObjectPosition field_71476_x;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public EffectRenderer field_71452_i = new EffectRenderer();
    private TextureManager field_71446_o = new TextureManager();
    private IResourceManager field_110451_am = new IResourceManager() {};
    private SoundHandler field_147127_av = new SoundHandler();
    public EntityRenderer field_71460_t = new EntityRenderer(this, this.field_110451_am);
    private final List<IResourcePack> field_110449_ao = new ArrayList<IResourcePack>();

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public TextureManager func_110434_K()
    {
        return this.field_71446_o;
    }

    public IResourceManager func_110442_L()
    {
        return this.field_110451_am;
    }

    public SoundHandler func_147118_V()
    {
        return this.field_147127_av;
    }

    /** Closes the open screen and opens the given one at 427 by 240; null only closes. */
    public void func_147108_a(GuiScreen screen)
    {
        if (this.field_71462_r != null)
        {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        if (screen != null)
        {
            screen.func_146280_a(this, 427, 240);
        }
    }

    /**
     * The client's tick: the entity renderer finds what the player looks at (field_71476_x); each key event
     * goes to the open screen, or with none open to the key bindings and FML's KeyInputEvent; then the
     * screen, the world (its time and its entities) and the particles are updated. FML's ClientTickEvent is
     * posted at its start and end.
     */
    public void func_71407_l()
    {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        this.field_71460_t.func_78473_a(1.0F);
        while (Keyboard.next())
        {
            if (this.field_71462_r != null)
            {
                this.field_71462_r.func_146282_l();
            }
            else
            {
                KeyBinding.func_74510_a(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if (Keyboard.getEventKeyState())
                {
                    KeyBinding.func_74507_a(Keyboard.getEventKey());
                }
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
            }
        }
        if (this.field_71462_r != null)
        {
            this.field_71462_r.func_73876_c();
        }
        if (this.field_71441_e != null)
        {
            this.field_71441_e.func_72835_b();
            this.field_71441_e.func_72939_s();
        }
        this.field_71452_i.func_78868_a();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
