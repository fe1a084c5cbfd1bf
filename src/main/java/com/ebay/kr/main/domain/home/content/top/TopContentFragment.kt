/*
 * Runs the top header of the home screen: the search and package buttons, the package badge, the
 * default and corner text banners, the icon banner and the sponsor Lottie animations.
 * onViewCreated registers observers on activity-scoped view models and on the HeaderManager,
 * AuthManager and CoachMarkManager singletons, and every screen update flows from those emissions.
 * A tabCell emission stores the TabCell in contentData and re-registers megaSponsorObserver, which
 * later reads contentData to build the Lottie views, so a tabCell must arrive before sponsor views
 * can show content. A freshContent emission binds texts, images, click trackers and
 * UTSTrackingData, which sendImpression reads later.
 */
package com.ebay.kr.main.domain.home.content.top

import android.animation.AnimatorInflater
import android.animation.LayoutTransition
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.common.UrlProvider
import com.ebay.kr.gmarket.databinding.FragmentTopContentsBinding
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import com.ebay.kr.gmarket.main.manager.CoachMarkManager
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.common.header.manager.HeaderClickTracker
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.onClick
import com.ebay.kr.mage.time.Time
import com.ebay.kr.mage.time.milliseconds
import com.ebay.kr.mage.time.now
import com.ebay.kr.mage.time.seconds
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.home.content.top.data.ActionType
import com.ebay.kr.main.domain.home.content.top.data.BannerInfo
import com.ebay.kr.main.domain.home.content.top.data.FreshContent
import com.ebay.kr.main.domain.home.content.top.data.HomeTabInfo
import com.ebay.kr.main.domain.home.content.top.data.TabCell
import com.ebay.kr.main.domain.home.main.viewmodels.HomeBannerViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingKeySupplier
import com.ebay.kr.montelena.TrackingValueSupplier
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import dagger.hilt.android.AndroidEntryPoint
import landing.AppLandingHelper

/**
 * A Hilt entry point, so the generated Hilt_TopContentFragment base injects dependencies before
 * the fragment's own lifecycle code runs.
 */
@AndroidEntryPoint
class TopContentFragment : Hilt_TopContentFragment() {
    /**
     * activityViewModels scopes all three view models to the host activity, so they outlive this
     * view and are shared with other fragments of the same activity.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val homeBannerViewModel: HomeBannerViewModel by activityViewModels()
    val ralmelixMainViewModel: RalmelixMainViewModel by activityViewModels()
    /**
     * Set in onCreateView; every use goes through a null-safe call, so work that runs before
     * inflation is skipped instead of failing.
     */
    var binding: FragmentTopContentsBinding? = null
    /**
     * Impression payload from the latest freshContent; the login event sets it to null, which
     * makes sendImpression return early until new content arrives.
     */
    var UTSTrackingData: UTSTrackingDataV2? = null
    /**
     * Latest TabCell, written only by bindContentArea and read by megaSponsorObserver when it
     * builds the sponsor animations.
     */
    private var contentData: TabCell? = null
    /**
     * Last badge count applied to the package mark; starting at 0 means a first emission of 0 is
     * treated as unchanged and leaves the mark as the layout defines it.
     */
    var badgeCount: Int = 0

    /**
     * True while the app bar is expanded; sendImpression does nothing while it is false.
     */
    var impressionEnabled = true

    /**
     * Set to true in refreshIfNeeded while an automatic login is still pending, so the next call
     * to refreshIfNeeded loads contents no matter how much time has passed.
     */
    var isLoaded = false

