/*
 * Keeps the world's saved wolf-pack and village data and keeps clients up to date. forWorld
 * fetches or creates the single instance in the world's map storage and, on a server world, either
 * creates four villages or points the loaded ones at the current world. The full save and load
 * write every list as NBT, while the numbers-only and villages-only pairs handle just part of it
 * in the same format. Each pack change edits the parallel lists, marks the data for saving and
 * broadcasts either the full pack info or only the counts to all players, and tick drives every
 * village.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.packets.ClientPackInfo;
import com.cyrero.howlingmoon.packets.ClientPackNumbers;
import com.cyrero.howlingmoon.packets.PacketDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

/**
 * Per-world pack and village data. The four pack lists are parallel: index i in packIDs, packName,
 * packNumbers and packPlayerNumbers describes one pack, so every add must append to all four.
 */
public class HowlingWorldData extends WorldSavedData {

	/**
	 * Storage key used both to look up the saved instance and by the no-argument constructor.
	 */
	final static String key = "howlingMoonData";
	public List <Integer> packIDs = new ArrayList <Integer>();
	public List <String> packName = new ArrayList <String>();
	public List <Integer> packNumbers = new ArrayList <Integer>();
	public List <Integer> packPlayerNumbers = new ArrayList <Integer>();
	// Villages
	public List villagePackList = new ArrayList();
	/**
	 * Counts calls to tick and is handed to each village; it is not saved, so it restarts at zero
	 * when the data is loaded again.
	 */
	private int tickCounter;

	public HowlingWorldData() {
		super(key);
	}

	public HowlingWorldData(String key) {
		super(key);
	}

	public static HowlingWorldData forWorld(World world) 
	{
		MapStorage storage = world.field_72988_C;
		// Returns the instance already stored under the key, if any, so repeated calls share one
		// object.
		HowlingWorldData instance = (HowlingWorldData) storage.func_75742_a(HowlingWorldData.class, key);

		if (instance == null) 
		{
			instance = new HowlingWorldData(key);
			// Registering the new instance makes later lookups in the same storage return it
			// instead of another fresh one.
			storage.func_75745_a(key, instance);
		}
		
		// Runs only when the world is not remote, so clients never create or rebind villages.
		if(!world.field_72995_K) 
		{
		    // new villages    
		    if(instance.villagePackList.isEmpty())                                                  
            {
                instance.initVillagePacks(world);                
            }
		    
		    // old villages
		    else
		    {
		        // Runs on every server-side call, so each caller rebinds all loaded villages to
		        // the world passed in.
		        instance.resetWorlds(world);
		    }
		}
		
		return instance;
	}

	@Override
	public void func_76184_a(NBTTagCompound tag) 
	{
		// Type 10 selects compound entries. Each entry's key carries its own index, such as
		// "Pack0" and "Pack1", so entries must be read in the order they were written.
		// A client reads every broadcast into the same object, so the lists start over.
		this.packIDs.clear(); this.packName.clear(); this.packNumbers.clear(); this.packPlayerNumbers.clear(); this.villagePackList.clear();
		NBTTagList tagListA = tag.func_150295_c("PackID", 10);
		
		for(int i = 0; i < tagListA.func_74745_c(); ++i)
		{
			final NBTTagCompound packTag2 = tagListA.func_150305_b(i);
			int id = packTag2.func_74762_e("Pack" + i);
	
			// Inserting at i is an append here, because the list was just cleared and i counts up
			// from zero.
			this.packIDs.add(i, id);
		}
		
		NBTTagList tagListB = tag.func_150295_c("PackName", 10);
		
		for(int i = 0; i < tagListB.func_74745_c(); ++i)
		{
			final NBTTagCompound packTag2 = tagListB.func_150305_b(i);
			String name = packTag2.func_74779_i("PackN" + i);
	
			this.packName.add(i, name);
		}
		
		NBTTagList tagListC = tag.func_150295_c("PackNumbers", 10);
		
		for(int i = 0; i < tagListC.func_74745_c(); ++i)
		{
			final NBTTagCompound packTag2 = tagListC.func_150305_b(i);
			int count = packTag2.func_74762_e("PackNum" + i);
	
			this.packNumbers.add(i, count);
		}
		
		NBTTagList tagListD = tag.func_150295_c("PackPlayerNumbers", 10);
		
		for(int i = 0; i < tagListD.func_74745_c(); ++i)
		{
			final NBTTagCompound packTag2 = tagListD.func_150305_b(i);
			int count = packTag2.func_74762_e("PackPlayerNum" + i);
	
			this.packPlayerNumbers.add(i, count);
		}
		
		// Villages
		NBTTagList tagListE = tag.func_150295_c("Villages", 10);
		NBTTagCompound villageTag;
		WereVillage village;

		for(int i = 0; i < tagListE.func_74745_c(); ++i) 
		{
			villageTag = tagListE.func_150305_b(i);
			village = new WereVillage();
			// Each village fills its own fields from its compound; villages come back in saved
			// order.
			village.readWereVillageDataFromNBT(villageTag);
			this.villagePackList.add(village);		
		}
	}

