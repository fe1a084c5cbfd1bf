package com.ebay.kr.base.model;

/**
 * Base of the data items that BaseListAdapter shows: each carries the view type id that picks the
 * cell drawing it (0 until set, in which case the adapter goes by the item's class).
 */
public class ListItem {

    private int viewTypeId;

    public int getViewTypeId() {
        return viewTypeId;
    }

    public void setViewTypeId(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }
}
