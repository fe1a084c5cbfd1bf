package app.node;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's key-hash step under the name UiHelpers calls it (see nodes.NodeUpdater). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer reconcileComposer, Function1 block) {
        nodes.NodeUpdater.setKeyHash(keyHash, composer, setCompositeKeyHash, reconcileComposer, block);
    }
}