	@Override
	public void func_76187_b(NBTTagCompound tag) 
	{
		final NBTTagList tagListA = new NBTTagList();
		
		for(int i = 0; i < this.packIDs.size(); i++)
		{
			final NBTTagCompound packTag2 = new NBTTagCompound();
			// Keys carry the index, so pack 2 is stored as a compound holding "Pack2".
			packTag2.func_74768_a("Pack" + i, this.packIDs.get(i).intValue());
			tagListA.func_74742_a(packTag2);
		}
	
		tag.func_74782_a("PackID", tagListA);
		
		final NBTTagList tagListB = new NBTTagList();
		
		for(int i = 0; i < this.packName.size(); i++)
		{
			final String s = this.packName.get(i);
			
			// A null name writes no entry.
			if(s != null)
			{
				final NBTTagCompound packTag2 = new NBTTagCompound();		
				packTag2.func_74778_a("PackN" + i, s);
				tagListB.func_74742_a(packTag2);
			}
		}
		
		tag.func_74782_a("PackName", tagListB);
		
		final NBTTagList tagListC = new NBTTagList();
		
		for(int i = 0; i < this.packNumbers.size(); i++)
		{
			final NBTTagCompound packTag2 = new NBTTagCompound();
			packTag2.func_74768_a("PackNum" + i, this.packNumbers.get(i).intValue());
			tagListC.func_74742_a(packTag2);
		}
	
		tag.func_74782_a("PackNumbers", tagListC);
		
		final NBTTagList tagListD = new NBTTagList();
		
		for(int i = 0; i < this.packPlayerNumbers.size(); i++)
		{
			final NBTTagCompound packTag2 = new NBTTagCompound();
			packTag2.func_74768_a("PackPlayerNum" + i, this.packPlayerNumbers.get(i).intValue());
			tagListD.func_74742_a(packTag2);
		}
	
		tag.func_74782_a("PackPlayerNumbers", tagListD);
		
		// Villages
        NBTTagList tagListE = new NBTTagList();
        NBTTagCompound villageTag;
        
        // The loop update appends each compound only after the body has filled it, giving one
        // entry per village in list order.
        for(final Iterator iterator = this.villagePackList.iterator(); iterator.hasNext(); tagListE.func_74742_a(villageTag))
        {
            final WereVillage village = (WereVillage) iterator.next();
            villageTag = new NBTTagCompound();
            village.writeWereVillageDataToNBT(villageTag);
        }
        
        tag.func_74782_a("Villages", tagListE);
	}
	
	/** Methods for saving/loading only the pack numbers or only the villages ***/
	
	public void readNumbers(NBTTagCompound tag)
	{
		// Reads only the counts written by writeNumbers, under the same keys as the full save, in
		// place of the two lists' old counts.
		this.packNumbers.clear(); this.packPlayerNumbers.clear();
		NBTTagList tagListC = tag.func_150295_c("PackNumbers", 10);
		
		for(int i = 0; i < tagListC.func_74745_c(); ++i)
        {
            final NBTTagCompound packTag2 = tagListC.func_150305_b(i);
            int count = packTag2.func_74762_e("PackNum" + i);
    
            this.packNumbers.add(i, count);
        }
		
		NBTTagList tagListD = tag.func_150295_c("PackPlayerNumbers", 10);
        
        for(int i = 0; i < tagListD.func_74745_c(); ++i)
        {
            final NBTTagCompound packTag2 = tagListD.func_150305_b(i);
            int count = packTag2.func_74762_e("PackPlayerNum" + i);
    
            this.packPlayerNumbers.add(i, count);
        }
	}
	
	/**
	 * Writes the two count lists under the same tags and keys as the full save, so for counts [3,
	 * 0] the PackNumbers list holds PackNum0 = 3 and PackNum1 = 0.
	 */
	public void writeNumbers(NBTTagCompound tag)
	{
	    final NBTTagList tagListC = new NBTTagList();
        
        for(int i = 0; i < this.packNumbers.size(); i++)
        {
            final NBTTagCompound packTag2 = new NBTTagCompound();
            packTag2.func_74768_a("PackNum" + i, this.packNumbers.get(i).intValue());
            tagListC.func_74742_a(packTag2);
        }
    
        tag.func_74782_a("PackNumbers", tagListC);
        
        final NBTTagList tagListD = new NBTTagList();
        
        for(int i = 0; i < this.packPlayerNumbers.size(); i++)
        {
            final NBTTagCompound packTag2 = new NBTTagCompound();
            packTag2.func_74768_a("PackPlayerNum" + i, this.packPlayerNumbers.get(i).intValue());
            tagListD.func_74742_a(packTag2);
        }
    
        tag.func_74782_a("PackPlayerNumbers", tagListD);
	}
	
