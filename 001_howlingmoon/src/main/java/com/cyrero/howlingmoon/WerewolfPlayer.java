/*
 * Keeps one player's werewolf state as Forge extended properties and saves it as one nested
 * compound under EXT_PROP_NAME. get creates the state on demand, so callers never receive null.
 * Setters that only store a value touch nothing else, while those that sync call sync(), which
 * sends only from the server-side player object. Savagery, both hungers and the derived tier are
 * clamped or computed here. Pack followers stay out of the main save and travel only through
 * writeSummon and readSummon.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.handler.ConfigHandler;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SetPlayerHitBox;
import com.cyrero.howlingmoon.packets.SyncHungerMessage;
import com.cyrero.howlingmoon.packets.SyncSavageryMessage;
import com.cyrero.howlingmoon.packets.SyncTransformMessage;
import com.cyrero.howlingmoon.packets.SyncWerewolfModelMessage;
import com.cyrero.howlingmoon.packets.SyncWerewolfPropsMessage;
import com.cyrero.howlingmoon.packets.SyncWerewolfTextureMessage;
import com.cyrero.howlingmoon.packets.TrackingMessage;
import com.cyrero.howlingmoon.packets.WerewolfIDsMessage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * The werewolf state of one player, kept with the player as its extended properties. The setters
 * that take a Side, and those the server alone calls, send their value to the owning client when
 * they run on the server.
 */
public class WerewolfPlayer implements IExtendedEntityProperties
{
    /**
     * get and loadNBTData look the state up by this name, and saveNBTData nests its compound under
     * it, so all three must keep using the same string.
     */
    public static final String EXT_PROP_NAME = "WerewolfPlayer";

    /**
     * The owner: its world tells client from server, and it is the target of every sync message.
     */
    private final EntityPlayer player;

    // Form
    private boolean werewolf;
    /**
     * Changed on both sides; only the SERVER path of setTransformed sends it on.
     */
    private boolean transformed;
    /**
     * While true, canTransform refuses every request whatever the other conditions; its setter
     * sends nothing.
     */
    private boolean preventTransform;
    /** Set while a full-moon night has transformed the player, until the day reverts him. */
    public boolean moonTransformed;
    private boolean peaceful;
    public int infected;
    private int model;
    private int texture;

    // Savagery and tier
    private int savagery;
    /**
     * Pendant floor used by getAbilityLevel; 0 leaves the ability level to the tier alone.
     */
    private int updatedSavA;
    /**
     * Ring floor used by getTierInt; 0 leaves the tier to savagery alone.
     */
    private int updatedSavT;
    /**
     * KeyHandler sets this to 600 when the berserk ability is used.
     */
    public int berserkTime;
    public boolean displayRage;

    // Hunger
    public int transformedHunger;
    private int nonTransformHunger;
    private int hungerState;
    private int fatLevel;

    // Abilities and menu settings
    public int abilitySlot1;
    public int abilitySlot2;
    /**
     * KeyHandler sends a HowlMessage for 1 and a rally howl for 2; any other value gives the howl
     * sound alone.
     */
    private int howlState;
    public boolean howlAttention;
    /**
     * KeyHandler leaps for 1 along the facing direction, for 2 along the look vector, and not at
     * all for 0.
     */
    private int leapState;
    private int climbState;
    private boolean climb;
    /**
     * KeyHandler sets 1 or 2 here for the vision abilities 3 and 4.
     */
    private int visionState;
    private boolean nightVisionOn;
    public boolean trackAll;
    /**
     * Set by the KeyHandler ability 5 to the entity under the cursor, or null; never saved.
     */
    public Entity target;
    private boolean wolfPickupOn;
    public boolean repelEntities;
    private int sneakJump;
    private int sprintClimb;
    private int sprintJump;

