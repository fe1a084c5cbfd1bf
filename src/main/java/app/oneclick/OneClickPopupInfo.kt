package app.oneclick

import com.google.gson.annotations.SerializedName
import payment.oneclick.SelectedPaymentCardModel

/**
 * The one-click payment response's popup: the payment cards it lists, which the settings screen
 * hands to its one-click payment model.
 */
class OneClickPopupInfo {
    @SerializedName("items")
    val items: List<SelectedPaymentCardModel>? = null
}
