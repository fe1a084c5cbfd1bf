/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.ebay.kr.main.domain.search.search.ui;

public interface SearchUiMarker {
}
