/*
 * Captures every argument of one PlusButton call. When Compose restarts that call's scope, it
 * invokes PlusButton again with those arguments on the composer it is handed. The constructor only
 * stores values, and invoke reads them without changing them.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ImagePickerUtils.PlusButton: composes the input bar's plus button again with
 * the same arguments (the modifier and colours as the first pass resolved them) and the caller's
 * changed flags marked forced.
 */
public final class ComposableFunction2Holder implements Function2 {
    /**
     * The eleven fields are final and kept in PlusButton's parameter order, which invoke must
     * follow.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final float size;
    public final boolean expanded;
    public final boolean enabled;
    public final Integer collapsedIcon;
    public final Integer expandedIcon;
    public final long backgroundColor;
    public final long borderColor;
    public final long iconColor;
    public final int changed;

    public ComposableFunction2Holder(Function0 onClick, Modifier modifier, float size, boolean expanded, boolean enabled,
            Integer collapsedIcon, Integer expandedIcon, long backgroundColor, long borderColor, long iconColor, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.expanded = expanded;
        this.enabled = enabled;
        this.collapsedIcon = collapsedIcon;
        this.expandedIcon = expandedIcon;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed; its value plays no part in the call.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Setting bit 0 of changed marks the replay as forced, so for example 4 becomes 5. No
        // defaults mask is passed, so PlusButton gets the stored values as they are.
        ImagePickerUtils.PlusButton(this.onClick, this.modifier, this.size, this.expanded, this.enabled, this.collapsedIcon,
                this.expandedIcon, this.backgroundColor, this.borderColor, this.iconColor, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
