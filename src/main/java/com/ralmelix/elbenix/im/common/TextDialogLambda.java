/*
 * Captures the arguments of one ActionSnackbar call, including its change word and default word.
 * When invoked as a two-argument composable lambda with a composer, it repeats that call with
 * those same values.
 */
package com.ralmelix.elbenix.im.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TextDialogLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $action;
    public final int $actionColor;
    public final int $actionTextStyle;
    public final boolean $actionVisible;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final Function0 $onActionClick;
    public final Function0 $onDismiss;
    public final String $text;

    public TextDialogLambda(String text, androidx.compose.ui.Modifier.Companion modifier, int actionColor, boolean actionVisible,
            String action, Function0 onActionClick, Function0 onDismiss, int actionTextStyle, int changed,
            int defaultFlags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$actionColor = actionColor;
        this.$actionVisible = actionVisible;
        this.$action = action;
        this.$onActionClick = onActionClick;
        this.$onDismiss = onDismiss;
        this.$actionTextStyle = actionTextStyle;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // OR-ing in 1 forces the repeated call to run rather than be skipped as unchanged. The
        // incoming change value is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int actionTextStyle = this.$actionTextStyle;
        // The default word goes back as stored, so ActionSnackbar sees the same parameters marked
        // as defaulted as in the first call.
        int defaultFlags = this.$$default;
        SnackbarComposables.ActionSnackbar(this.$text, this.$modifier, this.$actionColor, this.$actionVisible,
                this.$action, this.$onActionClick, this.$onDismiss, actionTextStyle, composer, changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
