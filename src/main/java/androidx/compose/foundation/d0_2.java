/*
 * Indication kind that supplies its own node: b creates a delegatable node for an interaction
 * source.
 */
package androidx.compose.foundation;

import androidx.compose.ui.node.DelegatableNode;

public interface d0_2 extends W_2 {
    DelegatableNode b(androidx.compose.foundation.interaction.l interactionSource);

    @Override // java.lang.Object
    int hashCode();
}
