/* Stand-in for the host: FML's marks of members that need an optional mod (kept as they are here). */
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Optional
{
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Interface
    {
        String iface();

        String modid();

        boolean striprefs() default false;
    }
}
