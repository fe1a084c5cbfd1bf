/*
 * Wraps one Compose SnapshotStateList, created empty with each holder.
 */
package com.ralmelix.elbenix.compat.common;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SnapshotStateListHolder {
    public final SnapshotStateList items = new SnapshotStateList();
}
