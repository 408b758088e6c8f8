/* Stand-in for the host: Minecraft 1.7.10's player abilities (creative mode and invulnerability). */
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75102_a;
    public boolean field_75098_d;
}
