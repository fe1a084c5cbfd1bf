/*
 * Maps SellerTagType ordinals to switch case numbers: OFFICIAL to 1, OVERSEA to 2, AUTH to 3, and
 * any other constant to 0.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import com.ebay.kr.ralmelix.feature.vip.data.detail.TopItemInfoInterface;

public abstract class SellerTagTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TopItemInfoInterface.SellerTagType.values().length];
        try {
            mapping[TopItemInfoInterface.SellerTagType.OFFICIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TopItemInfoInterface.SellerTagType.OVERSEA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TopItemInfoInterface.SellerTagType.AUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
