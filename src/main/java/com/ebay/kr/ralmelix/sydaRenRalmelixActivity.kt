package com.ebay.kr.ralmelix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import app.dispatch.ActionClickListener
import view.dispatch.TouchDispatchListener
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.campaign.AdCircleFloating
import app.campaign.HomeFloatingButton
import app.campaign.LottieContentData
import app.gnb.BannerState
import app.gnb.FrontPopupData
import app.gnb.GnbCenterAreaUiModel
import app.gnb.IntroComponentEffect
import app.gnb.UpdatePopupData
import app.navigation.UrlExecutorFactory
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.launcher.AppIcon
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.main.domain.home.main.HomeFragment

/**
 * The main screen: header, content frame and navigation bar (layout "main"). It is the launcher
 * activity and the target of every "go home" navigation; it keeps one instance on top
 * (CLEAR_TOP | SINGLE_TOP), so a new start arrives through onNewIntent.
 */
class sydaRenRalmelixActivity : Hilt_sydaRenRalmelixActivity() {

    override val mainViewModel: RalmelixMainViewModel by viewModels()

    /** Section and page type asked for by the last intent (extras "sectionSeq" / "pageTypeSeq"). */
    private var sectionSeq = 0
    private var pageTypeSeq = -1

    /**
     * True while the splash is to be shown over the main screen. Once it is over (a start without one, the splash's
     * end, an intro effect), the home's search bar may show its words.
     */
    private var showSplash = false
        set(value) {
            field = value
            if (!value) mainViewModel.showS1FlagOnce()
        }

