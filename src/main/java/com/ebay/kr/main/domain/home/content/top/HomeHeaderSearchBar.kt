/*
 * Shows the home screen's header search bar: a toolbar with a title, a search input, visual search
 * and AI chat buttons, two sponsor lotties and a rolling keyword text. setSearchBarData stores the
 * campaign data and fires exposure tracking, and while searchBarActive is set it resets the
 * lotties and binds them again. The search icon lottie, when it has no URL or fails to load, hands
 * over to setSearchBarText. setSearchBarText shows the first keyword at once and, with two or more
 * slots, starts one coroutine that rotates keywords while the lifecycle is STARTED. Each keyword
 * shown fires impression tracking that carries the rolling counter from rollingIndexState.
 */
package com.ebay.kr.main.domain.home.content.top

import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.events.ExposureEvent
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.TrackingHost
import app.analytics.events.TrackingState
import app.campaign.SearchBarSlotItem
import app.campaign.WelcomeData
import app.coachmark.CoachMarkShowData
import app.tracking.click.ImpressionTracker
import app.tracking.uts.fireUtsScreenImpression
import app.ui.binding.AbstractCardBinding
import app.ui.view.click
import app.ui.view.repeatOwner
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.ad.widget.BannerAnimatorListener
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.gmarketui.widget.RollingTextType
import com.ebay.kr.gmarketui.widget.RollingTextView
import com.ebay.kr.gmarketui.widget.RollingTextViewData
import com.ebay.kr.main.domain.home.main.viewmodels.ExposureKeyStore
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import coroutine.config.AppCoroutines
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plugin.Initializer
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

class HomeHeaderSearchBar : Toolbar, TrackingHost {

    /** The processor the bar's tracking goes through (TrackingHost's, as Java reads it). */
    @get:JvmName("intentProcessorValue")
    var intentProcessor: Initializer? = null

    /**
     * The JvmName on the property getter frees the Java name getIntentProcessor, so this explicit
     * override can satisfy TrackingHost without a JVM signature clash.
     */
    override fun getIntentProcessor(): Initializer? = intentProcessor

    /**
     * If inflation throws, runCatching leaves binding null, and every method below then returns
     * early and does nothing.
     */
    @JvmField
    val binding: AbstractCardBinding? = runCatching {
        AbstractCardBinding.inflate(LayoutInflater.from(context), this, true)
    }.getOrNull().apply {
        // In the layout preview the layout is inflated straight into the bar, whatever the binding
        // inflation returned.
        if (isInEditMode) {
            View.inflate(context, R.layout.home_header_search_bar, this@HomeHeaderSearchBar)
        }
    }

    /**
     * Set by setSearchBarData and read by the lottie and keyword code; it is never null after the
     * first setSearchBarData call, which falls back to an empty WelcomeData.
     */
    var welcomeData: WelcomeData? = null

    @JvmField
    var pendingState: Int = 0

    companion object {
        /** The keyword slot the rolling text starts from and goes back to (RollingState's first index). */
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Needed by fireExposureData; while it is null the bar-level exposure event is skipped.
     */
    var viewModel: ExposureKeyStore? = null

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding?.run {
            // Replaces the click action's spoken label on titleLayout, so accessibility services
            // announce the go-home label instead of a generic click.
            val accessibilityCardLabel = getContext().getString(R.string.label_go_home)
            ViewCompat.replaceAccessibilityAction(
                titleLayout,
                AccessibilityActionCompat.ACTION_CLICK,
                accessibilityCardLabel,
                null
            )

            titleLayout.click {
                HomeHeaderSearchBarItemClickAction().apply { this@HomeHeaderSearchBar.execute(this) }
            }
            cardLayout.click {
                HomeHeaderSearchBarInputClickAction().apply { this@HomeHeaderSearchBar.execute(this) }
            }
            imageView4.click {
                // The visual search action is told which screen it came from through the ZMVS_MAIN
                // space origin value.
                VisualSearchClickAction(RetrofitProduct.VisualSearchView.SpaceOrigin.ZMVS_MAIN.value).apply {
                    this@HomeHeaderSearchBar.execute(this)
                }
            }
            imageView1.click {
                AiChatClickAction().apply { this@HomeHeaderSearchBar.execute(this) }
            }
            sponsorLottieFinishedCallback?.invoke()
        }
    }

