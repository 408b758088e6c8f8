/* Stand-in for the host: Minecraft 1.7.10's sword, one to a stack, lasting and hitting by its material. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class ItemSword extends Item
{
    private float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material)
    {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_150934_a = 4.0F + material.func_78000_c();
    }

    /** The sword's hit adds its damage to the holder's attack damage. */
    public Multimap func_111205_h()
    {
        Multimap modifiers = super.func_111205_h();
        modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.field_150934_a, 0));
        return modifiers;
    }

    public int func_77619_b()
    {
        return this.field_150933_b.func_77995_e();
    }
}
