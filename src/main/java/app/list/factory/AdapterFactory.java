/*
 * Creates StockOptionBinding objects that all share one static A_2 created with 8.
 */
package app.list.factory;

import com.ebay.kr.vip.utils.StockOptionBinding;
import com.google.android.gms.measurement.internal.A_2;

public abstract class AdapterFactory {
    public static final A_2 pool = new A_2(8);

    public static StockOptionBinding create(int size, AndroidMtopMessageRemoteSource source) {
        // Each call passes 8, a new d_2 built from size, the caller's source, the shared pool and
        // false.
        return new StockOptionBinding(8, new androidx.core.util.d_2(size), source, pool, false);
    }
}
