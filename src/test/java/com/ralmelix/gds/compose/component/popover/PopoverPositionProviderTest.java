/*
 * Places a 200-pixel-wide popup around a high and a low anchor on a 400×900 mdpi screen whose
 * visible frame is the full screen. The provider takes the anchor, the window size, the layout
 * direction and the popup size, each packed into a long. It returns the popup's top-left corner
 * packed the same way. The cases cover plain placement, flipping to the other side, and being
 * clamped into the band.
 */
package com.ralmelix.gds.compose.component.popover;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The popover's placement: below or above its anchor by the dp offset, flipped when it would leave the visible band, then kept inside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp-mdpi")
public class PopoverPositionProviderTest {
    /**
     * The HIGH anchor spans y 100 to 140, near the top. LOW spans y 600 to 640. Both start at x
     * 30.
     */
    private static final IntRect HIGH = new IntRect(30, 100, 130, 140);
    private static final IntRect LOW = new IntRect(30, 600, 130, 640);
    private View anchorView;

    @Before
    public void setUp() {
        anchorView = new View(RuntimeEnvironment.getApplication());
        Rect frame = new Rect();
        anchorView.getWindowVisibleDisplayFrame(frame);
        // The provider reads this frame from the anchor view as the visible band. The cases below
        // are worked against 0 to 900.
        assertEquals(new Rect(0, 0, 400, 900), frame);
    }

    /** Where a popup of the given height goes, with a (5 dp, 4 dp) offset at density 2: x in [0], y in [1]. */
    private int[] place(IntRect anchor, PopoverPosition position, boolean flipEnabled, int popupHeight) {
        // Packs the dp offset as two float bit patterns, x in the high 32 bits and y in the low
        // 32. The mask stops the y bits from sign-extending over x.
        long offset = (long) Float.floatToRawIntBits(5f) << 32 | Float.floatToRawIntBits(4f) & 0xffffffffL;
        PopoverPositionProvider provider =
                new PopoverPositionProvider(position, offset, DensityKt.Density(2f, 1f), anchorView, flipEnabled);
        // Window size 400×900 and popup size 200 by popupHeight are packed as two ints, width high
        // and height low. The result unpacks the same way, with the low half cast back to int for
        // y.
        long packed = provider.a(anchor, (long) 400 << 32 | 900, LayoutDirection.Ltr, (long) 200 << 32 | popupHeight);
        return new int[] {(int) (packed >> 32), (int) packed};
    }

    @Test
    public void belowAndAboveTheAnchorByTheOffsetInPixels() {
        // At density 2, the 5 dp and 4 dp offset becomes 10 and 8 px: x = 30 + 10 = 40, and below
        // HIGH y = 140 + 8 = 148.
        assertEquals(30 + 10, place(HIGH, PopoverPosition.Bottom, true, 50)[0]);
        assertEquals(140 + 8, place(HIGH, PopoverPosition.Bottom, true, 50)[1]);
        assertEquals(600 - 50 + 8, place(LOW, PopoverPosition.Top, true, 50)[1]);
    }

    @Test
    public void aPopupLeavingTheBandFlipsToTheOtherSide() {
        // Below LOW the popup would span 648 to 908, past 900, so it flips above: 600 − 260 − 8 =
        // 332. Above HIGH, a 120-high popup would start at 100 − 120 + 8 = −12, so it flips below
        // to 148.
        assertEquals(600 - 260 - 8, place(LOW, PopoverPosition.Bottom, true, 260)[1]);
        assertEquals(140 + 8, place(HIGH, PopoverPosition.Top, true, 120)[1]);
    }

    @Test
    public void withoutFlipItIsPushedBackInsideTheBand() {
        // Without flipping, 648 + 260 overruns the band and the popup is pulled up to 640, and −12
        // is raised to 0. A 1000-high popup fits nowhere, so even with flipping it pins to the
        // top.
        assertEquals(900 - 260, place(LOW, PopoverPosition.Bottom, false, 260)[1]);
        assertEquals(0, place(HIGH, PopoverPosition.Top, false, 120)[1]);
        assertEquals(0, place(LOW, PopoverPosition.Bottom, true, 1000)[1]);
    }
}
