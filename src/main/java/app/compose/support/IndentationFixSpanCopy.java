package app.compose.support;

import android.graphics.Paint;
import android.text.Layout;

import layoutcompat.LayoutState;
import textlayout.WhenMappings;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies ui-text's IndentationFixSpan_androidKt.getEllipsizedLeftPadding and
 * getEllipsizedRightPadding (LayoutState.threadState is TextLayout_androidKt's SharedTextAndroidCanvas,
 * WhenMappings IndentationFixSpan_androidKt$WhenMappings), moved here unchanged. Nothing in the
 * project calls it; the library holds its own.
 */
public abstract class IndentationFixSpanCopy {

    public static final float getEllipsisOffsetLeft(Layout layout, int line, Paint paint) {
        float lineOffset = layout.getLineLeft(line);
        ThreadLocal layoutState = LayoutState.threadState;
        // Only lines that are ellipsized, run left to right (direction 1) and start left of 0 are
        // corrected; all others give 0. The result adds the line's left overhang to the space
        // after the ellipsis. That space is halved when the paragraph alignment maps to 1.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineOffset < 0.0F) {
            int charStart = layout.getLineStart(line);
            // This is where the ellipsis starts, measured from the line's left edge.
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + charStart) - lineOffset;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float indentOffset;
            float ellipsisAndRightIndentOffset;
            if ((alignment == null ? -1 : WhenMappings.$EnumSwitchMapping$0[alignment.ordinal()]) == 1) {
                indentOffset = Math.abs(lineOffset);
                ellipsisAndRightIndentOffset = (layout.getWidth() - ellipsisEnd) / 2.0F;
            } else {
                indentOffset = Math.abs(lineOffset);
                ellipsisAndRightIndentOffset = layout.getWidth() - ellipsisEnd;
            }
            return ellipsisAndRightIndentOffset + indentOffset;
        }
        return 0.0F;
    }

    public static final float getEllipsisOffsetRight(Layout layout, int line, Paint paint) {
        ThreadLocal layoutState = LayoutState.threadState;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            // This mirrors getEllipsisOffsetLeft for right-to-left lines (direction -1) whose
            // right edge extends past the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int charStart = layout.getLineStart(line);
                float charEndOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + charStart);
                float ellipsisStart = layout.getLineRight(line) - charEndOffset;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float rightIndent;
                float ellipsisOffset;
                if ((alignment != null ? WhenMappings.$EnumSwitchMapping$0[alignment.ordinal()] : noAlignment) == 1) {
                    rightIndent = layout.getWidth() - layout.getLineRight(line);
                    ellipsisOffset = (layout.getWidth() - ellipsisEnd) / 2.0F;
                } else {
                    rightIndent = layout.getWidth() - layout.getLineRight(line);
                    ellipsisOffset = layout.getWidth() - ellipsisEnd;
                }
                // rightIndent is negative here, because the line's right edge is past the width.
                return rightIndent - ellipsisOffset;
            }
        }
        return 0.0F;
    }
}
