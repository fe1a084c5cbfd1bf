/*
 * A restart lambda with two cases, chosen by the constructor, that re-invokes a composable with
 * the stored arguments and fresh changed flags. Case 0 holds a ScrollState in payload and calls
 * ClickableBox. Case 1 holds an AnnotatedString and calls renderIconLabel, which takes the colour
 * before width and height. The trailing int of each constructor is not stored.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function2;
import app.image.ImageUtils;

public final class ContentLambda implements Function2 {

    public final int caseIndex;
    /**
     * The type of payload depends on caseIndex, and invoke casts it to match, so a mismatched pair
     * would throw ClassCastException.
     */
    public final Object payload;
    public final androidx.compose.ui.Modifier modifier;

    public final float width;
    public final float height;

    public final long color;

    /**
     * This constructor sets caseIndex 0.
     */
    public ContentLambda(ScrollState state, androidx.compose.ui.Modifier modifier, float f, float f2, long j, int i) {
        this.caseIndex = 0;
        this.payload = state;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImComposablesKt.ClickableBox((ScrollState) payload, modifier, width, height, color, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) i).getClass();
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) payload;
                ImageUtils.renderIconLabel(modifier, color, width, height, text, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets caseIndex 1.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier2, long j, float f, float f2, androidx.compose.ui.text.AnnotatedString hVar, int i) {
        this.caseIndex = 1;
        this.modifier = modifier2;
        this.color = j;
        this.width = f;
        this.height = f2;
        this.payload = hVar;
    }
}
