/*
 * Immutable label state holding a title, a count, a style supplier and an enabled flag. The mask
 * picks defaults: bit 1 makes the title null, bit 2 the count, and bit 4 the style, while bit 8
 * sets enabled to false. So mask 9 keeps only the count and the style.
 */
package com.ebay.kr.vip.presentation.option.viewmodels;

import kotlin.jvm.functions.Function0;

public final class OptionLabelState {
    public final String title;
    public final Integer count;
    public final Function0 style;
    public final boolean isEnabled;

    // Each set bit of mask makes the matching argument fall back to its default.
    public OptionLabelState(String title, Integer count, Function0 style, boolean isEnabled, int mask) {
        isEnabled = (mask & 8) != 0 ? false : isEnabled;
        title = (mask & 1) != 0 ? null : title;
        count = (mask & 2) != 0 ? null : count;
        style = (mask & 4) != 0 ? null : style;
        this.title = title;
        this.count = count;
        this.style = style;
        this.isEnabled = isEnabled;
    }
}
