/*
 * Holds two single-item slots: an item in slot 0 sets hasGlow and an item in slot 1 sets
 * hasRedstone, and the block below is notified on each redstone change. On the branch where
 * field_72995_K is false, every call scans a box around the block with no tick counter and applies
 * the effect picked by func_145832_p. That effect is either a horizontal push away from the block
 * or one of two potion effects. Transformed players and EntityWerewolf mobs are handled in
 * separate loops, and targetType, cycled by changeType, decides which loops run. The flags,
 * targetType and slots go through NBT, and that tag is also the update packet's payload.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.entities.EntityWerewolf;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumSkyBlock;

public class TileEntityBlockWard extends TileEntity implements IInventory {
    private ItemStack[] wardItemStacks = new ItemStack[2];
    private int tickTime;
    public boolean hasGlow;
    public boolean hasRedstone;
    /**
     * 0 targets players and mobs, 1 only mobs, 2 only players; it is saved to NBT and cycled by
     * changeType.
     */
    public int targetType;
    /**
     * The last hasGlow value the light refresh acted on; it is not saved, so it starts false.
     */
    public boolean triggerLight;

    public TileEntityBlockWard() {

    }

    @Override
    public void func_145845_h() {
        if (!field_145850_b.field_72995_K) {
            // A flag changes only when the slot disagrees with it, so each world call runs once
            // per change.
            if (!hasGlow && wardItemStacks[0] != null) {
                hasGlow = true;
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            } else if (hasGlow && wardItemStacks[0] == null) {
                hasGlow = false;
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            }

            if (!hasRedstone && wardItemStacks[1] != null) {
                hasRedstone = true;
                // Notifies at the block one below this one, passing this tile's block from
                // func_145838_q.
                field_145850_b.func_147459_d(field_145851_c, field_145848_d - 1, field_145849_e, func_145838_q());
            } else if (hasRedstone && wardItemStacks[1] == null) {
                hasRedstone = false;
                field_145850_b.func_147459_d(field_145851_c, field_145848_d - 1, field_145849_e, func_145838_q());
            }

            // The box is built on every call, so effects are reapplied as long as a target stays
            // inside it; it spans 8 below to 9 above each coordinate.
            AxisAlignedBB area = AxisAlignedBB.func_72330_a(field_145851_c - 8D, field_145848_d - 8D, field_145849_e - 8D, field_145851_c + 9, field_145848_d + 9, field_145849_e + 9);
            List list = field_145850_b.func_72872_a(EntityPlayer.class, area);
            Iterator iterator = list.iterator();

            // Mode 1 skips the player loop, although the player list has already been fetched.
            if (targetType != 1) {
                while (iterator.hasNext()) {
                    EntityPlayer player = (EntityPlayer) iterator.next();
                    WerewolfPlayer props = WerewolfPlayer.get(player);
                    // Only players whose getTransformed is true are affected; func_145832_p values
                    // other than 1, 2 or 3 do nothing.
                    if (props.getTransformed()) {
                        switch (func_145832_p()) {
                            case 1:
                                // The offset is taken from the block's centre in x and z but from
                                // its bottom face in y.
                                Vec3 vec = Vec3.func_72443_a(player.field_70165_t - field_145851_c - 0.5D, player.field_70163_u - field_145848_d, player.field_70161_v - field_145849_e - 0.5D);
                                double dist = vec.func_72433_c();
                                // Push strength falls linearly to 0 at 8 blocks; for example, 2
                                // blocks away gives 1 - 2/8 = 0.75 added along the unit direction.
                                // The length includes y, so a height difference weakens the push,
                                // yet only x and z motion change.
                                double factor = 1.0D - dist / 8.0D;
                                // The box corners lie farther than 8 blocks away, so targets there
                                // get no push at all.
                                if (factor <= 0.0D)
                                    break;
                                Vec3 direction = vec.func_72432_b();
                                player.field_70159_w += factor * direction.field_72450_a;
                                player.field_70179_y += factor * direction.field_72449_c;
                                ((EntityPlayerMP) player).field_71135_a.func_147359_a(new S12PacketEntityVelocity(player));
                                break;
                            case 2:
                                // The effect lasts 10 ticks with amplifier 1, so it runs out soon
                                // after a target leaves the box and is no longer refreshed each
                                // call.
                                player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 1, true));
                                break;
                            case 3:
                                player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 10, 1, true));
                                break;
                        }
                    }
                }
            }

            if (targetType != 2) {
                // The same box is reused for the mob scan; mode 2 skips this loop.
                list = field_145850_b.func_72872_a(EntityWerewolf.class, area);
                iterator = list.iterator();

                while (iterator.hasNext()) {
                    EntityWerewolf werewolf = (EntityWerewolf) iterator.next();
                    switch (func_145832_p()) {
                        case 1:
                            // Mobs are measured from the block's corner, not from its centre as
                            // players are, so their push direction is shifted by half a block.
                            Vec3 vec = Vec3.func_72443_a(werewolf.field_70165_t - field_145851_c, werewolf.field_70163_u - field_145848_d, werewolf.field_70161_v - field_145849_e);
                            double dist = vec.func_72433_c();
                            double factor = 1.0D - dist / 8.0D;
                            if (factor <= 0.0D)
                                break;
                            Vec3 direction = vec.func_72432_b();
                            werewolf.field_70159_w += factor * direction.field_72450_a;
                            werewolf.field_70179_y += factor * direction.field_72449_c;
                            // Only the motion fields are changed here; no velocity packet is sent,
                            // unlike the player branch.
                            break;
                        case 2:
                            werewolf.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 1, true));
                            break;
                        case 3:
                            werewolf.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 10, 1, true));
                            break;
                    }
                }
            }
        }

        else if(hasGlow != triggerLight) {
            triggerLight = hasGlow;
            field_145850_b.func_147463_c(EnumSkyBlock.Block, field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        this.hasGlow = nbtTagCompound.func_74767_n("hasGlow");
        this.hasRedstone = nbtTagCompound.func_74767_n("hasRedstone");
        // A missing key reads as 0, the mode that targets both players and mobs.
        this.targetType = nbtTagCompound.func_74762_e("targetType");
        NBTTagList slotList = nbtTagCompound.func_150295_c("Inventory", 10);

        for (int i = 0; i < slotList.func_74745_c(); ++i) {
            NBTTagCompound slotTag = slotList.func_150305_b(i);
            byte slot = slotTag.func_74771_c("Slot");

            // Slot bytes outside 0 to 1 are skipped; slots not in the list keep whatever they held
            // before.
            if (slot >= 0 && slot < this.wardItemStacks.length) {
                this.wardItemStacks[slot] = ItemStack.func_77949_a(slotTag);
            }
        }

    }

    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        nbtTagCompound.func_74757_a("hasGlow", this.hasGlow());
        nbtTagCompound.func_74757_a("hasRedstone", this.hasRedstone());
        nbtTagCompound.func_74768_a("targetType", this.getTargetType());
        NBTTagList slotList = new NBTTagList();
        // Only filled slots are written, each tagged with its index for func_145839_a.
        for (int i = 0; i < wardItemStacks.length; i++) {
            if (this.wardItemStacks[i] != null) {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.func_74774_a("Slot", (byte)i);
                this.wardItemStacks[i].func_77955_b(slotTag);
                slotList.func_74742_a(slotTag);
            }
        }

        nbtTagCompound.func_74782_a("Inventory", slotList);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // The tag includes targetType, so the receiving side's copy holds the current mode as well
        // as the slots.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public int func_70302_i_() {
        return this.wardItemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.wardItemStacks[slot];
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
        this.wardItemStacks[slot] = itemStack;
        // A stack larger than func_70297_j_ is cut to 1 in place, which changes the caller's
        // object too.
        if (itemStack != null && itemStack.field_77994_a > func_70297_j_()) {
            itemStack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b() {
        return "wardContainer";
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
        WerewolfPlayer props = WerewolfPlayer.get(player);
        // Transformed players are refused before the position and distance checks run.
        if (props.getTransformed()) {
            return false;
        }
        // This tile must still be the one at its position, and the distance value from
        // func_70092_e to the block centre must be at most 64.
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

    public void changeType() {
        // Cycles 0 to 1 to 2 and back to 0; any value above 1, including an out-of-range value
        // loaded from NBT, resets to 0, while a negative value rises by one per call.
        if (this.targetType > 1) {
            this.targetType = 0;
        } else {
            this.targetType ++;
        }
    }

    public int getTargetType() {
        return this.targetType;
    }

    public String getTargetTypeName() {
        // Returns the localized text for the mode's key; any value outside 0 to 2 gives the
        // literal string Error.
        switch (this.targetType) {
            case 0:
                return StatCollector.func_74838_a("werewolf.message.mode.All");
            case 1:
                return StatCollector.func_74838_a("werewolf.message.mode.Mob");
            case 2:
                return StatCollector.func_74838_a("werewolf.message.mode.Player");
            default:
                return "Error";
        }
    }

    /**
     * Light value: 14 with a glow item in slot 0, else 0; getRedstone gives 15 or 0 the same way
     * from slot 1.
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
