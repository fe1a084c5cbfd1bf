package app.signin2

import androidx.core.app.NotificationManagerCompat
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.fcm.FcmRegisterer
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinAppContextRequestBodyData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinDomainActionRequestBodyData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinSeqRequestBodyData
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateFactory
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState
import com.ebay.kr.ralmelix.main.repository.MainApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/*
 * The lupin (popcorn) popup's requests, which its view model makes on this holder: the popups over
 * the main API that the holder wraps (RepositoryProvider builds it as h_2(mainApi, 13)), the push
 * agreements over the push server (FcmRegisterer), and the coupon and cash events over the apply
 * URLs that the popup's action buttons carry.
 */

private val SignInClientHolder.mainApi: MainApi
    get() = signInHelper.b as MainApi

/** Whether the system lets the app post notifications, read when collected. */
val SignInClientHolder.isOsPushEnabledFlow: Flow<Boolean>
    get() = flow {
        emit(NotificationManagerCompat.from(RalmelixApplication.getInstance()).areNotificationsEnabled())
    }

/**
 * The push-agree banner of the popup on screen once event pushes are agreed to; null while they
 * are not (or no push-agree banner was loaded).
 */
val SignInClientHolder.agreeState: Flow<BannerPushAgreeUiState?>
    get() = combine(pushAgreeBanner, eventPushAgreed) { banner, agreed ->
        if (agreed) banner as BannerPushAgreeUiState? else null
    }

/** Reads the event push agreement from the push server into [agreeState]. */
suspend fun SignInClientHolder.requestAgreeState() {
    FcmRegisterer.getPushAgrees(false)?.let { agrees ->
        eventPushAgreed.value = agrees.any { it.type == PushAgree.Type.Event && it.agreeYn == "Y" }
    }
}

/**
 * Agrees to event pushes for the push-agree button [componentModel]; throws when the push server
 * gives no answer, so the caller's success callback does not run.
 */
suspend fun SignInClientHolder.updateEventPush(componentModel: LupinActionButtonComponent) {
    val agrees = FcmRegisterer.setPushAgrees(listOf(PushAgree(PushAgree.Type.Event, "Y", true)), true)
        ?: error("push agreement not saved for ${componentModel.buttonComponentType}")
    eventPushAgreed.value = agrees.any { it.type == PushAgree.Type.Event && it.agreeYn == "Y" }
}

/** Applies a cash event: posts its encoded apply string to the event's apply URL. */
suspend fun SignInClientHolder.requestApplyCashPoint(properties: Any?): Any? {
    val event = properties as LupinActionButtonComponent.CashEventData
    return mainApi.postEventApply(
        event.cashEventApplyUrl ?: error("no cash apply url"),
        mapOf("eid" to event.eid.toString(), "eventApplyEncStr" to (event.eventApplyEncStr ?: "")),
    )
}

/** Applies a coupon event: posts its encoded apply string to the event's apply URL. */
suspend fun SignInClientHolder.requestApplyCouponV2(properties: Any?): Any? {
    val event = properties as LupinActionButtonComponent.CouponEventData
    return mainApi.postEventApply(
        event.couponEventApplyUrl ?: error("no coupon apply url"),
        mapOf("eid" to event.eid.toString(), "eventApplyEncStr" to (event.eventApplyEncStr ?: "")),
    )
}

/** Loads the popup [epcid] with its parameters [items]. */
suspend fun SignInClientHolder.requestLupinUrlByEpcid(epcid: String, items: String): LupinData =
    mainApi.getPopup(epcid, LupinSeqRequestBodyData(items, osPushAppContext())).also { keepPushAgreeBanner(it) }

/** Loads the popups of the domain action [epcid] of domain [key], with the domain's context [items]. */
suspend fun SignInClientHolder.requestLupinDomainAction(key: String, epcid: String, items: Map<String, String>): LupinData =
    mainApi.getDomainActionPopups(LupinDomainActionRequestBodyData(key, epcid, osPushAppContext(), items))
        .also { keepPushAgreeBanner(it) }

private fun osPushAppContext() = LupinAppContextRequestBodyData(
    NotificationManagerCompat.from(RalmelixApplication.getInstance()).areNotificationsEnabled()
)

private fun SignInClientHolder.keepPushAgreeBanner(data: LupinData) {
    (LupinUiStateFactory.createUiState(data.popups?.firstOrNull()) as? BannerPushAgreeUiState)?.let {
        pushAgreeBanner.value = it
    }
}
