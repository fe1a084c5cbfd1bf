package ui.chip;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.W_2;

import kotlin.Unit;

import shapes.OutlineShape;

import util.ViewUtils;

/**
 * Captures every argument of one ViewUtils.chip call and replays it with the composer passed to
 * invoke.
 */
public final class ChipLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean checked;
    public final androidx.compose.runtime.internal.c_2 content;
    public final W_2 textStyle;
    public final OutlineShape shape;
    public final ChipColorSet colors;
    public final ChipBorderSet borderSet;
    public final float elevation;
    public final w0_2 contentPadding;
    public final boolean hovered;
    public final m_2 interactionSource;
    public final int changed;
    public final int changedMask;

    public ChipLambda(Modifier modifier, boolean enabled, Function0 onClick, boolean checked, androidx.compose.runtime.internal.c_2 content,
     W_2 textStyle, OutlineShape shape, ChipColorSet colors, ChipBorderSet borderSet, float elevation, w0_2 contentPadding, boolean hovered,
      m_2 interactionSource, int changed, int changedMask) {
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
        // The low bit of changed is forced on before g_2.Z, while changedMask goes through g_2.Z
        // unaltered. The incoming int is only null-checked.
        int updatedChanged = g_2.Z(this.changed | 1);
        int updatedChangedMask = g_2.Z(this.changedMask);
        // enabled, checked and hovered are all booleans, so a swapped argument order compiles
        // silently. This order must match the parameter order of ViewUtils.chip.
        ViewUtils.chip(this.modifier, this.enabled, this.onClick, this.checked, this.content, this.textStyle, this.shape,
                this.colors, this.borderSet, this.elevation, this.contentPadding, this.hovered, this.interactionSource,
                composer, updatedChanged, updatedChangedMask);
        return Unit.INSTANCE;
    }
}
