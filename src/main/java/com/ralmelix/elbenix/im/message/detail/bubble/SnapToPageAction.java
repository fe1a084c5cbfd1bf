/*
 * Picks the page to settle on when a horizontal drag ends. It starts from currentPage, clamped to
 * the valid range. It moves one page when dragOffset passed the threshold in either direction. It
 * then resets the offset to 0 and reports the chosen index to onPageSelected.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.MutableFloatState;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SnapToPageAction implements Function0 {

    public final int pageCount;
    public final float threshold;
    public final Function1 onPageSelected;
    public final androidx.compose.runtime.MutableIntState currentPage;
    public final MutableFloatState dragOffset;

    public SnapToPageAction(int i, float f, Function1 function1, androidx.compose.runtime.MutableIntState intState, MutableFloatState mutableFloatState) {
        this.pageCount = i;
        this.threshold = f;
        this.onPageSelected = function1;
        this.currentPage = intState;
        this.dragOffset = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        int i;
        float f = CardPagerLayouts.PageSpacing;
        int current = this.currentPage.getIntValue();
        MutableFloatState mutableFloatState = this.dragOffset;
        float floatValue = mutableFloatState.getFloatValue();
        int i2 = this.pageCount;
        // With no pages, 0 is reported whatever the offset.
        if (i2 <= 0) {
            i = 0;
        } else {
            // Keeps the start page within 0 to pageCount - 1, so a stale index cannot step outside
            // the range.
            int clamped = SpdyConnectionHelper.clamp(current, 0, i2 - 1);
            float f2 = -this.threshold;
            float f3 = this.threshold;
            // Move one page when the drag went past the threshold in either direction
            if (floatValue < f2) {
                i = Math.min(clamped + 1, i2 - 1);
            } else if (floatValue > f3) {
                clamped = Math.max(clamped - 1, 0);
                i = clamped;
            } else {
                i = clamped;
            }
        }
        // The offset is cleared before the callback runs, so the next drag starts from 0.
        mutableFloatState.setFloatValue(0.0f);
        this.onPageSelected.invoke(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
