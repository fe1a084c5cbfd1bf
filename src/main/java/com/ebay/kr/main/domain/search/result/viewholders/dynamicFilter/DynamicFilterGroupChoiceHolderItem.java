/*
 * Joins the filter, exposure and dynamic filter holder item contracts into one type, adding
 * nothing.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import app.common.ExposableItem;
import filter.FilterItem;

public interface DynamicFilterGroupChoiceHolderItem extends FilterItem, ExposableItem, DynamicFilterHolderItem {
}
