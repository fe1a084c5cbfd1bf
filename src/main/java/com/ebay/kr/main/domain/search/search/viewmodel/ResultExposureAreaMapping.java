/*
 * Builds a lookup table indexed by each area constant's ordinal that turns LIST, NO_RESULT and
 * ERROR into 1, 2 and 3 for switch statements over areas.
 */
package com.ebay.kr.main.domain.search.search.viewmodel;

public abstract class ResultExposureAreaMapping {
    // Maps each result exposure area to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchImageViewModel.SearchImageIntent.ResultExposure.Area.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0,
        // the same as any unlisted area.
        try {
            mapping[SearchImageViewModel.SearchImageIntent.ResultExposure.Area.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchImageViewModel.SearchImageIntent.ResultExposure.Area.NO_RESULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchImageViewModel.SearchImageIntent.ResultExposure.Area.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
