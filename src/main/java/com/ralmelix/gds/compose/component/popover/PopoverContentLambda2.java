/*
 * Captures every argument of a GDSPopover call so that Compose can run it again as a Function2
 * with a new Composer. The constructor parameters and fields follow the same order as the
 * GDSPopover arguments in invoke, so adding a popover parameter means changing all three in step.
 */
package com.ralmelix.gds.compose.component.popover;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PopoverContentLambda2 implements Function2 {
    public final PopoverVisibilityState visibleState;
    public final PopoverType type;
    public final CharSequence title;
    public final String message;
    public final String buttonText;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final PopoverPosition position;
    public final long offset;
    public final float width;
    public final boolean cancelable;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Changed flags from the original call; they are reused on every invoke rather than taken from
     * the invoke argument.
     */
    public final int changed;
    /**
     * Passed to GDSPopover unchanged on every invoke.
     */
    public final int defaultFlags;

    public PopoverContentLambda2(PopoverVisibilityState popoverVisibilityState, PopoverType popoverType, CharSequence titleText,
                                 String messageText, String buttonLabel, kotlin.jvm.functions.Function0 dismissAction, PopoverPosition popoverPosition, long offsetValue, float widthValue,
                                 boolean isCancelable, androidx.compose.runtime.internal.ComposableLambda composableContent, int changedFlags, int defaultFlagsValue) {
        this.visibleState = popoverVisibilityState;
        this.type = popoverType;
        this.title = titleText;
        this.message = messageText;
        this.buttonText = buttonLabel;
        this.onDismiss = dismissAction;
        this.position = popoverPosition;
        this.offset = offsetValue;
        this.width = widthValue;
        this.cancelable = isCancelable;
        this.content = composableContent;
        this.changed = changedFlags;
        this.defaultFlags = defaultFlagsValue;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored flags are ORed with 1 before updateChangedFlags; for example, a stored 0x10
        // becomes 0x11. The Composer cast throws ClassCastException if the first argument is
        // anything else.
        PopoverKt.GDSPopover(this.visibleState, this.type, this.title, this.message, this.buttonText, this.onDismiss, this.position, this.offset, this.width, this.cancelable, this.content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
