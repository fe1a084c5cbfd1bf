/*
 * Builds, once at class load, an array indexed by PopupStyle ordinal that holds 1 for
 * TitleDetails, 2 for LabelValue, 3 for Details and 0 for any other style.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo;

// Maps PopupStyle ordinals to the branch indices of a when-expression.
public abstract class PopupStyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught so that slot
        // stays 0 and the rest of the table is still filled.
        try {
            mapping[PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle.TitleDetails.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle.LabelValue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle.Details.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
