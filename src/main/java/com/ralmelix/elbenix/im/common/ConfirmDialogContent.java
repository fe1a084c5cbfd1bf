package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.input.pointer.D;

import kotlin.Unit;

/**
 * Wraps each non-null action in a ScopedInvoker bound to it and hands them, with the text fields,
 * to GdsDialogBody.
 */
public final class ConfirmDialogContent implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String contentDescription;
    public final androidx.compose.ui.text.font.v_2 fontFamily;
    public final long lineHeight;
    public final String tag;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final String hint;
    public final kotlin.jvm.functions.Function0 tertiaryAction;

    public ConfirmDialogContent(String label, String text, kotlin.jvm.functions.Function0 onClick, String contentDescription, androidx.compose.ui.text.font.v_2 fontFamily, long lineHeight, String tag, kotlin.jvm.functions.Function0 secondaryAction, String hint, kotlin.jvm.functions.Function0 tertiaryAction) {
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
        // Only when bits 1 and 2 of $changed are both clear is dirty extended with 4 or 2 from a
        // check on it.
        if (($changed & 6) == 0) {
            dirty = $changed | (((ComposerImpl) $composer).h(it) ? 4 : 2);
        }

        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear, e.g.
        // dirty 18 or 22.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            int itDirty = dirty & 14;
            Object empty = androidx.compose.runtime.i_2.a;

            // Non-short-circuit | keeps the f call on onClick even when itDirty is 4; a new
            // invoker is built if either is true or nothing is cached yet.
            boolean invalid = itDirty == 4 | composerImpl.f(this.onClick);
            Object cached = composerImpl.Q();
            if (invalid || cached == empty) {
                cached = new ScopedInvoker(it, this.onClick, 0);
                composerImpl.n0(cached);
            }

            kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) cached;
            kotlin.jvm.functions.Function0 secondaryAction;
            if (this.secondaryAction == null) {
                composerImpl.c0(-924531715);
                composerImpl.p(false);
                secondaryAction = null;
            } else {
                composerImpl.c0(-924531714);
                boolean secondaryInvalid = itDirty == 4 | composerImpl.f(this.secondaryAction);
                Object secondaryCached = composerImpl.Q();
                if (secondaryInvalid || secondaryCached == empty) {
                    secondaryCached = new ScopedInvoker(it, this.secondaryAction, 1);
                    composerImpl.n0(secondaryCached);
                }

                secondaryAction = (kotlin.jvm.functions.Function0) secondaryCached;
                composerImpl.p(false);
            }

            // Unlike the secondary block, both branches here are closed by the single p(false)
            // below, so that call must stay after the if/else.
            kotlin.jvm.functions.Function0 tertiaryAction = null;
            if (this.tertiaryAction == null) {
                composerImpl.c0(-924380931);
            } else {
                composerImpl.c0(-924380930);
                boolean tertiaryInvalid = composerImpl.f(this.tertiaryAction) | itDirty == 4;
                Object tertiaryCached = composerImpl.Q();
                if (tertiaryInvalid || tertiaryCached == empty) {
                    tertiaryCached = new ScopedInvoker(it, this.tertiaryAction, 2);
                    composerImpl.n0(tertiaryCached);
                }

                tertiaryAction = (kotlin.jvm.functions.Function0) tertiaryCached;
            }

            composerImpl.p(false);
            // Pointer input keyed on Unit that uses the consumeDownTouch handler.
            D pointerInput = new D(Unit.INSTANCE, null, null, ConsumeDownTouchHandler.consumeDownTouch, 6);
            GdsDialogKt.GdsDialogBody(this.label, this.text, onClickAction, this.contentDescription, this.fontFamily, this.lineHeight, this.tag, secondaryAction, this.hint, tertiaryAction, pointerInput, $composer, 0, 0);
        } else {
            composerImpl.W();
        }

        return Unit.INSTANCE;
    }
}
