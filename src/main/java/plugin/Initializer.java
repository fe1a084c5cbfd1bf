package plugin;

import android.content.Context;

/**
 * Sets up a component from a ComponentAction and a Context.
 */
public interface Initializer {
    void initialize(ComponentAction componentAction, Context context);

    /**
     * Hands {@code componentAction} on without a context, as {@code initialize(action, null)}
     * (the Java form of rentevan's {@code Initializer.send} extension).
     */
    default void send(ComponentAction componentAction) {
        initialize(componentAction, null);
    }
}
