/*
 * Holds two single-item slots whose contents drive the block: an item in slot 0 sets hasGlow and
 * an item in slot 1 sets hasRedstone, and each flag change is followed by a world call at the
 * block or at the block above it. On the branch where field_72995_K is false, func_145845_h also
 * counts its calls, and every 301st call applies an effect chosen by func_145832_p to werewolf
 * players near the block. func_145841_b writes the flags and slots to NBT and func_145839_a reads
 * them back. func_145844_m sends that same tag, which onDataPacket passes to func_145839_a. When
 * field_72995_K is true, hasGlow is compared with triggerLight to refresh the block light once per
 * change.
 */
package com.cyrero.howlingmoon;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.EnumSkyBlock;

public class TileEntityBlockCharm extends TileEntity implements IInventory {
    /**
     * Slot 0 holds the glow item and slot 1 the redstone item; func_70299_a trims every stack put
     * in to func_70297_j_, which is 1.
     */
    private ItemStack[] charmItemStacks = new ItemStack[2];
    /**
     * Counts calls on the branch where field_72995_K is false and drops back to 0 once it passes
     * 300; it is not saved to NBT.
     */
    private int tickTime;
    public boolean hasGlow;
    public boolean hasRedstone;
    /**
     * The last hasGlow value that the light refresh at the end of func_145845_h acted on; it is
     * not saved, so it starts false.
     */
    public boolean triggerLight;

    public TileEntityBlockCharm() {

    }

    @Override
    public void func_145845_h() {
        if (!field_145850_b.field_72995_K) {
            // A flag changes only when the slot disagrees with it, so func_147471_g runs once per
            // change, not on every call.
            if (!hasGlow && charmItemStacks[0] != null) {
                hasGlow = true;
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            } else if (hasGlow && charmItemStacks[0] == null) {
                hasGlow = false;
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            }

            if (!hasRedstone && charmItemStacks[1] != null) {
                hasRedstone = true;
                // Notifies at the block one above this one, passing this tile's block from
                // func_145838_q, both when the redstone item arrives and when it leaves.
                field_145850_b.func_147459_d(field_145851_c, field_145848_d + 1, field_145849_e, func_145838_q());
            } else if (hasRedstone && charmItemStacks[1] == null) {
                hasRedstone = false;
                field_145850_b.func_147459_d(field_145851_c, field_145848_d + 1, field_145849_e, func_145838_q());
            }
            tickTime++;
            if (tickTime > 300) {
                // The box runs from 8 below to 9 above each coordinate, 17 blocks wide, which
                // covers the block's own cell plus 8 blocks on each side.
                AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c - 8D, field_145848_d - 8D, field_145849_e - 8D, field_145851_c + 9, field_145848_d + 9, field_145849_e + 9);
                List list = field_145850_b.func_72872_a(EntityPlayer.class, area);
                Iterator iterator = list.iterator();

                while (iterator.hasNext())
                {
                    EntityPlayer player = (EntityPlayer)iterator.next();
                    WerewolfPlayer props = WerewolfPlayer.get(player);
                    // Only werewolves are affected; the value of func_145832_p picks the effect,
                    // and any value other than 1, 2 or 3 does nothing.
                    if (props.getWerewolf()) {
                        switch (func_145832_p()) {
                            case 1:
                                props.addSavagery(-10);
                                break;
                            case 2:
                                props.addSavagery(10);
                                break;
                            case 3:
                                if (props.getTransformed()) {
                                    props.addTransformedHunger(-1);
                                    // Example: tier 3 gives 0.3 per pulse; with saturation 4.9 and
                                    // food level 5 the stored value becomes min(5.2, 5) = 5.
                                    float addSaturation = 0.1F * (float) props.getTierInt();
                                    // Food points bring saturation with them, so it is added through the saved
                                    // food data, up to the food level.
                                    NBTTagCompound food = new NBTTagCompound();
                                    // The tag is filled from func_71024_bL, edited, and then
                                    // loaded back, so every field other than saturation keeps its
                                    // value.
                                    player.func_71024_bL().func_75117_b(food);
                                    food.func_74776_a("foodSaturationLevel", Math.min(food.func_74760_g("foodSaturationLevel") + addSaturation, food.func_74762_e("foodLevel")));
                                    player.func_71024_bL().func_75112_a(food);
                                } else {
                                	props.addNonTransformHunger(-1, true);
                                }
                                break;
                        }
                    }
                }

                // Resetting here means the next pulse comes after another 301 calls.
                tickTime = 0;
            }
        }

