/*
 * Maps each CartType ordinal to a branch number: GENERAL to 1, SMILE_FRESH to 2, SELECTI to 3, and
 * any other constant to 0.
 */
package com.ebay.kr.vip.presentation.option;

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;

public abstract class CartTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] cartTypes = new int[BaseCartResponse.CartType.values().length];
        // A constant absent at runtime throws NoSuchFieldError, which leaves its slot at 0.
        try {
            cartTypes[BaseCartResponse.CartType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cartTypes[BaseCartResponse.CartType.SMILE_FRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cartTypes[BaseCartResponse.CartType.SELECTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = cartTypes;
    }
}
