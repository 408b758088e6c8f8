/* Stand-in for the host: Minecraft 1.7.10's potion effect kinds, by id. */
package net.minecraft.potion;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1, "potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, "potion.moveSlowdown");
    public static final Potion field_76420_g = new Potion(5, "potion.damageBoost");
    public static final Potion field_76428_l = new Potion(10, "potion.regeneration");
    public static final Potion field_76439_r = new Potion(16, "potion.nightVision");
    public static final Potion field_76438_s = new Potion(17, "potion.hunger");
    public static final Potion field_76437_t = new Potion(18, "potion.weakness");

    public final int field_76415_H;

    /**
     * Only the id is kept in this stub; Minecraft's potion also keeps a name.
     */
    protected Potion(int id, String name)
    {
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }
}