    // Pack
    private int wolfID;
    /**
     * Starts equal to wolfID, so a new werewolf leads a pack of its own.
     */
    private int packID;
    private int invitedID;
    /**
     * Starts as "" so the string write in saveNBTData has a value before any load.
     */
    private String joiningPlayer = "";
    public boolean packFF;
    /**
     * Set to 600 by the rally howl in KeyHandler.
     */
    public int rally;
    /**
     * Entity ids kept outside saveNBTData and loadNBTData, so a whole-state load leaves this list
     * as it is.
     */
    public List<Integer> packFollowers = new ArrayList<Integer>();
    public boolean howlSummon;

    public WerewolfPlayer(EntityPlayer player)
    {
        this.player = player;
    }

    public static void register(EntityPlayer player)
    {
        // Attaches a fresh instance with every field at its default.
        player.registerExtendedProperties(EXT_PROP_NAME, new WerewolfPlayer(player));
    }

    /**
     * Never null: a player that has no properties yet gets them here.
     */
    public static WerewolfPlayer get(EntityPlayer player)
    {
        // Null when register has not run yet for this player.
        WerewolfPlayer props = (WerewolfPlayer) player.getExtendedProperties(EXT_PROP_NAME);

        if (props == null)
        {
            register(player);
            // Read back after registering, so the instance returned is the one the player holds.
            props = (WerewolfPlayer) player.getExtendedProperties(EXT_PROP_NAME);
        }

        return props;
    }

    /**
     * Nothing to prepare: the constructor sets the player and loadNBTData the values.
     */
    @Override
    public void init(Entity entity, World world)
    {
    }

    @Override
    public void saveNBTData(NBTTagCompound compound)
    {
        // A compound of its own keeps these keys apart from the rest of the player's data.
        NBTTagCompound tag = new NBTTagCompound();

        tag.func_74757_a("Werewolf", this.werewolf);
        tag.func_74757_a("Transformed", this.transformed);
        tag.func_74757_a("PreventTransform", this.preventTransform);
        tag.func_74757_a("MoonTransformed", this.moonTransformed);
        tag.func_74757_a("Peaceful", this.peaceful);
        tag.func_74768_a("Infected", this.infected);
        tag.func_74768_a("Model", this.model);
        tag.func_74768_a("Texture", this.texture);

        tag.func_74768_a("Savagery", this.savagery);
        tag.func_74768_a("UpdatedSavA", this.updatedSavA);
        tag.func_74768_a("UpdatedSavT", this.updatedSavT);
        tag.func_74768_a("BerserkTime", this.berserkTime);
        tag.func_74757_a("DisplayRage", this.displayRage);

        tag.func_74768_a("TransformedHunger", this.transformedHunger);
        tag.func_74768_a("NonTransformHunger", this.nonTransformHunger);
        tag.func_74768_a("HungerState", this.hungerState);
        tag.func_74768_a("FatLevel", this.fatLevel);

        tag.func_74768_a("AbilitySlot1", this.abilitySlot1);
        tag.func_74768_a("AbilitySlot2", this.abilitySlot2);
        tag.func_74768_a("HowlState", this.howlState);
        tag.func_74757_a("HowlAttention", this.howlAttention);
        tag.func_74768_a("LeapState", this.leapState);
        tag.func_74768_a("ClimbState", this.climbState);
        tag.func_74757_a("Climb", this.climb);
        tag.func_74768_a("VisionState", this.visionState);
        tag.func_74757_a("NightVisionOn", this.nightVisionOn);
        tag.func_74757_a("TrackAll", this.trackAll);
        tag.func_74757_a("WolfPickupOn", this.wolfPickupOn);
        tag.func_74757_a("RepelEntities", this.repelEntities);
        tag.func_74768_a("SneakJump", this.sneakJump);
        tag.func_74768_a("SprintClimb", this.sprintClimb);
        tag.func_74768_a("SprintJump", this.sprintJump);

        tag.func_74768_a("WolfID", this.wolfID);
        tag.func_74768_a("PackID", this.packID);
        tag.func_74768_a("InvitedID", this.invitedID);
        tag.func_74778_a("JoiningPlayer", this.joiningPlayer);
        tag.func_74757_a("PackFF", this.packFF);
        tag.func_74768_a("Rally", this.rally);
        // Followers are entity ids of this run only, so the save keeps the summon setting alone.
        tag.func_74757_a("HowlSummon", this.howlSummon);

        // Stored under EXT_PROP_NAME, where loadNBTData looks for it.
        compound.func_74782_a(EXT_PROP_NAME, tag);
    }

