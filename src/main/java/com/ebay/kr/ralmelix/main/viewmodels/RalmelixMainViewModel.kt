package com.ebay.kr.ralmelix.main.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EcommerceEvents
import app.analytics.MessageStrings
import app.arch.event.OneShotEvent
import app.campaign.AdCircleFloating
import app.campaign.HomeFloatingButton
import app.campaign.LottieContentData
import app.gnb.BannerCallback
import app.gnb.BannerDismiss
import app.gnb.BannerHide
import app.gnb.BannerListener
import app.gnb.BannerShow
import app.gnb.BannerTapPrimary
import app.gnb.BannerTapSecondary
import app.gnb.CguidData
import app.gnb.ComponentIntentEvent
import app.gnb.FragmentDetachAck
import app.gnb.FragmentDetachEvent
import app.gnb.FragmentIntentEvent
import app.gnb.GnbCenterAreaUiModel
import app.gnb.IntroFlags
import app.gnb.IntroUiEffect
import app.gnb.MobileAppInfoData
import app.gnb.NavBarHideEffect
import app.gnb.NavBarShown
import app.gnb.NavigationBarUiEffect
import app.gnb.ResumeAck
import app.gnb.ResumeEvent
import util.AppUtils
import coroutine.config.AppCoroutines
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.mage.common.extension.setValueOnMainThread
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.ralmelix.main.receiver.IntroComponentIntentProcessor
import com.ebay.kr.ralmelix.main.repository.RalmelixMainRepository
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import com.ebay.kr.main.domain.section.data.local.Section
import com.ebay.kr.main.domain.section.repository.SectionRepository
import gnb.FloatingAlertData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import plugin.ComponentAction
import plugin.Initializer

