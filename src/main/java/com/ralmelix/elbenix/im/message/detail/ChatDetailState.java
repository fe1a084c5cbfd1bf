package com.ralmelix.elbenix.im.message.detail;

import java.util.LinkedHashSet;

/**
 * Holds two id sets and an observable int counter that starts at zero.
 */
public final class ChatDetailState {
    /**
     * LinkedHashSet keeps insertion order and ignores ids added twice.
     */
    public final LinkedHashSet pendingIds = new LinkedHashSet<>();
    public final LinkedHashSet selectedIds = new LinkedHashSet<>();
    public final androidx.compose.runtime.MutableIntState counter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
}
