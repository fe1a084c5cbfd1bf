/*
 * Empty marker interface with no members; a type takes part only by implementing it.
 */
package com.ebay.kr.main.domain.search.search.ui;

public interface SearchUiMarker2 {
}
