/*
 * Fills an int array indexed by SectionType ordinal, giving the six listed constants the codes 1
 * to 6 in the order listed; for example, HOME_CATEGORY's slot holds 2.
 */
package com.ebay.kr.syrotro.home.data;

// Ordinal lookup table used by switches over SyroTroModel.SectionType.
public abstract class SyroTroSectionTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SyroTroModel.SectionType.values().length];
        // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves its slot at 0 instead of failing class loading; constants that are not listed
        // also stay 0.
        try {
            mapping[SyroTroModel.SectionType.HOME_BOTTOM_COMPANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyroTroModel.SectionType.HOME_CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyroTroModel.SectionType.HOME_POPULAR_PROGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyroTroModel.SectionType.HOME_COMPANY_PROMOTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyroTroModel.SectionType.HOME_BEST_ONE_PICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyroTroModel.SectionType.HOME_TREND_PICK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
