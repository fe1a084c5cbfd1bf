/*
 * Gives a lazy-list item an object to use as its key.
 */
package com.ebay.kr.mage.ui.widget.compose.lazy;

public interface LazyKeyProvider {
    Object getKey();
}
