/*
 * Splits a flat recent-item list into rows of at most rowMaxCount items. It also flags the first
 * item of each run of equal update dates so the view can show a date tag there. makeRowList is
 * static and sets hasDateTag on the caller's own items.
 */
package com.ebay.kr.gmarketapi.data.common;

import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;

import java.util.ArrayList;
import java.util.List;

import com.ebay.kr.base.model.ListItem;

public class RecentItemRow extends ListItem {
    public ArrayList<RecentItem> items = new ArrayList<>();

    public static ArrayList<RecentItemRow> makeRowList(List<RecentItem> items, int rowMaxCount) {
        ArrayList<RecentItemRow> list = new ArrayList<>();
        RecentItemRow row = null;
        RecentItem titleItem = null;

        for (int i = 0; i < items.size(); i++) {
            RecentItem item = items.get(i);
            if (row == null) {
                row = new RecentItemRow();
            }

            // A full row is flushed just before the next item is added, so 7 items with
            // rowMaxCount 3 give rows of 3, 3 and 1; empty input returns an empty list.
            if (row.items.size() >= rowMaxCount) {
                list.add(row);
                row = new RecentItemRow();
            }

            // Dates A, A, B, A tag the first, third and fourth items, since each item is compared
            // only with the last tagged item.
            if (titleItem == null || (titleItem != null && !titleItem.getUpdateDate().equals(item.getUpdateDate()))) {
                titleItem = item;
                item.hasDateTag = true;
            } else {
                item.hasDateTag = false;
            }

            row.items.add(item);
        }

        if (row != null && row.items.size() != 0) {
            list.add(row);
        }

        return list;
    }

}
