/*
 * Declares an interface with no members; it only names a type.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

public interface DynamicFilterEntry {
}
