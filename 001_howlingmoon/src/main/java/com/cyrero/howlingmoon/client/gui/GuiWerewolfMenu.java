/*
 * Runs a two-tab screen. State 0 shows the ability buttons and the two ability-key slots; state 1
 * shows the pack controls, the name field and pack figures from HowlingWorldData. func_73866_w_
 * creates every button once and ends by calling func_73876_c, which sets each button's
 * field_146125_m from state and copies the player's WerewolfPlayer settings onto the ability
 * buttons. Clicks in func_146284_a change WerewolfPlayer on the client first, then send a packet
 * carrying the change to the server. Drawing reads the same WerewolfPlayer for tooltips.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.KeyBindings;
import com.cyrero.howlingmoon.packets.AddingPlayerPackMember;
import com.cyrero.howlingmoon.packets.ChangePackID;
import com.cyrero.howlingmoon.packets.ChangePackName;
import com.cyrero.howlingmoon.packets.PackInviteMessage;
import com.cyrero.howlingmoon.packets.PackJoinMessage;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SendPackMessage;
import com.cyrero.howlingmoon.packets.SetEquippedAbilities;
import com.cyrero.howlingmoon.packets.SyncClimbMessage;
import com.cyrero.howlingmoon.packets.SyncHowlStateMessage;
import com.cyrero.howlingmoon.packets.SyncHowlSummon;
import com.cyrero.howlingmoon.packets.SyncLeapMessage;
import com.cyrero.howlingmoon.packets.SyncPackFFMessage;
import com.cyrero.howlingmoon.packets.SyncTrackAbilityMessage;
import com.cyrero.howlingmoon.packets.SyncVisionMessage;
import com.cyrero.howlingmoon.packets.SyncWolfPickupMessage;

import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The Full Moon menu (GUI 0): an abilities tab, whose buttons show and cycle the player's ability
 * settings and pick what the two ability keys do, and a pack tab.
 */
public class GuiWerewolfMenu extends GuiScreen
{
	private static final ResourceLocation background = new ResourceLocation("howlingmoon", "textures/gui/werewolf_menu2.png");
	/**
	 * These are the menu numbers of the ability buttons, by index. Number 9 is skipped, so from
	 * index 9 on the index and the number differ: index 9 is number 10 and index 10 is number 11.
	 */
	private static final int[] abilities = {0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11};
	protected int xSize = 176;
	protected int ySize = 166;
	private int guiLeft;
	private int guiTop;
	private GuiButtonTab buttonAbilities;
	private GuiButtonTab buttonPack;
	private GuiButtonAbility[] buttonsAbility = new GuiButtonAbility[abilities.length];
	private GuiButtonSetAbilities buttonSlot1;
	private GuiButtonSetAbilities buttonSlot2;
	/**
	 * The pack button at index i has id i + 5, from invite (5) to the join request's decline (13).
	 */
	private GuiButton[] buttonsPack = new GuiButton[9];
	private GuiTextField nameField;
	/**
	 * 0 means the abilities tab and 1 the pack tab; the two tab buttons' ids are the same values.
	 */
	private int state;
	
