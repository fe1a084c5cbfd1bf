/*
 * Registers a cache disk-cost metric with AppMonitor and records whether setup has happened.
 * initialize is synchronized and returns at once when initialized is already true. The flag is set
 * true only when the Application passed in is non-null, so a call with null still registers the
 * metric but lets a later call run the whole setup again.
 */
package app.evlafen;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.google.android.gms.common.api.internal.x_2;

public final class AvfsAdapterManager {
    public static volatile AvfsAdapterManager instance;
    public Application application;
    public final x_2 initRunnable;
    public volatile boolean initialized = false;

    public AvfsAdapterManager() {
        new Handler(Looper.getMainLooper());
        this.initRunnable = new x_2(this, 11);
    }

    public final synchronized void initialize(Application application) {
        if (this.initialized) {
            return;
        }
        this.application = application;
        try {
            // lets the compiler accept the ClassNotFoundException handler below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MeasureSet create = MeasureSet.create();
            create.addMeasure("DiskCost");
            DimensionSet create2 = DimensionSet.create();
            create2.addDimension("Cache");
            create2.addDimension("Module");
            create2.addDimension("Operation");
            create2.addDimension("HitMemory");
            create2.addDimension("MemoryCache");
            // DiskCost is the only measure, split by the five dimensions added above.
            AppMonitor.register("AliVfsSDK", "Cache", create, create2, false);
        } catch (ClassNotFoundException unused) {
        }
        boolean z = true;
        if (this.application == null) {
            z = false;
        }
        this.initialized = z;
        // The outcome is logged at error level on every call that gets past the early return.
        Log.e("AVFSAdapterManager", "- AVFSAdapterManager initialize: mInitialized=" + this.initialized);
    }
}
