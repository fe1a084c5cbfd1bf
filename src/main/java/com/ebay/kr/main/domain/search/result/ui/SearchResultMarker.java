/*
 * Empty marker interface that declares no methods, so implementing it only tags a type.
 */
package com.ebay.kr.main.domain.search.result.ui;

public interface SearchResultMarker {
}
