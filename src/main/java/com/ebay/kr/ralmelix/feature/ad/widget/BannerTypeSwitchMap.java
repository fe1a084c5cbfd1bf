/*
 * Lookup from BannerType ordinal to a switch case: EXPAND gives 1, BASIC gives 2 and any other
 * constant gives 0. Each entry has its own try, so a constant missing at run time leaves its slot
 * 0 without failing class init.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo;

public abstract class BannerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ExpandableAdBannerViewInfo.BannerType.values().length];
        try {
            iArr[ExpandableAdBannerViewInfo.BannerType.EXPAND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExpandableAdBannerViewInfo.BannerType.BASIC.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
