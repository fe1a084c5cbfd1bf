/*
 * Builds a SynchronizedCache over a MemoryStore whose capacity comes from maxSizeBytesFactory,
 * which setMaxSizePercent can set to a MemoryPercentFactory. The factory must be set before
 * createCache is called. The same factory value also acts as a popup offset: a() packs it as an
 * IntOffset, adds it to the anchor's top-left corner and aligns each axis within the window.
 */
package app.memcache;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.ui.unit.LayoutDirection;
import app.compose.jvm.JvmPopupPositionProvider;


import app.compose.jvm.IntOffsetJvm;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import app.utils.SharedHelper;

public final class MemoryCacheBuilder extends JvmPopupPositionProvider {

    public Function0 maxSizeBytesFactory;

    @Override
    public long a(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        long offset = IntOffsetJvm.packed(this.maxSizeBytesFactory.invoke());
        // Only the horizontal axis honours the layout direction; the vertical call below always
        // passes true.
        long x = ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.getLeft() + ((int) (offset >> 32)), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        // Repacks the aligned x into the high bits and y into the low bits, so x=10 and y=20 give
        // (10 << 32) | 20.
        return (ContextMenuPopupPositionProviderKt.alignPopupAxis(((int) (offset & 4294967295L)) + anchorBounds.getTop(), (int) (popupContentSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L) | (x << 32);
    }

    /**
     * Throws IllegalStateException if no size supplier was set. A positive size selects
     * StrongMemoryStore and zero or below EmptyMemoryStore, so a percent of 0.0 ends up in the empty one.
     */
    public SynchronizedCache createCache() {
        // The store and the cache share this one tracker, so SynchronizedCache.clear and remove
        // can reset what the store records.
        SharedHelper keyTracker = new SharedHelper((byte) 0, 17);
        Function0 supplier = this.maxSizeBytesFactory;
        if (supplier != null) {
            long longValue = ((Number) supplier.invoke()).longValue();
            MemoryStore memoryStore;
            if (longValue > 0) {
                memoryStore = new StrongMemoryStore(longValue, keyTracker);
            } else {
                memoryStore = new EmptyMemoryStore(keyTracker);
            }
            return new SynchronizedCache(memoryStore, keyTracker);
        }
        throw new IllegalStateException("maxSizeBytesFactory == null");
    }

    public void setMaxSizePercent(double d, Context context) {
        // Both bounds are inclusive, and NaN fails both comparisons, so it reaches the throw.
        if (0.0d <= d && d <= 1.0d) {
            this.maxSizeBytesFactory = new MemoryPercentFactory(d, context);
        } else {
            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
        }
    }
}
