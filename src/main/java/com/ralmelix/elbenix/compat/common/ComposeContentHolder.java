package com.ralmelix.elbenix.compat.common;

/**
 * Wraps one composable content value and never changes it.
 */
public final class ComposeContentHolder {
    public final androidx.compose.runtime.internal.c_2 content;

    public ComposeContentHolder(androidx.compose.runtime.internal.c_2 composableContent) {
        this.content = composableContent;
    }
}
