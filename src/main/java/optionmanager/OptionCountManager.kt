package optionmanager

import androidx.lifecycle.MutableLiveData

/**
 * The order count of a simple option screen, and whether the item's quantity policy (an order
 * limit) needs a logged-in buyer. The count is null until it is set; the cart then orders 0.
 */
open class OptionCountManager(
    var isLoginRequired: Boolean = false
) {
    val count: MutableLiveData<Int> = MutableLiveData()
}
