package q;

import androidx.compose.runtime.Composer;

import app.compose.jvm.UpdaterJvm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's outlined layout-node set-up that the decompiled Compose code calls as q.l.y (the
 * project's own code): the composite key hash is set on the node, then the node is reconciled.
 */
public final class l {
    private l() {
    }

    /** Updater.set(composer, keyHash, setCompositeKeyHash), then Updater.reconcile(composer2, block). */
    public static void y(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2, Function1 block) {
        UpdaterJvm.set(setCompositeKeyHash, composer, keyHash);
        UpdaterJvm.reconcile(block, composer2);
    }
}
