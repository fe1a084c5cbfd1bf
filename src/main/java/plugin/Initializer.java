package plugin;

import android.content.Context;

/**
 * Sets up a component from a ComponentAction and a Context.
 */
public interface Initializer {
    void initialize(ComponentAction componentAction, Context context);
}
