package com.ralmelix.elbenix.impl.im.conversation;

/**
 * Mutable pair of ints. Both fields are public and start at zero.
 */
public final class IndexPair {
    public int first;
    public int second;
}
