/*
 * Keeps every argument of one GDSPopover call so that the Compose runtime can run that same call
 * again on its own when its scope is invalidated. Apart from storing them, invoke is its only
 * behaviour.
 */
package com.ralmelix.gds.compose.component.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PopoverKt.GDSPopover: a recomposition of its scope calls the popover again
 * with the values it last resolved, the caller's changed flags (marked forced) and the original
 * defaults bits.
 */
public final class PopoverRestartLambda implements Function2<Composer, Integer, Unit> {
    public final PopoverVisibilityState visibleState;
    public final PopoverType type;
    public final CharSequence title;
    public final String message;
    public final String buttonText;
    public final Function0 onDismiss;
    public final PopoverPosition position;
    /**
     * The popover's offset, kept as the packed long form of a DpOffset.
     */
    public final long offset;
    /**
     * The width as a raw float Dp value.
     */
    public final float width;
    public final boolean adjustPosition;
    public final ComposableLambda content;
    /**
     * The change flags the caller passed on the first call, before forcing.
     */
    public final int changed;
    /**
     * Bits marking which parameters took their defaults; they are passed back unchanged so the
     * same parameters fall back to defaults again.
     */
    public final int defaults;

    public PopoverRestartLambda(PopoverVisibilityState visibleState, PopoverType type, CharSequence title, String message,
            String buttonText, Function0 onDismiss, PopoverPosition position, long offset, float width,
            boolean adjustPosition, ComposableLambda content, int changed, int defaults) {
        this.visibleState = visibleState;
        this.type = type;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onDismiss = onDismiss;
        this.position = position;
        this.offset = offset;
        this.width = width;
        this.adjustPosition = adjustPosition;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest bit, so stored flags of 6 become 7, before updateChangedFlags
        // adjusts them for the new composer.
        PopoverKt.GDSPopover(visibleState, type, title, message, buttonText, onDismiss, position, offset, width,
                adjustPosition, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
