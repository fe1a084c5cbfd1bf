package app.analytics.events;

import functions.OneArgFunction;

import plugin.Initializer;

/**
 * Supplies the intent processor and accepts tracker callbacks.
 */
public interface TrackingHost {
    Initializer getIntentProcessor();

    void accept(OneArgFunction tracker);
}
