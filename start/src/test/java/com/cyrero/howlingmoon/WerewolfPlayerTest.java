/*
 * Checks the werewolf player data on each path it takes: into a save and back, to the owner's
 * client at login and after each server change, from the client to the server, and to the clients
 * of players who track him. All tests share one client game. savedWerewolf() builds a save with a
 * value in every group, and two tests load it. The later tests take the server player through the
 * client's connection, so they act on whoever is logged in on the client at that moment, which is
 * "Joiner" once the login test has run.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SetEquippedAbilities;
import com.cyrero.howlingmoon.packets.SyncWerewolfPropsMessage;
import com.cyrero.howlingmoon.packets.SyncWerewolfServerMessage;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;

/** The werewolf player's data: saved with the player, sent to his client, seen by the players who track him. */
public class WerewolfPlayerTest
{
    /**
     * Shared client game; players that tests log in stay logged in for the tests that run after.
     */
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    /** A werewolf with a value in every group of his data, as the host would save him. */
    private static NBTTagCompound savedWerewolf(String name)
    {
        // A player made only to be saved, never logged in; his data is set through the game's
        // setters and then written into a new compound, which is returned.
        EntityPlayerMP player = new EntityPlayerMP(game.server, game.world, name);
        WerewolfPlayer props = WerewolfPlayer.get(player);
        props.setWerewolf(true);
        props.setTransformedServer(true);
        props.setTexture(2, Side.SERVER);
        props.setModel(1, Side.SERVER);
        props.addSavagery(6000);
        props.setUpdatedSavT(4);
        props.infected = 4;
        props.addTransformedHunger(7);
        props.addNonTransformHunger(5, false);
        props.setPreventTransform(true);
        props.setPeaceful(true);
        props.setUpdatedSavA(2);
        props.berserkTime = 40;
        props.displayRage = true;
        props.setHungerState(1);
        props.setFatLevel(3);
        props.abilitySlot1 = 9;
        props.abilitySlot2 = 13;
        props.setHowlState(2);
        props.howlAttention = true;
        props.setLeapState(1);
        props.setClimbState(2);
        props.setClimb(true);
        props.setVisionState(2);
        props.setNightVisionOn(true);
        props.trackAll = true;
        props.setWolfPickupOn(true);
        props.repelEntities = true;
        props.setSneakJump(1);
        props.setSprintClimb(1);
        props.setSprintJump(1);
        props.packFF = true;
        props.rally = 50;
        props.setInvitedID(12);
        props.setJoiningPlayer("someone");
        // Two follower ids are added so the load test can check that followers are left out of the
        // save.
        props.packFollowers.addAll(Arrays.asList(31, 32));
        props.howlSummon = true;
        NBTTagCompound tag = new NBTTagCompound();
        player.func_70109_d(tag);
        return tag;
    }

    @Test
    public void dataSurvivesSaveIntoAFreshPlayer()
    {
        NBTTagCompound tag = savedWerewolf("Saved");
        // Given the saved player's name so the load reads back into a matching player.
        EntityPlayerMP fresh = new EntityPlayerMP(game.server, game.world, "Saved");
        // The player got his data as he was made.
        assertNotNull(fresh.getExtendedProperties("WerewolfPlayer"));
        // Loading comes after construction: the data object already exists, and the load fills it
        // in place.
        fresh.func_70020_e(tag);

        WerewolfPlayer props = WerewolfPlayer.get(fresh);
        assertTrue(props.getWerewolf() && props.getTransformed() && props.getPeaceful());
        // No wolf id is set directly in the save builder; after setWerewolf(true) it is expected
        // above 3, and the pack id read back must equal it.
        assertTrue(props.getWolfID() > 3);
        assertEquals(props.getWolfID(), props.getPackID());
        assertEquals(2, props.getTexture());
        assertEquals(6000, props.getSavagery());
        assertEquals(4, props.getTierInt());
        assertEquals(4, props.infected);
        assertEquals(7, props.transformedHunger);
        assertEquals(5, props.getNonTransformHunger());
        assertEquals(12, props.getInvitedID());
        assertEquals("someone", props.getJoiningPlayer());
        // Followers are entity ids of one run: the save keeps only the summon setting.
        assertFalse(tag.func_74775_l("WerewolfPlayer").func_74764_b("PackFollowers"));
        assertTrue(props.packFollowers.isEmpty());
        assertTrue(props.howlSummon);
        // Every value written is read back: the fresh player saves the same data again.
        NBTTagCompound again = new NBTTagCompound();
        fresh.func_70109_d(again);
        // Comparing the two saved compounds makes any key that is written but not read back, or
        // read under another key, fail here.
        assertEquals(tag.func_74775_l("WerewolfPlayer"), again.func_74775_l("WerewolfPlayer"));
    }

    /** A saved werewolf who logs in finds his data and the packs on his client. */
    @Test
    public void joiningPlayerGetsHisDataAndThePacksOnTheClient()
    {
        NBTTagCompound tag = savedWerewolf("Joiner");
        EntityPlayerMP joiner = new EntityPlayerMP(game.server, game.world, "Joiner");
        // The joiner's data is loaded before he logs in, so what his client receives comes from
        // the loaded save.
        joiner.func_70020_e(tag);
        // The client's player quits, and the saved werewolf logs in on the same client.
        game.server.func_71203_ab().func_72367_e(game.clientPlayer().field_71174_a.serverHandler.field_147369_b);
        game.server.func_71203_ab().func_72355_a(new NetworkManager(true), joiner);

        EntityPlayer client = game.clientPlayer();
        assertEquals("Joiner", client.func_70005_c_());
        WerewolfPlayer props = WerewolfPlayer.get(client);
        assertTrue(props.getWerewolf() && props.getTransformed());
        assertEquals(6000, props.getSavagery());
        // The client's wolf id must match the server player's, and the client world's pack data
        // must match the server world's, with four village packs.
        assertEquals(WerewolfPlayer.get(joiner).getWolfID(), props.getWolfID());
        HowlingWorldData clientData = HowlingWorldData.forWorld(client.field_70170_p);
        assertEquals(HowlingWorldData.forWorld(game.world).packIDs, clientData.packIDs);
        assertEquals(4, clientData.villagePackList.size());
    }

