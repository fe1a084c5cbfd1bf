/*
 * Bundles the values sent along with a cart request. viewFrom is marked @Transient, so Gson and
 * Java serialization skip the View and handle only the other fields.
 */
package app.cart

import android.view.View
import com.ebay.kr.gmarketui.activity.cart.entity.AnnaGiftTypes
import com.ebay.kr.vip.utils.AirBridgeProductData

data class RequestInfo(
    val totalPrice: Double? = 0.0,
    val faceBookSDKContent: String? = null,
    val giftType: AnnaGiftTypes? = null,
    val isConvertToastToSnackBar: Boolean? = false,
    @Transient
    val viewFrom: View? = null,
    val isNeedDomainCartCnt: Boolean? = false,
    val airBridgeProductData: AirBridgeProductData? = null
)
