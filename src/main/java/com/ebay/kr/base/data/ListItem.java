package com.ebay.kr.base.data;

/**
 * The API models' name for {@link com.ebay.kr.base.model.ListItem}; the adapters treat both alike.
 */
public class ListItem extends com.ebay.kr.base.model.ListItem {
}
