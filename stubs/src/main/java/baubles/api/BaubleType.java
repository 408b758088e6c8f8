/* Stand-in for the host: the Baubles API's kinds of bauble slot. */
package baubles.api;

public enum BaubleType
{
    RING,
    AMULET,
    BELT;
}
