/* Stand-in for the host: Minecraft 1.7.10's random walk targets: a random block within the ranges, inside the
 * creature's home area (away from a point when asked). */
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class RandomPositionGenerator
{
    public static Vec3 func_75463_a(EntityCreature creature, int horizontal, int vertical)
    {
        return find(creature, horizontal, vertical, null);
    }

    public static Vec3 func_75461_b(EntityCreature creature, int horizontal, int vertical, Vec3 awayFrom)
    {
        return find(creature, horizontal, vertical, Vec3.func_72443_a(creature.field_70165_t - awayFrom.field_72450_a, creature.field_70163_u - awayFrom.field_72448_b, creature.field_70161_v - awayFrom.field_72449_c));
    }

    private static Vec3 find(EntityCreature creature, int horizontal, int vertical, Vec3 direction)
    {
        Random random = creature.func_70681_au();
        for (int i = 0; i < 10; i++)
        {
            int dx = random.nextInt(2 * horizontal + 1) - horizontal;
            int dy = random.nextInt(2 * vertical + 1) - vertical;
            int dz = random.nextInt(2 * horizontal + 1) - horizontal;
            if (direction != null && dx * direction.field_72450_a + dz * direction.field_72449_c < 0.0D)
            {
                continue;
            }
            int x = MathHelper.func_76128_c(creature.field_70165_t) + dx;
            int y = MathHelper.func_76128_c(creature.field_70163_u) + dy;
            int z = MathHelper.func_76128_c(creature.field_70161_v) + dz;
            // This stub returns the first candidate inside the home area; the game tries all ten
            // and keeps the one with the best path weight.
            if (creature.func_110176_b(x, y, z))
            {
                return Vec3.func_72443_a(x, y, z);
            }
        }
        return null;
    }
}