	public void readVillages(NBTTagCompound tag)
	{
        // Replaces the entries of villagePackList.
        this.villagePackList.clear();
        NBTTagList tagListE = tag.func_150295_c("Villages", 10);
        NBTTagCompound villageTag;
        WereVillage village;

        for(int i = 0; i < tagListE.func_74745_c(); ++i) 
        {
            villageTag = tagListE.func_150305_b(i);
            village = new WereVillage();
            village.readWereVillageDataFromNBT(villageTag);
            this.villagePackList.add(village);        
        }
    }
	
    /**
     * Writes the villages in the same Villages format the full save uses, which readVillages reads
     * back.
     */
    public void writeVillages(NBTTagCompound tag)
    {
        NBTTagList tagListE = new NBTTagList();
        NBTTagCompound villageTag;
        
        for(final Iterator iterator = this.villagePackList.iterator(); iterator.hasNext(); tagListE.func_74742_a(villageTag))
        {
            final WereVillage village = (WereVillage) iterator.next();
            villageTag = new NBTTagCompound();
            village.writeWereVillageDataToNBT(villageTag);
        }
        
        tag.func_74782_a("Villages", tagListE);
    }
    
    /*** Methods for villages ***/

    public void tick()
    {
        // The counter rises before any village ticks, so the first call passes 1.
        this.tickCounter++;
        Iterator iterator = this.villagePackList.iterator();

        while(iterator.hasNext())
        {
            WereVillage village = (WereVillage)iterator.next();
            village.tick(this.tickCounter);
            
            if(village.dirty)
            {
                // Clearing the village's flag first means the data is marked for saving once per
                // change rather than on every later tick.
                village.dirty = false;
                this.func_76185_a();
            }
        }
    }
    
    public void initVillagePacks(World world)
    {
        // Creates four villages numbered 0 to 3 for the given world.
        for(int i = 0; i < 4; i++)
        {
            WereVillage village = new WereVillage(world, i);
            this.villagePackList.add(village);
        }
        
        this.func_76185_a();
        // Sends the pack info to all players after the new villages are marked for saving.
        PacketDispatcher.sendToAll(new ClientPackInfo(this));
    }
    
    public void resetWorlds(World world)
    {
        Iterator iterator = this.villagePackList.iterator();
        
        while(iterator.hasNext())
        {
            WereVillage village = (WereVillage)iterator.next();
            village.setWorld(world);
        }
    }
    
    /*** Methods for wolf packs! ***/

	public boolean addPack(EntityPlayer player, int id) 
	{
		// A duplicate id changes nothing and returns false.
		if(this.packIDs.contains(id))
		{
			return false;
		}
		
		else
		{
			// All four parallel lists grow together; the new pack starts with a count of 0 and a
			// player count of 1, named after the player plus the localized default suffix.
			this.packIDs.add(id);
			this.packName.add(player.func_70005_c_() + StatCollector.func_74838_a("werewolf.tame.pack.default"));
			this.packNumbers.add(0);
			this.packPlayerNumbers.add(1);
			
			this.func_76185_a();
			PacketDispatcher.sendToAll(new ClientPackInfo(this));
			
			return true;
		}
	}

	 public boolean renamePack(int id, String name) 
	 {	 
		 // Trimming first means surrounding spaces neither let a blank name pass nor make a name
		 // look different from an existing one.
		 name = name.trim();

		 // A rename needs a known id, a non-empty name no pack already uses, and a name that does
		 // not end in the default suffix, which keeps custom names apart from the ones addPack and
		 // setDefaultPackName build.
		 if(this.packIDs.contains(id) && !this.packName.contains(name) && !name.equals("") && !name.endsWith(StatCollector.func_74838_a("werewolf.tame.pack.default")))
		 {
			 int index = this.packIDs.indexOf(id);
			 this.packName.set(index, name);
			 
			 this.func_76185_a();
			 PacketDispatcher.sendToAll(new ClientPackInfo(this));
			 
			 return true;
		 }

		 else
		 {
			 return false;
		 }
	 }
	 
