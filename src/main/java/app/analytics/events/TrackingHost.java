package app.analytics.events;

import kotlin.jvm.functions.Function1;

import plugin.Initializer;

/**
 * Supplies the intent processor and accepts tracker callbacks.
 */
public interface TrackingHost {
    Initializer getIntentProcessor();

    void accept(Function1 tracker);
}