class RalmelixMainViewModel(
    private val repository: RalmelixMainRepository
) : ViewModel(), CoroutineScope, Initializer {

    var currentTabName: String? = null
    var nextStartNavBarEffect = false

    var sectionRepository: SectionRepository? = null

    var initSponsorInfo = false

    /**
     * The image URL of the center icon the navigation bar shows in place of the smile icon; the
     * bar clears it when it falls back to the smile icon.
     */
    var cguid: String? = null

    /** While true the navigation bar keeps its smile icon hidden. */
    var smileIconHidden = false

    /** The navigation bar's banner switches. */
    val mainFlags = MainFlags()

    /** True until the navigation bar has played its first-load animation (the bar clears it). */
    @JvmField
    var isFirstLoad = true

    private var gnbCenterAreaJob: Job? = null

    @JvmField
    var megaSponsorDate: String? = null

    // Job of the fragment intent currently being reduced
    private var fragmentIntentJob: Job? = null

    /**
     * A SupervisorJob keeps one failing child from cancelling the others. This scope is separate
     * from viewModelScope, so onCleared cancels it by hand.
     */
    private val job = SupervisorJob()

    /**
     * A bare launch in this class runs on the IO dispatcher. That is why those paths use postValue
     * rather than assigning value.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.ioDispatcher + job

    private val sectionsInternalState = MutableLiveData<OneShotEvent<List<Section>?>>()
    val sectionsState: LiveData<OneShotEvent<List<Section>?>> = sectionsInternalState

    private val floatingAlertInternalState = MutableLiveData<OneShotEvent<FloatingAlertData?>>()
    val floatingAlertState: LiveData<OneShotEvent<FloatingAlertData?>> = floatingAlertInternalState

    private val gnbAreaStateInternal = MutableLiveData<OneShotEvent<GnbCenterAreaUiModel?>>()
    val gnbAreaState: LiveData<OneShotEvent<GnbCenterAreaUiModel?>> = gnbAreaStateInternal

    private val mobileAppInfoInternalState = MutableLiveData<OneShotEvent<MobileAppInfoData?>>()
    val mobileAppInfoState: LiveData<OneShotEvent<MobileAppInfoData?>> = mobileAppInfoInternalState

    private val userTagInternalState = MutableLiveData<OneShotEvent<CguidData?>>()
    val userTagState: LiveData<OneShotEvent<CguidData?>> = userTagInternalState

    private val tagFlagInternalState = MutableLiveData<OneShotEvent<Boolean?>>()
    val tagFlagState: LiveData<OneShotEvent<Boolean?>> = tagFlagInternalState

    private val sponsorInternalState = MutableLiveData<OneShotEvent<LottieContentData?>>()
    @JvmField
    val sponsorState: LiveData<OneShotEvent<LottieContentData?>> = sponsorInternalState
    /** The writable side of [sponsorState]: the home posts the intro lottie of the app's basic info to it. */
    @JvmField
    val mutableSponsorInfo: MutableLiveData<OneShotEvent<LottieContentData?>> = sponsorInternalState

    /** The header area's content (LazyFactoryDispatcher kind 1 reads the current one); null until one is posted. */
    @JvmField
    val headerAreaContentLiveData = MutableLiveData<model.ContentWrapper<header.HeaderAreaContentUiModel>?>()

    private val alertInternalState = MutableLiveData<OneShotEvent<FloatingAlertData?>>()
    val alertState: LiveData<OneShotEvent<FloatingAlertData?>> = alertInternalState

    private val navigationBarUiEffectFlow = MutableSharedFlow<NavigationBarUiEffect>()
    val navigationBarUiEffect: SharedFlow<NavigationBarUiEffect> = navigationBarUiEffectFlow.asSharedFlow()

    val introFlags = IntroFlags()

    val introComponentIntentReceiver = IntroComponentIntentProcessor(
        viewModelScope,
        introFlags,
        { gnbAreaStateInternal.value?.value },
        { effect -> emitNavigationBarUiEffect(effect as NavigationBarUiEffect) },
        { effect -> emitIntroUiEffect(effect as IntroUiEffect) },
        { adIntroHiddenFlag.postValue(OneShotEvent(true)) },
    )

    /** Hands a navigation bar event to the intro processor ([introComponentIntentReceiver]). */
    fun send(action: app.gnb.IntroAction) = introComponentIntentReceiver.sendIntent(action)

    private val introUiEffectFlow = MutableSharedFlow<IntroUiEffect>()
    val introUiEffect: SharedFlow<IntroUiEffect> = introUiEffectFlow.asSharedFlow()

    /** The home's sections, as the last fetch gave them (null until then). */
    private val mutableNavigationState = MutableLiveData<List<Section>?>(null)
    @JvmField
    val navigationState: LiveData<List<Section>?> = mutableNavigationState

    /** Set once the intro reducer reports that the ad intro was hidden. */
    private val adIntroHiddenFlag = MutableLiveData<OneShotEvent<Boolean>>()
    val adIntroHiddenState: LiveData<OneShotEvent<Boolean>> = adIntroHiddenFlag

    /**
     * This is lazy, so the application context is read only on first use, from
     * shouldShowMegaSponsor.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = lazy {
        val context: Context = RalmelixApplication.instance
        context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    }

    /**
     * 2000 ms equals 2 seconds.
     */
    val timeoutMillis = 2000L

    private val cacheFlag = MutableLiveData<OneShotEvent<Unit>>()
    val cacheState: LiveData<OneShotEvent<Unit>> = cacheFlag

    /** The cache flag as the home's app bar sets it (on collapse), read from Java as a field. */
    @JvmField
    val mutableCacheFlag = cacheFlag

    val secondFlag = MutableLiveData<OneShotEvent<Boolean>>()
    val secondState: LiveData<OneShotEvent<Boolean>> = secondFlag

    val thirdFlag = MutableLiveData<OneShotEvent<Boolean>>()
    val thirdState: LiveData<OneShotEvent<Boolean>> = thirdFlag

    private val fourthFlag = MutableLiveData<HomeFloatingButton?>()
    val fourthState: LiveData<HomeFloatingButton?> = fourthFlag

    /** The home's floating button from the app's basic info, set by the home as it arrives. */
    @JvmField
    val mutableFourthFlag = fourthFlag

    private val fifthFlag = MutableLiveData<AdCircleFloating?>()
    val fifthState: LiveData<AdCircleFloating?> = fifthFlag

    /** The home's circle ad from the app's basic info, set by the home as it arrives. */
    @JvmField
    val mutableFifthFlag = fifthFlag

    private val sixthFlag = MutableLiveData<OneShotEvent<Boolean>>()
    val sixthState: LiveData<OneShotEvent<Boolean>> = sixthFlag

    /** Whether the home's app bar is fully expanded (its offset is 0), set on each change. */
    @JvmField
    val mutableSixthFlag = sixthFlag

    /**
     * These start as OneShotEvent(false) rather than null, so the "once" checks read false before
     * any set.
     */
    private val seventhFlag = MutableLiveData(OneShotEvent(false))
    val seventhState: LiveData<OneShotEvent<Boolean>> = seventhFlag

    /** The seventh flag as the home's sliding panel sets it (true while not fully open). */
    @JvmField
    val mutableSeventhFlag = seventhFlag

    /** A tap on "to top": the home's content list scrolls back to its first row. */
    val onToTopClick = MutableLiveData<OneShotEvent<Unit>>()

    /** The current page's name changed: the home's content sends its exposure tracking again. */
    val onPageNameChanged = MutableLiveData<OneShotEvent<String>>()

    private val eighthFlag = MutableLiveData(OneShotEvent(false))
    val eighthState: LiveData<OneShotEvent<Boolean>> = eighthFlag

    private val ninthFlag = MutableLiveData(OneShotEvent(false))
    val ninthState: LiveData<OneShotEvent<Boolean>> = ninthFlag

    /** Whether the home's pager is between pages, set when it changes. */
    @JvmField
    val mutableNinthFlag = ninthFlag

    /**
     * This starts as OneShotEvent(null), so shouldShowMegaSponsor returns true until sponsor data
     * with a URL is set.
     */
    private val sponsorInfo = MutableLiveData<OneShotEvent<LottieContentData?>>(OneShotEvent(null))
    val sponsorFlag: LiveData<OneShotEvent<LottieContentData?>> = sponsorInfo

    private val tenthFlag = MutableLiveData(OneShotEvent(false))

    private val showOnceFlag = MutableLiveData(OneShotEvent(false))
    val showOnceState: LiveData<OneShotEvent<Boolean>> = showOnceFlag

    /** The home's search bar may show once this holds true (the show-once flag, set by showS1FlagOnce). */
    val searchBarEvent: LiveData<OneShotEvent<Boolean>>
        get() = showOnceState

    private val eleventhFlag = MutableLiveData(OneShotEvent(false))
    val eleventhState: LiveData<OneShotEvent<Boolean>> = eleventhFlag

    /** Set once the home's coach mark has been shown. */
    @JvmField
    val mutableEleventhFlag = eleventhFlag

    private val twelfthFlag = MutableLiveData(OneShotEvent(false))
    val twelfthState: LiveData<OneShotEvent<Boolean>> = twelfthFlag

    override fun initialize(action: ComponentAction, context: Context) {
        when (action) {
            is ComponentIntentEvent -> {
                introComponentIntentReceiver.sendIntent(action)
            }

            is ResumeEvent -> {
                introComponentIntentReceiver.sendIntent(ResumeAck)
            }

            is BannerCallback -> {
                when (action) {
                    BannerShow,
                    BannerHide -> {
                        // Show and hide are handled alike: both acknowledge the nav bar and emit
                        // the hide effect.
                        introComponentIntentReceiver.sendIntent(NavBarShown)
                        emitNavigationBarUiEffect(NavBarHideEffect)
                    }

                    BannerTapPrimary,
                    BannerTapSecondary -> {
                        introComponentIntentReceiver.sendIntent(BannerDismiss)
                    }
                }
            }

            is BannerListener -> {
                when (action) {
                    is FragmentIntentEvent -> {
                        // Cancel the previous collector first, so only one collection of
                        // fragmentIntents runs. Two collectors would forward each intent twice.
                        fragmentIntentJob?.cancel()
                        fragmentIntentJob = reduceFragmentIntent()
                    }

                    is FragmentDetachEvent -> {
                        // Collection stops before the detach is acknowledged, so no fragment
                        // intent is forwarded after the ack.
                        fragmentIntentJob?.cancel()
                        introComponentIntentReceiver.sendIntent(FragmentDetachAck)
                    }
                }
            }
        }
    }

    /**
     * This collects until cancelled, either by the next FragmentIntentEvent, a detach, or clearing
     * of viewModelScope.
     */
    private fun reduceFragmentIntent(): Job = viewModelScope.launch {
        repository.fragmentIntents.collect { introComponentIntentReceiver.sendIntent(it) }
    }

    private fun emitNavigationBarUiEffect(effect: NavigationBarUiEffect) {
        // The flow has no replay or buffer, so emit suspends until subscribers take the effect,
        // and an effect emitted with no subscriber is lost. Launching keeps the caller from
        // suspending.
        viewModelScope.launch {
            navigationBarUiEffectFlow.emit(effect)
        }
    }

    private fun emitIntroUiEffect(effect: IntroUiEffect) {
        viewModelScope.launch {
            introUiEffectFlow.emit(effect)
        }
    }

    override fun onCleared() {
        // This cancels every bare launch of this class. AuthManager and RecentItemManager jobs are
        // also ended with this ViewModel.
        job.cancel()
        AuthManager.cancelPendingRequests()
        RecentItemManager.requestJob?.cancel()
    }

    fun showKFlagOnce() {
        // The flag is set only while the held value is false or absent, so repeated calls post
        // nothing new.
        if (!(ninthFlag.value?.value ?: false)) {
            ninthFlag.setValueOnMainThread(OneShotEvent(true))
        }
    }

    fun showS1FlagOnce() {
        if (!(showOnceFlag.value?.value ?: false)) {
            showOnceFlag.setValueOnMainThread(OneShotEvent(true))
        }
    }

    /**
     * Whether an empty section list is a real answer that shows the home's error view: false until
     * a fetch of the sections has answered ([fetchSections]), so the list's first, unset value
     * leaves the pager as it is.
     */
    @Volatile
    var showEmptyView = false

    fun fetchSections() {
        viewModelScope.launch {
            // The sections come from the section repository that the provider sets on this model.
            // It calls back on its IO context, so the results are posted.
            sectionRepository?.fetchData(Unit, false, false) { sections: List<Section> ->
                @Suppress("UNCHECKED_CAST")
                val list = sections as List<Section>?
                showEmptyView = true
                sectionsInternalState.postValue(OneShotEvent(list))
                mutableNavigationState.postValue(list)
            }
        }
    }

    fun getFloatingAlertInfo() {
        // AppCoroutines.config is added to this class's IO context, so the result must be posted.
        launch(AppCoroutines.config) {
            floatingAlertInternalState.postValue(OneShotEvent(repository.getBottomFloatingAlert()))
        }
    }

    /**
     * A scene event (closed-and-refreshed page or login success) asks for the floating banner
     * again, so it follows the new page or session.
     */
    fun onRefreshDspFloatingBanner(event: Any?) {
        getFloatingAlertInfo()
    }

    /** The home's content list started being dragged (the screen's floating parts may follow it). */
    val onScrollDraggingEvent = MutableLiveData<OneShotEvent<Unit>>()

    /** The user started dragging the home's content list. */
    fun onScrollDragging() {
        onScrollDraggingEvent.value = OneShotEvent(Unit)
    }

    /** The home's top button: the content list scrolls back to its first row. */
    fun onTopButtonClick() {
        onToTopClick.value = OneShotEvent(Unit)
    }

    fun getGnbCenterAreaData() {
        // Cancelling the earlier request keeps a late, stale response from overwriting a newer
        // one.
        gnbCenterAreaJob?.cancel()
        gnbCenterAreaJob = viewModelScope.launch {
            gnbAreaStateInternal.value = OneShotEvent(repository.getGnbCenterAreaData())
        }
    }

    fun getMobileAppInfo() {
        launch {
            mobileAppInfoInternalState.postValue(OneShotEvent(repository.getMobileAppInfo()))
        }
    }

    /** The home asks for the main screen's app info once its observers are registered. */
    fun fetchMainData() {
        getMobileAppInfo()
    }

    fun shouldShowMegaSponsor(): Boolean {
        val lottieJsonUrl = sponsorInfo.value?.value?.lottieIntroPlayJsonUrl

        // A missing or empty Lottie URL means the check always passes.
        if (lottieJsonUrl.isNullOrEmpty()) return true

        val savedDate = sharedPreferences.value.getString("MEGA_SPONSOR_DATE", "")

        // The stored date defaults to "". For example, a null megaSponsorDate never equals it, so
        // the result is false.
        return savedDate == megaSponsorDate
    }

    fun setUserInfoTag(isLogIn: Boolean, isGa2: Boolean) {
        if (isGa2) {
            val lastUpdatedCguid =
                AppUtils.getAppInstance().getString("PREF_KEY_LAST_UPDATED_CGUID", "")
            val cguid = PDSTracker.instance.getCookie(PDSTracker.COOKIE_CGUID, "")
            // The cguid has not changed since the last update, so only the user properties are refreshed
            if (lastUpdatedCguid != "" && lastUpdatedCguid == cguid) {
                val analytics = EcommerceEvents.getAnalytics()
                analytics.setUserProperty(MessageStrings.noticeText, if (isLogIn) "Y" else "N")
                analytics.setUserProperty(MessageStrings.infoText, "Y")
            } else {
                launch {
                    userTagInternalState.postValue(OneShotEvent(repository.getCguidHash()))
                }
            }
        } else {
            // Clearing the stored cguid makes the next GA2 call fetch the tag again.
            AppUtils.getAppInstance().putString("PREF_KEY_LAST_UPDATED_CGUID", "")
            EcommerceEvents.setConsent(null, isLogIn, false)
        }
    }

    private val megaSponsorEvents = MutableLiveData<com.ebay.kr.mage.arch.event.Event<Boolean>>()

    /** Whether the home's top plays its mega sponsor lotties (true plays them). */
    fun megaSponsorEvent(): MutableLiveData<com.ebay.kr.mage.arch.event.Event<Boolean>> = megaSponsorEvents

    /** Asks the home's top to play (true) or not play its mega sponsor lotties. */
    fun postMegaSponsor(show: Boolean) {
        megaSponsorEvents.value = com.ebay.kr.mage.arch.event.Event(show)
    }

    // The links and tab the home's top cell last sent.
    private var topMegaSponsorLink: String? = null
    private var topSquareKey: String? = null
    private var topIconBannerLink: String? = null
    private var topTabInfo: com.ebay.kr.main.domain.home.content.top.data.HomeTabInfo? = null

    fun megaSponsorLink(): String? = topMegaSponsorLink

    fun squareKey(): String? = topSquareKey

    fun iconBannerLink(): String? = topIconBannerLink

    fun tabInfo(): com.ebay.kr.main.domain.home.content.top.data.HomeTabInfo? = topTabInfo

    fun setMegaSponsorLink(link: String) {
        topMegaSponsorLink = link
    }

    fun setSquareKey(key: String) {
        topSquareKey = key
    }

    fun setIconBannerLink(link: String) {
        topIconBannerLink = link
    }

    fun setTabInfo(info: com.ebay.kr.main.domain.home.content.top.data.HomeTabInfo) {
        topTabInfo = info
    }

    private val sectionCloseEvents = MutableLiveData<com.ebay.kr.mage.arch.event.Event<Boolean>>()

    /** A home section's close row was tapped: the home takes the section away (one delivery per observer). */
    fun sectionCloseEvent(): LiveData<com.ebay.kr.mage.arch.event.Event<Boolean>> = sectionCloseEvents

    /** Asks the home to close the section whose close row was tapped ([sectionCloseEvent]). */
    fun closeSection() {
        sectionCloseEvents.value = com.ebay.kr.mage.arch.event.Event(true)
    }
}
