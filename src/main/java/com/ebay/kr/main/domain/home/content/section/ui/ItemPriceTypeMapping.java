/*
 * Translates ItemPriceType ordinals into the fixed case numbers 1 to 8 that ItemPriceFormatter
 * switches on; the table is built once when the class loads.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType;

public abstract class ItemPriceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for types not listed stay 0, which matches no case and falls to the default
        // branch.
        int[] mapping = new int[ItemPriceType.values().length];
        try {
            // Each catch lets a constant that is absent at run time leave its slot at 0 instead of
            // failing class initialization.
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
        try {
            mapping[ItemPriceType.None.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
