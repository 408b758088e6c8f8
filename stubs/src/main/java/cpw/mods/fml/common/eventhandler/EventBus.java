/* Stand-in for the host: FML's event bus. It calls the @SubscribeEvent methods of every registered object
 * whose one parameter accepts the posted event. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            // A marked method with a wrong parameter list is skipped; FML throws
            // IllegalArgumentException.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0]))
            {
                this.listeners.add(new Object[] {target, method});
            }
        }
    }

    /** Returns true when a handler canceled the event. */
    public boolean post(Event event)
    {
        // Runs in registration order; FML orders listeners by EventPriority first.
        for (Object[] listener : new ArrayList<Object[]>(this.listeners))
        {
            Method method = (Method)listener[1];
            if (!method.getParameterTypes()[0].isInstance(event)
                    || (event.isCanceled() && !method.getAnnotation(SubscribeEvent.class).receiveCanceled()))
            {
                continue;
            }
            try
            {
                method.invoke(listener[0], event);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
