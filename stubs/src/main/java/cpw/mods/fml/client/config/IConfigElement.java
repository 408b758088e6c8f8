/* Stand-in for the host: FML's config element interface. */
package cpw.mods.fml.client.config;

public interface IConfigElement<T>
{
}
