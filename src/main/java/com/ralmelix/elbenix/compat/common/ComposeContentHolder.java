/*
 * Holds one ComposableLambda reference, fixed at construction and exposed as content.
 */
package com.ralmelix.elbenix.compat.common;

public final class ComposeContentHolder {
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ComposeContentHolder(androidx.compose.runtime.internal.ComposableLambda composableContent) {
        this.content = composableContent;
    }
}
