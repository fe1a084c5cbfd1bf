/*
 * Initializer that also supplies an extras map and a configure step taking an action and a
 * context.
 */
package plugin;

import android.content.Context;

import java.util.Map;

public interface ExtendedInitializer extends Initializer {
    Map getExtras();

    void configure(ComponentAction action, Context context);
}
