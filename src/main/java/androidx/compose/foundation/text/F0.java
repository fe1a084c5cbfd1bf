/*
 * Tracks the scroll offset of a single text field along one orientation, keeping it between 0 and
 * the amount by which the content overflows its container. Method a adjusts the offset after each
 * layout so that a moved cursor becomes visible. g saves and restores the state, using the save
 * lambda and E0_2 kind 0.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.Orientation;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import geometry.RectData;
import app.ad.expandable.ComposableLambdaWrapper;
import app.util3.SqlBuilder;
import saver.SaverFactory;

public final class F0 {
    public static final SqlBuilder g;
    public long e;
    /**
     * Scroll offset, moved toward the cursor and then clamped on each call to a.
     */
    public final androidx.compose.runtime.MutableFloatState a;
    public final androidx.compose.runtime.MutableIntState c;
    /**
     * Cursor rect from the last call in which the cursor moved; a scrolls only when the new rect's
     * left or top differs from it.
     */
    public RectData d;
    public final androidx.compose.runtime.MutableFloatState b;
    public final androidx.compose.runtime.MutableState f;

    static {
        ComposableLambdaWrapper saveFunction = new ComposableLambdaWrapper(15);
        E0_2 restoreFunction = new E0_2(0);
        g = SaverFactory.create(saveFunction, restoreFunction);
    }

    public F0(Orientation orientation, float initialOffset) {
        this.a = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.b = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.c = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.d = RectData.ZERO;
        this.e = androidx.compose.ui.text.V_2.b;
        this.f = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(orientation, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void a(Orientation orientation, RectData cursorRect, int containerSize, int totalSize) {
        float start;
        // Overflow of the content beyond the container, also used as the upper clamp bound; e.g. a
        // total of 150 in a container of 100 gives 50.
        int maxOffset = totalSize - containerSize;
        this.b.setFloatValue((float) maxOffset);
        float previousLeft = this.d.left;
        float end = cursorRect.left;
        androidx.compose.runtime.MutableFloatState offset = this.a;
        if (end != previousLeft || cursorRect.top != this.d.top) {
            if (orientation == Orientation.Vertical) {
                start = cursorRect.top;
            } else {
                start = end;
            }
            if (orientation == Orientation.Vertical) {
                end = cursorRect.bottom;
            } else {
                end = cursorRect.right;
            }
            float floatValue = offset.getFloatValue();
            float size = (float) containerSize;
            float visibleEnd = floatValue + size;
            // scroll so that the cursor becomes visible inside the container
            if (end > visibleEnd || (start < floatValue && end - start > size)) {
                start = end - visibleEnd;
            } else if (start >= floatValue || end - start > size) {
                start = 0.0f;
            } else {
                start = start - floatValue;
            }
            offset.setFloatValue(offset.getFloatValue() + start);
            this.d = cursorRect;
        }
        // Clamping runs even when the cursor has not moved, so content that shrinks still pulls
        // the offset back into range.
        offset.setFloatValue(SpdyConnectionHelper.clamp(offset.getFloatValue(), 0.0f, (float) maxOffset));
        this.c.setIntValue(containerSize);
    }
}
