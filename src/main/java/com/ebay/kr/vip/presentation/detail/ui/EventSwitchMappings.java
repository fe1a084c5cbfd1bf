/*
 * Three int arrays, filled once in the static initializer, map an enum constant's ordinal to a
 * small case number. The switches map VipEvent, cart type and API result type values through them.
 * Each array is as long as its enum's value count, and any ordinal not listed keeps 0, which
 * matches no case label. Every store sits in its own try, so a constant missing at runtime throws
 * NoSuchFieldError, leaves only that slot at 0, and the remaining entries still fill.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import com.ebay.kr.ralmelix.api.ApiResultType;
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;

// Ordinal-to-case tables for switches over these enums
public abstract class EventSwitchMappings {
    /**
     * Maps 27 VipEvent constants to 1 through 27 in the order listed; for example, CLICK_SHARE
     * gives 2 and IS_GROUP_OPEN gives 27.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Maps cart type TOTAL to 1 and GENERAL to 2.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Maps API result REDIRECT to 1, BACK to 2 and MESSAGE to 3.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sizing by values().length keeps every ordinal of the enum in bounds, including constants
        // that have no case here.
        int[] is = new int[VipEvent.values().length];
        try {
            is[VipEvent.COUPON_DOWNLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CLICK_SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CLOSE_SHARE_TOOL_TIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CLICK_MORE_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.LOGIN_WITH_URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.LOGIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.SUCCESS_FAVORITE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.SEND_FAVORITE_EVENT_ON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.SEND_FAVORITE_EVENT_OFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_GROUP_LIST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_GROUP_DETAIL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_REVIEW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_CLAIM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_QNA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_DESCRIPTION_FOR_ACCESSIBILITY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CART_SUCCESS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CART_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.REDIRECT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.REFRESH_VIP.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.CLOSE_VIP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.SHOW_SNACKBAR_MESSAGE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_SUB_WEB_FROM_RIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.OPEN_REWARD_SHEET.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.ADD_FAVORITE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.DELETE_FAVORITE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.SHOW_HEADER.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[VipEvent.IS_GROUP_OPEN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // The table is published to the field only after all its entries are written.
        $EnumSwitchMapping$0 = is;
        // Same pattern for cart types; any other cart type stays 0.
        int[] is1 = new int[BaseCartResponse.CartType.values().length];
        try {
            is1[BaseCartResponse.CartType.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BaseCartResponse.CartType.GENERAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
        // Same pattern for API result types; any other result stays 0.
        int[] is2 = new int[ApiResultType.values().length];
        try {
            is2[ApiResultType.REDIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ApiResultType.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[ApiResultType.MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = is2;
    }
}
