/*
 * Holds every argument for InputFieldKt.InputField and calls it again with them when invoked with
 * a Composer and a changed value. The same call can therefore be repeated later with identical
 * inputs, and the Composer is the only input that varies per call.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class InputFieldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $content;
    public final Modifier $modifier;
    public final float $weight;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Integer $maxLines;
    public final Integer $minLines;
    public final long $textColor;
    public final long $backgroundColor;
    public final long $cursorColor;

    /**
     * changedFlags is accepted but not stored, so it has no effect on later calls.
     */
    public InputFieldContent(kotlin.jvm.functions.Function0 content, Modifier modifier, float weight, boolean enabled, boolean readOnly, Integer maxLines, Integer minLines, long textColor, long backgroundColor, long cursorColor, int changedFlags) {
        this.$content = content;
        this.$modifier = modifier;
        this.$weight = weight;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$cursorColor = cursorColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is converted and then discarded. InputField always receives
        // updateChangedFlags(1), so each repeat is independent of the caller's flags.
        InputFieldKt.InputField(this.$content, this.$modifier, this.$weight, this.$enabled, this.$readOnly, this.$maxLines, this.$minLines, this.$textColor, this.$backgroundColor, this.$cursorColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
