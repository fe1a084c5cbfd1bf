package com.ebay.kr.base.model;

/**
 * Base of the items shown by the list adapters. A view type id other than -1 picks the cell that
 * shows the item; -1 leaves the choice to the item's class.
 */
public class ListItem {
    private int viewTypeId = -1;

    public int getViewTypeId() {
        return viewTypeId;
    }

    public void setViewTypeId(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }
}
