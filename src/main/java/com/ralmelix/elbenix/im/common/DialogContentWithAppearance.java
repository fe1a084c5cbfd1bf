/*
 * Calls GdsDialogKt.Dialog again with a fixed set of arguments each time it is invoked with a
 * Composer, passing along the change and default masks captured at construction. The second invoke
 * argument is ignored, so the flags come only from the stored fields.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DialogContentWithAppearance implements kotlin.jvm.functions.Function2 {
    /**
     * $$changed and $$changed1 hold the change-flag words for Dialog's parameters, and $$default
     * is the mask passed unchanged as Dialog's last argument.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String label;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final String description;
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    public final long lineHeight;
    public final String tag;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final String hint;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final GdsDialogAppearance appearance;
    public final boolean dismissable;

    public DialogContentWithAppearance(String label, String text, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onCancel, String description, androidx.compose.ui.text.font.FontWeight fontFamily, long lineHeight, String tag, kotlin.jvm.functions.Function0 primaryAction, String hint, kotlin.jvm.functions.Function0 secondaryAction, GdsDialogAppearance appearance, boolean dismissable, int $$changed, int $$changed1, int $$default) {
        this.label = label;
        this.text = text;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.description = description;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.tag = tag;
        this.primaryAction = primaryAction;
        this.hint = hint;
        this.secondaryAction = secondaryAction;
        this.appearance = appearance;
        this.dismissable = dismissable;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // OR-ing in 1 sets the force bit, so the re-invoked Dialog executes instead of skipping;
        // updateChangedFlags then adjusts the rest of the word before it is passed on.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Only the first word carries the force bit, so $$changed1 is adjusted without it.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments follow the constructor's order, with the composer inserted before the three
        // flag words.
        GdsDialogKt.Dialog(this.label, this.text, this.onClick, this.onCancel, this.description, this.fontFamily, this.lineHeight, this.tag, this.primaryAction, this.hint, this.secondaryAction, this.appearance, this.dismissable, $composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
