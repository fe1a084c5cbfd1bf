/*
 * Maps each listed SearchEvent constant's ordinal to a fixed case number from 1 to 7, so the event
 * observer can switch on it. Constants that are not listed keep 0 and fall to the observer's
 * default branch.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.main.domain.search.search.event.SearchEvent;

public abstract class SearchEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum's length at runtime. A constant missing from SearchEvent
        // raises NoSuchFieldError, which is caught, so that entry stays 0.
        int[] mapping = new int[SearchEvent.values().length];
        try {
            mapping[SearchEvent.SEARCH_KEYWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.FAIL_REQUEST_DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.HIDE_KEYBOARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.SHOW_KEYBOARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.CLOSE_SEARCH_BOTTOM_SHEET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.FAIL_CHANGE_AUTO_SAVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchEvent.URL_LANDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
