/*
 * Carries one cart event for the UI: a CartEventType plus the optional data that handlers of that
 * type read, such as a message, a dialog action, cart counts or animation payloads. Every field
 * except event has a default, so a sender names only what its type needs. getType gives the type
 * to code that holds only the CartEvent interface.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.view.View
import app.api.result.ResultAction
import app.cart.CartCount
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.utils.AirBridgeProductData
import java.util.Arrays

/**
 * Being a data class, equals and hashCode compare snackBarStrFormatArgs by array identity, so two
 * events with equal but separate arrays are not equal. cartType defaults to GENERAL and
 * isNeedDomainCartCnt to false rather than null; CartManager.handleEvent reads message,
 * positiveAction, loginRequestCode, resultAction, cartCount, isNeedDomainCartCnt and isGift is not
 * read there.
 */
data class CartEvent2(
    val event: CartEventType?,

    // EventType별 Activity Update에 필요 데이터
    val message: String? = null,
    val snackBarStrId: Int? = null,
    val snackBarStrFormatArgs: Array<Any>? = null,
    val resultAction: ResultAction? = null,
    val positiveAction: Function0<Any?>? = null,
    val cartCount: CartCount? = null,
    val isGift: Boolean = false,
    val loginRequestCode: Int? = null,
    val cartType: BaseCartResponse.CartType? = BaseCartResponse.CartType.GENERAL,
    val facebookEventContent: String? = null,
    val airBridgeProductData: AirBridgeProductData? = null,

    // 애니메이션
    val lorriZaEvent: BaseCartResponse.AddCartEvent.LorriZaEvent? = null,
    val smileFreshEvent: BaseCartResponse.AddCartEvent.SmileFreshEvent? = null,
    val generalEvent: BaseCartResponse.AddCartEvent.GeneralEvent? = null,
    val smileFreshEventForANNA: ANNACartResponse.AddCartEvent.ANNASmileFreshEvent? = null,
    val selectiEvent: ANNACartResponse.AddCartEvent.ANNASelectiEvent? = null,

    // Stat
    val viewFrom: View? = null,
    val isNeedDomainCartCnt: Boolean? = false,

    // TNT
    val connectionKey: String? = null,
    val jitContext: Map<String, Any>? = null,

    // 상태모듈 팝업
    val moduleVipInfo: VipInfo? = null,
    val moduleContext: String? = null,
    val shouldShowCartCount: Boolean? = null,
) : CartEvent {
    /**
     * Returns the constructor's event unchanged, null when none was given.
     */
    override fun getType(): CartEventType? {
        return event
    }

    // Fields that are always empty are printed as null.
    override fun toString(): String {
        // Arrays.toString prints the format args' contents instead of the array identity.
        // totalPrice, negativeAction, welmeTecEvent and giftType have no backing property
        // here.
        return "CartEvent(event=$event, totalPrice=null, message=$message, snackBarStrId=$snackBarStrId" +
            ", snackBarStrFormatArgs=${Arrays.toString(snackBarStrFormatArgs)}, resultAction=$resultAction" +
            ", positiveAction=$positiveAction, negativeAction=null, cartCount=$cartCount, isGift=$isGift" +
            ", loginRequestCode=$loginRequestCode, cartType=$cartType, facebookEventContent=$facebookEventContent" +
            ", airBridgeProductData=$airBridgeProductData, lorriZaEvent=$lorriZaEvent" +
            ", welmeTecEvent=null, smileFreshEvent=$smileFreshEvent, generalEvent=$generalEvent" +
            ", smileFreshEventForANNA=$smileFreshEventForANNA, selectiEvent=$selectiEvent, giftType=null" +
            ", viewFrom=$viewFrom, isNeedDomainCartCnt=$isNeedDomainCartCnt, connectionKey=$connectionKey" +
            ", jitContext=$jitContext)"
    }
}
