package app.diff2;

import Ch.OneArgFunction;

/**
 * Holds two callbacks exactly as given. Nothing is checked, so either may be null.
 */
public final class CallbackPair {
    public final OneArgFunction first;
    public final OneArgFunction second;

    public CallbackPair(OneArgFunction first, OneArgFunction second) {
        this.first = first;
        this.second = second;
    }
}
