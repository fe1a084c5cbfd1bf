package com.ralmelix.elbenix.impl.im.conversation;

/**
 * Immutable boolean flag held in an AtomicReference.
 */
public final class BooleanFlag {
    /**
     * Final, so a changed flag needs a new instance.
     */
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
