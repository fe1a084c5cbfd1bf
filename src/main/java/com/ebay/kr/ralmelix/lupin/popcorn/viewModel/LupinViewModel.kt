/*
 * Holds the state and actions of the Lupin popup sheet: it picks which popup to show from
 * frequency rules and stored display history, records that history afterwards, and runs the
 * sheet's button actions (url landing, coupon or cash apply, event push) as SignInClientHolder
 * requests. Results reach LupinFragment through LiveData fields: uiStateLiveData carries the
 * current popup state that most methods read back through getUiState, eventLiveData and closeEvent
 * drive closing, and _agreeState carries the push-agreement banner state. savePopupDisplayHistory
 * records whatever state uiStateLiveData holds when called, so that state must be published first.
 * Coroutines run either in this class's own scope or in the androidx viewModelScope.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewModel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as viewModelScopeExt
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.event.live.SingleEventLiveData
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinData.LupinPopup.PopupFrequencyType
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ebay.kr.mage.common.extension.updateValue
import coroutine.config.AppCoroutines
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import preference.LupinPopupPreference
import app.navigation.UrlExecutorFactory
import app.signin2.SignInClientHolder
import app.signin2.agreeState
import app.signin2.isOsPushEnabledFlow
import app.signin2.requestAgreeState
import app.signin2.requestApplyCashPoint
import app.signin2.requestApplyCouponV2
import app.signin2.requestLupinDomainAction
import app.signin2.requestLupinUrlByEpcid
import app.signin2.updateEventPush
import util.AppUtils

class LupinViewModel(private val repository: SignInClientHolder) : ViewModel(), CoroutineScope {
    /**
     * Launches through this scope run on the main dispatcher under the SupervisorJob below, so one
     * failed child does not cancel its siblings; the getter reads the field on each access, so
     * declaring it afterwards does no harm.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher + viewModelScope
    private val viewModelScope = SupervisorJob()

    // ui상태값들
    val uiStateLiveData = MutableLiveData<LupinUiStateSealed>()

    /**
     * In this class it becomes true only in notifyOsPushAgreeFinish when OS notifications are off;
     * shouldShowPushAgreeFinish reads it.
     */
    var pushAgreeFinished: Boolean = false

    // url값 등 이벤트 받는 곳
    val eventLiveData = MutableLiveData<LupinFragment.CloseType>()

    /** A page the sheet's menu item opens; LupinFragment opens it and closes the sheet. */
    @JvmField
    val landingUrlEvent = MutableLiveData<String>()

    /** The sheet's exit item was chosen; LupinFragment closes the sheet and the app's screen. */
    @JvmField
    val closeEvent = MutableLiveData<Unit>()

    /**
     * Banner push-agreement state written by the two notifyOsPushAgree methods through value, so
     * writes stay on viewModelScope's main thread.
     */
    private val _agreeState = MutableLiveData<LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState>()
    // LupinFragment closes the banner once the push agreement has finished.
    val agreeState: LiveData<Boolean> = _agreeState.map { it.isPushAgreeFinished }

    private val _liveEvent = SingleEventLiveData<LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState>()
    val liveEvent = _liveEvent


    /**
     * 부수효과 처리
     */
    val sideEffect = MutableLiveData<LupinSideEffect>()

    /** Whether LupinFragment shows its snack bar. */
    val mutableSideEffect = MutableLiveData<Boolean>()

    /**
     * Has no replay or buffer: emit suspends until current collectors take the value, and a value
     * emitted while nobody collects is dropped.
     */
    val sideEffectFlow: MutableSharedFlow<LupinSideEffect> = MutableSharedFlow()

    /**
     * 노출 빈도 조건을 만족하는 첫 번째 팝업을 찾는다.
     * 한 번만 보여주는 팝업은 찾는 시점에 노출 이력이 저장된다.
     */
    fun findPopupToShow(data: LupinData): LupinData.LupinPopup? {
        // firstOrNull stops at the first popup whose rule passes, so later popups' rules,
        // including the ONCE_VIEWED write, are not run; a null popup list or no match gives null.
        return data.popups?.firstOrNull { popup ->
            when (popup.popupFrequencyType) {
                // Shown unless the stored list already holds the pair of this popup's id and
                // today's date; a null or empty id never shows.
                PopupFrequencyType.ONCE_A_DAY -> {
                    val popupDisplayId = popup.popupDisplayId
                    if (popupDisplayId.isNullOrEmpty()) {
                        false
                    } else {
                        val shownList = (LupinPopupPreference.getOnceADayList() ?: emptyList())
                            .map { Pair(it.first, it.second) }
                        !shownList.contains(Pair(popupDisplayId, getTodayDate()))
                    }
                }
                // Shown until its id appears in the only-once list that savePopupDisplayHistory
                // appends to.
                PopupFrequencyType.ONLY_ONCE -> {
                    val popupDisplayId = popup.popupDisplayId
                    if (popupDisplayId.isNullOrEmpty()) {
                        false
                    } else {
                        !(LupinPopupPreference.getOnlyOnceList() ?: emptyList()).contains(popupDisplayId)
                    }
                }
                PopupFrequencyType.ALWAYS -> true
                // Needs popupProperties and a non-empty id; with no stored last date, or one that
                // fails to parse, the popup shows.
                PopupFrequencyType.ONCE_N_DAYS -> {
                    val popupProperties = popup.popupProperties
                    if (popupProperties == null) {
                        false
                    } else {
                        val exposureFrequencyDays = popupProperties.exposureFrequencyDays
                        val popupDisplayId = popup.popupDisplayId
                        if (popupDisplayId.isNullOrEmpty()) {
                            false
                        } else {
                            var show = true
                            val lastShownDate = LupinPopupPreference.getOnceNDaysMap()[popupDisplayId]
                            if (lastShownDate != null) {
                                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                runCatching {
                                    val calendar = Calendar.getInstance()
                                    format.parse(lastShownDate)?.let { date ->
                                        calendar.time = date
                                        // Moves to the last day of the N-day window: with N = 3
                                        // and last shown on day D the end is D + 2; with N = 1 it
                                        // is D itself.
                                        calendar.add(Calendar.DAY_OF_YEAR, exposureFrequencyDays - 1)
                                        calendar
                                    }
                                }.getOrNull()?.let { calendar ->
                                    // 마지막 노출일로부터 N일이 지나지 않았으면 보여주지 않는다.
                                    if (getTodayDate() <= format.format(calendar.time)) {
                                        show = false
                                    }
                                }
                            }
                            show
                        }
                    }
                }
                // Checking also records: the id is added to the stored JSON set, written back only
                // when the id was new, so the popup passes the first time and not later while the
                // set holds its id.
                PopupFrequencyType.ONCE_VIEWED -> {
                    val popupDisplayId = popup.popupDisplayId
                    if (popupDisplayId.isNullOrEmpty()) {
                        false
                    } else {
                        val viewedJson = AppUtils.getAppInstance().getString("PREF_KEY_LUPIN_ONCE_VIEWED", "")
                        var viewedSet: HashSet<String>? = null
                        if (!viewedJson.isNullOrEmpty()) {
                            // Unparsable JSON leaves viewedSet null, so the set starts empty and
                            // the next write replaces the earlier ids.
                            runCatching {
                                viewedSet = Gson().fromJson<HashSet<String>>(
                                    viewedJson,
                                    object : TypeToken<HashSet<String>>() {}.type
                                )
                            }
                        }
                        val set = viewedSet ?: HashSet()
                        val added = set.add(popupDisplayId)
                        if (added) {
                            AppUtils.getAppInstance().put("PREF_KEY_LUPIN_ONCE_VIEWED", set)
                        }
                        added
                    }
                }
                else -> false
            }
        }
    }

    /**
     * Formats the current day in the device time zone; every history entry and date comparison
     * here uses this string.
     */
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())

    // OS 알림 허용 여부
    fun isOsPushEnabled(): Boolean {
        // Reports whether the app may post notifications at all, read through the application
        // context.
        return NotificationManagerCompat.from(RalmelixApplication.getInstance()).areNotificationsEnabled()
    }

    /**
     * 현재 팝업의 노출 이력을 노출 빈도 유형별로 저장한다.
     */
    fun savePopupDisplayHistory() {
        // Does nothing without a current state; a null popup id is stored as an empty string.
        val uiState = getUiState() ?: return
        val popupDisplayId = uiState.popupDisplayId ?: ""
        when (uiState.popupFrequencyType) {
            PopupFrequencyType.ONCE_A_DAY -> {
                val onceADayList = ArrayList(LupinPopupPreference.getOnceADayList() ?: emptyList())
                // Drops any earlier pair for this popup so the list keeps one date per id, the
                // newest.
                onceADayList.removeAll(onceADayList.filter { it.first == uiState.popupDisplayId })
                onceADayList.add(Pair(popupDisplayId, getTodayDate()))
                AppUtils.getAppInstance().put("PREF_KEY_ONCE_A_DAY", onceADayList.toList())
            }
            PopupFrequencyType.ONLY_ONCE -> {
                val onlyOnceList = ArrayList(LupinPopupPreference.getOnlyOnceList() ?: emptyList())
                // Appended without a check, so a popup saved twice appears twice in the list.
                onlyOnceList.add(popupDisplayId)
                AppUtils.getAppInstance().put("PREF_KEY_ONLY_ONCE", onlyOnceList.toList())
            }
            PopupFrequencyType.ONCE_N_DAYS -> {
                val onceNDaysMap = LupinPopupPreference.getOnceNDaysMap()
                // Overwrites the popup's last shown date with today, the day the ONCE_N_DAYS check
                // counts from.
                onceNDaysMap[popupDisplayId] = getTodayDate()
                AppUtils.getAppInstance().put("PREF_KEY_LUPIN_ONCE_N_DAYS", onceNDaysMap)
            }
            else -> Unit
        }
    }

    fun notifyOsPushAgreeStart() {
        viewModelScopeExt.launch {
            // For each emission of the OS push flag, first asks the repository to refresh the
            // agreement state, then after 300 ms publishes the first agreeState value; collecting
            // lasts until viewModelScope is cancelled or the flow completes.
            repository.isOsPushEnabledFlow.onEach {
                repository.requestAgreeState()
            }.collect {
                delay(300)
                _agreeState.value = repository.agreeState.first()
            }
        }
    }


    /**
     * 광고성 정보 수신 동의 화면에서 돌아왔을 때 OS 푸시 허용 상태를 체크한다.
     */
    fun notifyOsPushAgreeFinish() {
        viewModelScopeExt.launch {
            repository.isOsPushEnabledFlow.collect { isEnabled ->
                delay(300)
                // With notifications on, the repository's agreement state is published; with them
                // off, the current state is copied with isPushAgreeFinished false and published,
                // but only when it is a BannerPushAgreeUiState.
                if (isEnabled) {
                    _agreeState.value = repository.agreeState.first()
                } else {
                    pushAgreeFinished = true
                    (getUiState() as? LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState)
                        ?.copy(
                            isPushAgreeFinished = isEnabled,
                            isPushAgreeFailed = false
                        )
                        ?.run {
                            _agreeState.value = this
                        }
                }
            }
        }
    }


    /**
     *  푸시 수신 동의 이벤트를 요청한다. 등록된 registerId가 없으면 요청하지 않는다.
     *  @param componentModel 클릭이벤트가 발생한 컴포넌트 모델 (Coupon,Cash 두개)
     *  @param updateCallback 전역변수가 아니므로 fragment에서의 RecyclerView값들 변경을 위한 콜백
     */
    fun updateEventPush (
        componentModel: LupinActionButtonComponent,
        updateCallback: Function1<Any?, Any?>
    ) {
        // Built lazily so it runs only when started; the callback fires only when the request
        // succeeds.
        val updateEventPushJob = this.launch (start = CoroutineStart.LAZY) {
            runCatching { repository.updateEventPush(componentModel) }
                .onSuccess { updateCallback.invoke(componentModel) }
        }
        // With no register id the job is never started and no request is sent.
        if (PrefsStore.getRegisterId().isEmpty()) {
            return
        }
        updateEventPushJob.start()
    }

    fun openUrl(url: String) {
        // As LupinActionHandler does: the url opens, then the fragment closes at once.
        RalmelixApplication.getInstance().let { UrlExecutorFactory.instance.resolveExecutorFromString(it, url, false, true).execute(it) }
        // Posts IMMEDIATE after handing the url to its executor, so the fragment closes as the
        // page opens.
        eventLiveData.updateValue(LupinFragment.CloseType.IMMEDIATE)
    }

    /** A banner's landing url, opened as [openUrl] opens it (the banner click's name for it). */
    fun openLanding(landingUrl: String) = openUrl(landingUrl)

    /** Moves the carousel to its next page and publishes the state again, so the fragment rebinds it. */
    fun selectNextPage(uiState: LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3) {
        // Assigning the same instance still notifies observers, since LiveData dispatches on every
        // set.
        uiState.onClickNextPage { uiStateLiveData.value = uiState }
    }

    /**
     * The snack bar's action button: a landing button opens its url, a coupon or cash button
     * applies its event.
     */
    fun onActionButtonClick(componentModel: LupinActionButtonComponent) {
        if (componentModel.buttonComponentType == LupinActionButtonComponent.ButtonComponentType.UrlLanding) {
            // A landing button with a null or empty url does nothing; any other type goes to
            // requestApplyEvent with an identity callback.
            componentModel.urlLandingData?.landingUrl?.takeIf { it.isNotEmpty() }?.let { openUrl(it) }
        } else {
            requestApplyEvent(componentModel) { it }
        }
    }

    fun getUiState() = uiStateLiveData.value

    /** The popup's current state ([getUiState]), as the fragment's action handler reads it. */
    @get:JvmName("currentUiState")
    val uiState: LupinUiStateSealed?
        get() = getUiState()

    /** Records the current popup as shown ([savePopupDisplayHistory]), under the fragment's name. */
    fun saveShownPopup() = savePopupDisplayHistory()

    /** Applies the button's event ([requestApplyEvent]), under the name the action button's click uses. */
    fun requestEvent(componentModel: LupinActionButtonComponent, updateCallback: Function1<Any?, Any?>): Job =
        requestApplyEvent(componentModel, updateCallback)

    fun shouldShowPushAgreeFinish() : Boolean {
        // Null when the current state is not a banner state, so the result is true only for a
        // non-final banner after pushAgreeFinished was set.
        val isFinalComponent = (getUiState() as? LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState)?.isFinalComponent()
        return pushAgreeFinished && isFinalComponent == false
    }


    /**
     * 쿠폰/캐시 적용 이벤트를 요청한다.
     * @param componentModel 클릭이벤트가 발생한 컴포넌트 모델 (Coupon,Cash 두개)
     * @param updateCallback 전역변수가 아니므로 fragment에서의 RecyclerView값들 변경을 위한 콜백
     */
    fun requestApplyEvent(componentModel: LupinActionButtonComponent, updateCallback: Function1<Any?, Any?>) : Job {
        // Cash goes to the cash-point request; every other type, coupon included, goes to the
        // coupon request.
        return if (componentModel.buttonComponentType == LupinActionButtonComponent.ButtonComponentType.Cash) {
            viewModelScopeExt.launch {
                runCatching { repository.requestApplyCashPoint(componentModel.properties) }
                // The callback runs whether the request succeeds or fails, since runCatching
                // swallows the failure.
                updateCallback.invoke(componentModel)
            }
        }
        /*쿠폰 적용탭인 경우*/
        else viewModelScopeExt.launch {
            runCatching { repository.requestApplyCouponV2(componentModel.properties) }
            updateCallback.invoke(componentModel)
        }

    }


    fun getLupinSeq(items: String, epcid: String) {
        // Runs on the IO dispatcher in this class's scope; the result is discarded and any failure
        // swallowed. The repository takes epcid before items.
        launch(AppCoroutines.ioDispatcher) {
            runCatching { repository.requestLupinUrlByEpcid(epcid, items) }
        }
    }


    fun getLupinDomainAction(key: String, epcid: String, items: Map<String, String>) {
        // Same pattern as getLupinSeq: runs on IO, ignoring the result and any failure.
        launch(AppCoroutines.ioDispatcher) {
            runCatching { repository.requestLupinDomainAction(key, epcid, items) }
        }
    }


}
