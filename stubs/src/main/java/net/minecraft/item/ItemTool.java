/* Stand-in for the host: Minecraft 1.7.10's tool (pickaxe, axe, shovel); the mod only tells it apart. */
package net.minecraft.item;

public class ItemTool extends Item
{
}
