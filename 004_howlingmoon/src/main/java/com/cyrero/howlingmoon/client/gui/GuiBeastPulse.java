/*
 * Draws a full-screen overlay texture while the local player's WerewolfPlayer data has displayRage
 * set. It listens to the game-overlay event and draws only for the experience-bar element.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class GuiBeastPulse extends Gui{
	private Minecraft mc;
	private static final ResourceLocation texture = new ResourceLocation("howlingmoon:textures/gui/werewolf_rage.png");
	

	public GuiBeastPulse(Minecraft mc) {
		this.mc = mc;
	}

	@SubscribeEvent
	public void onRenderExperienceBar(RenderGameOverlayEvent event) {

		// Any cancelable event instance, any other element type, or a cleared displayRage returns
		// before GL state is touched.
		if(event.isCancelable() || event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE || !WerewolfPlayer.get(this.mc.field_71439_g).displayRage) 
			return;

		// An opaque white tint and no lighting let the texture draw in its own colours.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_LIGHTING);

		this.mc.func_110434_K().func_110577_a(texture);
		// The whole 256-square texture, stretched over the scaled screen from its origin.
		func_152125_a(0, 0, 0, 0, 256, 256, event.resolution.func_78326_a(), event.resolution.func_78328_b(), 256, 256);

	}
	
	
}