	public void func_73866_w_()
	{
		// Emptied first so that a repeated call doesn't leave a second set of buttons in the list.
		this.field_146292_n.clear();
		// Centres the 176 by 166 panel. On a 427-wide screen, guiLeft is (427 - 176) / 2 = 125 by
		// integer division.
		guiLeft = (this.field_146294_l - xSize) / 2;
		guiTop = (this.field_146295_m - ySize) / 2;
		WerewolfPlayer props = WerewolfPlayer.get(this.field_146297_k.field_71439_g);
		buttonAbilities = new GuiButtonTab(0, guiLeft, guiTop - 28, 1);
		this.field_146292_n.add(buttonAbilities);
		buttonPack = new GuiButtonTab(1, guiLeft + 28, guiTop - 28, 2);
		this.field_146292_n.add(buttonPack);
		// Six ability buttons a row; the sprite row of each is its number.
		for (int i = 0; i < abilities.length; i++)
		{
			// All ability buttons share id 2 and are told apart by their number. Index 7 lands in
			// column 7 % 6 = 1 and row 7 / 6 = 1, at guiLeft + 39, guiTop + 56.
			buttonsAbility[i] = new GuiButtonAbility(2, guiLeft + 13 + (i % 6) * 26, guiTop + 30 + (i / 6) * 26, abilities[i], abilities[i], true);
			this.field_146292_n.add(buttonsAbility[i]);
		}
		// The second value is the slot's number mod 8, the same rule a click applies, so slot 9
		// gives 1.
		buttonSlot1 = new GuiButtonSetAbilities(3, guiLeft + 50, guiTop + 100, props.abilitySlot1, props.abilitySlot1 % 8);
		this.field_146292_n.add(buttonSlot1);
		buttonSlot2 = new GuiButtonSetAbilities(4, guiLeft + 102, guiTop + 100, props.abilitySlot2, props.abilitySlot2 % 8);
		this.field_146292_n.add(buttonSlot2);
		buttonsPack[0] = new GuiButton(5, guiLeft + 10, guiTop + 56, 50, 20, StatCollector.func_74838_a("werewolf.menu.pack.invite"));
		buttonsPack[1] = new GuiButton(6, guiLeft + 63, guiTop + 56, 50, 20, StatCollector.func_74838_a("werewolf.menu.pack.remove"));
		buttonsPack[2] = new GuiButton(7, guiLeft + 116, guiTop + 56, 50, 20, StatCollector.func_74838_a("werewolf.menu.pack.join"));
		buttonsPack[3] = new GuiButton(8, guiLeft + 10, guiTop + 80, 75, 20, StatCollector.func_74838_a("werewolf.menu.pack.rename"));
		buttonsPack[4] = new GuiButton(9, guiLeft + 91, guiTop + 80, 75, 20, StatCollector.func_74838_a("werewolf.menu.pack.leave"));
		buttonsPack[5] = new GuiButton(10, guiLeft + 94, guiTop + 106, 36, 20, StatCollector.func_74838_a("werewolf.menu.pack.accept"));
		buttonsPack[6] = new GuiButton(11, guiLeft + 130, guiTop + 106, 36, 20, StatCollector.func_74838_a("werewolf.menu.pack.decline"));
		buttonsPack[7] = new GuiButton(12, guiLeft + 94, guiTop + 132, 36, 20, StatCollector.func_74838_a("werewolf.menu.pack.accept"));
		buttonsPack[8] = new GuiButton(13, guiLeft + 130, guiTop + 132, 36, 20, StatCollector.func_74838_a("werewolf.menu.pack.decline"));
		for (int i = 0; i < buttonsPack.length; i++)
		{
			this.field_146292_n.add(buttonsPack[i]);
		}
		nameField = new GuiTextField(this.field_146289_q, guiLeft + 10, guiTop + 36, 156, 16);
		// Names typed into the field are capped at 35 characters.
		nameField.func_146203_f(35);
		// Each call, including a repeated one, returns to the abilities tab.
		state = 0;
		// Brings the button flags and values into line with state and the player's settings before
		// the first draw.
		func_73876_c();
	}
	
	public void func_73876_c()
	{
		WerewolfPlayer props = WerewolfPlayer.get(this.field_146297_k.field_71439_g);
		// An active value of 1 marks the open tab's button; the other tab gets 0.
		buttonAbilities.active = state == 0 ? 1 : 0;
		buttonPack.active = state == 1 ? 1 : 0;
		for (int i = 0; i < buttonsAbility.length; i++)
		{
			buttonsAbility[i].field_146125_m = state == 0;
		}
		// Booleans become 1 or 0. Howl, leap, climb and vision pass their state numbers as
		// cycleAbility cycles them: howl in 1 to 2, the others in 0 to 2.
		buttonsAbility[0].active = props.getWolfPickupOn() ? 1 : 0;
		buttonsAbility[1].active = props.getHowlState();
		buttonsAbility[2].active = props.getLeapState();
		buttonsAbility[3].active = props.getClimbState();
		buttonsAbility[4].active = props.getVisionState();
		buttonsAbility[5].active = props.trackAll ? 1 : 0;
		buttonsAbility[7].active = props.packFF ? 1 : 0;
		// Tier 3, for example, gives 2.
		buttonsAbility[8].active = props.getTierInt() - 1;
		// Index 9 is number 10, and its false value is 2, not 0.
		buttonsAbility[9].active = props.howlSummon ? 1 : 2;
		buttonSlot1.field_146125_m = state == 0;
		buttonSlot2.field_146125_m = state == 0;
		// The first five pack buttons, invite through leave, take the pack-tab flag. The two
		// answer pairs below also need a pending invite or a pending join request.
		for (int i = 0; i < 5; i++)
		{
			buttonsPack[i].field_146125_m = state == 1;
		}
		buttonsPack[5].field_146125_m = buttonsPack[6].field_146125_m = state == 1 && props.getInvitedID() != 0;
		buttonsPack[7].field_146125_m = buttonsPack[8].field_146125_m = state == 1 && !props.getJoiningPlayer().equals("");
		nameField.func_146178_a();
	}
	
