/*
 * Turns cart-add API responses into CartEvent values posted to a LiveData, and renders such events
 * as alert dialogs, toasts, snackbars, an on-window success toast, landing pages or login prompts.
 * Each onComplete variant first saves response cookies and asks HeaderManager for a fresh cart
 * count, then posts events from a background coroutine: a success, gift or buy event first,
 * followed by events built from the response's ResultAction. onCartEvent is the rendering side; it
 * takes one event and shows it with the given context, views and header. lastCookieName is shared
 * state, written by saveCookies and read by needsCookieSync and getPbidFromCookie. successToast
 * and the fragment tags ensure a new success toast or gauge dialog replaces the previous one.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.api.result.ResultAction
import app.cart.Cookies
import cart.cartCount
import com.ebay.kr.common.SnackbarFactory
import com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppConfig
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.cookie.CookieFacade
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.AnnaGiftTypes
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.CartItemResponse
import com.ebay.kr.gmarketui.activity.cart.entity.ExGiftTypes
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.widget.CartSuccessToast
import com.ebay.kr.gmarketui.widget.ToastContainer
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import action.ActionRegistry
import app.device.CommonUtils

/**
 * cartEventLiveData receives every CartEvent2 this class posts; simpleCartEventLiveData is only
 * written by onSimpleCartSuccess, and when it is null those simple-cart events are dropped.
 */
abstract class GMKTCartManager(open val cartEventLiveData: MutableLiveData<Event<CartEvent>>, open val simpleCartEventLiveData: MutableLiveData<Event<SimpleCartEvent>>? = null){
    val itemInfoKey = "add_cart_manager_item_info"

    //현재 장바구니 토스트메시지
    private var successToast: CartSuccessToast? = null
    //현재 익스프레스숍 게이지 애니메이션 다이얼로그
    private val gaugeAnimationTag = "es_coin_animation_tag"
    //마지막 장바구니 쿠키 네임
    private var lastCookieName = ""



    /**
     * Every posting path in this class ends here, and each call wraps the event in a new Event
     * object.
     */
    fun postCartEvent(event: CartEvent) {
        cartEventLiveData.updateValue(Event(event))
    }


    /**
     * 메시지와 확인(선택적으로 취소) 버튼이 있는 알림 다이얼로그를 띄운다
     */
    protected fun showAlertDialog(
        message: String?, title: String? = null, onPositive: (() -> Any?)? = null, hasNegative: Boolean = false, context: Context?,
    ) {

        // A null or empty message shows no dialog, so onPositive never runs in that case.
        if (message.isNullOrEmpty()) {
            return
        }

        // With a null context nothing is shown either.
        context?.let {
            AlertDialogBuilder(it).apply {
                if (!title.isNullOrEmpty()) {
                    setTitle(title)
                }
                // The negative button has no listener, so choosing it runs nothing from this
                // class.
                if (hasNegative) {
                    setNegativeButton("취소", null)
                }
                // The dialog is not cancelable, so it can only be closed through its buttons;
                // onPositive runs only from the confirm button.
                setMessage(message).setPositiveButton("확인") { _, _ -> onPositive?.invoke() }.setCancelable(false).show()
            }
        }
    }

    /**
     * 전달받은 ES마일리지를 적용하는 게이지 팝업을 띄움
     */
    fun showExpressGaugeDialog(context: Context, fragmentManager: FragmentManager, gaugeData: BaseCartResponse.AddCartEvent.LorriZaEvent?, addedPrice: Long) {




        // A context that resolves to no activity does not stop the dialog; only an activity that
        // is already finishing does.
        val currentActivity = context.findActivity()
        if (currentActivity != null && currentActivity.isFinishing) {
            return
        }

        // Any gauge dialog already under this tag is dismissed first, so only the newest one
        // shows; a fragment under the tag that is not a DialogFragment is left in place.
        fragmentManager.findFragmentByTag(gaugeAnimationTag)?.also {
            (it as? DialogFragment)?.dismiss()
        }

        // The transaction is committed even when gaugeData is null. In that case it adds nothing,
        // but the old dialog has still been dismissed. commitAllowingStateLoss avoids an exception
        // once state is saved, at the cost that the add may be lost.
        fragmentManager.beginTransaction().apply {
                gaugeData?.let { gaugeEvent ->
                    val fragment = ESGaugeAnimationDialogFragment().apply { arguments = bundleOf("gaugeData" to gaugeEvent, "addedPrice" to addedPrice) }
                    add(fragment, gaugeAnimationTag)
                }
            }.commitAllowingStateLoss()
    }

