/*
 * Captures the eleven arguments of MessageInputFieldKt.MessageInputField and calls it again with
 * them whenever invoked with a Composer, returning Unit. The fields are passed in declaration
 * order, matching the target's parameter order. Reordering a field or constructor argument
 * therefore shifts values silently into the wrong parameters wherever types coincide, as with the
 * two Strings, the two Function1 fields, the two Function0 fields or the two longs.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class MessageInputLabeledField implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final String $placeholder;
    public final Modifier $modifier;
    public final TextStyle $textStyle;
    public final long $textColor;
    public final long $backgroundColor;
    public final int $maxLines;
    public final kotlin.jvm.functions.Function0 $onFocus;
    public final kotlin.jvm.functions.Function1 $onInput;
    public final kotlin.jvm.functions.Function0 $onAction;

    /**
     * changedFlags is not kept, and nothing else in the class reads it.
     */
    public MessageInputLabeledField(String label, kotlin.jvm.functions.Function1 onValueChange, String placeholder, Modifier modifier, TextStyle textStyle, long textColor, long backgroundColor, int maxLines, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function1 onInput, kotlin.jvm.functions.Function0 onAction, int changedFlags) {
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$placeholder = placeholder;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$maxLines = maxLines;
        this.$onFocus = onFocus;
        this.$onInput = onInput;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value from invoke is discarded as well, and the call always passes
        // updateChangedFlags(3073), whatever flags the caller sent.
        MessageInputFieldKt.MessageInputField(this.$label, this.$onValueChange, this.$placeholder, this.$modifier, this.$textStyle, this.$textColor, this.$backgroundColor, this.$maxLines, this.$onFocus, this.$onInput, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return kotlin.Unit.INSTANCE;
    }
}
