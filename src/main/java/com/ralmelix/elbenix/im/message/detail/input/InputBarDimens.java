package com.ralmelix.elbenix.im.message.detail.input;

/**
 * The message input bar's sizes, in dp as raw floats (the code does not show them): the hairline
 * dividers above and below the bar are 1dp high, and the text field is at least 36dp high, as the
 * Kotlin input panel's field (InputPanel's heightIn(min = 36.dp)).
 */
public final class InputBarDimens {

    public static final float topSpacerHeight = 1.0F;

    public static final float bottomSpacerHeight = 1.0F;

    public static final float textFieldMinHeight = 36.0F;

    private InputBarDimens() {
    }
}
