/*
 * Declares an empty marker interface with no methods; implementers share only the type.
 */
package com.ebay.kr.main.domain.search.filter.ui;

public interface SortFilterMarker {
}