    /** 로티 애니메이션을 멈추고 검색어를 노출시킨다 */
    fun hideLottieAnimations() {
        // Both lotties are cancelled, rewound to frame 0 and hidden, and the rolling text is made
        // visible again, so later binds start from a clean state.
        val b = binding ?: return
        b.rollingText.visibility = View.VISIBLE
        b.lottieView2.cancelAnimation()
        b.lottieView2.progress = 0f
        b.lottieView2.visibility = View.GONE
        b.lottieView1.cancelAnimation()
        b.lottieView1.progress = 0f
        b.lottieView1.visibility = View.GONE
    }

    /** MAGA 스폰서 로티 바인딩 */
    fun bindSponsorLotties() {
        val b = binding ?: return

        // 스폰서 로고 로티 (lottieView1)
        val lottieLogoJsonUrl = welcomeData?.searchBar?.logoPlay?.lottieLogoJsonUrl
        if (!lottieLogoJsonUrl.isNullOrEmpty()) {
            b.lottieView1.visibility = View.VISIBLE
            // A null looping flag counts as not looping, so the logo plays once (repeatCount 0).
            val isLoopingLogo = welcomeData?.searchBar?.logoPlay?.isLoopingLottieLogo
            // The static logo image is hidden only while a loaded logo lottie plays; a failed load
            // shows it again.
            val onLogoStart = { b.imageView2.visibility = View.GONE }
            val onLogoEnd = { b.imageView2.visibility = View.VISIBLE }
            b.lottieView1.loadAnimationUrl(lottieLogoJsonUrl) { isLoaded ->
                if (isLoaded) {
                    onLogoStart()
                    b.lottieView1.repeatCount = if (isLoopingLogo == true) ValueAnimator.INFINITE else 0
                    b.lottieView1.playAnimation()
                } else {
                    onLogoEnd()
                }
            }
        } else {
            b.lottieView1.visibility = View.GONE
            b.imageView2.visibility = View.VISIBLE
        }

        // 검색 아이콘 로티 (lottieView2)
        val data = welcomeData ?: return
        val sponsorLottie = b.lottieView2
        val lottieJsonUrl = data.searchBar?.logoPlay?.lottieJsonUrl
        if (lottieJsonUrl.isNullOrEmpty()) {
            sponsorLottie.visibility = View.GONE
            setSearchBarText()
            return
        }

        sponsorLottie.visibility = View.VISIBLE
        val isLooping = welcomeData?.searchBar?.logoPlay?.isLoopingLottieLogo
        // INVISIBLE rather than GONE keeps the rolling text's space in the layout while the icon
        // lottie covers it.
        val onSponsorStart = { b.rollingText?.visibility = View.INVISIBLE }
        val onSponsorEnd = {
            sponsorLottie.visibility = View.GONE
            setSearchBarText()
        }
        sponsorLottie.loadAnimationUrl(lottieJsonUrl) { isLoaded ->
            if (isLoaded) {
                onSponsorStart()
                sponsorLottie.repeatCount = if (isLooping == true) ValueAnimator.INFINITE else 0
                sponsorLottie.playAnimation()
            } else {
                // A failed load hides the icon lottie and goes straight to the keywords.
                onSponsorEnd()
            }
        }
        val logoPlay = welcomeData?.searchBar?.logoPlay ?: return
        sponsorLottie.removeAllAnimatorListeners()
        // The banner listener is added only when the flag is exactly false; a null flag adds none.
        // The listeners are cleared first so repeated binds do not stack listeners.
        if (logoPlay.isLoopingLottieLogo == false) {
            sponsorLottie.addAnimatorListener(BannerAnimatorListener(b, this))
        }
    }

