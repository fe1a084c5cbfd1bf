/*
 * The activity casts its generated component to this type during injection.
 */
package com.ebay.kr.main.domain.search.result.ui;

public interface SearchResultComponent {}