    /**
     * Reads every value again, so it also serves as a whole-state sync on a live instance.
     */
    @Override
    public void loadNBTData(NBTTagCompound compound)
    {
        // Reads the compound that saveNBTData wrote under the same name.
        NBTTagCompound tag = compound.func_74775_l(EXT_PROP_NAME);

        this.werewolf = tag.func_74767_n("Werewolf");
        this.transformed = tag.func_74767_n("Transformed");
        this.preventTransform = tag.func_74767_n("PreventTransform");
        this.moonTransformed = tag.func_74767_n("MoonTransformed");
        this.peaceful = tag.func_74767_n("Peaceful");
        this.infected = tag.func_74762_e("Infected");
        this.model = tag.func_74762_e("Model");
        this.texture = tag.func_74762_e("Texture");

        this.savagery = tag.func_74762_e("Savagery");
        this.updatedSavA = tag.func_74762_e("UpdatedSavA");
        this.updatedSavT = tag.func_74762_e("UpdatedSavT");
        this.berserkTime = tag.func_74762_e("BerserkTime");
        this.displayRage = tag.func_74767_n("DisplayRage");

        this.transformedHunger = tag.func_74762_e("TransformedHunger");
        this.nonTransformHunger = tag.func_74762_e("NonTransformHunger");
        this.hungerState = tag.func_74762_e("HungerState");
        this.fatLevel = tag.func_74762_e("FatLevel");

        this.abilitySlot1 = tag.func_74762_e("AbilitySlot1");
        this.abilitySlot2 = tag.func_74762_e("AbilitySlot2");
        this.howlState = tag.func_74762_e("HowlState");
        this.howlAttention = tag.func_74767_n("HowlAttention");
        this.leapState = tag.func_74762_e("LeapState");
        this.climbState = tag.func_74762_e("ClimbState");
        this.climb = tag.func_74767_n("Climb");
        this.visionState = tag.func_74762_e("VisionState");
        this.nightVisionOn = tag.func_74767_n("NightVisionOn");
        this.trackAll = tag.func_74767_n("TrackAll");
        this.wolfPickupOn = tag.func_74767_n("WolfPickupOn");
        this.repelEntities = tag.func_74767_n("RepelEntities");
        this.sneakJump = tag.func_74762_e("SneakJump");
        this.sprintClimb = tag.func_74762_e("SprintClimb");
        this.sprintJump = tag.func_74762_e("SprintJump");

        this.wolfID = tag.func_74762_e("WolfID");
        this.packID = tag.func_74762_e("PackID");
        this.invitedID = tag.func_74762_e("InvitedID");
        // Overwrites the "" default with the saved request.
        this.joiningPlayer = tag.func_74779_i("JoiningPlayer");
        this.packFF = tag.func_74767_n("PackFF");
        this.rally = tag.func_74762_e("Rally");
        // packFollowers is left untouched; readSummon alone refills it.
        this.howlSummon = tag.func_74767_n("HowlSummon");
    }

    /**
     * Sends the message to the owning client; does nothing on the client.
     */
    private void sync(IMessage message)
    {
        // Only the server keeps an EntityPlayerMP, so on the client every sync call does nothing.
        if (this.player instanceof EntityPlayerMP)
        {
            PacketDispatcher.sendTo(message, (EntityPlayerMP) this.player);
        }
    }

    /*** Form ***/

    public boolean getWerewolf()
    {
        return this.werewolf;
    }

