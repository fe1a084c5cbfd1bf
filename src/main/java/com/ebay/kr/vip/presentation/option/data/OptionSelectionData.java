/*
 * Immutable value holding one OptionInfo with its selected, enabled and sold-out flags, a title
 * and a subtitle. The constructor copies each argument into the matching final field without
 * checks, so nulls pass through.
 */
package com.ebay.kr.vip.presentation.option.data;

public final class OptionSelectionData {
    public final OrderResponse.OrderInfo.OptionInfo option;
    public final boolean selected;
    public final boolean enabled;
    public final boolean soldOut;
    public final String title;
    public final String subtitle;

    public OptionSelectionData(OrderResponse.OrderInfo.OptionInfo option2, boolean selected2, boolean enabled2, boolean soldOut2, String title2, String subtitle2) {
        this.option = option2;
        this.selected = selected2;
        this.enabled = enabled2;
        this.soldOut = soldOut2;
        this.title = title2;
        this.subtitle = subtitle2;
    }
}
