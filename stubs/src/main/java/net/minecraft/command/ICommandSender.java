/* Stand-in for the host: Minecraft 1.7.10's receiver of chat lines. */
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender
{
    String func_70005_c_();

    void func_145747_a(IChatComponent message);
}
