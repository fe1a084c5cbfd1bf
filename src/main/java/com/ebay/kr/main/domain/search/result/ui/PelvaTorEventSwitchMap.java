/*
 * Builds a table, indexed by PelvaTorEvent ordinal, that turns ten event constants into the case
 * numbers 1 to 10 that a switch can test. A constant left unassigned keeps the default 0 and
 * matches no numbered case.
 */
package com.ebay.kr.main.domain.search.result.ui;

import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;

public abstract class PelvaTorEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index whether or not it is mapped.
        int[] iArr = new int[PelvaTorEvent.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[PelvaTorEvent.SEARCH_REQUEST_BODY.ordinal()] = 1;
        iArr[PelvaTorEvent.OPEN_FILTER.ordinal()] = 2;
        iArr[PelvaTorEvent.CLOSE_FILTER.ordinal()] = 3;
        iArr[PelvaTorEvent.CLICK_UX_ELEMENT.ordinal()] = 4;
        iArr[PelvaTorEvent.CLICK_TIRE_FINDER_EDITTEXT.ordinal()] = 5;
        iArr[PelvaTorEvent.CLICK_TIRE_FINDER.ordinal()] = 6;
        iArr[PelvaTorEvent.OPEN_LINK_WEB.ordinal()] = 7;
        iArr[PelvaTorEvent.OPEN_VIP.ordinal()] = 8;
        iArr[PelvaTorEvent.PLAY_LIKE_LOTTI.ordinal()] = 9;
        iArr[PelvaTorEvent.CLICK_LIST_TYPE.ordinal()] = 10;
    }
}