    /**
     * On the server a new werewolf gets its own wolf id and pack, and the whole state goes to the
     * client.
     */
    public void setWerewolf(boolean werewolf)
    {
        this.werewolf = werewolf;

        // Runs only for a new werewolf without an id and only on the server, so setting false, or
        // true again, keeps the wolf and pack ids.
        if (werewolf && this.wolfID == 0 && !this.player.field_70170_p.field_72995_K)
        {
            HowlingWorldData worldData = HowlingWorldData.forWorld(this.player.field_70170_p);
            // Ids 0 to 3 are the four village packs.
            int id = 3;
            // Takes the highest id in use, starting from 3. Example: pack ids {5, 9} give 9, so
            // the new wolf id is 10; no packs gives 4.
            Iterator<Integer> iterator = worldData.packIDs.iterator();

            while (iterator.hasNext())
            {
                id = Math.max(id, iterator.next().intValue());
            }

            this.wolfID = id + 1;
            this.packID = this.wolfID;
            // Records the new pack in the world data so the next werewolf gets a higher id.
            worldData.addPack(this.player, this.wolfID);
            // The ids go out before the props message below.
            this.sync(new WerewolfIDsMessage(this.player));
        }

        // Sent for true and false alike.
        this.sync(new SyncWerewolfPropsMessage(this.player));
    }

    public boolean getTransformed()
    {
        return this.transformed;
    }

    /**
     * On the server the new form and its height (2.4 for the wolf, 1.8 for the human) go to the
     * owner and to the players who see him.
     */
    public void setTransformed(boolean transformed, Side side)
    {
        this.transformed = transformed;

        if (side == Side.SERVER)
        {
            // The owner gets the new hitbox height first, then his form.
            this.sync(new SetPlayerHitBox(this.player, transformed ? 2.4F : 1.8F));
            this.sync(new SyncTransformMessage(this.player));
            // Every other server player in the same world learns of the change through a
            // TrackingMessage.
            Iterator iterator = this.player.field_70170_p.field_73010_i.iterator();

            while (iterator.hasNext())
            {
                Object other = iterator.next();

                if (other != this.player && other instanceof EntityPlayerMP)
                {
                    PacketDispatcher.sendTo(new TrackingMessage(this.player), (EntityPlayerMP) other);
                }
            }
        }
    }

    /**
     * For callers that run only on the server and hold no Side.
     */
    public void setTransformedServer(boolean transformed)
    {
        this.setTransformed(transformed, Side.SERVER);
    }

    /**
     * Whether the server grants the form the player asks for: only to a werewolf without the
     * tranquility belt, with nightsOnly a transformation only at night, and during a forced
     * full-moon night a revert only with revertMoon.
     */
    public boolean canTransform(boolean transformed)
    {
        World world = this.player.field_70170_p;
        // Night means any time the world does not count as daytime.
        boolean night = !world.func_72935_r();
        // Moon phase 0 is the full moon, and moonTransform must be on for the night to count.
        boolean moonNight = ConfigHandler.moonTransform && night && world.func_72853_d() == 0;
        // Example: with nightsOnly on, a daytime request to transform gives (false || false ||
        // false), so it is refused; a revert on a moon night with revertMoon off gives (false ||
        // false || false) and is refused too.
        return this.werewolf && !this.preventTransform && (!transformed || night || !ConfigHandler.nightsOnly) && (transformed || !moonNight || ConfigHandler.revertMoon);
    }

    public void setPreventTransform(boolean preventTransform)
    {
        // No sync: other code must send it if the client needs it.
        this.preventTransform = preventTransform;
    }

    public boolean getPeaceful()
    {
        return this.peaceful;
    }

    public void setPeaceful(boolean peaceful)
    {
        this.peaceful = peaceful;
    }

    public int getModel()
    {
        return this.model;
    }

    /**
     * Stores only; used where no message should go out.
     */
    public void setModel(int model)
    {
        this.model = model;
    }