	 public boolean setDefaultPackName(EntityPlayer player)
	 {
		 // The pack is looked up by the player's wolf ID here, not the pack ID that addMember and
		 // getPackName use.
		 WerewolfPlayer props = WerewolfPlayer.get(player);
		 int id = props.getWolfID();
		 
		 if(this.packIDs.contains(id))
		 {
			 String name = player.func_70005_c_() + StatCollector.func_74838_a("werewolf.tame.pack.default");
			 int index = this.packIDs.indexOf(id);
			 this.packName.set(index, name);
			 
			 this.func_76185_a();
			 PacketDispatcher.sendToAll(new ClientPackInfo(this));
			 
			 return true;
		 }

		 else
		 {
			 return false;
		 }
	 }

	public void addMember(EntityPlayer player) 
	{
		WerewolfPlayer props = WerewolfPlayer.get(player);
		
		if(this.packIDs.contains(props.getPackID()))
		{
			// Finds the pack by the player's pack ID; a player whose pack is not listed changes
			// nothing.
			int i = this.packIDs.indexOf(props.getPackID());
			int count = this.packNumbers.get(i).intValue();
			this.packNumbers.set(i, count + 1);
			
			this.func_76185_a();
			// Count changes broadcast only the numbers, not the full pack info.
			PacketDispatcher.sendToAll(new ClientPackNumbers(this));
		}
	}
	
	/**
	 * Same as the player version but takes the pack id directly.
	 */
	public void addMember(int id) 
    {
        if(this.packIDs.contains(id))
        {
            int i = this.packIDs.indexOf(id);
            int count = this.packNumbers.get(i).intValue();
            this.packNumbers.set(i, count + 1);
            
            this.func_76185_a();
            PacketDispatcher.sendToAll(new ClientPackNumbers(this));
        }
    }

	public void removeMember(int id) 
	{
		if(this.packIDs.contains(id))
		{
			int i = this.packIDs.indexOf(id);
			int count = this.packNumbers.get(i).intValue();
			// No lower bound is checked, so removing more members than were added drives the count
			// below zero.
			this.packNumbers.set(i, count - 1);
			
			this.func_76185_a();
			PacketDispatcher.sendToAll(new ClientPackNumbers(this));
		}
	}

	public void addMemberPlayer(int id) 
	{
		if(this.packIDs.contains(id))
		{
			int i = this.packIDs.indexOf(id);
			int count = this.packPlayerNumbers.get(i).intValue();
			// Changes the player count, not the member count that addMember uses.
			this.packPlayerNumbers.set(i, count + 1);
			
			this.func_76185_a();
			PacketDispatcher.sendToAll(new ClientPackNumbers(this));
		}
	}
	
	public void removeMemberPlayer(int id) 
    {
        if(this.packIDs.contains(id))
        {
            int i = this.packIDs.indexOf(id);
            int count = this.packPlayerNumbers.get(i).intValue();
            this.packPlayerNumbers.set(i, count - 1);
            
            this.func_76185_a();
            PacketDispatcher.sendToAll(new ClientPackNumbers(this));
        }
    }
	
	public void movePlayer(int id, int idNew) 
    {
        // Both ids must be listed or nothing changes; if they are equal, a count of 2 is set to 1
        // and then read back and set to 2, so it ends unchanged.
        if(this.packIDs.contains(id) && this.packIDs.contains(idNew))
        {
            //Old pack
            int i = this.packIDs.indexOf(id);
            int oldCount = this.packPlayerNumbers.get(i).intValue();
            this.packPlayerNumbers.set(i, oldCount - 1);
            
            //New pack
            int j = this.packIDs.indexOf(idNew);
            int newCount = this.packPlayerNumbers.get(j).intValue();
            this.packPlayerNumbers.set(j, newCount + 1);
            
            this.func_76185_a();
            PacketDispatcher.sendToAll(new ClientPackNumbers(this));
        }
    }
	
	public String getPackName(EntityPlayer player)
	{
		WerewolfPlayer props = WerewolfPlayer.get(player); 
		// indexOf gives -1 when the player's pack is not listed, which leads to null.
		int i = this.packIDs.indexOf(props.getPackID());
		
		if(i != -1)
		{
			return this.packName.get(i);
		}
		
		else
		{
			return null;
		}
	}
	
	public String getPackName(int id)
    {
        int i = this.packIDs.indexOf(id);
        
        if(i != -1)
        {
            return this.packName.get(i);
        }
        
        else
        {
            return null;
        }
    }
	
	public int getPackNumbers(int id)
	{
		// Unknown ids return -1 rather than a count.
		int i = this.packIDs.indexOf(id);
		
		if(i != -1)
		{
			return this.packNumbers.get(i).intValue();
		}
		
		else
		{
			return -1;
		}
	}
	
	public int getPackPlayerNumbers(int id)
    {
        // Same lookup as getPackNumbers but reads the player count.
        int i = this.packIDs.indexOf(id);
        
        if(i != -1)
        {
            return this.packPlayerNumbers.get(i).intValue();
        }
        
        else
        {
            return -1;
        }
    }

}
