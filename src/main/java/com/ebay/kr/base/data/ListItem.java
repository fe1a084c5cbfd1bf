package com.ebay.kr.base.data;

/**
 * The API models' name for {@link com.ebay.kr.base.model.ListItem}; the adapters treat both alike.
 */
public class ListItem extends com.ebay.kr.base.model.ListItem {
    /** A value the list's owner attaches to the item (a keyword row keeps its keyword text here). */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
