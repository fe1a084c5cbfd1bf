package cartrequest

import android.view.View
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse

/** How a cart request is made and its result shown. */
sealed class CartOption {
    /**
     * Adding to the cart: the branch service the add goes to and the request's extra info (none:
     * the plain cart), the search keyword it came from, whether the server's action is carried out
     * on success, the view the result is shown by, and whether the cart animation plays.
     */
    data class AddCart(
        val branchServiceType: String?,
        val requestInfo: BaseCartResponse.RequestInfo?,
        val keyword: String?,
        val isHandleResultActionWhenSuccess: Boolean,
        val anchorView: View?,
        val showAnimation: Boolean,
    ) : CartOption()
}
