/*
 * Captures the arguments for VipDetailComposableKt.TitleBadgeRow so the row can be invoked again
 * later as a Function2 that takes a Composer and a changed int. Each invoke passes the stored
 * fields in their order and inserts the composer and the recomputed flags before onLite.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RelatedItemComposable implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float strokeWidth;
    public final long strokeColor;
    public final String textColor;
    public final int label;
    /**
     * Passed as the last argument to TitleBadgeRow, after the composer and the change flags.
     */
    public final int onLite;

    public RelatedItemComposable(
            Function0 content,
            Modifier modifier,
            float width,
            float height,
            float strokeWidth,
            long strokeColor,
            String textColor,
            int label,
            int onLite) {
        this.content = content;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.label = label;
        this.onLite = onLite;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and then discarded: a non-Integer argument throws
        // ClassCastException, but its value never affects the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of label is set before the value goes through updateChangedFlags. The field named label
        // is used here as the change flags, not as text.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.label | 1);
        VipDetailComposableKt.TitleBadgeRow(
                this.content,
                this.modifier,
                this.width,
                this.height,
                this.strokeWidth,
                this.strokeColor,
                this.textColor,
                composer,
                updatedChanged,
                this.onLite);
        return Unit.INSTANCE;
    }
}