    private var snackBarVisible = false
    private var megaSponsorOn = false
    private var adIntroHidden = false
    private var recentItemVisible = false
    private var iconList: List<*> = emptyList<Any>()
    private var lottieBottomLogoUrl: String? = null
    private val autPageProperties = HashMap<String, String>()
    private var lupinShown = false
    private var tutorialAccessibility = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        // The home (its search bar and section tab pager) fills the content frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.id_7f0a0364, HomeFragment()).commit()
        }
        if (savedInstanceState == null) {
            readIntent(intent)
        } else {
            // A recreated screen keeps the section asked for; the link was opened on the first start.
            sectionSeq = readSectionSeqExtra(this)
            pageTypeSeq = readPageSeqExtra(this)
        }
        // The splash covers the home on a start that asks for it (go_splash, true when absent: the launcher's start, a
        // link's cold start); in-app starts put false. Its end (onAfterSplash) lets the home's search bar show its words.
        showSplash = savedInstanceState == null && ActivitySupplierAdapter(this, 1).invoke() == true
        if (showSplash) showSplashView()
        lifecycleScope.collectViewModelFlows(mainViewModel, this)
        // The app info's floating button and circle ad, which the home hands to the view model as they arrive.
        mainViewModel.fourthState.observe(this, ObserverAdapter(ActivityFunctionAdapter(this, 0), 0))
        mainViewModel.fifthState.observe(this, ObserverAdapter(ActivityFunctionAdapter(this, 1), 0))
        // The app info the home asks for, kept where its readers find it (the search sheet's A/B test and tracking, the footer).
        mainViewModel.mobileAppInfoState.observe(this) { PrefsStore.appInfo = it.value }
        mainViewModel.fetchSections()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntent(intent)
    }

    private fun readIntent(intent: Intent) {
        sectionSeq = intent.getIntExtra(EXTRA_SECTION_SEQ, sectionSeq)
        pageTypeSeq = intent.getIntExtra(EXTRA_PAGE_TYPE_SEQ, pageTypeSeq)
        // LorriZaIntentBuilder hands the link on as the intent's data, marked as from a filter screen.
        if (intent.getBooleanExtra(EXTRA_FROM_FILTER_ACTIVITY, false)) intent.data?.let { handleDeepLink(it) }
    }

    private fun handleDeepLink(uri: Uri) {
        if (ignoredDeepLinkUri == uri) {
            ignoredDeepLinkUri = null
            return
        }
        // Run here through the link router, as the link entry runs it: the entry hands a search
        // link back to the main screen, whose sheet it opens.
        UrlExecutorFactory.instance.resolveExecutor(this, DeepLinkUtils.resolveDeepLink(uri), false, false, true).execute(this)
    }

    /**
     * Shows the splash over the home: it fades in, and after its time (or a finger's release) it checks the permission
     * notice; the notice's button asks for the notification permission, and the answer ends the splash.
     */
    private fun showSplashView() {
        val splash = findViewById<SplashView>(R.id.id_7f0a080b)
        val binding = splash.binding ?: return onAfterSplash(true)
        splash.visibility = View.VISIBLE
        splash.startTime = System.currentTimeMillis()
        binding.splashImage.setOnTouchListener(TouchDispatchListener(splash, 1))
        binding.itsButton.setOnClickListener(ActionClickListener(binding.itsButton, 7, binding, splash))
        splash.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = SPLASH_FADE_IN
            setAnimationListener(AnimationEndDispatcher(splash, 0))
        })
    }

    fun handleEffect(effect: Any?) {
        if (effect is IntroComponentEffect) processIntroComponentEffect(effect)
    }

    fun handleIntent(intent: Any?) {
        if (intent is BannerState) processRalmelixNavigationBarUiEffect(intent)
    }

    fun processIntroComponentEffect(effect: IntroComponentEffect) {
        // The intro (splash or ad intro) is over once an effect arrives.
        showSplash = false
    }

    fun processRalmelixNavigationBarUiEffect(state: BannerState) {
        appNavBar?.updateSelectedState(this)
    }

    fun onAfterSplash(finished: Boolean) {
        showSplash = !finished
        if (finished) findViewById<View>(R.id.id_7f0a080b).visibility = View.GONE
    }

    fun onLupinFragmentCreated() {
        lupinShown = true
    }

    fun onLupinFragmentClosed() {
        lupinShown = false
    }

    fun dismissLupin(finishAfter: Boolean) {
        supportFragmentManager.fragments.filterIsInstance<LupinFragment>().forEach {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        lupinShown = false
        if (finishAfter) finish()
    }

    fun closeLupinAndFinish() {
        dismissLupin(true)
    }

    /** Finishes the main screen the way the back key on the home does. */
    fun legacyAppFinish() {
        isFinishIntended = true
        finishAffinity()
    }

    fun onDeliveryTabStart() {
        sectionSeq = SECTION_DELIVERY
    }

    fun onLocationAgreementAccepted(type: String) {
        getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("location_agreement_$type", true).apply()
    }

    fun toggleTutorialAccessibility(enabled: Boolean) {
        tutorialAccessibility = enabled
        val mode = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        findViewById<View>(android.R.id.content)?.importantForAccessibility = mode
    }

    companion object {
        const val EXTRA_SECTION_SEQ = "sectionSeq"
        const val EXTRA_PAGE_TYPE_SEQ = "pageTypeSeq"
        const val EXTRA_SHOW_SPLASH = "go_splash"
        const val EXTRA_FROM_FILTER_ACTIVITY = "FROM_FILTER_ACTIVITY"
        private const val PREF_NAME = "main_activity"
        private const val KEY_UPDATE_POPUP_CLOSED_TIME = "update_popup_closed_time"
        private const val SECTION_DELIVERY = 1
        private const val SPLASH_FADE_IN = 300L

        /** A deep link that the next intent must not open again. */
        private var ignoredDeepLinkUri: Uri? = null

        /** The home's intents are built (and started) by the screen's intent builder, as the item page's are. */
        @JvmStatic
        fun start(context: Context) {
            LorriZaIntentBuilder().buildSpmIntent(context)
        }

        @JvmStatic
        fun start(context: Context, sectionSeq: Int, pageTypeSeq: Int) {
            LorriZaIntentBuilder().buildSpmIntent(context, sectionSeq, pageTypeSeq)
        }

        /** Opens the home, then the deep link; showSplash puts the splash over it first. */
        @JvmStatic
        fun start(context: Context, showSplash: Boolean?, deeplinkUri: Uri?) {
            LorriZaIntentBuilder().buildSpmIntent(context, showSplash == true, deeplinkUri)
        }

        @JvmStatic
        fun open(context: Context) = start(context)

        @JvmStatic
        fun openHome(context: Context) = start(context)

        @JvmStatic
        fun goHome(context: Context) = start(context)

        @JvmStatic
        fun launch(context: Context) = start(context)

        /** Called by the link entry when it is the task root: the home opens with the link. */
        @JvmStatic
        fun runCloseLupinCallback(context: Context, status: Boolean, deeplinkUri: Uri?) {
            start(context, status, deeplinkUri)
        }

        @JvmStatic
        fun ignoreDeepLinkUri(uri: Uri) {
            ignoredDeepLinkUri = uri
        }

        @JvmStatic
        fun applyWindowInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, bars.top, v.paddingRight, bars.bottom)
            return insets
        }

        @JvmStatic
        fun onPmLayoutClick(view: View) {
            // The maintenance (PM) layer only blocks touches; a click closes nothing.
            view.isClickable = true
        }

        @JvmStatic
        fun onAdIntroClicked(activity: sydaRenRalmelixActivity, view: View) {
            view.visibility = View.GONE
            activity.adIntroHidden = true
        }

        @JvmStatic
        fun resetUpdatePopupClosedTime(activity: sydaRenRalmelixActivity): Unit {
            activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_UPDATE_POPUP_CLOSED_TIME).apply()
        }

        @JvmStatic
        fun readShowSplashFlag(activity: sydaRenRalmelixActivity): Boolean =
            activity.intent.getBooleanExtra(EXTRA_SHOW_SPLASH, true)

        @JvmStatic
        fun readSectionSeqExtra(activity: sydaRenRalmelixActivity): Int =
            activity.intent.getIntExtra(EXTRA_SECTION_SEQ, 0)

        @JvmStatic
        fun readPageSeqExtra(activity: sydaRenRalmelixActivity): Int =
            activity.intent.getIntExtra(EXTRA_PAGE_TYPE_SEQ, -1)

        @JvmStatic
        fun onRecentItemFlagChanged(activity: sydaRenRalmelixActivity, visible: Boolean?, key: String): Unit {
            activity.recentItemVisible = visible == true
        }

        @JvmStatic
        fun mergeAutPageProperties(activity: sydaRenRalmelixActivity, data: AUTData, key: String): Unit {
            activity.autPageProperties[key] = data.toString()
        }

        @JvmStatic
        fun saveLottieBottomLogoUrl(activity: sydaRenRalmelixActivity, model: GnbCenterAreaUiModel, url: String): Unit {
            activity.lottieBottomLogoUrl = url
        }

        @JvmStatic
        fun applySnackBarVisibility(activity: sydaRenRalmelixActivity, visible: Boolean, key: String): Unit {
            activity.snackBarVisible = visible
        }

        @JvmStatic
        fun checkMegaSponsorOnChange(activity: sydaRenRalmelixActivity, data: LottieContentData, key: String): Unit {
            activity.megaSponsorOn = activity.mainViewModel.shouldShowMegaSponsor()
        }

        @JvmStatic
        fun checkMegaSponsorOnFlag(activity: sydaRenRalmelixActivity, on: Boolean, key: String): Unit {
            activity.megaSponsorOn = on && activity.mainViewModel.shouldShowMegaSponsor()
        }

        @JvmStatic
        fun onMegaSponsorFlagChanged(activity: sydaRenRalmelixActivity, on: Boolean, key: String): Unit {
            activity.megaSponsorOn = on
        }

        @JvmStatic
        fun dispatchIconChanged(activity: sydaRenRalmelixActivity, oldIcon: AppIcon, newIcon: AppIcon): Unit {
            activity.onIconChanged(oldIcon, newIcon)
        }

        @JvmStatic
        fun handleUpdatePopupState(activity: sydaRenRalmelixActivity, data: UpdatePopupData, key: String): Unit {
            activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(KEY_UPDATE_POPUP_CLOSED_TIME, System.currentTimeMillis()).apply()
        }

        @JvmStatic
        fun onAdIntroHideFlag(activity: sydaRenRalmelixActivity, hidden: Boolean, key: String): Unit {
            activity.adIntroHidden = hidden
        }

        @JvmStatic
        fun onAdIntroHideFlagSecond(activity: sydaRenRalmelixActivity, hidden: Boolean, key: String): Unit {
            activity.adIntroHidden = hidden
        }

        @JvmStatic
        fun onAdIntroHideFlagThird(activity: sydaRenRalmelixActivity, hidden: Boolean, key: String): Unit {
            activity.adIntroHidden = hidden
        }

        /** The app info's floating button: the navigation bar shows it (with its circle ad, when one came too). */
        @JvmStatic
        fun setAppNavBarStyle(activity: sydaRenRalmelixActivity, button: HomeFloatingButton?): Unit {
            activity.appNavBar?.let { bar ->
                bar.homeFloatingButton = button
                showFloatingButtons(bar)
            }
        }

        /** The app info's circle ad: the navigation bar shows it beside the floating button. */
        @JvmStatic
        fun setAppNavBarAnnouncement(activity: sydaRenRalmelixActivity, floating: AdCircleFloating?): Unit {
            activity.appNavBar?.let { bar ->
                bar.adCircleFloating = floating
                showFloatingButtons(bar)
            }
        }

        /**
         * Shows the bar's floating buttons once the app info's parts have all been handed on (the home sets both
         * in one go, and the bar picks the buttons to show as its show starts).
         */
        private fun showFloatingButtons(bar: GMKTNavigationBar) {
            if (bar.homeFloatingButton != null || bar.adCircleFloating != null) bar.post { bar.updateFloatingButtons(true) }
        }

        @JvmStatic
        fun saveIconList(activity: sydaRenRalmelixActivity, icons: List<*>): Unit {
            activity.iconList = icons
        }

        @JvmStatic
        fun handleSceneEvent(activity: sydaRenRalmelixActivity, viewModel: RalmelixMainViewModel, event: GMMainEvent.SceneEvent, key: String): Unit {
            viewModel.fetchSections()
        }

        @JvmStatic
        fun handleSceneEventUpdate(activity: sydaRenRalmelixActivity, viewModel: RalmelixMainViewModel, event: GMMainEvent.SceneEvent, key: String): Unit {
            viewModel.getGnbCenterAreaData()
        }

        @JvmStatic
        fun handleFrontPopupData(activity: sydaRenRalmelixActivity, viewModel: RalmelixMainViewModel, data: FrontPopupData, key: String): Unit {
            viewModel.getFloatingAlertInfo()
        }
    }
}
