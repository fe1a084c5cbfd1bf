package cartrequest

import android.view.View
import app.cart.CartItemRequest

/** One line of a smile delivery cart request: the goods code and its order quantity (as text). */
class SmileFreshItem(val goodsCode: String?, val orderQuantity: String?) {
    /** The cart request line (a quantity that is not a number is sent as none). */
    fun toCartItemRequest(): CartItemRequest = CartItemRequest(goodsCode, orderQuantity?.toIntOrNull())
}

/** How a smile delivery cart request shows its result. */
object SmileFreshModel {
    /** The view the result's notice is shown from, and whether the added-to-cart notice shows. */
    class Options(val anchorView: View? = null, val showCartToast: Boolean = true)
}
