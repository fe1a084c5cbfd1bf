package util;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's key-hash step under the name ItemTextKt calls it (see nodes.NodeUpdater). */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer reconcileComposer, Function1 block) {
        nodes.NodeUpdater.setKeyHash(keyHash, composer, setCompositeKeyHash, reconcileComposer, block);
    }
}
