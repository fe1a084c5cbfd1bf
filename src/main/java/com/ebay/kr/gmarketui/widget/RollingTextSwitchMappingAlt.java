/*
 * Maps RollingTextType ordinals to case numbers GB 1, GR 2, SB 3, SR 4. SB and SR are swapped
 * relative to RollingTextSwitchMapping, so the two tables cannot be interchanged.
 */
package com.ebay.kr.gmarketui.widget;

public abstract class RollingTextSwitchMappingAlt {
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
            iArr[RollingTextType.SB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RollingTextType.SR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
