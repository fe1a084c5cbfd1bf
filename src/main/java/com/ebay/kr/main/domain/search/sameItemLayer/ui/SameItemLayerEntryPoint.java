/*
 * Declares an empty entry point that the fragment's component is cast to on attach.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui;

public interface SameItemLayerEntryPoint {
}
