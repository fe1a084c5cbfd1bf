/*
 * Maps each PopupType ordinal to a switch case: AD to 1, INFO to 2, and any other constant to 0.
 * Catching NoSuchFieldError leaves a slot at 0 when that constant is absent at runtime.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface;

public abstract class PopupTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PopupInterface.PopupType.values().length];
        try {
            mapping[PopupInterface.PopupType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PopupInterface.PopupType.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