    /**
     * 새로운 이마 api (anna) 스마일프레시 게이지 애니메이션 dialog 호출.
     *
     * @param parentFragmentManager: FragmentManager
     * @param smileFreshEvent: ANNACartResponse.AddCartEvent.ANNASmileFreshEvent
     *
     * */
    fun showAnnaSmileFreshGauge(parentFragmentManager: FragmentManager, smileFreshEvent: ANNACartResponse.AddCartEvent.ANNASmileFreshEvent) {
        // Differs from showSmileFreshGauge only in the argument key under which the event is
        // stored in the dialog's arguments.
        showSmileFreshGaugeDialog(parentFragmentManager, "smileFresh_gaugeData_anna",smileFreshEvent)
    }

    /**
     * 기존 이마 api 스마일프레시 게이지 애니메이션 dialog 호출.
     *
     * @param parentFragmentManager: FragmentManager
     * @param smileFreshEvent: BaseCartResponse.AddCartEvent.SmileFreshEvent
     *
     * */
    fun showSmileFreshGauge(parentFragmentManager: FragmentManager, smileFreshEvent: BaseCartResponse.AddCartEvent.SmileFreshEvent) {
        // Uses a different argument key than showAnnaSmileFreshGauge, so the same dialog class can
        // receive either response's event type.
        showSmileFreshGaugeDialog(parentFragmentManager, "smileFresh_gaugeData",smileFreshEvent)
    }

    /**
     * 스마일프레시 게이지 애니메이션 dialog 호출.
     * 기존 이마 api, 새로운 이마 api (anna) 두종류의 이마 외피 api 에서 호출됨.
     *
     * @param parentFragmentManager: FragmentManager
     * @param eventDataName: String (dialogFragment 에 전달하는 arguments 에 data 이름으로 사용)
     * @param smileFreshEventData 게이지 애니메이션 다이얼로그에 전달할 이벤트 데이터
     *
     * */
    private fun showSmileFreshGaugeDialog(parentFragmentManager: FragmentManager, eventDataName:String, smileFreshEventData: Parcelable) {
        // The fragment tag is fixed, so a second smile-fresh gauge dismisses the first before it
        // is added.
        parentFragmentManager.findFragmentByTag("SFGaugeAnimationDialogFragment")?.also {
            (it as? DialogFragment)?.dismiss()
        }

        parentFragmentManager.beginTransaction().apply {
            add(SFGaugeAnimationDialogFragment().apply {
                arguments = bundleOf(eventDataName to smileFreshEventData)
            }, "SFGaugeAnimationDialogFragment")
        }.commitAllowingStateLoss()
    }

    /**
     * 장바구니 담기 결과 SnackBar 를 보여준다
     */
    private fun showSnackBar(snackbarAnchor: View?, text: String) {
        // Without an anchor view no snackbar is shown.
        snackbarAnchor?.let { anchor ->
            SnackbarFactory.makeText(anchor, text).apply {
                show()
                // Moves accessibility focus to the snackbar so its text is read out.
                view.sendFocusThisView()
            }

        }
    }


    /**
     * A non-empty text wins over stringId; when text is null or empty and stringId is null,
     * nothing is shown. formatArgs is only used with stringId.
     */
    protected fun showToast(text: String? = null, @StringRes stringId: Int? = null, formatArgs: Array<out Any> = emptyArray(), context: Context?) {
        context?.let {
            if (!text.isNullOrEmpty()) {
                CommonUtils.showToast(it, text, 0)
            } else if (stringId != null) {
                CommonUtils.showToast(it, it.getString(stringId, *formatArgs), 0)
            }
        }
    }


