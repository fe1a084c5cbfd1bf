/*
 * Builds a table from each ReviewType ordinal to a case number (PREMIUM 1, PREMIUM_NEWEST 2,
 * GENERAL 3); any slot left unset stays 0.
 */
package com.ebay.kr.vip.presentation.review.repository;

import com.ebay.kr.vip.presentation.review.data.ReviewType;

public abstract class ReviewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReviewType.values().length];
        // The separate try blocks let a constant missing at run time leave its slot 0 instead of
        // stopping the class from loading.
        try {
            mapping[ReviewType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewType.PREMIUM_NEWEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewType.GENERAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