    public void setModel(int model, Side side)
    {
        // Stored on both sides; only the SERVER path sends it.
        this.model = model;

        if (side == Side.SERVER)
        {
            this.sync(new SyncWerewolfModelMessage(this.player));
        }
    }

    public int getTexture()
    {
        return this.texture;
    }

    /**
     * Stores only, like setModel(int).
     */
    public void setTexture(int texture)
    {
        this.texture = texture;
    }

    public void setTexture(int texture, Side side)
    {
        this.texture = texture;

        if (side == Side.SERVER)
        {
            this.sync(new SyncWerewolfTextureMessage(this.player));
        }
    }

    /*** Savagery and tier ***/

    public int getSavagery()
    {
        return this.savagery;
    }

    /**
     * Savagery stays within 0 to 10000.
     */
    public void setSavagery(int savagery, Side side)
    {
        // Example: 12000 becomes 10000 and -5 becomes 0.
        this.savagery = Math.max(0, Math.min(savagery, 10000));

        if (side == Side.SERVER)
        {
            this.sync(new SyncSavageryMessage(this.player));
        }
    }

    public void addSavagery(int amount)
    {
        // The world's client flag picks the side, so the server copy syncs and the client copy
        // only stores.
        this.setSavagery(this.savagery + amount, this.player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER);
    }

    /**
     * 1 to 5 by savagery (one tier per 2500), raised to the ring's tier while that is higher.
     */
    public int getTierInt()
    {
        // Example: savagery 7600 gives 1 + 3 = 4, 10000 gives 5 (capped); an updatedSavT of 5 then
        // gives 5 at any savagery.
        int tier = Math.min(1 + this.savagery / 2500, 5);
        return Math.max(tier, this.updatedSavT);
    }

    /**
     * The tier, raised to the ascending pendant's level while that is higher.
     */
    public int getAbilityLevel()
    {
        // Never below the tier, so the pendant can only raise it.
        return Math.max(this.getTierInt(), this.updatedSavA);
    }

    /**
     * Whether a werewolf's ability of the given level works now: with tierSpecific only from that
     * ability level on, with formRequirement only in wolf form.
     */
    public boolean canUseAbility(int level)
    {
        // Example: with tierSpecific on, a tier-2 player with no pendant (level 2) cannot use a
        // level-3 ability; with formRequirement on, nothing works in human form.
        return this.werewolf && (!ConfigHandler.tierSpecific || this.getAbilityLevel() >= level) && (!ConfigHandler.formRequirement || this.transformed);
    }

    public int getUpdatedSavA()
    {
        return this.updatedSavA;
    }

    public void setUpdatedSavA(int updatedSavA)
    {
        this.updatedSavA = updatedSavA;
    }

    public int getUpdatedSavT()
    {
        return this.updatedSavT;
    }

    public void setUpdatedSavT(int updatedSavT)
    {
        this.updatedSavT = updatedSavT;
    }

    /*** Hunger ***/

    /**
     * Wolf-form hunger, within 0 to 20.
     */
    public void addTransformedHunger(int amount)
    {
        // Example: 18 + 5 gives 20; the sync always runs and does nothing on the client.
        this.transformedHunger = Math.max(0, Math.min(this.transformedHunger + amount, 20));
        this.sync(new SyncHungerMessage(this.player));
    }

    public int getNonTransformHunger()
    {
        return this.nonTransformHunger;
    }

    /**
     * Human-form hunger, within 0 to 20; sync sends the hunger to the client.
     */
    public void addNonTransformHunger(int amount, boolean sync)
    {
        // Unlike the wolf-form hunger, the caller decides whether a sync follows.
        this.nonTransformHunger = Math.max(0, Math.min(this.nonTransformHunger + amount, 20));

        if (sync)
        {
            this.sync(new SyncHungerMessage(this.player));
        }
    }

    public int getHungerState()
    {
        return this.hungerState;
    }