    /**
     * Writes cookies only when needsCookieSync allows it, and skips entries whose key or value is
     * null or empty. lastCookieName ends as the key of the last written entry; for example, [A=1,
     * B=""] writes only A and leaves lastCookieName as "A".
     */
    private fun saveCookies(cookies: List<Cookies>?) {
        if (needsCookieSync(cookies)) {
            cookies?.forEach {
                if (!it.key.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                    CookieFacade.setCookie(it.key ?: "", it.value ?: "")
                    lastCookieName = it.key ?: ""
                }
            }
        }
    }


    /**
     * 장바구니 새로운 결과값 받아온 후 쿠키세팅 및 이벤트 발행
     */
    fun onComplete(cartResponse: ANNACartResponse, connectionKey: String? = null){
        // Cookies are saved and the header count requested synchronously, before any event is
        // posted from the coroutine.
        saveCookies(cartResponse.cookies)
        HeaderManager.requestCartCount()
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            // A non-null giftType means the add came from a gift or buy flow, so a gift or buy
            // event is posted instead of the static-module event.
            if (cartResponse.isSuccess == true) {
                val gift = cartResponse.trackingInfo?.giftType
                if(gift == null){  // 선물하기로 장바구니 호출한 경우 장바구니 성공 이벤트 발생 ㄴㄴ
                    onCartSuccess(cartResponse, connectionKey)
                }else{
                    postGiftOrBuyEvent(cartResponse)
                }
            }
            // Runs on success and on failure, after any success event, so result-action events
            // always follow it.
            postAnnaCartEvents(cartResponse)
        }
    }

    /**
     * 장바구니 기존결과값 받아온 후 쿠키세팅 및 이벤트 발행
     * [isHandleResultActionWhenSuccess] 인자가 true 이면 성공시에도 ResultAction 을 처리
     */
    fun onComplete(cartResponse: CartItemResponse, isHandleResultActionWhenSuccess: Boolean = true) {
        saveCookies(cartResponse.cookies)
        HeaderManager.requestCartCount()
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            if (cartResponse.isSuccess == true) {
                val gift = cartResponse.requestInfo?.giftType
                if(gift == null){   // 선물하기로 장바구니 호출한 경우 장바구니 성공 이벤트 발생 ㄴㄴ
                    postCartSuccess(cartResponse)
                }
                else{
                    postGiftOrBuyEntityEvent(cartResponse)
                }
                // Passing false gives a successful add only the success, gift or buy event, with
                // no alert, toast or landing from its ResultAction.
                if(isHandleResultActionWhenSuccess){
                    postCartEvents(cartResponse)
                }
            } else {
                postCartEvents(cartResponse)
            }
        }
    }

    /**
     * 장바구니 간편 결제
     */
    fun onCompleteSimpleCart(cartResponse: ANNACartResponse, connectionKey: String? = null){
        // There is no gift check here: a success always goes to the simple-cart LiveData, and
        // result-action events then go to cartEventLiveData.
        saveCookies(cartResponse.cookies)
        HeaderManager.requestCartCount()
        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            if (cartResponse.isSuccess == true) {
                onSimpleCartSuccess(cartResponse, connectionKey)
            }
            postAnnaCartEvents(cartResponse)
        }
    }


    /**
     * 간편 결제 장바구니 성공 이벤트를 보낸다.
     * ANNACartResponse 데이터에서 필요할 간편 결제의 데이터만 SimpleCartEvent 에 담아서 보낸다.
     */
    private fun onSimpleCartSuccess(cartResponse: ANNACartResponse, connectionKey: String? = null) {
        // A non-null connectionKey marks the event as Connected; null marks it as Disconnected.
        simpleCartEventLiveData?.updateValue(
            Event(
                SimpleCartEvent(
                    if (connectionKey != null) ConnectionStatus.Connected else ConnectionStatus.Disconnected,
                    connectionKey,
                    cartResponse.cartCount,
                    cartResponse.addCartEvent?.smileFreshEvent,
                    cartResponse.addCartEvent?.generalEvent
                )
            )
        )
    }


    /**
     * 장바구니 ANNA 이벤트 받아서
     * Event로 래핑 후 Observer 에게 전달
     */
    internal fun postAnnaCartEvents(cartResponse: ANNACartResponse) {
        // Alert, toast and landing events are chosen in that order. An alert posts only itself and
        // returns, and its redirect is deferred to the alert's confirm action. A toast or snackbar
        // is followed by a LANDING_URL event whenever redirectUrl is non-empty.
        val resultAction = cartResponse.resultAction
        if (resultAction != null) {
            if (!resultAction.alertMessage.isNullOrEmpty()) {
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.ALERT, message = resultAction.alertMessage, positiveAction = {
                            if (resultAction.redirectUrl != null) {
                                invokeAlertLanding(resultAction)
                            }
                        }
                    )
                )
                return
            } else if (!resultAction.toastMessage.isNullOrEmpty()) {
                // trackingInfo can request a snackbar instead of a toast; a missing flag gives a
                // toast.
                val eventType = if (cartResponse.trackingInfo?.isConvertToastToSnackBar == true) {
                    CartEventType.SNACK_BAR
                } else {
                    CartEventType.TOAST
                }

                postCartEvent(
                    CartEvent2(
                    event = eventType,
                    message = resultAction.toastMessage.replace("\\s+".toRegex(), " "),
                    viewFrom = cartResponse.trackingInfo?.viewFrom
                ))
            }

            if (!resultAction.redirectUrl.isNullOrEmpty()) {
                //랜딩 Url 이 있는 경우 LINK_LANDING으로 이벤트 발행
                postCartEvent(
                    CartEvent2(event = CartEventType.LANDING_URL, resultAction = resultAction)
                )
            }
        } else {
            //ResultAction 이 없으면 resultMessage 로 랜딩 이벤트 발행
            if (!cartResponse.message.isNullOrEmpty())
                // Without a ResultAction, a non-empty response message is wrapped as the
                // alertMessage of a new ResultAction inside a LANDING_URL event.
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.LANDING_URL, resultAction = ResultAction(alertMessage = cartResponse.message)
                    )
                )
        }
    }

    /**
     * 상태모듈팝업을 띄우기 위한 postCartEvent
     */
    private fun onCartSuccess(cartResponse: ANNACartResponse, connectionKey: String? = null){
        // onCartEvent has no branch for SHOW_STATIC_MODULE and passes it through its else branch.
        // The event carries counts, tracking and gauge data to whatever observes
        // cartEventLiveData.
        postCartEvent(CartEvent2(CartEventType.SHOW_STATIC_MODULE,
            smileFreshEventForANNA = cartResponse.addCartEvent?.smileFreshEvent,
            cartCount = cartResponse.cartCount,
            moduleVipInfo = cartResponse.trackingInfo?.vipInfo,
            cartType = cartResponse.type,
            moduleContext = cartResponse.trackingInfo?.contentText,
            lorriZaEvent = cartResponse.addCartEvent?.lorriZaEvent,
            viewFrom = cartResponse.trackingInfo?.viewFrom,
            generalEvent = cartResponse.addCartEvent?.generalEvent,
            shouldShowCartCount = cartResponse.trackingInfo?.shouldShowCartCount,
            connectionKey = connectionKey))
    }

    /**
     * 장바구니 담기 성공 이벤트를 일으킨다.
     */
    private fun postCartSuccess(cartResponse: CartItemResponse){
        // onCartEvent handles CART_SUCCESS by showing the success toast and updating the header
        // badge.
        postCartEvent(CartEvent2(CartEventType.CART_SUCCESS,
            smileFreshEvent = cartResponse.addCartEvent?.smileFreshEvent,
            cartCount = cartResponse.cartCount,
            moduleVipInfo = cartResponse.requestInfo?.vipInfo,
            cartType = cartResponse.type,
            moduleContext = cartResponse.requestInfo?.contentText,
            lorriZaEvent = cartResponse.addCartEvent?.lorriZaEvent,
            viewFrom = cartResponse.requestInfo?.viewFrom,
            shouldShowCartCount = cartResponse.requestInfo?.shouldShowCartCount))
    }

    /**
     * 선물하기, 즉시구매 성공시 이벤트를 일으킨다.
     */
    private fun postGiftOrBuyEvent(cartResponse: ANNACartResponse){
        val gift = cartResponse.trackingInfo?.giftType
        // Only the four listed gift types count as a gift; any other non-null giftType yields
        // BUY_SUCCESS with isGift false.
        val isGift = (gift == AnnaGiftTypes.SHIPPING || gift == AnnaGiftTypes.ECOUPON || gift == ExGiftTypes.Shipping || gift == ExGiftTypes.Ecoupon)
        postCartEvent(
            CartEvent2(
                if (isGift) CartEventType.GIFT_SUCCESS else CartEventType.BUY_SUCCESS,
                isGift = isGift
            ))
    }

    /**
     * 선물하기, 즉시구매 성공시 이벤트를 일으킨다.
     */
    private fun postGiftOrBuyEntityEvent(cartResponse: CartItemResponse){
        val gift = cartResponse.requestInfo?.giftType
        // Same classification as postGiftOrBuyEvent, read from requestInfo instead of
        // trackingInfo.
        val isGift = (gift == AnnaGiftTypes.SHIPPING || gift == AnnaGiftTypes.ECOUPON || gift == ExGiftTypes.Shipping || gift == ExGiftTypes.Ecoupon)
        postCartEvent(
            CartEvent2(
                if (isGift) CartEventType.GIFT_SUCCESS else CartEventType.BUY_SUCCESS,
                isGift = isGift
            ))
    }


    /**
     * 장바구니 이벤트 받아서
     * Toast 및 LandingUrl 에 따라 화면 Open
     */
    /**
     * Shows a cart result as [onCartEvent] does (with the cart animation), from [viewFrom] (the
     * view the add was made from), running [onCartSuccess] after a successful add.
     */
    fun handleCartResult(context: Context?, cartEvent: CartEvent?, isWelmeTec: Boolean, viewFrom: View?, appHeader: GMKTAppHeaderBar?, onCartSuccess: () -> Unit) =
        onCartEvent(context, cartEvent, isWelmeTec, viewFrom, appHeader, true, onCartSuccess)

    /**
     * Only CartEvent2 instances are rendered; a null event or another CartEvent subtype does
     * nothing.
     */
    fun onCartEvent(context: Context?, cartEvent: CartEvent?, isWelmeTec: Boolean = false, viewFrom: View? = null, appHeader: GMKTAppHeaderBar? = null, showAnimation: Boolean = true, onCartSuccess: (() -> Unit)? = null) {
        (cartEvent as? CartEvent2)?.let { it ->
            when (it.event) {
                CartEventType.ALERT -> {
                    it.message?.let {
                        // The cast is the same object as it, so the alert's confirm button runs
                        // the positiveAction built in postAnnaCartEvents or postCartEvents.
                        showAlertDialog(it, onPositive = (cartEvent as CartEvent2).positiveAction, context = context)
                    }
                }

                CartEventType.TOAST -> {
                    if (!it.message.isNullOrEmpty()) {
                        showToast(it.message, context = context)
                    }
                }

                CartEventType.CART_SUCCESS -> {
                    context?.let {
                        // If no activity can be found, the return leaves onCartEvent entirely,
                        // skipping the announcement, the badge update and onCartSuccess.
                        val activity = context.findActivity() ?: return

                        if (showAnimation) {
                            // The previous success toast is hidden before a new one replaces it,
                            // so toasts do not stack.
                            successToast?.hide()

                            // The container attaches and removes the toast content directly on the
                            // activity window's decor view.
                            successToast = CartSuccessToast(object : ToastContainer {
                                override val viewGroup: ViewGroup
                                    get() = activity.window.decorView as ViewGroup

                                override fun isFinishing(): Boolean = activity.isFinishing


                                override fun addView(content: FrameLayout?) {
                                    val decorView = activity.window.decorView as? ViewGroup
                                    decorView?.addView(content)
                                }

                                override fun removeView(content: FrameLayout?) {
                                    val decorView = activity.window.decorView as? ViewGroup
                                    decorView?.removeView(content)
                                }
                            }, false)

                            // 장바구니 담기 성공 유닛
                            successToast!!.show()
                        }

                        // The accessibility announcement happens even when showAnimation is false.
                        viewFrom?.announceForAccessibility(context.resources.getString(R.string.swipe_item_accessibility_add_to_cart_complete))
                        // isNeedDomainCartCnt chooses the domain count over the total. For
                        // example, domainCount 3 and totalCount 10 give a badge of 3 when the flag
                        // is true and 10 otherwise; a null count becomes 0.
                        var count = if((cartEvent as CartEvent2).isNeedDomainCartCnt == true) cartEvent.cartCount?.domainCount else cartEvent.cartCount?.totalCount

                        appHeader?.let {
                            wiggleCartAnimation(it, count ?: 0)
                        }

                        // 장바구니 성공 이벤트 콜백 호출
                        onCartSuccess?.invoke()
                    }
                }

                CartEventType.SNACK_BAR -> {
                    it.message?.let { message ->
                        if (message.isNotEmpty()) {
                            // The snackbar anchors to viewFrom, so a null view shows nothing.
                            showSnackBar(viewFrom, message)
                        }
                    }
                }

                CartEventType.LANDING_URL -> {
                    it.resultAction?.let { action ->
                        action.redirectUrl?.let { url ->
                            if (action.title.isNullOrEmpty()) {
                                // Without a title the url goes to ActionRegistry. With a title it
                                // opens a web view without an action bar, showing that title.
                                ActionRegistry.handle(ActionRegistry.action, context, url)
                            } else {
                                // In the titled branch a null context opens nothing.
                                context?.let {
                                    CommonWebViewActivity.openWithoutActionBar(it, url, false, null, null, null, action.title)
                                }
                            }
                        }
                    }
                }

                CartEventType.LOGIN_ACTION -> {
                    val message = it.message

                    if (message != null) {
                        // The event's loginRequestCode is used when present, and 7000 otherwise;
                        // the login action runs only if the user confirms the dialog.
                        val action = it.loginRequestCode?.let {
                            loginRedirectAction(it, context)
                        } ?: loginRedirectAction(7000, context)

                        showAlertDialog(message, hasNegative = true, onPositive = action, context = context)
                    } else {
                        // With no message there is no dialog, and buildSpmIntent is called with
                        // the plain login URL and code 7002 instead of the redirect URL.
                        context?.let { activity ->
                            val activityUrl = AppConfig.getLoginUrl()
                            LoginWebViewActivity.buildSpmIntent(activity, activityUrl, 7002)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun wiggleCartAnimation(appHeader: GMKTAppHeaderBar, count: Int) {
        // After 1.5 seconds on the main dispatcher the badge shows count for a member session and
        // 0 otherwise.
        CoroutineScope(AppDispatchers.mainDispatcher).launch {
            delay(1500)

            if (LoginPreferences.isMemberSession()) {
                appHeader.updateBadgeCount(count)
            } else {
                appHeader.updateBadgeCount(0)
            }
        }
    }

    //API 반환 AlertMessage 에서 ResultAction 있을시
    private fun invokeAlertLanding(it : ResultAction){
        // Re-posting as LANDING_URL sends the url through onCartEvent's landing branch once the
        // alert is confirmed.
        postCartEvent(
            CartEvent2(
                event = CartEventType.LANDING_URL, resultAction = it
            )
        )
    }


    //로그인 필요한경우 requestCode 로 로그인 화면을 여는 액션 생성
    private fun loginRedirectAction(requestCode: Int, context: Context?): () -> Unit {
        // The returned lambda captures context and does nothing when it is null. It uses the login
        // redirect URL with the given request code.
        return {
            if (context != null) {
                val activityUrl = AppConfig.getLoginRedirectUrl()
                LoginWebViewActivity.buildSpmIntent(context, activityUrl, requestCode)
            }
        }
    }

    /**
     * 장바구니 기존 결과의 ResultAction 을
     * Event로 래핑 후 Observer 에게 전달
     */
    internal fun postCartEvents(cartResponse: CartItemResponse) {
        // Mirrors postAnnaCartEvents, but reads requestInfo and resultMessage, and posts the toast
        // text without collapsing whitespace.
        val resultAction = cartResponse.resultAction
        if (resultAction != null) {
            if(!resultAction.alertMessage.isNullOrEmpty()){
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.ALERT, message = resultAction.alertMessage, positiveAction = {
                            if (resultAction.redirectUrl != null) {
                                invokeAlertLanding(resultAction)
                            }
                        }
                    )
                )
                return
            }else if(!resultAction.toastMessage.isNullOrEmpty()){
                val eventType = if (cartResponse.requestInfo?.isConvertToastToSnackBar == true) {
                    CartEventType.SNACK_BAR
                } else {
                    CartEventType.TOAST
                }

                postCartEvent(
                    CartEvent2(
                    event = eventType, message = resultAction.toastMessage,
                    viewFrom = cartResponse.requestInfo?.viewFrom))
            }

            if (!resultAction.redirectUrl.isNullOrEmpty()) {
                //랜딩 Url 이 있는 경우 LINK_LANDING으로 이벤트 발행
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.LANDING_URL,
                        resultAction = resultAction
                    )
                )
            }
        } else {
            //ResultAction 이 없으면 resultMessage 로 랜딩 이벤트 발행
            if (!cartResponse.resultMessage.isNullOrEmpty())
                postCartEvent(
                    CartEvent2(
                        event = CartEventType.LANDING_URL, resultAction =
                        ResultAction(alertMessage = cartResponse.resultMessage)
                    )
                )
        }
    }

    // 처음이거나 마지막으로 저장한 장바구니 쿠키가 비어있을 때만 쿠키를 다시 저장
    private fun needsCookieSync(cookies: List<Cookies>?): Boolean {
        // No cookies means nothing to sync. An empty lastCookieName, before any save, always
        // syncs.
        if (cookies.isNullOrEmpty()) return false

        if (lastCookieName.isEmpty()) return true

        // Otherwise it syncs only when the stored value for the last saved name is null or blank.
        // For example, if "X" is still stored as "abc", the new cookies are not written.
        val lastCookieValue = CookieFacade.getCookieValue("ralmelix.co.kr", lastCookieName)
        return lastCookieValue.isNullOrBlank()
    }

    fun getPbidFromCookie(): String? {
        // Reads the cookie named by lastCookieName. "PBID=123" becomes "123", and a value without
        // the prefix is returned unchanged.
        val pbidCookie = CookieFacade.getCookieValue("ralmelix.co.kr", lastCookieName)
        return pbidCookie?.removePrefix("PBID=")
    }

    // 장바구니 담기 결과를 접근성 안내로 읽어준다
    protected fun View.announceCartResult(cartResponse: ANNACartResponse) {

        // Only true counts as success. A false or null isSuccess reads the first detail's message,
        // and nothing is announced when there are no details or that message is null.
        val isSuccess = cartResponse.isSuccess
        if (isSuccess == true) {
            val cartAccessibilitySuccess = context.resources.getString(R.string.swipe_item_accessibility_add_to_cart_complete)
            announceForAccessibility(cartAccessibilitySuccess)
            return
        } else {
            val failResult = cartResponse.details?.getOrNull(0)
            failResult?.message?.let {
                announceForAccessibility(it)
            }
        }
     }
}
