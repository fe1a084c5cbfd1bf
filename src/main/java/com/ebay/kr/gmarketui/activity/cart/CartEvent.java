/*
 * Common contract for cart events: each reports its CartEventType.
 */
package com.ebay.kr.gmarketui.activity.cart;

public interface CartEvent {
    CartEventType getType();
}
