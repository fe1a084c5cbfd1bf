/*
 * Maps each ReviewType ordinal to a small switch key: PREMIUM 1, PREMIUM_NEWEST 2, GENERAL 3, and
 * any other constant 0.
 */
package app.review.ui;

import com.ebay.kr.vip.presentation.review.data.ReviewType;

public abstract class ReviewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant absent at runtime raises NoSuchFieldError, which is swallowed, leaving its
        // slot 0.
        int[] mapping = new int[ReviewType.values().length];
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
