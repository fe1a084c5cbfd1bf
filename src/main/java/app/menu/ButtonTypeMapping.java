/*
 * Builds a table from each ButtonComponentType ordinal to a fixed case number: 1 to 5 for
 * UrlLanding, Cash, Coupon, Eid and AppClose. Every other slot stays 0, which matches none of
 * those numbers.
 */
package app.menu;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent;

public abstract class ButtonTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LupinActionButtonComponent.ButtonComponentType.values().length];
        try {
            // Each entry has its own catch, so a constant missing from the enum at run time leaves
            // only its slot at 0 and does not stop the class from loading.
            mapping[LupinActionButtonComponent.ButtonComponentType.UrlLanding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinActionButtonComponent.ButtonComponentType.Cash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinActionButtonComponent.ButtonComponentType.Coupon.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinActionButtonComponent.ButtonComponentType.Eid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LupinActionButtonComponent.ButtonComponentType.AppClose.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