	public boolean func_73868_f()
	{
		return false;
	}
	
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// While the name field takes the key, it neither closes the menu nor does anything else.
		if (state == 1 && nameField.func_146201_a(typedChar, keyCode))
		{
			return;
		}
		super.func_73869_a(typedChar, keyCode);
		// This runs after super, and only when the name field didn't take the key, so typing the
		// menu key's letter into the field doesn't close the screen.
		if (keyCode == KeyBindings.menu.func_151463_i() || this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i() == keyCode)
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}
	
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (state == 1)
		{
			// The field receives clicks only on the pack tab, so it can't take focus while the
			// abilities tab is open.
			nameField.func_146192_a(mouseX, mouseY, mouseButton);
		}
	}
	
	protected void func_146284_a(GuiButton button)
	{
		EntityPlayer player = this.field_146297_k.field_71439_g;
		WerewolfPlayer props = WerewolfPlayer.get(player);
		// All ability buttons share id 2, so the type test must come before the id switch.
		if (button instanceof GuiButtonAbility)
		{
			cycleAbility(player, ((GuiButtonAbility)button).number);
		}
		else if (button instanceof GuiButtonSetAbilities)
		{
			GuiButtonSetAbilities slot = (GuiButtonSetAbilities)button;
			// Slot numbers run 0 to 14 and then wrap, so 14 goes to 0. col follows as number mod
			// 8, so 13 gives 5.
			slot.number = (slot.number + 1) % 15;
			slot.col = slot.number % 8;
			// Both slots are copied each time, so the packet carries the full pair whichever slot
			// was clicked.
			props.abilitySlot1 = buttonSlot1.number;
			props.abilitySlot2 = buttonSlot2.number;
			PacketDispatcher.sendToServer(new SetEquippedAbilities(player));
		}
		else
		{
			// Trimmed once here and used by the invite, remove, join and rename buttons.
			String name = nameField.func_146179_b().trim();
			switch (button.field_146127_k)
			{
				case 0:
					state = 0;
					break;
				case 1:
					state = 1;
					break;
				case 5:
				case 6:
				case 7:
					// Invite, remove and ask to join (SendPackMessage 1 to 3) name a player, whose name has at most 16 characters.
					if (name.length() <= 16)
					{
						PacketDispatcher.sendToServer(new SendPackMessage(name, button.field_146127_k - 4));
					}
					break;
				case 8:
					// Renaming has no 16-character check; the name is bounded only by the field's
					// cap of 35.
					PacketDispatcher.sendToServer(new ChangePackName(name));
					break;
				case 9:
				{
					// The old pack ID is read before the change so that ChangePackID can carry it.
					// Leaving puts the player in the pack keyed by their own wolf ID.
					int from = props.getPackID();
					props.setPackID(props.getWolfID());
					PacketDispatcher.sendToServer(new ChangePackID(player, from));
					break;
				}
				case 10:
				{
					// Same order as leaving, with the invited pack as the new one. The invite is
					// then set to 0 and sent, so the next func_73876_c stops flagging the accept
					// and decline pair.
					int from = props.getPackID();
					props.setPackID(props.getInvitedID());
					PacketDispatcher.sendToServer(new ChangePackID(player, from));
					props.setInvitedID(0);
					PacketDispatcher.sendToServer(new PackInviteMessage(player));
					break;
				}
				case 11:
					props.setInvitedID(0);
					PacketDispatcher.sendToServer(new PackInviteMessage(player));
					break;
				case 12:
					// The server reads the pending request before it is cleared.
					PacketDispatcher.sendToServer(new AddingPlayerPackMember(player));
					props.setJoiningPlayer("");
					PacketDispatcher.sendToServer(new PackJoinMessage(player));
					break;
				case 13:
					props.setJoiningPlayer("");
					PacketDispatcher.sendToServer(new PackJoinMessage(player));
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Cycles the setting of an ability button (menu number; the ability keys' toggles share it)
	 * and sends it to the server.
	 */
	public static void cycleAbility(EntityPlayer player, int number)
	{
		WerewolfPlayer props = WerewolfPlayer.get(player);
		// Each setting is changed on the client first; its packet then carries the new value.
		switch (number)
		{
			case 0:
				props.setWolfPickupOn(!props.getWolfPickupOn());
				PacketDispatcher.sendToServer(new SyncWolfPickupMessage(player));
				break;
			case 1:
				// Howl alternates 1, 2, 1; a stored 0 also becomes 1.
				props.setHowlState(props.getHowlState() % 2 + 1);
				PacketDispatcher.sendToServer(new SyncHowlStateMessage(player));
				break;
			case 2:
				// Leap, climb and vision each cycle 0, 1, 2, then back to 0.
				props.setLeapState((props.getLeapState() + 1) % 3);
				PacketDispatcher.sendToServer(new SyncLeapMessage(player));
				break;
			case 3:
				props.setClimbState((props.getClimbState() + 1) % 3);
				PacketDispatcher.sendToServer(new SyncClimbMessage(player));
				break;
			case 4:
				props.setVisionState((props.getVisionState() + 1) % 3);
				PacketDispatcher.sendToServer(new SyncVisionMessage(player));
				break;
			case 5:
				props.trackAll = !props.trackAll;
				PacketDispatcher.sendToServer(new SyncTrackAbilityMessage(player));
				break;
			case 7:
				props.packFF = !props.packFF;
				PacketDispatcher.sendToServer(new SyncPackFFMessage(player));
				break;
			case 10:
				props.howlSummon = !props.howlSummon;
				PacketDispatcher.sendToServer(new SyncHowlSummon(player));
				break;
			case 11:
				// Clearing pack followers sends the same SyncHowlSummon packet as the howl-summon
				// toggle.
				props.packFollowers.clear();
				PacketDispatcher.sendToServer(new SyncHowlSummon(player));
				break;
			default:
				break;
		}
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		// Layers are drawn in this order: background, pack text, buttons, name field, then
		// tooltips last so they cover everything else.
		func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		if (state == 1)
		{
			drawPackInfo(guiLeft, guiTop);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (state == 1)
		{
			nameField.func_146194_f();
		}
		WerewolfPlayer props = WerewolfPlayer.get(this.field_146297_k.field_71439_g);
		for (int i = 0; i < buttonsAbility.length; i++)
		{
			if (buttonsAbility[i].func_146115_a())
			{
				// A hovered button's tooltip lines come from its text(props).
				func_146283_a(Arrays.asList(buttonsAbility[i].text(props)), mouseX, mouseY);
			}
		}
		if (buttonSlot1.func_146115_a())
		{
			func_146283_a(Arrays.asList(buttonSlot1.text(props)), mouseX, mouseY);
		}
		if (buttonSlot2.func_146115_a())
		{
			func_146283_a(Arrays.asList(buttonSlot2.text(props)), mouseX, mouseY);
		}
	}
	
	public void drawPackInfo(int x, int y)
	{
		WerewolfPlayer props = WerewolfPlayer.get(this.field_146297_k.field_71439_g);
		HowlingWorldData data = HowlingWorldData.forWorld(this.field_146297_k.field_71441_e);
		String packName = data.getPackName(this.field_146297_k.field_71439_g);
		// Centred on the panel: a name 60 pixels wide starts at x + (176 - 60) / 2 = x + 58.
		field_146289_q.func_78276_b(packName, x + (xSize - this.field_146289_q.func_78256_a(packName))/2, y + 10, 0);
		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.pack.members") + " " + data.getPackPlayerNumbers(props.getPackID()), x + 10, y + 22, 0);
		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.pack.wolves") + " " + data.getPackNumbers(props.getPackID()), x + 91, y + 22, 0);
		// These labels sit beside the accept and decline pairs at y 106 and 132, under the same
		// conditions func_73876_c uses to flag those buttons.
		if (props.getInvitedID() != 0)
		{
			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.pack.invited"), x + 10, y + 112, 0);
		}
		if (!props.getJoiningPlayer().equals(""))
		{
			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.pack.joining"), x + 10, y + 138, 0);
		}
	}
}