    /** What the server changes reaches the owner's client through its packet. */
    @Test
    public void serverChangesReachTheClient()
    {
        // The server player behind the client's own connection; each change below is asserted on
        // the client with no tick between, so the sync has to arrive within the setter call.
        EntityPlayerMP player = game.clientPlayer().field_71174_a.serverHandler.field_147369_b;
        WerewolfPlayer props = WerewolfPlayer.get(player);
        WerewolfPlayer client = WerewolfPlayer.get(game.clientPlayer());
        props.setWerewolf(false);
        assertFalse(client.getWerewolf());

        props.setWerewolf(true);
        assertTrue(client.getWerewolf());
        assertEquals(props.getWolfID(), client.getWolfID());
        props.setTransformedServer(true);
        assertTrue(client.getTransformed());
        // The client player's height value is expected at 2.4 when transformed and 1.8 in human
        // form, within 0.001.
        assertEquals(2.4F, game.clientPlayer().field_70131_O, 0.001F);
        props.setTransformedServer(false);
        assertFalse(client.getTransformed());
        assertEquals(1.8F, game.clientPlayer().field_70131_O, 0.001F);

        // Worked clamping: -20000 brings any savagery down to 0, so adding 3000 gives exactly
        // 3000; adding 20000 to that stops at 10000, where the tier is 5.
        props.addSavagery(-20000);
        props.addSavagery(3000);
        assertEquals(3000, client.getSavagery());
        props.addSavagery(20000);
        assertEquals(10000, client.getSavagery());
        assertEquals(5, props.getTierInt());

        // Hunger is zeroed first so the added 3 is the whole value the client must show.
        props.transformedHunger = 0;
        props.addTransformedHunger(3);
        assertEquals(3, client.transformedHunger);
    }

    /** A client's packet changes his server player; a packet handed to the side it is not for is not processed. */
    @Test
    public void serverBoundPacketAndWrongSides()
    {
        EntityClientPlayerMP clientPlayer = game.clientPlayer();
        EntityPlayerMP player = clientPlayer.field_71174_a.serverHandler.field_147369_b;
        // The slots are set on the client's copy only; sending the message is what must carry 4
        // and 11 to the server player.
        WerewolfPlayer.get(clientPlayer).abilitySlot1 = 4;
        WerewolfPlayer.get(clientPlayer).abilitySlot2 = 11;
        PacketDispatcher.sendToServer(new SetEquippedAbilities(clientPlayer));
        assertEquals(4, WerewolfPlayer.get(player).abilitySlot1);
        assertEquals(11, WerewolfPlayer.get(player).abilitySlot2);

        EntityPlayerMP stranger = new EntityPlayerMP(game.server, game.world, "Stranger");
        WerewolfPlayer.get(stranger).addSavagery(7000);
        // Each message carries a stranger's data, savagery 7000, and its handler is given the
        // other side's context; slot 1 is then still 4 on the player each context names.
        SyncWerewolfServerMessage toServer = new SyncWerewolfServerMessage(stranger);
        toServer.onMessage(toServer, new MessageContext(clientPlayer.field_71174_a, Side.CLIENT));
        assertEquals(4, WerewolfPlayer.get(clientPlayer).abilitySlot1);
        SyncWerewolfPropsMessage toClient = new SyncWerewolfPropsMessage(stranger);
        toClient.onMessage(toClient, new MessageContext(player.field_71135_a, Side.SERVER));
        assertEquals(4, WerewolfPlayer.get(player).abilitySlot1);
    }

    /** A player who starts seeing a werewolf sees his form and fur, and each change of form after. */
    @Test
    public void trackingPlayersSeeTheForm()
    {
        // Form, fur 3 and werewolf status are set before login, so the client must learn them when
        // it starts tracking him, not from a later change.
        EntityPlayerMP wolf = new EntityPlayerMP(game.server, game.world, "Tracked");
        WerewolfPlayer props = WerewolfPlayer.get(wolf);
        props.setWerewolf(true);
        props.setTexture(3, Side.SERVER);
        props.setTransformedServer(true);
        game.server.func_71203_ab().func_72355_a(new NetworkManager(), wolf);

        // The client world's copy of the werewolf, found by his entity id.
        EntityPlayer mirror = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(wolf.func_145782_y());
        assertTrue(WerewolfPlayer.get(mirror).getTransformed());
        assertEquals(3, WerewolfPlayer.get(mirror).getTexture());
        assertEquals(2.4F, mirror.field_70131_O, 0.001F);
        // Turning back on the server must reach the tracked copy at once, bringing its height back
        // to 1.8.
        props.setTransformedServer(false);
        assertFalse(WerewolfPlayer.get(mirror).getTransformed());
        assertEquals(1.8F, mirror.field_70131_O, 0.001F);
    }
}
