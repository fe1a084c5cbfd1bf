/*
 * A Function2 that captures every argument of one ViewUtils.chip call: modifier, state flags,
 * click handler, content, text style, shape, colour and border sets, elevation, padding and
 * interaction source. When invoked with a Composer it repeats that call with these stored values.
 * The Integer second argument is only null-checked and otherwise ignored. ChipColorSet and
 * ChipBorderSet travel here unchanged as the colours and borders of the chip.
 */
package ui.chip;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import shapes.OutlineShape;

import util.ViewUtils;

public final class ChipLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean checked;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final TextStyle textStyle;
    public final OutlineShape shape;
    public final ChipColorSet colors;
    public final ChipBorderSet borderSet;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final boolean hovered;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changedMask;

    public ChipLambda(Modifier modifier, boolean enabled, Function0 onClick, boolean checked, androidx.compose.runtime.internal.ComposableLambda content,
     TextStyle textStyle, OutlineShape shape, ChipColorSet colors, ChipBorderSet borderSet, float elevation, PaddingValues contentPadding, boolean hovered,
      MutableInteractionSource interactionSource, int changed, int changedMask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.content = content;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.borderSet = borderSet;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.hovered = hovered;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first mask gets bit 0, the force flag, set before updateChangedFlags, so the
        // repeated call runs its body rather than skipping on unchanged arguments.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask covers parameters past the first mask's capacity; it goes through
        // updateChangedFlags without the force bit, since one forced bit in the first mask
        // suffices.
        int updatedChangedMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedMask);
        // Argument order must match ViewUtils.chip exactly; composer and both recalculated masks
        // come last, after all captured values.
        ViewUtils.chip(this.modifier, this.enabled, this.onClick, this.checked, this.content, this.textStyle, this.shape,
                this.colors, this.borderSet, this.elevation, this.contentPadding, this.hovered, this.interactionSource,
                composer, updatedChanged, updatedChangedMask);
        return Unit.INSTANCE;
    }
}
