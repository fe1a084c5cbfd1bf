/*
 * Holds two ordinal-to-branch tables: OptionLayerType NORMAL, GROUP_DETAIL and VISIBILE_GONE map
 * to 1 through 3, and CartEventType SNACK_BAR, TOAST, ALERT and LANDING_URL map to 1 through 4.
 */
package com.ebay.kr.vip.presentation.option;

import com.ebay.kr.gmarketui.activity.cart.CartEventType;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType;

public abstract class ItemOptionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed stay 0.
        int[] layerTypes = new int[OptionLayerType.values().length];
        // Each try lets a constant missing at runtime leave its slot at 0 rather than stop class
        // setup.
        try {
            layerTypes[OptionLayerType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypes[OptionLayerType.GROUP_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layerTypes[OptionLayerType.VISIBILE_GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = layerTypes;
        int[] eventTypes = new int[CartEventType.values().length];
        try {
            eventTypes[CartEventType.SNACK_BAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[CartEventType.TOAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[CartEventType.ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypes[CartEventType.LANDING_URL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = eventTypes;
    }
}
