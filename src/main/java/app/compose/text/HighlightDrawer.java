/*
 * Draws a filled rectangle behind every occurrence of each highlight word in the text, but only
 * once a text layout has been stored in the shared state. For each match, the rectangle runs from
 * the left edge of the first character's box to the right edge of the last character's box. It
 * covers the lower heightFraction of the last character's height and is raised by verticalOffset,
 * which is converted from dp to pixels.
 */
package app.compose.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.jvm.DpJvm;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.text.StringsKt;
import app.compose.jvm.DrawJvm;

public final class HighlightDrawer implements Function1 {
    public final MutableState layoutResultState;
    public final ArrayList highlights;
    public final AnnotatedString text;
    public final float heightFraction;
    public final long color;
    public final float verticalOffset;

    public HighlightDrawer(MutableState mutableState, ArrayList list, AnnotatedString text, float heightFraction, long color, float verticalOffset) {
        this.layoutResultState = mutableState;
        this.highlights = list;
        this.text = text;
        this.heightFraction = heightFraction;
        this.color = color;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        TextLayoutResult layoutResult = (TextLayoutResult) this.layoutResultState.getValue();
        // Until a layout result is stored in the state, nothing is drawn.
        if (layoutResult != null) {
            for (String word : (ArrayList<String>) this.highlights) {
                // Empty words are skipped because their end offset, index - 1, would be -1 at the
                // first match.
                if (word.isEmpty()) {
                    continue;
                }
                String fullText = this.text.getText();
                // The search is case-sensitive and resumes one character past each match, so
                // overlapping matches each get a rectangle; for example, "aa" in "aaa" is drawn at
                // 0 and at 1.
                int index = StringsKt.indexOf(fullText, word, 0, false);
                while (index != -1) {
                    int length = word.length() + index;
                    Rect startBox = layoutResult.getBoundingBox(index);
                    Rect endBox = layoutResult.getBoundingBox(length - 1);
                    float top = endBox.getTop();
                    float bottom = endBox.getBottom();
                    // Example: a character box spanning top 10 to bottom 30 with heightFraction
                    // 0.4 gives 30 - 20 * 0.4 = 22, so the rectangle covers the bottom 8 pixels
                    // before the offset is applied.
                    float highlightTop = bottom - ((bottom - top) * this.heightFraction);
                    float left = startBox.getLeft();
                    // Offset and size each pack two floats into one long: x or width in the high half, y or height in the low half
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(highlightTop - DpJvm.toPx(drawScope, this.verticalOffset)) & 0xffffffffL;
                    long size = (long) Float.floatToRawIntBits(endBox.getRight() - left) << 32 | Float.floatToRawIntBits(bottom - highlightTop) & 0xffffffffL;
                    DrawJvm.drawRect(drawScope, this.color, topLeft, size, 0.0f, null, null, 120);
                    index = StringsKt.indexOf(fullText, word, index + 1, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
