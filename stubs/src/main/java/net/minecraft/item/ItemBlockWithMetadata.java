/* Stand-in for the host: Minecraft 1.7.10's block item whose damage is the placed block's metadata. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlockWithMetadata extends ItemBlock
{
    public ItemBlockWithMetadata(Block block, Block iconBlock)
    {
        super(block);
        this.func_77627_a(true);
    }

    public int func_77647_b(int damage)
    {
        return damage;
    }
}
