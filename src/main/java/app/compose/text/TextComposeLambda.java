/*
 * Captures every argument of a highlighted-text composable so that it can run again as a
 * composition callback. When invoked with a composer, it passes the captured text, highlights,
 * modifier, color, height fraction, offset, style and layout callback unchanged to
 * ImUtils.drawHighlightedText.
 */
package app.compose.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

import app.im.util.ImUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class TextComposeLambda implements Function2 {
    public final AnnotatedString text;
    public final ArrayList highlights;
    public final Modifier modifier;
    public final long color;
    public final float heightFraction;
    public final float verticalOffset;
    public final TextStyle style;
    public final Function1 onTextLayout;

    public TextComposeLambda(AnnotatedString text, ArrayList list, Modifier modifier, long color, float heightFraction, float verticalOffset, TextStyle style, Function1 function1, int i) {
        this.text = text;
        this.highlights = list;
        this.modifier = modifier;
        this.color = color;
        this.heightFraction = heightFraction;
        this.verticalOffset = verticalOffset;
        this.style = style;
        this.onTextLayout = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ImUtils.drawHighlightedText(this.text, this.highlights, this.modifier, this.color, this.heightFraction, this.verticalOffset, this.style, this.onTextLayout, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
        return Unit.INSTANCE;
    }
}
