/*
 * Picks Api34Helper when the device runs SDK 34 or higher, and BaseHelper otherwise, once for each
 * instance.
 */
package androidx.window.layout;

import android.os.Build;

import compat.Api34Helper;
import compat.BaseHelper;
import compat.VersionedHelper;

public final class o_2 implements n_2 {
    public final VersionedHelper b;

    public o_2() {
        this.b = Build.VERSION.SDK_INT >= 34 ? Api34Helper.INSTANCE : BaseHelper.INSTANCE;
        // Passes the eight flag values to n_2.i and discards any result.
        androidx.camera.core.impl.utils.n_2.i(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
