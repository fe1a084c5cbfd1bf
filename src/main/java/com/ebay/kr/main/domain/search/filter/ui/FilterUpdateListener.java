/*
 * Declares an empty interface with no methods or constants.
 */
package com.ebay.kr.main.domain.search.filter.ui;

public interface FilterUpdateListener {}
