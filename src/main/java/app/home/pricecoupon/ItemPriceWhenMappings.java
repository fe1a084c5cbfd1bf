/*
 * Builds a lookup table from each ItemPriceType constant's ordinal to a fixed case number, from 1
 * for None up to 8 for ConsultingRental, so code can switch on a plain number. The table is filled
 * once, when the class first loads, and is then published through the static array.
 */
package app.home.pricecoupon;

import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;

public abstract class ItemPriceWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[ItemPriceType.values().length];
        // Each constant is set in its own try block. A constant missing from the loaded
        // ItemPriceType then throws NoSuchFieldError only for itself, and its slot stays 0, like
        // the slot of any constant not listed here.
        try {
            mapping[ItemPriceType.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.Join.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.Cellphone.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.Rental.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.ConsultingTravel.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.ConsultingInternet.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.ConsultingFuneral.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[ItemPriceType.ConsultingRental.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
