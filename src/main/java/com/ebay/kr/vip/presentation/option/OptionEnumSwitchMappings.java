package com.ebay.kr.vip.presentation.option;

import com.ebay.kr.gmarketui.activity.cart.CartEventType;
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;

/**
 * Ordinal-to-case tables of the option sheet's event handler (ItemOptionEventHandler): each table
 * is indexed by an enum's ordinal and holds a 1-based case number; 0 matches no case.
 */
public final class OptionEnumSwitchMappings {
    /**
     * The cart result's event type: 1 a cart success, 2 a snack bar, 3 a login request, 4 an alert,
     * 5 a toast, 6 a landing URL, 7 a static module's or simple option's result (by connection key).
     */
    public static final int[] $EnumSwitchMapping$3;

    /** The cart count's domain type: 1 the total, 2 the general cart; the others show their own count. */
    public static final int[] $EnumSwitchMapping$5;

    static {
        int[] events = new int[CartEventType.values().length];
        events[CartEventType.CART_SUCCESS.ordinal()] = 1;
        events[CartEventType.SNACK_BAR.ordinal()] = 2;
        events[CartEventType.LOGIN_ACTION.ordinal()] = 3;
        events[CartEventType.ALERT.ordinal()] = 4;
        events[CartEventType.TOAST.ordinal()] = 5;
        events[CartEventType.LANDING_URL.ordinal()] = 6;
        events[CartEventType.SHOW_STATIC_MODULE.ordinal()] = 7;
        events[CartEventType.SIMPLE_OPTION.ordinal()] = 7;
        $EnumSwitchMapping$3 = events;
        int[] types = new int[BaseCartResponse.CartType.values().length];
        types[BaseCartResponse.CartType.TOTAL.ordinal()] = 1;
        types[BaseCartResponse.CartType.GENERAL.ordinal()] = 2;
        $EnumSwitchMapping$5 = types;
    }

    private OptionEnumSwitchMappings() {
    }
}
