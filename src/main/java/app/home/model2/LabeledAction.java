package app.home.model2;

import Ch.OneArgFunction;

/**
 * Pairs a callback with a string key.
 */
public interface LabeledAction {
    OneArgFunction getAction();

    String getKey();
}