    fun setSearchBarText() {
        val b = binding ?: return
        val rollingTextView: RollingTextView = b.rollingText ?: return
        rollingTextView.visibility = View.VISIBLE

        val slots = welcomeData?.searchBar?.slots
        // With no slots, a fixed default title is shown in the fallback style, and no rolling or
        // keyword tracking happens.
        if (slots.isNullOrEmpty()) {
            // 폴백 텍스트
            rollingTextView.setTextWithStyle(
                desiredTextSize = 13,
                desiredTextColor = rollingTextView.getContext()
                    .getColor(R.color.gray_cool_100),
                desiredTypeface = RollingTextType.GR
            )
            rollingTextView.text =
                rollingTextView.getContext().getString(R.string.label_home_title_default)
            return
        }

        val textColor = rollingTextView.getContext().getColor(R.color.gray_300)
        rollingTextView.durationValue = 400L
        rollingTextView.forwardDirection = true
        rollingTextView.setTextWithStyle(RollingTextViewData(13, textColor, RollingTextType.GR))

        // The launch runs in the rolling text's lifecycle owner scope. If that owner is missing,
        // nothing after this line runs.
        rollingTextView.repeatOwner()?.lifecycleScope?.launch {
            // The previous rotation loop is cancelled and awaited first, so only one loop ever
            // drives the text, and it cannot write stale indices after the reset below.
            rollingTextJob?.cancelAndJoin()
            rollingTextJob = null
            rollingIndexState.set(RollingState(index = 0, rollingIndex = 0))

            // 첫 번째 항목 즉시 표시
            slots[rollingIndexState.get().index].searchKeyword?.keyword?.let {
                rollingTextView.setText(it)
            }
            trackKeyword(slots[rollingIndexState.get().index])

            if (slots.size <= 1) return@launch

            // Each step waits the slot display time plus the 400 ms roll animation: with no
            // configured duration that is 3,500 + 400 = 3,900 ms between keywords.
            val slotOffsetMilli = (welcomeData?.searchBar?.slotDisplayDurementMs ?: 3_500L).toLong()
            val delayMilli = slotOffsetMilli + 400L

            // This uses the bar's own lifecycle owner. If it is null, rollingTextJob stays null
            // and the first keyword stays on screen.
            val owner = repeatOwner()
            rollingTextJob = if (owner != null) {
                owner.lifecycleScope.launch {
                    // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED
                    // and runs it again from the top, with a fresh initial delay, each time it
                    // returns to STARTED.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        withContext(AppCoroutines.config) {
                            try {
                                delay(delayMilli)
                                while (true) {
                                    // The index wraps over the slots while the counter keeps
                                    // growing: with 3 slots, index goes 1, 2, 0, 1 as rollingIndex
                                    // goes 1, 2, 3, 4. The state is atomic because it is written
                                    // off the main thread and read on it.
                                    rollingIndexState.getAndUpdate {
                                        RollingState(
                                            index = (it.index + 1) % slots.size,
                                            rollingIndex = it.rollingIndex + 1
                                        )
                                    }
                                    // Setting the text and firing tracking need the main thread,
                                    // so this step switches back from the worker context.
                                    withContext(AppCoroutines.mainDispatcher) {
                                        slots[rollingIndexState.get().index].searchKeyword?.keyword?.let {
                                            binding?.rollingText?.setTextWithAnimation(it)
                                        }
                                        trackKeyword(slots[rollingIndexState.get().index])
                                    }
                                    delay(delayMilli)
                                }
                            } catch (e: Throwable) {
                                // 롤링 카운트를 초기화한 뒤 다시 던진다
                                rollingIndexState.getAndUpdate { RollingState(index = it.index, rollingIndex = 0) }
                                throw e
                            }
                        }
                    }
                }
            } else {
                null
            }
        }
    }

    fun setLottiePlayState(coachMarkShowData: CoachMarkShowData) {
        // While a coach mark is shown the lotties are stopped and the keyword text is shown;
        // otherwise the stored callback is run.
        if (coachMarkShowData.show) {
            hideLottieAnimations()
        } else {
            sponsorLottieFinishedCallback?.invoke()
        }
    }

    /**
     * The callback is stored for later coach mark changes and is also run once at once.
     */
    fun setObserveMagaSponsorLottieFinished(supplier: () -> Unit) {
        sponsorLottieFinishedCallback = supplier
        supplier.invoke()
    }

    private var sponsorLottieFinishedCallback: (() -> Unit)? = null

    private var rollingTextJob: Job? = null

    /** 현재 롤링 인덱스 + 롤링 카운트를 원자적으로 보관 */
    val rollingIndexState = AtomicReference(RollingState(index = 0, rollingIndex = 0))

    fun setSearchBarData(welcomeData: WelcomeData?) {
        val b = binding ?: return
        // A null argument is replaced by an empty WelcomeData, which later reaches the no-URL and
        // no-slot branches.
        this.welcomeData = welcomeData ?: WelcomeData()

        this.welcomeData?.dataTracking?.getATrackingData()?.exposure?.let {
            fireExposureData(it)
        }

        // Only the first slot gets this screen impression here. Later slots are tracked by
        // trackKeyword as they appear.
        this.welcomeData?.searchBar?.slots?.getOrNull(0)?.dataTracking?.getUtsData()?.impressionUts?.let {
            b.rollingText?.fireUtsScreenImpression(it, ImpressionType.IMP_VI)
        }
        // The lotties and keywords are bound only while the bar is marked active; otherwise the
        // data is only stored and tracked.
        if (searchBarActive) {
            hideLottieAnimations()
            bindSponsorLotties()
        }
    }

    var searchBarActive = false

    /**
     * Shows the bar's current data again (after an overlay over the bar was hidden, ActionInvoker
     * kind 3): the lotties are reset and rebound, which ends in the rolling keywords.
     */
    fun updateSearchBar() {
        hideLottieAnimations()
        bindSponsorLotties()
    }

    private fun fireExposureData(exposureData: AUTData) {
        // The event needs both the processor and the view model; if either is missing, it is
        // silently dropped.
        val proc = intentProcessor ?: return
        val ctx = context
        val vm = viewModel ?: return
        proc.initialize(ExposureEvent(TrackingState(exposureData, vm)), ctx)
    }

    private fun trackKeyword(data: SearchBarSlotItem) {
        // The keyword's viewable impression is passed even when its UTS data is null, and the
        // result is left to fireUtsScreenImpression.
        binding?.rollingText?.fireUtsScreenImpression(
            data.searchKeyword?.dataTracking?.getUtsData()?.viewableImpressionUts,
            ImpressionType.IMP_VI
        )
        data.dataTracking?.getATrackingData()?.exposure?.let {
            val tracker = ImpressionTracker(intentProcessor)
            val ctx = context
            // The slot's exposure data is sent with the current rolling counter added, and without
            // an exposure key.
            val trackingData = withRollingIndex(it)
            tracker.intentProcessor?.initialize(
                ExposureWithoutExposureKeyEvent(TrackingState(trackingData)), ctx
            )
        }
    }

    private fun withRollingIndex(exposureData: AUTData): AUTData {
        val existingData = exposureData.data ?: emptyMap()
        // The existing entries are copied into a new ordered map and the rolling_index entry is
        // set or overwritten; for example, counter 4 gives "4". The copy leaves the caller's
        // AUTData unchanged.
        val updatedData = LinkedHashMap(existingData).apply {
            put("rolling_index", rollingIndexState.get().rollingIndex.toString())
        }
        return exposureData.copy(data = updatedData)
    }

    override fun accept(callback: Function1<*, *>?) {
        throw NullPointerException()
    }
}
