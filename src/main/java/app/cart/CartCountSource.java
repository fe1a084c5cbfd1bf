/*
 * Contract for a supplier of a cart Summary together with the cart type it belongs to.
 */
package app.cart;

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;

public interface CartCountSource {
    Summary getItems();
    BaseCartResponse.CartType getType();
}
