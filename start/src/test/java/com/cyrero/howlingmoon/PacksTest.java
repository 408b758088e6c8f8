/*
 * Runs pack and village logic on one server-side Game and its HowlingWorldData, both shared by all
 * tests, so each test logs in players under its own names and reads counts by its own pack ids.
 * Players become werewolves through werewolf. Menu actions go through send, which encodes a
 * message, decodes a fresh instance and handles it as if that player's client had sent it. Results
 * are read from the last chat line each player received and from the world data. One test stops
 * the server and reads the saved data into a new world storage; another ticks the server to age
 * village aggressors.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.packets.AbstractMessage;
import com.cyrero.howlingmoon.packets.AddingPlayerPackMember;
import com.cyrero.howlingmoon.packets.ChangePackName;
import com.cyrero.howlingmoon.packets.SendPackMessage;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;

/** The packs on a dedicated server: each werewolf leads his own, the pack jobs of the menu, the saved pack and
 * village data, and the villages ticking with the server. */
public class PacksTest
{
    private static Game game;
    /**
     * The pack and village data of the game's world, loaded once and read by every test.
     */
    private static HowlingWorldData data;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.server();
        data = HowlingWorldData.forWorld(game.world);
    }

    private static EntityPlayerMP werewolf(String name)
    {
        EntityPlayerMP player = game.logIn(name);
        // Setting the werewolf flag gives the player a wolf id and his own pack, as the first test
        // checks.
        WerewolfPlayer.get(player).setWerewolf(true);
        return player;
    }

    private static WerewolfPlayer props(EntityPlayerMP player)
    {
        return WerewolfPlayer.get(player);
    }

    /** What the network does with a packet this player's client sends: encoded, decoded, handled on the server. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void send(EntityPlayerMP from, AbstractMessage message) throws Exception
    {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        // Each message class needs a public no-argument constructor. Decoding into a new instance
        // shows that toBytes and fromBytes agree, since no field of the sent object is reused.
        AbstractMessage received = message.getClass().newInstance();
        received.fromBytes(buf);
        // The context carries the sender's server connection, which tells the handler which player
        // sent the message.
        received.onMessage(received, new MessageContext(from.field_71135_a, Side.SERVER));
    }

    private static String lastChat(EntityPlayerMP player)
    {
        // Throws if the player has received no chat line yet.
        return player.receivedChat.get(player.receivedChat.size() - 1);
    }

    private static String t(String key)
    {
        return StatCollector.func_74838_a(key);
    }

    private static void assertPlayers(int count, EntityPlayerMP leader)
    {
        // Player count of the pack whose id is the leader's own wolf id.
        assertEquals(count, data.getPackPlayerNumbers(props(leader).getWolfID()));
    }

    /** A new werewolf gets the next free wolf id and leads a pack of that id. */
    @Test
    public void aNewWerewolfLeadsHisOwnPack()
    {
        EntityPlayerMP first = werewolf("First");
        EntityPlayerMP second = werewolf("Second");
        int id = props(second).getWolfID();
        // Wolf ids up to 3 are not given to the players logged in here.
        assertTrue(props(first).getWolfID() > 3);
        // The newest werewolf holds the highest pack id registered so far.
        assertEquals(Collections.max(data.packIDs).intValue(), id);
        assertEquals(id, props(second).getPackID());
        assertEquals("Second" + t("werewolf.tame.pack.default"), data.getPackName(id));
        assertEquals(0, data.getPackNumbers(id));
        assertPlayers(1, second);
        int packs = data.packIDs.size();
        // Setting the flag again must neither give a new id nor add a pack.
        props(second).setWerewolf(true);
        assertEquals(id, props(second).getWolfID());
        assertEquals(packs, data.packIDs.size());
    }

    @Test
    public void inviteAWerewolf() throws Exception
    {
        EntityPlayerMP leader = werewolf("Inviter");
        EntityPlayerMP wolf = werewolf("Invitee");
        send(leader, new SendPackMessage("Invitee", 1));
        // An invitation records the leader's wolf id on the invitee, and neither pack's player
        // count changes until it is accepted.
        assertEquals(props(leader).getWolfID(), props(wolf).getInvitedID());
        assertEquals(t("werewolf.message.invited") + " Invitee " + t("werewolf.message.invited2"), lastChat(leader));
        assertEquals("Inviter " + t("werewolf.message.invitedRec"), lastChat(wolf));
        assertPlayers(1, leader);
        assertPlayers(1, wolf);

        // Each failing case answers the leader with its own message: a repeated invite, himself, a
        // player who is not a werewolf, a name nobody has, and a werewolf who has logged out.
        send(leader, new SendPackMessage("Invitee", 1));
        assertEquals("Invitee " + t("werewolf.message.alreadyInvite"), lastChat(leader));
        send(leader, new SendPackMessage("Inviter", 1));
        assertEquals(t("werewolf.message.self"), lastChat(leader));
        game.logIn("Human");
        send(leader, new SendPackMessage("Human", 1));
        assertEquals("Human " + t("werewolf.message.notWolf"), lastChat(leader));
        send(leader, new SendPackMessage("Nobody", 1));
        assertEquals(t("werewolf.message.notFound"), lastChat(leader));
        // Logs the player out through the server's player list, so the name is known but no longer
        // online.
        game.server.func_71203_ab().func_72367_e(werewolf("Gone"));
        send(leader, new SendPackMessage("Gone", 1));
        assertEquals(t("werewolf.message.notOnline"), lastChat(leader));
    }

    /** The wolf asks to join the leader's pack and the leader accepts. */
    private static void join(EntityPlayerMP wolf, EntityPlayerMP leader) throws Exception
    {
        // Mode 3 asks to join, 1 invites and 2 removes, as these tests use them; the leader then
        // accepts with his own message.
        send(wolf, new SendPackMessage(leader.func_70005_c_(), 3));
        send(leader, new AddingPlayerPackMember(leader));
    }

    @Test
    public void askToJoinAndTheLeaderAccepts() throws Exception
    {
        EntityPlayerMP leader = werewolf("Leader");
        EntityPlayerMP wolf = werewolf("Joining");
        send(wolf, new SendPackMessage("Leader", 3));
        // The pending request is kept on the leader as the joining player's UUID string, and a
        // second request while it is pending is turned away.
        assertEquals(wolf.func_110124_au().toString(), props(leader).getJoiningPlayer());
        assertEquals(t("werewolf.message.sentJoin") + " Leader" + t("werewolf.message.sentJoin2"), lastChat(wolf));
        assertEquals("Joining " + t("werewolf.message.recievedJoin"), lastChat(leader));
        EntityPlayerMP late = werewolf("Late");
        send(late, new SendPackMessage("Leader", 3));
        assertEquals("Leader " + t("werewolf.message.leaderDeciding"), lastChat(late));

        send(leader, new AddingPlayerPackMember(leader));
        assertEquals(props(leader).getPackID(), props(wolf).getPackID());
        assertEquals(t("werewolf.message.joinAccept"), lastChat(wolf));
        assertPlayers(2, leader);
        // The joiner's own wolf id keeps its pack entry, but with no players.
        assertPlayers(0, wolf);
        // A wolf that a pack member tames counts in his pack.
        EntityAlphaWolf alpha = new EntityAlphaWolf(game.world);
        alpha.func_70012_b(1.5D, 64.0D, 1.5D, 0.0F, 0.0F);
        game.world.func_72838_d(alpha);
        props(wolf).setTransformedServer(true);
        props(wolf).howlAttention = true;
        // A transformed pack member with howlAttention set, holding this item, tames the alpha
        // wolf by interacting with it. The wolf is then counted under the pack he belongs to, not
        // under his own id.
        wolf.field_71071_by.func_70299_a(wolf.field_71071_by.field_70461_c, new ItemStack(Items.field_151082_bd));
        wolf.func_70998_m(alpha);
        assertEquals(1, data.getPackNumbers(props(leader).getPackID()));
        assertEquals(0, data.getPackNumbers(props(wolf).getWolfID()));

        // The joiner now leads no pack, so a join request to him fails; and since he is in a pack,
        // he cannot be invited. The leader's second accept gets the same already-in-pack answer.
        send(late, new SendPackMessage("Joining", 3));
        assertEquals("Joining " + t("werewolf.message.notLeader"), lastChat(late));
        send(late, new SendPackMessage("Joining", 1));
        assertEquals(t("werewolf.message.alreadyPack"), lastChat(late));
        send(leader, new AddingPlayerPackMember(leader));
        assertEquals(t("werewolf.message.alreadyPack"), lastChat(leader));
    }

    @Test
    public void removeFromThePack() throws Exception
    {
        EntityPlayerMP leader = werewolf("Remover");
        EntityPlayerMP wolf = werewolf("Removed");
        EntityPlayerMP stranger = werewolf("Outsider");
        join(wolf, leader);
        send(leader, new SendPackMessage("Removed", 2));
        // Removal sets the wolf's pack id back to his own wolf id and brings each player count
        // back to one.
        assertEquals(props(wolf).getWolfID(), props(wolf).getPackID());
        assertEquals(t("werewolf.message.removed"), lastChat(leader));
        assertEquals(t("werewolf.message.removedPersonal"), lastChat(wolf));
        assertPlayers(1, leader);
        assertPlayers(1, wolf);

        // Removing a werewolf who is not in the pack leaves that werewolf's pack id unchanged.
        send(leader, new SendPackMessage("Outsider", 2));
        assertEquals("Outsider " + t("werewolf.message.notIn"), lastChat(leader));
        assertEquals(props(stranger).getWolfID(), props(stranger).getPackID());
    }

    @Test
    public void renameThePack() throws Exception
    {
        EntityPlayerMP leader = werewolf("Namer");
        EntityPlayerMP other = werewolf("Copier");
        int id = props(leader).getWolfID();
        // Leading and trailing spaces are trimmed off the new name.
        send(leader, new ChangePackName("  Moon Pack "));
        assertEquals("Moon Pack", data.getPackName(id));
        // Another leader cannot take a name already in use, so his pack keeps its default name.
        // The leader's own default-form name and an all-blank name also leave the current name as
        // it is.
        send(other, new ChangePackName("Moon Pack"));
        send(leader, new ChangePackName("Namer" + t("werewolf.tame.pack.default")));
        send(leader, new ChangePackName("   "));
        assertEquals("Moon Pack", data.getPackName(id));
        assertEquals("Copier" + t("werewolf.tame.pack.default"), data.getPackName(props(other).getWolfID()));
        // The empty string restores the default: the leader's name followed by the translated
        // suffix.
        send(leader, new ChangePackName(""));
        assertEquals("Namer" + t("werewolf.tame.pack.default"), data.getPackName(id));
    }

    @Test
    public void savedDataIsReadBackInANewWorldStorage() throws Exception
    {
        join(werewolf("Saver"), werewolf("SaverLeader"));
        ((WereVillage) data.villagePackList.get(2)).setReputationForPlayer("Saver", -30);
        // Stopping the server saves the world data under the game's world/data folder.
        game.server.func_71260_j();

        // A second world with a fresh MapStorage over that folder has nothing cached, so forWorld
        // must read the saved file.
        WorldServer world = new WorldServer(game.server, 0, new MapStorage(new File(game.dir, "world/data")));
        HowlingWorldData read = HowlingWorldData.forWorld(world);
        assertEquals(data.packIDs, read.packIDs);
        assertEquals(data.packName, read.packName);
        assertEquals(data.packNumbers, read.packNumbers);
        assertEquals(data.packPlayerNumbers, read.packPlayerNumbers);
        assertEquals(4, read.villagePackList.size());
        // Reputations are saved per village and player name.
        assertEquals(-30, ((WereVillage) read.villagePackList.get(2)).getReputationForPlayer("Saver"));
    }

    /** The villages keep their aggressors for 300 ticks of the server, and turn on players of low reputation. */
    @Test
    public void villagesTickWithTheServer()
    {
        EntityWereVillager villager = new EntityWereVillager(game.world);
        villager.func_70012_b(30.5D, 64.0D, 30.5D, 0.0F, 0.0F);
        game.world.func_72838_d(villager);
        // One tick lets the villager find its village, the first in the list.
        game.tick(1);
        WereVillage village = villager.getVillage();
        assertSame(data.villagePackList.get(0), village);
        EntityPlayerMP player = game.logIn("Aggressor");

        // Clearing the dirty flag lets the later check show that the ticking itself marked the
        // data.
        data.func_76186_a(false);
        player.func_71059_n(villager);
        assertSame(player, village.findNearestVillageAggressor(villager));
        // A hit lowers the attacker's reputation by 5 and makes him a village aggressor.
        assertEquals(-5, village.getReputationForPlayer("Aggressor"));
        game.tick(160);
        assertTrue(data.func_76188_b());
        assertSame(player, village.findNearestVillageAggressor(villager));
        // 160 plus 150 ticks passes 300, so the aggressor entry has expired.
        game.tick(150);
        assertNull(village.findNearestVillageAggressor(villager));

        // At -5 the village does not turn on the player; at -20 it does.
        assertNull(village.attackPlayer(villager));
        village.setReputationForPlayer("Aggressor", -20);
        assertSame(player, village.attackPlayer(villager));
    }
}
