package app.cart;

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse$CartType;

/**
 * Pairs a cart summary with the cart type it belongs to.
 */
public interface CartCountSource {
    CartSummary getItems();
    BaseCartResponse$CartType getType();
}
