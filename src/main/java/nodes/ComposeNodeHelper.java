package nodes;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The outlined layout-node set-up (q.l.y) under the name SearchImageComposablesKt imports (the same
 * step as NodeUpdates): the composite key hash is set on the node, then the node is reconciled.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** Sets the node's composite key hash, then reconciles the node (q.l.y). */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2, Function1 block) {
        q.l.y(keyHash, composer, setCompositeKeyHash, composer2, block);
    }
}
