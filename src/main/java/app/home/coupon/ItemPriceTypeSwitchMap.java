/*
 * Precomputes a table from ItemPriceType ordinals to case numbers 1 through 7, for switching over
 * the join, cellphone, rental and four consulting kinds. Constants not listed keep the array
 * default 0.
 */
package app.home.coupon;

import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;

public abstract class ItemPriceTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ItemPriceType.values().length];
        // If a listed constant is missing at run time, NoSuchFieldError is swallowed and that slot
        // stays 0, so the rest of the table still builds.
        try {
            mapping[ItemPriceType.Join.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.Cellphone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.Rental.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.ConsultingTravel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.ConsultingInternet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.ConsultingFuneral.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemPriceType.ConsultingRental.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
