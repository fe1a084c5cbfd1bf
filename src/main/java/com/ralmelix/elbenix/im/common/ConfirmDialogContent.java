/*
 * Renders a dialog body as a composable lambda whose scope argument is a one-argument function.
 * Each non-null action (onClick, secondaryAction, tertiaryAction) is wrapped in a remembered
 * ScopedInvoker that hands the action to that function. Everything then goes to
 * GdsDialogKt.DialogContent with a pointer-input modifier using
 * ConsumeDownTouchHandler.consumeDownTouch. A wrapper is rebuilt only when the scope function or
 * its action changes, and null secondary or tertiary actions reach DialogContent as null.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function3 {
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

    public ConfirmDialogContent(String label, String text, kotlin.jvm.functions.Function0 onClick, String contentDescription, androidx.compose.ui.text.font.FontWeight fontFamily, long lineHeight, String tag, kotlin.jvm.functions.Function0 secondaryAction, String hint, kotlin.jvm.functions.Function0 tertiaryAction) {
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
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.jvm.functions.Function1 it = (kotlin.jvm.functions.Function1) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int dirty = $changed;
        // Bits 2 and 4 are both clear when the caller gives no change information for the scope
        // function, so it is compared here and dirty gets 4 if it changed or 2 if not; for
        // example, $changed 0 with a new instance gives dirty 4.
        if (($changed & 6) == 0) {
            dirty = $changed | (((ComposerImpl) $composer).changedInstance(it) ? 4 : 2);
        }

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The body is skipped only when dirty masked by 19 is exactly 18: the scope function is
        // unchanged (2), flag 16 is set and the force flag 1 is clear. A dirty of 4 masks to 4, so
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // itDirty is 4 exactly when the scope function is flagged as changed, and that
            // invalidates every remembered wrapper below.
            int itDirty = dirty & 14;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // The non-short-circuit | keeps changed(onClick) running on every pass, so its slot is
            // read and recorded in the same order even when itDirty already forces a rebuild.
            boolean invalid = itDirty == 4 | composerImpl.changed(this.onClick);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == empty) {
                cached = new ScopedInvoker(it, this.onClick, 0);
                composerImpl.updateRememberedValue(cached);
            }

            kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) cached;
            kotlin.jvm.functions.Function0 secondaryAction;
            // Each branch opens a replace group under its own key, so the remembered slot of the
            // non-null branch is dropped rather than misread when the action switches between null
            // and non-null.
            if (this.secondaryAction == null) {
                composerImpl.startReplaceGroup(-924531715);
                composerImpl.endReplaceGroup();
                secondaryAction = null;
            } else {
                composerImpl.startReplaceGroup(-924531714);
                boolean secondaryInvalid = itDirty == 4 | composerImpl.changed(this.secondaryAction);
                Object secondaryCached = composerImpl.rememberedValue();
                if (secondaryInvalid || secondaryCached == empty) {
                    secondaryCached = new ScopedInvoker(it, this.secondaryAction, 1);
                    composerImpl.updateRememberedValue(secondaryCached);
                }

                secondaryAction = (kotlin.jvm.functions.Function0) secondaryCached;
                composerImpl.endReplaceGroup();
            }

            // Whichever group is opened in the branches below is closed by the single
            // endReplaceGroup after the if.
            kotlin.jvm.functions.Function0 tertiaryAction = null;
            if (this.tertiaryAction == null) {
                composerImpl.startReplaceGroup(-924380931);
            } else {
                composerImpl.startReplaceGroup(-924380930);
                boolean tertiaryInvalid = composerImpl.changed(this.tertiaryAction) | itDirty == 4;
                Object tertiaryCached = composerImpl.rememberedValue();
                if (tertiaryInvalid || tertiaryCached == empty) {
                    tertiaryCached = new ScopedInvoker(it, this.tertiaryAction, 2);
                    composerImpl.updateRememberedValue(tertiaryCached);
                }

                tertiaryAction = (kotlin.jvm.functions.Function0) tertiaryCached;
            }

            composerImpl.endReplaceGroup();
            // Unit as the key keeps the same pointer handler across recompositions instead of
            // restarting it.
            androidx.compose.ui.Modifier pointerInput = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, Unit.INSTANCE, ConsumeDownTouchHandler.consumeDownTouch);
            // Zero change flags leave DialogContent to compare every argument itself.
            GdsDialogKt.DialogContent(this.label, this.text, onClickAction, this.contentDescription, this.fontFamily, this.lineHeight, this.tag, secondaryAction, this.hint, tertiaryAction, pointerInput, $composer, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
