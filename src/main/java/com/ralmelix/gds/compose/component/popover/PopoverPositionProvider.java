/*
 * Places a popover vertically above or below its anchor rectangle and returns the result packed
 * into a long, with x in the high 32 bits and y in the low 32. The window's visible display frame,
 * found through anchorView, bounds the vertical range. When flipEnabled is set, a popover that
 * overflows that range is moved to the other side of the anchor. The final y is then clamped to
 * the range.
 */
package com.ralmelix.gds.compose.component.popover;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Pair;

import app.compose.jvm.DpJvm;
import app.compose.jvm.JvmPopupPositionProvider;

public final class PopoverPositionProvider extends JvmPopupPositionProvider {
    public final PopoverPosition position;
    public final long offset;
    public final androidx.compose.ui.unit.Density density;
    public final View anchorView;
    public final boolean flipEnabled;
    /**
     * visibleFrame and both location arrays are reused and overwritten on every call, so they hold
     * only the latest call's values.
     */
    public final Rect visibleFrame = new Rect();
    public final int[] screenLocation = new int[2];
    public final int[] windowLocation = new int[2];

    public PopoverPositionProvider(PopoverPosition position, long offset, androidx.compose.ui.unit.Density density,
                                   View anchorView, boolean flipEnabled) {
        this.position = position;
        this.offset = offset;
        this.density = density;
        this.anchorView = anchorView;
        this.flipEnabled = flipEnabled;
    }

    @Override
    public final long a(IntRect anchorRect, long windowSize, LayoutDirection layoutDirection,
                                        long popupContentSize) {
        // offset 의 (x, y) float 비트를 px 로 변환해 상위/하위 32비트 int 쌍으로 다시 묶는다
        long offsetPx = (long) DpJvm.roundToPx(density, Float.intBitsToFloat((int) (offset >> 32))) << 32
                | DpJvm.roundToPx(density, Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL;
        // The visible frame is in screen coordinates and is converted to window coordinates below.
        anchorView.getWindowVisibleDisplayFrame(visibleFrame);
        Pair visibleBounds;
        if (visibleFrame.isEmpty()) {
            // With no visible frame, the range runs from 0 to the window height, which is the low
            // 32 bits of windowSize.
            visibleBounds = new Pair(0, (int)(windowSize & 0xffffffff));
        } else {
            anchorView.getLocationOnScreen(screenLocation);
            anchorView.getLocationInWindow(windowLocation);
            // Example: a screen y of 100 and a window y of 40 give offsetY 60, so a frame spanning
            // 80 to 1800 becomes the range 20 to 1740.
            int offsetY = screenLocation[1] - windowLocation[1];
            visibleBounds = new Pair(visibleFrame.top - offsetY, visibleFrame.bottom - offsetY);
        }
        int minY = ((Number)((Pair)visibleBounds).component1()).intValue();
        int maxY = ((Number)((Pair)visibleBounds).component2()).intValue();
        int y;
        // Bottom places the popover below the anchor, shifted by the y offset. Any other position
        // places its bottom edge at the anchor top, with the popup height taken from the low 32
        // bits of popupContentSize.
        if (position == PopoverPosition.Bottom) {
            y = anchorRect.getBottom() + (int)(offsetPx & 0xffffffff);
        } else {
            y = anchorRect.getTop() - (int)(popupContentSize & 0xffffffff) + (int)(offsetPx & 0xffffffff);
        }
        if (flipEnabled) {
            int popupHeight = (int)(popupContentSize & 0xffffffff);
            // The flip subtracts the y offset instead of adding it. Example: anchor 1500 to 1600,
            // height 300 and offset 10 give y 1610; since 1910 exceeds 1740, y becomes 1500 - 300
            // - 10 = 1190.
            if (position == PopoverPosition.Bottom && y + popupHeight > maxY) {
                y = anchorRect.getTop() - popupHeight - (int)(offsetPx & 0xffffffff);
            } else if (position == PopoverPosition.Top && y < minY) {
                y = anchorRect.getBottom() + (int)(offsetPx & 0xffffffff);
            }
        }
        // clampMax is kept at or above minY so the range given to coerceInInt is never inverted.
        // For example, a popup 2000 tall in the range 20 to 1740 gives -260, which is raised to
        // 20.
        int clampMax = maxY - (int)(popupContentSize & 0xffffffff);
        if (clampMax < minY) {
            clampMax = minY;
        }
        int clampedY = SpdyConnectionHelper.coerceInInt(y, minY, clampMax);
        // x is the anchor's left edge plus the x offset, with no flipping or clamping.
        return (long) (anchorRect.getLeft() + (int)(offsetPx >> 32)) << 32 | clampedY & 0xffffffffL;
    }
}
