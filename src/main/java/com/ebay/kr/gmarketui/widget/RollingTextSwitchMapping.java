/*
 * Maps each RollingTextType ordinal to a case number: GB 1, GR 2, SR 3, SB 4. Constants that are
 * not listed stay 0.
 */
package com.ebay.kr.gmarketui.widget;

public abstract class RollingTextSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RollingTextType.values().length];
        try {
            iArr[RollingTextType.GB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RollingTextType.GR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RollingTextType.SR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RollingTextType.SB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
