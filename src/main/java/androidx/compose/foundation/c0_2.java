/*
 * Delegating modifier node with a mutable slot q for one delegate node.
 */
package androidx.compose.foundation;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public final class c0_2 extends DelegatingNode {
    public DelegatableNode q;
}
