package nodes;

import androidx.compose.runtime.Composer;

import app.compose.jvm.UpdaterJvm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The step of a hand-driven layout node (decompiled ComposeUiNode code) that stores the node's
 * composite key hash: Updater.set with the node's SetCompositeKeyHash, then Updater.reconcile with
 * the block that follows it (ApplyOnDeactivatedNodeAssertion), each on its own composer argument.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer reconcileComposer, Function1 block) {
        UpdaterJvm.set(setCompositeKeyHash, composer, keyHash);
        UpdaterJvm.reconcile(block, reconcileComposer);
    }
}
