/*
 * Holds every argument of one SnackbarComposables.GdsSnackbar call, so the call can be repeated
 * later with the same values and a new composer. Besides the content arguments, it keeps two
 * change-flag words and one default-flag word, and hands all of them back unchanged in meaning.
 */
package com.ralmelix.elbenix.im.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DialogBodyLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $cancelable;
    public final long $color;
    public final int $defaultFlags;
    public final int $horizontalPadding;
    public final int $maxLines;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final Function0 $onDismiss;
    public final String $title;
    public final int $verticalPadding;

    public DialogBodyLambda(boolean cancelable, String title, Function0 onDismiss, androidx.compose.ui.Modifier.Companion modifier,
            int horizontalPadding, int verticalPadding, long color, int maxLines, int changed, int changed1,
            int defaultFlags) {
        this.$cancelable = cancelable;
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$horizontalPadding = horizontalPadding;
        this.$verticalPadding = verticalPadding;
        this.$color = color;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // OR-ing in 1 sets the force bit, which composables in this code pass to shouldExecute as
        // dirty & 1. The repeated call therefore runs its body instead of skipping. The bits then
        // pass through updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Only the first flag word gets the force bit; the second word carries just its own
        // parameter fields.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        String title = this.$title;
        int maxLines = this.$maxLines;
        int defaultFlags = this.$defaultFlags;
        // defaultFlags goes back as stored, so GdsSnackbar sees the same parameters marked as
        // defaulted as in the first call.
        SnackbarComposables.GdsSnackbar(this.$cancelable, title, this.$onDismiss, this.$modifier,
                this.$horizontalPadding, this.$verticalPadding, this.$color, maxLines, composer, changed, changed1,
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