    companion object {
        fun newInstance(): TopContentFragment = TopContentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate<FragmentTopContentsBinding>(inflater, R.layout.fragment_top_contents, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again for each new view.
        observeViewModel()

        // One LayoutTransition instance is shared by both containers, so the visibility changes
        // made in bindContent play animated_show when a child appears and animated_hide when it
        // disappears.
        val animator = LayoutTransition()
        animator.setAnimator(LayoutTransition.APPEARING, AnimatorInflater.loadAnimator(getContext(), R.animator.animated_show))
        animator.setAnimator(LayoutTransition.DISAPPEARING, AnimatorInflater.loadAnimator(getContext(), R.animator.animated_hide))

        binding?.let {
            it.fragmentContentsLayout.layoutTransition = animator
            it.topContentsCornerLayout.layoutTransition = animator
        }
    }

    private fun bindBannerClick(bannerInfo: BannerInfo?) {
        binding?.let {
            // The layout may not define the default banner view, hence the safe call; without it
            // no click is bound.
            it.fragmentContentsBannerDefaultLayout?.setOnClickListener { view ->
                HeaderClickTracker.sendBannerClick(view)

                // Login state is read at click time, not at bind time, so logging in after binding
                // changes what a tap does without a rebind.
                if (LoginPreferences.isLoggedIn()) {
                    AppLandingHelper.create(this@TopContentFragment.context, bannerInfo?.landingUrl()).open(requireContext())
                } else {
                    LoginWebViewActivity.buildSpmIntent(requireContext())
                }
            }
        }
    }

    /**
     * The title is shown only when it is non-empty and not the literal "0"; for example "Sale"
     * makes the text visible and sets the title to "Sale", while "0", "" or a null banner hide it
     * and set the title to null.
     */
    private fun bindBannerText(bannerInfo: BannerInfo?) {
        binding?.let {
            it.fragmentContentsBannerDefaultText?.let { bannerText ->
                val hasBannerText = bannerInfo?.title()?.let { title -> title.isNotEmpty() && title != "0" } ?: false
                bannerText.visibility = if (hasBannerText) View.VISIBLE else View.GONE
                if (bannerText.visibility == View.VISIBLE) {
                    it.setTitle(bannerInfo?.title())
                } else {
                    it.setTitle(null)
                }
            }
        }
    }

    /**
     * Stores the TabCell, rebinds the search and package clicks, then re-registers the mega
     * sponsor observer so it runs again with the new contentData.
     */
    private fun bindContentArea(contents: TabCell) {
        contentData = contents

        binding?.let {
            // 검색바
            ViewCompat.replaceAccessibilityAction(it.fragmentContentsMainSearchButton, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, getString(R.string.coach_mark_action_button), null)
            it.fragmentContentsMainSearchButton.onClick { view ->
                HeaderClickTracker.sendSearchClick(view)
                SearchFragment.show(requireActivity())
            }

            val packageLayout = it.fragmentContentsMainPackageLayout
            packageLayout.setOnClickListener { view ->
                HeaderClickTracker.sendPackageClick(view)
                // The package URL is read on each tap rather than once at bind time.
                val packageUrl = UrlProvider.packageUrl()
                AppLandingHelper.create(packageLayout.context, packageUrl).open(packageLayout.context)
            }

            observeMainLiveData()
        }
    }

    /**
     * Removing first makes the call repeatable: adding the same observer with a different owner
     * would throw, and a freshly added observer gets LiveData's current value again, so calling
     * this replays the latest mega sponsor event.
     */
    private fun observeMainLiveData() {
        ralmelixMainViewModel.megaSponsorEvent().removeObserver(megaSponsorObserver)
        ralmelixMainViewModel.megaSponsorEvent().observe(viewLifecycleOwner, megaSponsorObserver)
    }

    /**
     * Null content changes nothing. The primary text can be tapped only when logged in and
     * isPrimaryClickable is true, and the corner text only when logged out with a non-empty
     * subLandingUrl, so at most one of the two is tappable at any time.
     */
    private fun bindContent(data: FreshContent?) {

        data?.let { freshContent ->
            val isLogin = LoginPreferences.isLoggedIn()
            val primaryEnable = isLogin && freshContent.isPrimaryClickable() == true
            val subEnable = (!LoginPreferences.isLoggedIn() && freshContent.subLandingUrl().isNullOrEmpty() != true)
            // Replaced before the views change so that the delayed sendImpression in the animated
            // path sends this content's payload.
            UTSTrackingData = freshContent.impressionTracking()
            binding?.let { binding ->
                val isBannerNotEmpty = freshContent.defaultBannerUrl().isNotNullOrEmpty()
                val isIconBannerNotEmpty = freshContent.iconBannerUrl().isNotNullOrEmpty()
                // Animated path: the corner text and icon are hidden now and refilled after 400
                // ms; the default text and banner are hidden after 100 ms and refilled 400 ms
                // later, about 500 ms in total. The other branch updates only the two banners'
                // visibility and images.
                if (freshContent.isAnimated()) {
                    // INVISIBLE keeps the views' space, so the surrounding layout does not jump
                    // while they are empty.
                    binding.topContentsCornerText.visibility = View.INVISIBLE
                    binding.topContentsIconBanner.visibility = View.INVISIBLE

                    binding.topContentsCornerLayout.postDelayed({
                        binding.topContentsCornerText.text = freshContent.subText()?.let { text -> formatText(text, subEnable) }
                        binding.topContentsCornerText.visibility = View.VISIBLE
                        binding.topContentsIconBanner.visibility = if (!isIconBannerNotEmpty) View.INVISIBLE else View.VISIBLE
                        binding.topContentsIconBanner.displayImage(freshContent.iconBannerUrl())
                    }, 400)

                    binding.fragmentContentsLayout.postDelayed({
                        binding.topContentsDefaultText.visibility = View.INVISIBLE
                        binding.topContentsDefaultBanner.visibility = View.INVISIBLE
                        binding.fragmentContentsLayout.postDelayed({
                            // The primary text is underlined only when primaryEnable is true,
                            // matching whether it can be tapped.
                            binding.topContentsDefaultText.text = freshContent.primaryText()?.let { formatText(it, primaryEnable) }
                            binding.topContentsDefaultText.visibility = View.VISIBLE
                            binding.topContentsDefaultBanner.visibility = if (!isBannerNotEmpty) View.INVISIBLE else View.VISIBLE
                            binding.topContentsDefaultBanner.displayImage(freshContent.defaultBannerUrl())

                            // Sent only after the last delayed step, so the impression covers the
                            // content now on screen; it is still skipped when the app bar is
                            // collapsed.
                            sendImpression()
                        }, 400)
                    }, 100)
                } else {
                    // 일반 배너
                    binding.topContentsDefaultBanner.visibility = if (!isBannerNotEmpty) View.GONE else View.VISIBLE
                    binding.topContentsDefaultBanner.displayImage(freshContent.defaultBannerUrl())

                    // 아이콘 배너
                    binding.topContentsIconBanner.visibility = if (!isIconBannerNotEmpty) View.INVISIBLE else View.VISIBLE
                    binding.topContentsIconBanner.displayImage(freshContent.iconBannerUrl())
                }

                // The icon banner gets its description and a tracker; the area code and origin are
                // set only when non-empty, and the landing URL is read when the tap happens.
                if (isIconBannerNotEmpty) {
                    binding.topContentsIconBanner.displayImage(freshContent.iconBannerUrl())
                    binding.topContentsIconBanner.contentDescription = freshContent.iconBannerDescription()
                    MontelenaTracker(binding.topContentsIconBanner).also {
                        freshContent.iconBannerTracking()?.let { utsValue ->
                            val areaCode = utsValue.getAreaCode()
                            if (!areaCode.isNullOrEmpty())
                                it.setAreaCode(HomeAreaCodeSupplier(areaCode))
                            val origin = utsValue.getOrigin()
                            if (!origin.isNullOrEmpty())
                                it.setOrigin(PrimaryOriginSupplier(origin))
                        }
                        it.setClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                AppLandingHelper.create(this@TopContentFragment.context, freshContent.iconBannerLandingUrl()).open(requireContext())
                            }
                        })
                    }.bindClick()
                }

                // A tap sends click tracking only when primaryTracking has a non-empty area code,
                // adding origin and extra only when present; the landing opens whether or not
                // tracking was sent.
                if (primaryEnable) {
                    binding.topContentsDefaultText.setOnClickListener { view ->
                        freshContent.primaryTracking()?.let { tracking ->
                            tracking.getAreaCode()?.let { areaCode ->
                                if (areaCode.isNotEmpty()) {
                                    MontelenaTracker(binding.topContentsDefaultText).also {
                                        it.setAreaCode(ContentAreaCodeSupplier(areaCode))
                                        if (!tracking.getOrigin().isNullOrEmpty()) {
                                            it.setOrigin(ContentOriginSupplier(tracking))
                                        }
                                        if (!tracking.getExtra().isNullOrEmpty()) {
                                            it.setExtra(PrimaryExtraSupplier(tracking))
                                        }
                                    }.sendClick()
                                }
                            }
                        }
                        openLanding(view, freshContent.primaryLandingUrl())
                    }
                } else {
                    // Clearing the listener stops a handler bound for earlier content or login
                    // state from staying active.
                    binding.topContentsDefaultText.setOnClickListener(null)
                }

                // Same flow as the primary text, but with the sub tracking data, the banner and
                // content suppliers and subLandingUrl.
                if (subEnable) {
                    binding.topContentsCornerText.setOnClickListener { view ->
                        freshContent.subTracking()?.let { tracking ->
                            tracking.getAreaCode()?.let { areaCode ->
                                if (areaCode.isNotEmpty()) {
                                    MontelenaTracker(binding.topContentsCornerText).also {
                                        it.setAreaCode(BannerAreaCodeSupplier(areaCode))
                                        if (!tracking.getOrigin().isNullOrEmpty()) {
                                            it.setOrigin(BannerOriginSupplier(tracking))
                                        }
                                        if (!tracking.getExtra().isNullOrEmpty()) {
                                            it.setExtra(ContentExtraSupplier(tracking))
                                        }
                                    }.sendClick()
                                }
                            }
                        }
                        openLanding(view, freshContent.subLandingUrl())
                    }
                } else {
                    binding.topContentsCornerText.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Empty text gives ""; otherwise the whole text is underlined when the flag is set, so "Hi"
     * with true becomes a SpannableString with an UnderlineSpan over 0..2, and with false it is
     * returned plain.
     */
    private fun formatText(text: String, isSubEnable: Boolean): CharSequence {
        if (text.isNotEmpty()) {
            if (isSubEnable) {
                val spanString = SpannableString(text)
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                return spanString
            }
            return text
        }
        return ""
    }

    /**
     * Starts at 0 ms so the first time-based check in refreshIfNeeded always finds the window
     * expired.
     */
    var lastRefreshTime: Time = 0.milliseconds

    val refreshInterval: Time = 30.seconds

    /**
     * While an automatic login is pending it only sets isLoaded and requests nothing. Otherwise it
     * loads when isLoaded or forceRefresh is set or the window has expired: with lastRefreshTime
     * at 10 s and now at 35 s, 10 + 30 = 40 is not below 35, so an unforced call does nothing.
     */
    private fun refreshIfNeeded(forceRefresh: Boolean) {
        if (LoginPreferences.isAutoLogin() && LoginPreferences.needsLogin()) {
            isLoaded = true
        } else if (isLoaded || forceRefresh || lastRefreshTime.plus(refreshInterval) < now()) {
            isLoaded = false
            lastRefreshTime = now()
            // Loads requested here pass false to setForceUpdate, unlike refreshEvent, which passes
            // true.
            homeViewModel.setForceUpdate(false)
            requestHomeContent()
        }
    }

    private fun requestHomeContent() {
        // Runs on every onResume as well, independent of the 30-second window.
        homeViewModel.loadContents()
    }

    private fun observeViewModel() {
        val homeViewModel = homeViewModel

        // Each tabCell emission restarts the refresh window and rebinds the search and package
        // clicks. Null links or keys leave the values already held by ralmelixMainViewModel
        // unchanged.
        fun onContentLoaded(tabCell: TabCell) {
            lastRefreshTime = now()

            bindContentArea(tabCell)

            tabCell.megaSponsorLink()?.let {
                ralmelixMainViewModel.setMegaSponsorLink(it)
            }

            tabCell.squareKey()?.let {
                ralmelixMainViewModel.setSquareKey(it)
            }

            tabCell.iconBannerLink()?.let {
                ralmelixMainViewModel.setIconBannerLink(it)
            }
            // Tab info is replaced on every emission, even when its fields are null.
            ralmelixMainViewModel.setTabInfo(HomeTabInfo(tabCell.tabTitle(), tabCell.tabUrl(), tabCell.tabCode()))
        }

        homeViewModel.tabCell().observe(viewLifecycleOwner) { tabCell ->
            onContentLoaded(tabCell)
        }

        // The analytics switch changes only when the content carries a non-null flag; null content
        // leaves it as it was.
        homeViewModel.freshContent().observe(viewLifecycleOwner) {
            bindContent(it)

            it?.analyticsEnabled()?.let { enabled ->
                FirebaseAnalyticsManager.setEnabled(enabled)
            }
        }

        // Only a true refresh event does anything; it asks for a forced update and then reloads.
        homeViewModel.refreshEvent().observe(
            viewLifecycleOwner,
            EventObserver(this) { isRefresh, _ ->
                if (isRefresh) {
                    homeViewModel.setForceUpdate(isRefresh)
                    homeViewModel.loadContents()
                }
            }
        )

        homeViewModel.homeBanner().observe(viewLifecycleOwner) {
            // A null banner is ignored, so the earlier title and click handler stay in place.
            if (it != null) {
                bindBannerText(it)
                bindBannerClick(it)
            }
        }

        // Dropping the old impression payload means nothing is reported for the logged-in session
        // until new freshContent arrives; the forced refresh still yields to a pending automatic
        // login.
        AuthManager.loginEvent().observe(
            viewLifecycleOwner,
            EventObserver(this) { _, _ ->
                UTSTrackingData = null
                refreshIfNeeded(true)
            }
        )

        // Only the home coach mark matters. While it shows, the pinch placeholders are made
        // visible and the four Lottie views are paused; once it hides, re-registering the observer
        // replays the latest mega sponsor event.
        CoachMarkManager.coachMarkState().observe(viewLifecycleOwner) {
            if (it.id() == CoachMarkManager.getId(CoachMarkType.Home)) {
                if (it.isShowing()) {
                    binding?.let { binding ->
                        binding.pinchDefaultImage.visibility = View.VISIBLE
                        binding.pinchDefaultText.visibility = View.VISIBLE
                        pauseLottieView(binding.subMegaSponsor)
                        pauseLottieView(binding.pinchSponsor1)
                        pauseLottieView(binding.topContentsBannerMegaLottie)
                        pauseLottieView(binding.topContentsCornerBackgroundLottie)
                    }
                } else {
                    observeMainLiveData()
                }
            }
        }

        val headerManager = HeaderManager
        // Runs only when the count changes. The mark shows only for a non-zero count while logged
        // in, and counts of 100 or more read "99+", so 5 shows "5" and 150 shows "99+".
        headerManager.badgeInfo().observe(viewLifecycleOwner, EventObserver(this) { styleIndicator, _ ->
            if (styleIndicator.badgeCount() != badgeCount) {
                badgeCount = styleIndicator.badgeCount()

                binding?.let {
                    it.fragmentContentsMainPackageMarkText.apply {
                        visibility = if (badgeCount == 0 || !LoginPreferences.isLoggedIn()) View.GONE else View.VISIBLE
                    }

                    it.fragmentContentsMainPackageLayout.apply {
                        val markText = it.fragmentContentsMainPackageMarkText
                        // The accessibility text includes the count only when the mark is visible
                        // and falls back to the plain package description otherwise.
                        contentDescription = if (markText.visibility == View.VISIBLE) String.format(markText.context.getString(R.string.home_package_count_desc), badgeCount) else markText.context.getString(R.string.home_package_desc)
                    }

                    if (it.fragmentContentsMainPackageMarkText.visibility == View.VISIBLE) {
                        it.fragmentContentsMainPackageMarkText.text = if (badgeCount >= 100) "99+" else badgeCount.toString()
                    }
                }
            }
        })

        headerManager.appBarState().observe(viewLifecycleOwner, EventObserver(this) { state, _ ->
            when (state) {
                // Expanding turns impressions back on, sends one right away and replays the
                // current mega sponsor event.
                HeaderManager.AppBarState.STATE_EXPANDED -> {
                    impressionEnabled = true
                    sendImpression()
                    ralmelixMainViewModel.megaSponsorEvent().value?.let {
                        // Called directly because an observer that is already registered gets
                        // nothing new when the value has not changed.
                        megaSponsorObserver.onChanged(it)
                    }
                }

                HeaderManager.AppBarState.STATE_COLLAPSED -> {
                    // Collapsing stops impressions and clears all four Lottie views; the other app
                    // bar states change nothing.
                    impressionEnabled = false
                    binding?.let {
                        clearLottieView(it.subMegaSponsor)
                        clearLottieView(it.pinchSponsor1)
                        clearLottieView(it.topContentsBannerMegaLottie)
                        clearLottieView(it.topContentsCornerBackgroundLottie)
                    }
                }

                else -> Unit
            }
        })
    }

    private fun openLanding(view: View, landingUrl: String?) {
        AppLandingHelper.create(view.context, landingUrl).open(view.context)
    }

    /**
     * Acts only when no coach mark is showing (a null state counts as not showing) and the event
     * holds true. Each Lottie view is set to GONE before it is rebuilt from the contentData
     * snapshot taken at the start.
     */
    private val megaSponsorObserver = Observer<Event<Boolean>> {
        val contentData = contentData
        val isCoachMarkEnable = CoachMarkManager.coachMarkState().value?.isShowing() ?: false
        if (!isCoachMarkEnable && it.peekContent()) {
            binding?.let {
                it.pinchSponsor1.visibility = View.GONE
                // On success the pinch placeholders hide; on failure the sponsor view hides and
                // the placeholders return.
                makeSponsorLottieView(it.pinchSponsor1, contentData?.sponsor()?.pinchLottieUrl(), true, contentData?.sponsor()?.isRepeat(), {
                    it.pinchDefaultImage.visibility = View.GONE
                    it.pinchDefaultText.visibility = View.GONE
                }, {
                    it.pinchSponsor1.visibility = View.GONE
                    it.pinchDefaultImage.visibility = View.VISIBLE
                    it.pinchDefaultText.visibility = View.VISIBLE
                })

                it.topContentsBannerMegaLottie.visibility = View.GONE
                // The mega banner animation is built only when cornerLottieUrl is null or empty;
                // for example "" gives false, so the banner animation is attempted.
                val hasBannerImage = contentData?.cornerLottieUrl()?.isNotEmpty() ?: false
                if (!hasBannerImage) {
                    makeLottieView(it.topContentsBannerMegaLottie, contentData?.sponsor()?.bannerLottieUrl(), repeat = contentData?.sponsor()?.isRepeat(), onFail = {
                        it.topContentsBannerMegaLottie.visibility = View.GONE
                    })
                }

                it.subMegaSponsor.visibility = View.GONE
                val visible = contentData?.subSponsor()?.lottieUrl()?.isNotEmpty() ?: false
                // The description is applied whenever one exists, even if the sub sponsor stays
                // hidden.
                contentData?.subSponsor()?.contentDescription()?.let { description ->
                    it.subMegaSponsor.contentDescription = description
                }

                if (visible) {
                    val subInfo = contentData?.subSponsor()?.actionType()
                    // EXPOSURE hands the deep-link data, with the sub sponsor tracking attached,
                    // to homeBannerViewModel; any other action type gets a click tracker that
                    // opens sponsorLandingUrl.
                    if (subInfo == ActionType.EXPOSURE) {
                        val deepLinkAppData = contentData?.subSponsor()?.deepLinkData()
                        deepLinkAppData?.let { data ->
                            data.setTracking(contentData.subSponsor()?.tracking())
                            homeBannerViewModel.setDeepLinkData(data)
                            homeBannerViewModel.bindExposure(it.subMegaSponsor)
                        }
                    } else {
                        MontelenaTracker(it.subMegaSponsor).also { tracker ->
                            contentData?.subSponsor()?.tracking()?.let { tracking ->
                                tracking.getAreaCode()?.let { areaCode ->
                                    if (areaCode.isNotEmpty()) {
                                        tracker.setAreaCode(SponsorAreaCodeSupplier(areaCode))
                                        if (!tracking.getOrigin().isNullOrEmpty()) {
                                            tracker.setOrigin(SponsorOriginSupplier(tracking))
                                        }
                                    }
                                }
                            }
                            tracker.setClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    AppLandingHelper.create(
                                        it.subMegaSponsor.context,
                                        contentData?.subSponsor()?.sponsorLandingUrl()
                                    ).open(it.subMegaSponsor.context)
                                }
                            })
                        }.bindClick()
                    }

                    // The sub sponsor always loops, unlike the other animations, which follow the
                    // sponsor's isRepeat, and it turns visible only after a successful load.
                    makeLottieView(it.subMegaSponsor, contentData?.subSponsor()?.lottieUrl(), repeat = true, onSuccess = {
                        it.subMegaSponsor.visibility = View.VISIBLE
                    }) {
                        it.subMegaSponsor.visibility = View.GONE
                    }
                }

                it.topContentsCornerBackgroundLottie.visibility = View.GONE
                // The corner background animation is attempted on every event, whatever the banner
                // branch decided.
                makeLottieView(it.topContentsCornerBackgroundLottie, contentData?.cornerLottieUrl(), repeat = contentData?.sponsor()?.isRepeat(), onFail = {
                    it.topContentsCornerBackgroundLottie.visibility = View.GONE
                })
            }
        }
    }

    /**
     * Called from onResume, on app bar expansion and at the end of the animated bind; it reports
     * from the default text view only when a payload exists and impressions are enabled.
     */
    private fun sendImpression() {
        val data = UTSTrackingData ?: return

        if (impressionEnabled) {
            binding?.let { binding ->
                binding.topContentsDefaultText?.sendImpressionV2Home(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Requests content on every resume and then reports an impression with whatever payload is
        // held at that moment.
        requestHomeContent()

        sendImpression()
    }

    /**
     * These suppliers feed MontelenaTracker. Area-code suppliers hold a fixed string, while origin
     * and extra suppliers read the tracking object each time build is called.
     */
    class HomeAreaCodeSupplier(private val areaCode: String) : TrackingKeySupplier {
        override fun build(): String = areaCode
    }

    class PrimaryOriginSupplier(private val origin: String) : TrackingValueSupplier {
        override fun build(): Any? = origin
    }

    class PrimaryExtraSupplier(private val tracking: UTSTrackingDataV2) : TrackingValueSupplier {
        override fun build(): Any? = tracking.getExtra()
    }

    class ContentOriginSupplier(private val tracking: UTSTrackingDataV2) :
        TrackingValueSupplier {
        override fun build(): Any? = tracking.getOrigin()
    }

    class ContentAreaCodeSupplier(private val areaCode: String) : TrackingKeySupplier {
        override fun build(): String = areaCode
    }

    class ContentExtraSupplier(private val tracking: UTSTrackingDataV2) : TrackingValueSupplier {
        override fun build(): Any? = tracking.getExtra()
    }

    class BannerOriginSupplier(private val tracking: UTSTrackingDataV2) : TrackingValueSupplier {
        override fun build(): Any? = tracking.getOrigin()
    }

    class BannerAreaCodeSupplier(private val areaCode: String) : TrackingKeySupplier {
        override fun build(): String = areaCode
    }

    class SponsorOriginSupplier(private val tracking: UTSTrackingDataV2) : TrackingValueSupplier {
        override fun build(): Any? = tracking.getOrigin()
    }

    class SponsorAreaCodeSupplier(private val areaCode: String) : TrackingKeySupplier {
        override fun build(): String = areaCode
    }
}
