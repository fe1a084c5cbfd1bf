/*
 * Calls GdsDialogKt.DialogContent with the stored text, actions and modifier whenever it is
 * invoked with a Composer; the second invoke argument is not read.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DialogContentWithModifier implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final String label;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String contentDescription;
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    public final long lineHeight;
    public final String tag;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final String hint;
    public final kotlin.jvm.functions.Function0 tertiaryAction;
    public final androidx.compose.ui.Modifier modifier;

    public DialogContentWithModifier(String label, String text, kotlin.jvm.functions.Function0 onClick, String contentDescription, androidx.compose.ui.text.font.FontWeight fontFamily, long lineHeight, String tag, kotlin.jvm.functions.Function0 secondaryAction, String hint, kotlin.jvm.functions.Function0 tertiaryAction, androidx.compose.ui.Modifier modifier, int $$default, int $$changed) {
        this.label = label;
        this.text = text;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.tag = tag;
        this.secondaryAction = secondaryAction;
        this.hint = hint;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        // $$changed is stored as given and reaches DialogContent as its final argument, after the
        // rebuilt first flag word.
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The first flag word is rebuilt from the force bit 1 alone, so DialogContent runs rather
        // than skipping, and with no other change bits carried over it compares every argument
        // itself.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order mirrors the constructor, with the modifier last before the composer and
        // the flags.
        GdsDialogKt.DialogContent(this.label, this.text, this.onClick, this.contentDescription, this.fontFamily, this.lineHeight, this.tag, this.secondaryAction, this.hint, this.tertiaryAction, this.modifier, $composer, changed, this.$$changed);
        return Unit.INSTANCE;
    }
}
