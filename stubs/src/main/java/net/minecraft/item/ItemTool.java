/* Stand-in for the host: Minecraft 1.7.10's tool (pickaxe, axe, shovel), one to a stack, made of a material. */
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class ItemTool extends Item
{
    private float field_77865_bY;
    protected Item.ToolMaterial field_77862_b;

    /** The blocks the tool digs fast only matter to the host's digging. */
    protected ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks)
    {
        this.field_77862_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77865_bY = damage + material.func_78000_c();
    }

    public int func_77619_b()
    {
        return this.field_77862_b.func_77995_e();
    }

    /** A hit with the tool adds its damage to the holder's attack damage. */
    public Multimap func_111205_h()
    {
        Multimap modifiers = super.func_111205_h();
        modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", this.field_77865_bY, 0));
        return modifiers;
    }
}
