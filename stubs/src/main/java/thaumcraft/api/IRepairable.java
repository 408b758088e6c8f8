/* Stand-in for the host: the Thaumcraft API's mark of an item that Thaumcraft's repair enchantment mends. */
package thaumcraft.api;

public interface IRepairable
{
}
