/* Stand-in for the host: FML's two sides. */
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT, SERVER;

    public boolean isClient()
    {
        return this == CLIENT;
    }
}