        else if(hasGlow != triggerLight) {
            // Recording the value first keeps this to one func_147463_c call per glow change.
            triggerLight = hasGlow;
            field_145850_b.func_147463_c(EnumSkyBlock.Block, field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        // Missing keys read as false, so a tag without them leaves both flags off.
        this.hasGlow = nbtTagCompound.func_74767_n("hasGlow");
        this.hasRedstone = nbtTagCompound.func_74767_n("hasRedstone");
        NBTTagList slotList = nbtTagCompound.func_150295_c("Inventory", 10);

        for (int i = 0; i < slotList.func_74745_c(); ++i) {
            NBTTagCompound slotTag = slotList.func_150305_b(i);
            byte slot = slotTag.func_74771_c("Slot");

            // Slot bytes outside 0 to 1 are skipped rather than indexing past the array; slots not
            // in the list keep whatever they held before.
            if (slot >= 0 && slot < this.charmItemStacks.length) {
                this.charmItemStacks[slot] = ItemStack.func_77949_a(slotTag);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        nbtTagCompound.func_74757_a("hasGlow", this.hasGlow());
        nbtTagCompound.func_74757_a("hasRedstone", this.hasRedstone());
        NBTTagList slotList = new NBTTagList();
        // Only filled slots are written, each tagged with its index so func_145839_a can put it
        // back in place.
        for (int i = 0; i < charmItemStacks.length; i++) {
            if (this.charmItemStacks[i] != null) {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.func_74774_a("Slot", (byte)i);
                this.charmItemStacks[i].func_77955_b(slotTag);
                slotList.func_74742_a(slotTag);
            }
        }

        nbtTagCompound.func_74782_a("Inventory", slotList);
    }

    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The packet carries the full saved tag, slots included, so the receiving side's copy of
        // hasGlow and the slots matches the sender's.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public int func_70302_i_() {
        return this.charmItemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.charmItemStacks[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack itemStack = func_70301_a(slot);
        if (itemStack != null) {
            // Asking for at least the whole stack empties the slot and returns the stack itself;
            // otherwise func_77979_a splits off amount items.
            if (itemStack.field_77994_a <= amount) {
                func_70299_a(slot, null);
            }
            else {
                itemStack = itemStack.func_77979_a(amount);
                if (itemStack.field_77994_a == 0) {
                    func_70299_a(slot, null);
                }
            }
        }
        return itemStack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return func_70301_a(slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemStack) {
        this.charmItemStacks[slot] = itemStack;
        // A stack larger than func_70297_j_ is cut down to 1 in place, which also changes the
        // caller's stack object.
        if (itemStack != null && itemStack.field_77994_a > func_70297_j_()) {
            itemStack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "charmContainer";
    }

    //has custom name?
    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The check passes only while this tile is still the one at its position and the distance
        // value from func_70092_e to the block centre is at most 64.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
                && player.func_70092_e(field_145851_c +0.5D, field_145848_d + 0.5D, field_145849_e +0.5D) <= 64D;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return false;
    }

    public void setGlow(boolean hasGlow) {
        this.hasGlow = hasGlow;
    }
    public void setRedstone(boolean hasRedstone) {
        this.hasRedstone = hasRedstone;
    }

    public boolean hasGlow() {
        return this.hasGlow;
    }
    public boolean hasRedstone() {
        return this.hasRedstone;
    }

    /**
     * Light value for the block: 14 with a glow item in slot 0, else 0; getRedstone gives 15 or 0
     * the same way from slot 1.
     */
    public int getLight() {
        if (this.hasGlow) {
            return 14;
        } else {
            return 0;
        }
    }

    public int getRedstone() {
        if (this.hasRedstone) {
            return 15;
        } else {
            return 0;
        }
    }
}
