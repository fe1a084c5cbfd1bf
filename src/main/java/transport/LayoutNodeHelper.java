package transport;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A new layout node's key-hash updates (app.ui.UiHelpers.applyCompositeKeyHash), under the name the
 * item card layout (SpdyConnectionHelper.ItemCardLayout) calls: the composite key hash is set on
 * the node, then the node is reconciled.
 */
public final class LayoutNodeHelper {
    private LayoutNodeHelper() {
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
            Function1 reconcile) {
        app.ui.UiHelpers.applyCompositeKeyHash(keyHash, composer, setKeyHash, reconcileComposer, reconcile);
    }
}