    public void setHungerState(int hungerState)
    {
        // Stores only; nothing is sent.
        this.hungerState = hungerState;
    }

    public int getFatLevel()
    {
        return this.fatLevel;
    }

    public void setFatLevel(int fatLevel)
    {
        // Stores only; nothing is sent.
        this.fatLevel = fatLevel;
    }

    /*** Abilities and menu settings ***/

    public int getHowlState()
    {
        return this.howlState;
    }

    public void setHowlState(int howlState)
    {
        this.howlState = howlState;
    }

    public int getLeapState()
    {
        return this.leapState;
    }

    public void setLeapState(int leapState)
    {
        this.leapState = leapState;
    }

    public int getClimbState()
    {
        return this.climbState;
    }

    public void setClimbState(int climbState)
    {
        this.climbState = climbState;
    }

    public boolean getClimb()
    {
        return this.climb;
    }

    public void setClimb(boolean climb)
    {
        this.climb = climb;
    }

    public int getVisionState()
    {
        return this.visionState;
    }

    public void setVisionState(int visionState)
    {
        this.visionState = visionState;
    }

    public boolean getNightVisionOn()
    {
        return this.nightVisionOn;
    }

    public void setNightVisionOn(boolean nightVisionOn)
    {
        this.nightVisionOn = nightVisionOn;
    }

    public boolean getWolfPickupOn()
    {
        return this.wolfPickupOn;
    }

    public void setWolfPickupOn(boolean wolfPickupOn)
    {
        this.wolfPickupOn = wolfPickupOn;
    }

    public int getSneakJump()
    {
        return this.sneakJump;
    }

    public void setSneakJump(int sneakJump)
    {
        this.sneakJump = sneakJump;
    }

    public int getSprintClimb()
    {
        return this.sprintClimb;
    }

    public void setSprintClimb(int sprintClimb)
    {
        this.sprintClimb = sprintClimb;
    }

    public int getSprintJump()
    {
        return this.sprintJump;
    }

    public void setSprintJump(int sprintJump)
    {
        this.sprintJump = sprintJump;
    }

    /*** Pack ***/

    public int getWolfID()
    {
        return this.wolfID;
    }

    public void setWolfID(int wolfID)
    {
        this.wolfID = wolfID;
    }

    public int getPackID()
    {
        return this.packID;
    }

    public void setPackID(int packID)
    {
        // Stores only; the pack's world data is not touched here.
        this.packID = packID;
    }

    public int getInvitedID()
    {
        return this.invitedID;
    }

    public void setInvitedID(int invitedID)
    {
        this.invitedID = invitedID;
    }

    /**
     * The UUID of the player asking to join this leader's pack, "" for none.
     */
    public String getJoiningPlayer()
    {
        return this.joiningPlayer;
    }

    public void setJoiningPlayer(String joiningPlayer)
    {
        this.joiningPlayer = joiningPlayer;
    }

    /**
     * Writes each follower id as a compound holding "ID", plus howlSummon, into the given tag in
     * the layout readSummon reads.
     */
    public void writeSummon(NBTTagCompound tag)
    {
        NBTTagList tagList = new NBTTagList();

        for (Integer id : this.packFollowers)
        {
            NBTTagCompound idTag = new NBTTagCompound();
            idTag.func_74768_a("ID", id.intValue());
            tagList.func_74742_a(idTag);
        }

        tag.func_74782_a("PackFollowers", tagList);
        tag.func_74757_a("HowlSummon", this.howlSummon);
    }

    public void readSummon(NBTTagCompound tag)
    {
        // Cleared first, so the read replaces the followers rather than adding to them.
        this.packFollowers.clear();
        this.howlSummon = tag.func_74767_n("HowlSummon");
        // Type 10 is the NBT compound type, which matches what writeSummon puts into the list.
        NBTTagList tagList = tag.func_150295_c("PackFollowers", 10);

        for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            this.packFollowers.add(tagList.func_150305_b(i).func_74762_e("ID"));
        }
    }
}
