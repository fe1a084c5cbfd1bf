/*
 * Runs an item detail page: a paged list of sections under a header row, an app bar, a sticky tab
 * that is moved before each frame, an option container child fragment, a share tooltip, snack bars
 * and web bottom sheets. onAttach registers the back callback, onCreateView builds the view
 * binding from required view lookups, onViewCreated shows the loading state, wires the listeners
 * and the layout manager and starts the fetch from vipInfo, and observeViewModel attaches the
 * observers. onLoadStateIdle switches to the content and sends tracking once per new response. The
 * binding, the sticky flags and the two activity-scoped view models are shared across these steps,
 * and onDestroyView releases them in order.
 */
package com.ebay.kr.vip.presentation.detail.ui

import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.diff2.CallbackPair
import app.diff2.ItemListAdapter
import app.diff2.ItemRegistry
import analytics.AnalyticsConfig
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.K_2
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.BaseTransientBottomBar
import callback.DetailWebCallback
import app.shared.ClickTracker
import app.coachmark.CoachMarkHelper
import com.ebay.kr.common.CommonTouchListener
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.ralmelix.base.webview.RewardShareWebBottomSheetFragment
import com.ebay.kr.ralmelix.base.webview.WebBottomSheetDialogFragment
import com.ebay.kr.ralmelix.common.StartupTracker
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailHeaderAdapter
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItemListener
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.StickyAnchorViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.gmarketui.widget.FloatingCartController
import com.ebay.kr.gmarketui.widget.FloatingViewHost
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout
import com.ebay.kr.main.domain.home.content.section.ui.SectionPagingAdapter
import com.ebay.kr.main.domain.search.search.ui.ItemViewTypeFactory
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.PageParamsProvider
import com.ebay.kr.sticky.StickyLayoutManager
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.presentation.detail.data.DetailNotice
import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.repository.JfyPageLoadException
import com.ebay.kr.vip.presentation.detail.repository.DetailPreferenceManager
import com.ebay.kr.vip.presentation.option.ItemOptionContainerFragment
import com.ebay.kr.vip.presentation.option.coupon.CouponLayerActivity
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.vip.utils.WebViewManager
import com.ralmelix.gds.component.Button
import com.ralmelix.gds.component.GDSSkeletonView
import com.google.android.material.appbar.AppBarLayout
import com.taobao.analysis.v3.b_2
import databinding.DetailFragmentBinding
import databinding.DetailTooltipBinding
import databinding.DetailTooltipBindingImpl
import decoration.DetailItemDecoration
import com.ebay.kr.mage.arch.event.Event
import app.arch.event.EventObserver
import event.MediatorForwarder
import eventbus.SceneEventBus
import extensions.ViewExtensions
import handler.DetailViewHandler
import app.compose.support.AppUtils2
import common.Utils as CommonHelpers
import impression.ImpressionTracker
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.holder.SyroTroSpanSizeLookup
import logging.AppLogger
import app.tracking3.SpmPageTracker as PageTracker
import retrofit2.HttpException
import app.ui2.FragmentScrollListener as DetailScrollListener
import app.decoration.GridSpacingItemDecoration as ItemSpacing
import viewbinding.ContentBinding

class DetailFragment : Hilt_DetailFragment<DetailViewModel>(), PageParamsProvider, FloatingViewHost,
    // The link and section rows (DetailLinkViewHolder, DetailSectionViewHolder) take the fragment as their DetailCallback.
    app.entity.DetailCallback,
    DetailViewHandler, DetailItemListener, DetailWebCallback, viewmodel.FlashSaleViewModel {
    /**
     * Null until it is assigned from outside; floatingView casts it to View, so the visibility
     * calls below reach it only when it is a View.
     */
    var floatingCart: FloatingCartController? = null

    /** The floating cart button's view ([floatingCart]), hidden while the page loads. */
    val floatingView: View?
        get() = floatingCart as? View
    /**
     * Holds the last item response handled by onLoadStateIdle; it is compared by identity, so each
     * new response object gets the coach mark and tracking pass only once.
     */
    var lastItemResponse: ItemResponse? = null
    /**
     * The snack bar currently tracked by dismissBottomBar; it is cleared only after a dismissal.
     */
    var bottomBar: BaseTransientBottomBar<*>? = null
    /**
     * When true, dismissBottomBar leaves the bar up unless it is called with force.
     */
    var keepBottomBar: Boolean = false
    /**
     * Stays true if showLupinSnackBar stops before its commit (for example when requireVipInfo
     * throws), so that onResume tries again.
     */
    var pendingLupinSnackBar: Boolean = false
    /**
     * Set by provideAdapter on every call, including the call that createPagingViewModel makes.
     */
    lateinit var vipMageAdapter: MageAdapter
    /**
     * Created in onAttach and removed in onDestroy.
     */
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Set at the end of onCreateView and cleared last in onDestroyView; most methods below return
     * early while it is null.
     */
    var binding: DetailFragmentBinding? = null

    /** The view's [binding], while the view exists (DetailActionRunner kind 1 closes the option panel through it). */
    fun requireBinding(): DetailFragmentBinding = binding!!

    /**
     * Shows the page's option/buy layer (the option container's sliding layout, opened by the
     * NORMAL layer type). Called from the view lifecycle scope by DetailActionRunner kind 0.
     */
    suspend fun showBuyBox() {
        // Passes the option view model's layer-type holder and OptionLayerType.NORMAL to b_2.h,
        // the same call that showContent and onMenuButtonClick make.
        b_2.h(optionViewModel().optionLayerType, OptionLayerType.NORMAL)
    }
    /**
     * Recomputed by updateStickyTabState and forced to false in onDestroyView.
     */
    var isStickyTabEnabled: Boolean = false
        // Mirrored into stickyVisible, the field the pre-draw listener (DetailPreDrawListener) reads.
        set(value) {
            // Stores the flag and copies it into stickyVisible in the same step, so the two fields
            // never disagree.
            field = value
            stickyVisible = value
        }

    /** Whether the sticky tab is laid out ([isStickyTabEnabled]); the pre-draw listener repositions it only then. */
    @JvmField
    var stickyVisible: Boolean = false

    /** A sliding panel step is pending; DetailDeferredAction kind 0 (posted to the view) clears it. */
    @JvmField
    var slidingPanelPending: Boolean = false

    /**
     * activityViewModels scopes this view model to the host activity, so the fragment shares the
     * instance with the activity's other fragments.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    /**
     * Also activity-scoped; the option container child fragment and this page work on the same
     * option state.
     */
    private val itemOptionViewModel: ItemOptionViewModel by activityViewModels()
    /**
     * A scratch array that updateStickyTabPosition reuses for two window-location reads per frame;
     * the second read overwrites the first, so anchorY is taken out before it.
     */
    val locationBuffer = IntArray(2)
    /**
     * Added to the view tree observer in onViewCreated and removed in onDestroyView.
     */
    val preDrawListener = DetailPreDrawListener(this)
    /**
     * The sixth argument is 36dp converted to pixels with the system density: at density 3 that is
     * 108 px.
     */
    val itemSpacing = ItemSpacing(0, 0, 0, 0, 0, (36 * Resources.getSystem().displayMetrics.density).toInt(), 31, 3)
    var shouldSendViewItem: Boolean = true
    val refreshInterval: Long = 500L
    /**
     * Cleared in onDestroyView, so pooled web views do not outlive the fragment's view.
     */
    val webViewPool = WebViewManager()
    /**
     * Read once, when the fragment object is constructed; a change to the preference afterwards
     * does not update it.
     */
    val isCoachMarkShown: Boolean =
        CommonHelpers.appPreferences().sharedPreferences?.getBoolean(CoachMarkHelper.getKey(CoachMarkType.VIP), false) ?: false
    val scrollCallback = DetailEventHandler(this, 1)
    val optionCallback = DetailEventHandler(this, 2)
    val webCallback = DetailEventHandler(this, 3)

    /**
     * The three handlers above under the names the view holder factory (ViewHolderFactory2) reads:
     * [eventHandler] is kind 1 (a row's action button: the option view model's action handler),
     * [primaryItemEventHandler] kind 2 (a related item's click: its group detail) and
     * [secondaryItemEventHandler] kind 3 (a related item's action button: that group's item).
     */
    @JvmField
    val eventHandler: DetailEventHandler = scrollCallback
    @JvmField
    val primaryItemEventHandler: DetailEventHandler = optionCallback
    @JvmField
    val secondaryItemEventHandler: DetailEventHandler = webCallback
    /**
     * The single-row adapter in front of the list; updateHeaderAdapter keeps its item in step with
     * the response's header section.
     */
    val headerAdapter = DetailHeaderAdapter()
    val badgeColors = listOf(2131100704, 2131100653)

    /** The header colours that take dark status bar icons ([badgeColors]). */
    val colorResIds: List<Int>
        get() = badgeColors

    /** Whether the coach mark was already shown ([isCoachMarkShown]). */
    val coachMarkShown: Boolean
        get() = isCoachMarkShown

    /**
     * Called when the list's load state settles; it always shows the content, then runs the
     * first-time work only for a response it has not handled yet.
     */
    override fun onLoadStateIdle() {
        super.onLoadStateIdle()
        showContent()
        // A null response or the same object as last time skips all of the steps below.
        val response = viewModel().itemResponse.value
        if (response != null && response !== lastItemResponse) {
            lastItemResponse = response
            // While startup tracing is active, the activity reports fully drawn instead of showing
            // the coach mark, so one of the two happens per new response.
            if (StartupTracker.isTracing()) {
                activity?.reportFullyDrawn()
            } else {
                CoachMarkHelper.show(childFragmentManager, CoachMarkType.VIP)
            }
            // A restricted response skips impression, page-view and analytics tracking, although
            // it still counts as handled.
            if (!response.isRestricted()) {
                val impressionData = response.impression()?.trackingData()
                if (impressionData != null) {
                    view?.let {
                        ImpressionTracker.track(it, impressionData, MontelenaConstants.ImpressionType.IMP_VI)
                    }
                }
                // Entries of the page-view data whose value is null are dropped before they are
                // merged into the activity's page properties; an activity that is not a
                // PageTracker gets nothing.
                val pageData = response.aTracking()?.trackingData()?.pageView?.data
                if (pageData != null) {
                    (requireActivity() as? PageTracker)?.cntPageProperties?.putAll(pageData.mapNotNull { (key, value) -> value?.let { key to it } })
                }
                // The view_item event is sent at most once per fragment: the flag is cleared only
                // when sendItemEvent finds an analytics product, so a response without one leaves
                // the next response free to send it.
                if (shouldSendViewItem && sendItemEvent(response, "view_item", false)) {
                    shouldSendViewItem = false
                }
            }
        }
    }

    /**
     * Keeps the header adapter's single row in step with the response's header data and picks the
     * narrowest notification.
     */
    override fun updateHeaderAdapter() {
        val headerItem = viewModel().itemResponse.value?.headerSection()?.data()
        val adapter = headerAdapter
        // An equal item (by ==) needs no notification at all.
        if (adapter.item == headerItem) {
            return
        }
        val hadItem = adapter.item != null
        adapter.item = headerItem
        // Each case traced: null to an item inserts row 0, an item to null removes row 0, and an
        // item to a different item changes row 0.
        if (!hadItem && headerItem != null) {
            adapter.notifyItemInserted(0)
            return
        }
        if (hadItem && headerItem == null) {
            adapter.notifyItemRemoved(0)
            return
        }
        adapter.notifyItemChanged(0)
    }

    /**
     * Sends the close-click tracking of the share section, null when the section or its tracking
     * is absent, and then hides the tooltip.
     */
    fun onShareTooltipClose(view: View) {
        val shareInfo = viewModel().itemResponse.value?.shareSection()?.data()
        ClickTracker().send(view, shareInfo?.tracking()?.closeClick())
        hideShareTooltip()
    }

    /**
     * With a reward policy the click is also posted as a CLICK_SHARE event on vipEvent; the reward
     * sheet opens only when the policy has a page URL.
     */
    fun onShareClick(view: View) {
        val shareInfo = viewModel().itemResponse.value?.shareSection()?.data()
        if (shareInfo?.rewardPolicy() != null) {
            viewModel().vipEvent.value = EventBusData(VipEvent.CLICK_SHARE, null)
        }
        ClickTracker().send(view, shareInfo?.tracking()?.shareClick())
        showRewardShareSheet(shareInfo?.rewardPolicy()?.pageUrl())
    }

    /**
     * Hides the share tooltip and records in preferences why it is gone, then recomputes the
     * sticky tab, because the tooltip's visibility can change the tab's layout.
     */
    fun hideShareTooltip() {
        val binding = binding ?: return
        binding.shareTooltipLayout.visibility = View.GONE
        val rewardPolicy = viewModel().itemResponse.value?.shareSection()?.data()?.rewardPolicy()
        if (rewardPolicy != null) {
            val policy = viewModel().itemResponse.value?.shareSection()?.data()?.rewardPolicy()
            if (policy != null) {
                // The policy's sequence and hide duration are stored, with -1 when either is null,
                // along with the close time below.
                DetailPreferenceManager.getPreferences().edit()
                    .putInt("reward_share_policy_sequence", policy.policySequence() ?: -1).apply()
                DetailPreferenceManager.getPreferences().edit()
                    .putInt("reward_share_hide_time_duration", policy.hideTimeDuration() ?: -1).apply()
                // The stored close value is the current time passed through
                // AppUtils2.clearTimeOfDay.
                val calendar = Calendar.getInstance()
                AppUtils2.clearTimeOfDay(calendar)
                val timeInMillis = calendar.timeInMillis
                DetailPreferenceManager.getPreferences().edit()
                    .putLong("reward_share_tooltip_last_closed_day", timeInMillis).apply()
            }
        } else {
            // Without a reward policy, only a flag that the tooltip was shown once is stored.
            DetailPreferenceManager.getPreferences().edit().putBoolean("was_sharetooltip_shown_once", true).apply()
        }
        updateStickyTabState()
    }

    /**
     * Builds a detached tooltip view for the given notice, or returns null when the page has no
     * view binding.
     */
    fun createTooltipView(text: SpannableStringBuilder, buttonText: String?, tooltip: DetailNotice.Tooltip): View? {
        val binding = binding ?: return null
        // Inflated without a parent and not attached, so the caller decides where the view goes.
        val tooltipBinding = DataBindingUtil.inflate<DetailTooltipBinding>(
            LayoutInflater.from(binding.coordinatorLayout.context), 2131558874, null, false
        )
        // Elevation of 1dp in pixels at the system density.
        tooltipBinding.root.elevation = 1 * Resources.getSystem().displayMetrics.density
        // Sets the tooltip text and schedules a rebind of the data binding.
        val tooltipImpl = tooltipBinding as DetailTooltipBindingImpl
        tooltipImpl.tooltipText = text
        // The dirty-flag update runs under the binding's lock, so it does not race with a rebind
        // on another thread.
        synchronized(tooltipImpl) {
            tooltipImpl.dirtyFlags = tooltipImpl.dirtyFlags or 4L
        }
        tooltipImpl.notifyPropertyChanged(261)
        tooltipImpl.requestRebind()
        tooltipBinding.setButtonText(buttonText)
        tooltipBinding.setShowButton(true)
        // Both buttons get a TooltipClickListener for the same notice, with kind 0 on confirm and
        // kind 1 on close.
        tooltipBinding.confirmButton.setOnClickListener(TooltipClickListener(this, tooltip, 0))
        tooltipBinding.closeButton.setOnClickListener(TooltipClickListener(this, tooltip, 1))
        return tooltipBinding.root
    }

    fun optionViewModel(): ItemOptionViewModel {
        return itemOptionViewModel
    }

    /**
     * Serves the base class the same activity-scoped instance that viewModel() returns.
     */
    override fun getViewModel(): DetailViewModel = detailViewModel

    fun viewModel(): DetailViewModel {
        return detailViewModel
    }

    /** The page's pull-to-refresh layout (the base's [customSwipeRefreshLayout]), which the list's scroll listener enables only at the top. */
    val refreshView: CustomSwipeRefreshLayout?
        get() = customSwipeRefreshLayout

    /**
     * Throws FetchException when the view model has no VipInfo; sendItemEvent, showLupinSnackBar
     * and getPageParams all pass that throw on.
     */
    fun requireVipInfo(): VipInfo {
        return viewModel().vipInfo ?: throw FetchException()
    }

    /**
     * Dismisses the tracked bar only when it is shown or queued, and then only if force is set or
     * keepBottomBar is off.
     */
    fun dismissBottomBar(force: Boolean) {
        val bar = bottomBar
        if (bar != null) {
            val isShown = bar.isShownOrQueued
            if (isShown && (force || !keepBottomBar)) {
                bar.dismiss()
                // The reference is dropped only after a dismissal; a bar that is not shown, or
                // that is kept, stays tracked.
                bottomBar = null
            }
        }
    }

    /**
     * Reverses the loading state that onViewCreated sets up: it stops the skeleton, shows the app
     * bar, the list and the floating view, and hides the loading scroll view.
     */
    override fun showContent() {
        val binding = binding ?: return
        binding.skeletonView.setLoading(false)
        b_2.h(optionViewModel().optionLayerType, OptionLayerType.NORMAL)
        val content = binding.contentLayout
        (content.appBar as AppBarLayout).visibility = View.VISIBLE
        binding.loadingScrollView.visibility = View.GONE
        (content.recyclerView as RecyclerViewCompat).visibility = View.VISIBLE
        floatingView?.visibility = View.VISIBLE
        (binding.errorLayout.c as Button).isActivated = false
    }

    /**
     * Applies one accessibility mode to the content coordinator, the bottom layout and both
     * overlay containers, and does nothing without a binding.
     */
    fun setContentImportantForAccessibility(mode: Int) {
        val binding = binding ?: return
        (binding.contentLayout.coordinatorLayout as CoordinatorLayout).importantForAccessibility = mode
        binding.bottomLayout.importantForAccessibility = mode
        binding.overlayContainer.importantForAccessibility = mode
        binding.fullOverlayContainer.importantForAccessibility = mode
    }

    /**
     * The accessibility importance of the page's content, set through
     * [setContentImportantForAccessibility]; the option sheet hides the page from screen readers
     * while it is open.
     */
    var accessibilityImportance: Int = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        set(value) {
            // Stores the mode first and then applies it to the views.
            field = value
            setContentImportantForAccessibility(value)
        }

    /**
     * Does nothing when detached from an activity or context. The pool is keyed by url, and if
     * loading leaves no wrapper for url, nothing is attached.
     */
    fun attachWebView(url: String, container: FrameLayout, client: WebViewClient) {
        val lifecycle = activity?.lifecycle ?: return
        val context = context ?: return
        val pool = webViewPool
        pool.loadUrl(context, lifecycle, url, client)
        val pooledWebView = pool.getWrapper(url)
        pooledWebView?.attachTo(container)
    }

    /**
     * Places the sticky tab at the first visible anchor row plus the view model's offset, or hides
     * it.
     */
    fun updateStickyTabPosition() {
        val binding = binding ?: return
        // A missing offset counts as -1, which, like any negative value, keeps the tab hidden.
        val offset = viewModel().stickyTabOffset.value ?: -1
        val listView = binding.contentLayout.recyclerView as RecyclerViewCompat
        var anchorView: View? = null
        if (isStickyTabEnabled && offset >= 0) {
            // Scans the attached children in order and stops at the first StickyAnchorViewHolder
            // whose anchorView is not null; when the anchor row is off screen, none is found and
            // the tab is hidden.
            for (index in 0 until listView.childCount) {
                val holder = listView.getChildViewHolder(listView.getChildAt(index)) as? StickyAnchorViewHolder
                anchorView = holder?.anchorView
                if (anchorView != null) {
                    break
                }
            }
        }
        val stickyTab = binding.stickyTabLayout
        val parentView = stickyTab.parent as? View
        if (anchorView != null && parentView != null) {
            val location = locationBuffer
            anchorView.getLocationInWindow(location)
            // anchorY is taken out of the buffer here, because the parent's location read that
            // follows overwrites it.
            val anchorY = location[1] + offset
            parentView.getLocationInWindow(location)
            // A worked case: an anchor at window y 400 with offset 20 gives 420, a parent at y 100
            // leaves 320, and 6dp at density 2 adds 12, giving 332.
            val targetY = 6 * Resources.getSystem().displayMetrics.density + (anchorY - location[1]).toFloat()
            // The tab counts as visible only when that y falls inside the parent, from 0 up to but
            // not including its height.
            val visible = targetY >= 0.0f && targetY < parentView.height
            // y and visibility are written only when they differ from the current values; this
            // runs before each frame through the pre-draw listener.
            if (visible && stickyTab.y != targetY) {
                stickyTab.y = targetY
            }
            if ((stickyTab.visibility == View.VISIBLE) != visible) {
                stickyTab.visibility = if (visible) View.VISIBLE else View.GONE
            }
        } else if (stickyTab.visibility == View.VISIBLE) {
            stickyTab.visibility = View.GONE
        }
    }

    /** The page has appeared ([onPageAppear]). */
    fun notifyPageAppear() = onPageAppear()

    /**
     * An activity that is not a PageTracker skips the page-appear call, but isPageAppeared is
     * still set, and the collector in onViewCreated then recomputes the sticky tab.
     */
    fun onPageAppear() {
        (requireActivity() as? PageTracker)?.pageAppear()
        viewModel().isPageAppeared.value = true
    }

    /**
     * Returns true only when the response carries an analytics ecommerce product; otherwise
     * nothing is logged and the caller can try again later.
     */
    fun sendItemEvent(response: ItemResponse, eventName: String, withItems: Boolean): Boolean {
        val product = response.analytics()?.ecommerce()?.product()
        if (product != null) {
            // With withItems set, the with-items logger gets the same fields plus a trailing null
            // argument; both branches read the goods code through requireVipInfo, which can throw.
            if (withItems) {
                AnalyticsLogger.logEventWithItems(
                    eventName,
                    response.priceInfo()?.currency(),
                    AnalyticsConfig.affiliation,
                    product.itemCategory(),
                    product.itemBrand(),
                    product.itemVariant(),
                    requireVipInfo().goodsCode,
                    response.priceInfo()?.itemName(),
                    response.priceInfo()?.price(),
                    null
                )
            } else {
                AnalyticsLogger.logEvent(
                    eventName,
                    response.priceInfo()?.currency(),
                    AnalyticsConfig.affiliation,
                    product.itemCategory(),
                    product.itemBrand(),
                    product.itemVariant(),
                    requireVipInfo().goodsCode,
                    response.priceInfo()?.itemName(),
                    response.priceInfo()?.price()
                )
            }
            return true
        }
        return false
    }

    /**
     * Expands or collapses the page's app bar, animated; without a view binding nothing happens
     * (the list's scroll listener collapses it once the list leaves its top).
     */
    fun setExpanded(expanded: Boolean) {
        // Casts the content layout's app bar to AppBarLayout and passes the flag on.
        val binding = binding ?: return
        (binding.contentLayout.appBar as AppBarLayout).setExpanded(expanded)
    }

    /** After the list has jumped back to its top (the header's top button): the app bar opens again and the sticky tab follows. */
    fun onScrolledToTop() {
        setExpanded(true)
        updateStickyTabState()
    }

    /** The header row's adapter ([headerAdapter]), which the top button resets after the jump. */
    fun getDetailAdapter(): DetailHeaderAdapter = headerAdapter

    /** A toolbar without a share block: there is nothing to share, so the share tooltip goes away. */
    fun onShareUnavailable() {
        hideShareTooltip()
    }

    /** The menu buttons (the share tooltip and the sticky tab) open the option layer. */
    fun onMenuButtonClick(view: View) {
        b_2.h(optionViewModel().optionLayerType, OptionLayerType.NORMAL)
    }

    /** A click forwarded to the page's header bar as its confirm action, which the bar hands on to the screen's header listener. */
    fun onHeaderButtonClick(view: View) {
        val binding = binding ?: return
        (binding.contentLayout.headerBar as GMKTAppHeaderBar).onConfirm()
    }

    /**
     * Posts DetailBindingRunnable kind 1 to the app bar's message queue, so it runs on the UI
     * thread after the work already queued there.
     */
    fun postAppBarUpdate() {
        val binding = binding ?: return
        (binding.contentLayout.appBar as AppBarLayout).post(DetailBindingRunnable(binding, 1))
    }

    /**
     * Opens the item's snack-bar popup fragment, unless one with the same tag already exists.
     */
    fun showLupinSnackBar(listener: PopupOpenListener?) {
        val tag = LupinFragment.LupinFragmentType.SNACK_BAR.tag
        // The snack bar is added through the parent manager (below), so it is looked up there too.
        if (parentFragmentManager.findFragmentByTag(tag) != null) return
        // The child manager is checked as well, although the add below goes through the parent
        // manager.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            pendingLupinSnackBar = true
            // True when the list can still scroll up, meaning it is not at its top, in which case
            // auto expand is turned off; with no binding the value is null and the fragment keeps
            // its default.
            val canScrollUp = binding?.let {
                (it.contentLayout.recyclerView as RecyclerViewCompat).canScrollVertically(-1)
            }
            val goodsCode = requireVipInfo().goodsCode
            // The parameter names the page and event type and passes the goods code under itemNo.
            val parameter = LupinOpenParameter("VIP", "PV", null, null, null, mapOf("itemNo" to goodsCode))
            val fragment = LupinFragment()
            fragment.arguments = bundleOf("LUPIN_PARAMETER" to parameter)
            if (listener != null) {
                fragment.popupOpenListener = listener
            }
            if (canScrollUp == true) {
                fragment.setAutoExpand(false)
            }
            // commitAllowingStateLoss lets the add go through even after the state has been saved,
            // at the price of the transaction being lost if the state is restored.
            parentFragmentManager.beginTransaction()
                .add(2131362661, fragment, tag)
                .commitAllowingStateLoss()
            // Reached only after the commit, so a throw earlier (from requireVipInfo) leaves the
            // flag set for onResume.
            pendingLupinSnackBar = false
        }
    }

    /**
     * Shares the item page's [url] as plain text through the system's share-target picker (the
     * toolbar's share button, DetailShareClickListener kind 0).
     */
    fun share(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        // The chooser is built with a null title.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * A null URL opens nothing; otherwise the reward sheet gets the page URL with wrap-height on
     * and is shown under a fixed tag in the child manager.
     */
    fun showRewardShareSheet(url: String?) {
        if (url == null) {
            return
        }
        val fragment = RewardShareWebBottomSheetFragment()
        val bundle = Bundle()
        bundle.putString("PAGE_URL", url)
        bundle.putBoolean("IS_WRAP_HEIGHT", true)
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "rewardShareWebBottomSheetFragment")
    }

    fun showWebBottomSheet(url: String, isFullSizeWeb: Boolean, menuBarIconBottomPadding: Float) {
        // Shown under the child manager without a tag, so several sheets can be open at once.
        WebBottomSheetDialogFragment(url, isFullSizeWeb, menuBarIconBottomPadding).show(childFragmentManager, null)
    }

    /** Opens a price-area row's popup page ([url]) in the web bottom sheet ([showWebBottomSheet]). */
    fun showPopup(url: String, isFullSizeWeb: Boolean, menuBarIconBottomPadding: Float) =
        showWebBottomSheet(url, isFullSizeWeb, menuBarIconBottomPadding)

    /**
     * Launched on the main dispatcher, so callers on any thread reach the floating cart on the UI
     * thread; a null cart makes it a no-op.
     */
    fun updateCartCount(count: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            floatingCart?.updateCount(count)
        }
    }

    /** Recomputes the sticky tab's state and position ([updateStickyTabState]). */
    fun updateStickyState() = updateStickyTabState()

    /** Repositions the sticky tab ([updateStickyTabPosition]); the pre-draw listener calls it before each frame. */
    fun updateStickyPosition() = updateStickyTabPosition()

    /**
     * Lays the sticky tab out again ([updateStickyTabState]) when its offset or its visibility
     * changes (the observers DetailFragmentFunction kinds 1 and 2).
     */
    fun refreshLayout() = updateStickyTabState()

    /** The page's arguments ([requireVipInfo]); the retry button reloads the item by their goods code. */
    fun getDetailArgs(): VipInfo = requireVipInfo()

    /**
     * The tab is enabled only when the offset is at least 0, isStickyTabVisible is true and the
     * view model reports the tab as available; the position is then updated from that state.
     */
    fun updateStickyTabState() {
        isStickyTabEnabled = (viewModel().stickyTabOffset.value ?: -1) >= 0 &&
            viewModel().isStickyTabVisible.value == true &&
            viewModel().isStickyTabAvailable()
        updateStickyTabPosition()
    }

    /**
     * Adds the layout to the activity's decor view, and does nothing when the fragment is
     * detached.
     */
    override fun addView(layout: FrameLayout) {
        getViewGroup()?.addView(layout)
    }

    /**
     * Requires VipInfo; a null goods code is sent as an empty string under goodscode.
     */
    override fun getPageParams(): HashMap<String, String> {
        val goodsCode = requireVipInfo().goodsCode
        return hashMapOf("goodscode" to (goodsCode ?: ""))
    }

    /**
     * Null when there is no activity, no window, or a decor view that is not a ViewGroup.
     */
    override fun getViewGroup(): ViewGroup? {
        return activity?.window?.decorView as? ViewGroup
    }

    override fun isFinishing(): Boolean {
        // Detached from an activity counts as finishing.
        return activity?.isFinishing ?: true
    }

    /** Collects the holder pairs [provideAdapter] registers while [createPagingViewModel] builds the paged list's registry. */
    private var pagingRegistry: ItemRegistry? = null

    /**
     * The page's paged list (DetailViewModel's pages of sections) is drawn with the holders the
     * page registers in [provideAdapter]: each type test and holder factory goes into the paged
     * adapter's registry as well, in the same order.
     */
    override fun createPagingViewModel(): ItemListAdapter {
        // The registry is exposed through pagingRegistry only while provideAdapter runs, and the
        // finally block clears it even when provideAdapter throws, so later add calls outside this
        // build leave it untouched.
        val registry = ItemRegistry()
        pagingRegistry = registry
        try {
            // This call also rebuilds vipMageAdapter as a side effect.
            provideAdapter()
        } finally {
            pagingRegistry = null
        }
        return ItemListAdapter(registry)
    }

    /**
     * Registers a type test and the holder factory for the items it accepts. Both are raw Function1
     * lambdas: the test returns a Boolean for a list item, the factory builds the holder for a parent.
     * While the paged list is built, the pair goes into its registry too.
     */
    private fun ViewHolderFactory.add(predicate: Function1<Any?, Any?>, factory: Function1<Any?, Any?>) {
        // Records the pair for the paged registry only during createPagingViewModel, then
        // registers it with the MageAdapter factory in every case.
        pagingRegistry?.addEntry(CallbackPair(predicate, factory))
        // The raw lambdas are cast at the call: the test's result to Boolean and the factory's
        // result to a MageViewHolder, so a lambda returning another type fails at that cast.
        map<ListItem<*>, MageViewHolder<ListItem<*>>>({ predicate(it) as Boolean }, { factory(it) as MageViewHolder<ListItem<*>> })
    }

    /** The adapter of the page's shown rows (the paged list's, [pagingViewModel]), as the page's scroll listener reads it. */
    fun adapter(): ItemListAdapter = pagingViewModel

    /**
     * Registers 36 type-test and holder-factory pairs in the order listed; the paged registry
     * built in createPagingViewModel receives them in that same order.
     */
    override fun provideAdapter(): MageAdapter {
        val registry = ViewHolderFactory()
        registry.add(DetailItemPredicate(1), DetailItemPredicate(11))
        registry.add(DetailItemPredicate(19), DetailItemPredicate(27))
        registry.add(SectionItemPredicate(3), ViewHolderFactory2(this, 20))
        registry.add(SectionItemPredicate(10), ViewHolderFactory2(this, 23))
        registry.add(SectionItemPredicate(11), ViewHolderFactory2(this, 0))
        registry.add(ItemViewTypeFactory(24), ItemViewTypeFactory(25))
        registry.add(ItemViewTypeFactory(26), ViewHolderFactory2(this, 1))
        registry.add(ItemViewTypeFactory(27), ViewHolderFactory2(this, 2))
        registry.add(ItemViewTypeFactory(28), ItemViewTypeFactory(29))
        registry.add(DetailItemPredicate(0), ViewHolderFactory2(this, 3))
        registry.add(DetailItemPredicate(2), DetailItemPredicate(3))
        registry.add(DetailItemPredicate(4), DetailItemPredicate(5))
        registry.add(DetailItemPredicate(6), DetailItemPredicate(7))
        registry.add(DetailItemPredicate(8), DetailItemPredicate(9))
        registry.add(DetailItemPredicate(10), ViewHolderFactory2(this, 4))
        registry.add(DetailItemPredicate(12), ViewHolderFactory2(this, 5))
        registry.add(DetailItemPredicate(13), DetailItemPredicate(14))
        registry.add(DetailItemPredicate(15), ViewHolderFactory2(this, 6))
        registry.add(DetailItemPredicate(16), DetailItemPredicate(17))
        registry.add(DetailItemPredicate(18), DetailItemPredicate(20))
        registry.add(DetailItemPredicate(21), DetailItemPredicate(22))
        registry.add(DetailItemPredicate(23), ViewHolderFactory2(this, 7))
        registry.add(DetailItemPredicate(24), ViewHolderFactory2(this, 8))
        registry.add(DetailItemPredicate(25), ViewHolderFactory2(this, 9))
        registry.add(DetailItemPredicate(26), ViewHolderFactory2(this, 10))
        registry.add(DetailItemPredicate(28), ViewHolderFactory2(this, 11))
        registry.add(DetailItemPredicate(29), ViewHolderFactory2(this, 12))
        registry.add(SectionItemPredicate(0), ViewHolderFactory2(this, 13))
        registry.add(SectionItemPredicate(1), ViewHolderFactory2(this, 14))
        registry.add(SectionItemPredicate(2), ViewHolderFactory2(this, 15))
        registry.add(SectionItemPredicate(4), ViewHolderFactory2(this, 16))
        registry.add(SectionItemPredicate(5), ViewHolderFactory2(this, 17))
        registry.add(SectionItemPredicate(6), ViewHolderFactory2(this, 18))
        registry.add(SectionItemPredicate(7), ViewHolderFactory2(this, 19))
        registry.add(SectionItemPredicate(8), ViewHolderFactory2(this, 21))
        registry.add(SectionItemPredicate(9), ViewHolderFactory2(this, 22))
        vipMageAdapter = MageAdapter(registry)
        return vipMageAdapter
    }

    /**
     * Handles results only when data is present; a null intent is ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val optionViewModel = optionViewModel()
        if (data != null) {
            // Request 324 returns coupons; runCatching swallows any failure in reading or applying
            // them, and the method returns whatever the result code was.
            if (requestCode == 324) {
                runCatching {
                    val coupons = data.getParcelableArrayListExtra<com.ebay.kr.vip.presentation.option.coupon.CouponModel>(CouponLayerActivity.RETURN_COUPONS)
                    if (coupons != null) {
                        optionViewModel.applyCoupons(coupons)
                    }
                }
                return
            }
            // Read before the request code checks; used by both request codes below.
            val cartHelper = optionViewModel.cartHelper
            // A resultCode of -1 is Activity.RESULT_OK. A non-member login (compared ignoring
            // case) posts an order message and marks the cart helper before the order proceeds.
            if (requestCode == 7002 && resultCode == -1) {
                if ("nonmember".equals(data.getStringExtra("login_member_type"), ignoreCase = true)) {
                    b_2.h(optionViewModel.orderMessageEvent, Event(OptionMessage("주문서로 이동합니다.", null, null, 6), null))
                    cartHelper.isNonMember = true
                }
                cartHelper.proceedOrder()
                return
            }
            // Request 7003 with RESULT_OK proceeds the reservation with a null argument; any other
            // request code or result is ignored.
            if (requestCode == 7003 && resultCode == -1) {
                cartHelper.proceedReservation(null)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started; onDestroy removes it explicitly.
        backPressedCallback = K_2(this, 5)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    /**
     * Builds the view binding by hand: every listed view is required, and the first one missing
     * aborts with a NullPointerException that names its resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // missingId is set to each id before its lookup, so when a lookup returns null and leaves
        // the block, the throw after it names exactly that view.
        var missingId = 2131362090
        run findViews@{
            val coordinatorLayout = ViewBindings.findChildViewById(view, 2131362090) as CoordinatorLayout? ?: return@findViews
            missingId = 2131362289
            val bottomLayout = ViewBindings.findChildViewById(view, 2131362289) as ConstraintLayout? ?: return@findViews
            missingId = 2131362311
            val stickyTabLayout = ViewBindings.findChildViewById(view, 2131362311) as ConstraintLayout? ?: return@findViews
            missingId = 2131362467
            val optionLayout = ViewBindings.findChildViewById(view, 2131362467) as FrameLayout? ?: return@findViews
            missingId = 2131362661
            val snackBarContainer = ViewBindings.findChildViewById(view, 2131362661) as FrameLayout? ?: return@findViews
            missingId = 2131362721
            val overlayContainer = ViewBindings.findChildViewById(view, 2131362721) as FrameLayout? ?: return@findViews
            missingId = 2131362722
            val fullOverlayContainer = ViewBindings.findChildViewById(view, 2131362722) as FrameLayout? ?: return@findViews
            missingId = 2131362756
            val errorView = ViewBindings.findChildViewById<View>(view, 2131362756) ?: return@findViews
            // The error view is wrapped by n_2.a into the layout object whose c, d and e members
            // the page uses.
            val errorLayout = com.google.firebase.messaging.n_2.a(errorView)
            missingId = 2131362758
            val contentView = ViewBindings.findChildViewById<View>(view, 2131362758) ?: return@findViews
            // The content sub-layout uses its own missing-id tracker and throws at once with that
            // name, instead of falling through to the outer throw.
            var contentMissingId = 2131361929
            val contentLayout = run findContentViews@{
                val appBar = ViewBindings.findChildViewById(contentView, 2131361929) as AppBarLayout? ?: return@findContentViews null
                contentMissingId = 2131361930
                val headerBar = ViewBindings.findChildViewById(contentView, 2131361930) as GMKTAppHeaderBar? ?: return@findContentViews null
                val contentCoordinator = contentView as CoordinatorLayout
                contentMissingId = 2131363262
                val listView = ViewBindings.findChildViewById(contentView, 2131363262) as RecyclerViewCompat? ?: return@findContentViews null
                contentMissingId = 2131363904
                // The swipe refresh layout must exist, but it is not passed to ContentBinding.
                ViewBindings.findChildViewById(contentView, 2131363904) as CustomSwipeRefreshLayout? ?: return@findContentViews null
                ContentBinding(contentCoordinator, appBar, headerBar, contentCoordinator, listView, 6)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(contentMissingId)
            )
            missingId = 2131362898
            // These lookups keep no reference, yet a missing view still aborts creation.
            ViewBindings.findChildViewById(view, 2131362898) as AppCompatImageView? ?: return@findViews
            missingId = 2131362900
            ViewBindings.findChildViewById(view, 2131362900) as AppCompatImageView? ?: return@findViews
            missingId = 2131362948
            val scrollTopButton = ViewBindings.findChildViewById(view, 2131362948) as AppCompatImageView? ?: return@findViews
            missingId = 2131363157
            val headerIcon = ViewBindings.findChildViewById(view, 2131363157) as ImageView? ?: return@findViews
            missingId = 2131363239
            val dividerView = ViewBindings.findChildViewById<View>(view, 2131363239) ?: return@findViews
            missingId = 2131363244
            val loadingScrollView = ViewBindings.findChildViewById(view, 2131363244) as ScrollView? ?: return@findViews
            missingId = 2131363229
            val shareTooltipLayout = ViewBindings.findChildViewById(view, 2131363229) as ConstraintLayout? ?: return@findViews
            missingId = 2131363529
            ViewBindings.findChildViewById(view, 2131363529) as FrameLayout? ?: return@findViews
            missingId = 2131363530
            ViewBindings.findChildViewById(view, 2131363530) as FrameLayout? ?: return@findViews
            missingId = 2131363826
            val skeletonView = ViewBindings.findChildViewById(view, 2131363826) as GDSSkeletonView? ?: return@findViews
            missingId = 2131364378
            val titleText = ViewBindings.findChildViewById(view, 2131364378) as AppCompatTextView? ?: return@findViews
            missingId = 2131364435
            val subTitleText = ViewBindings.findChildViewById(view, 2131364435) as AppCompatTextView? ?: return@findViews
            missingId = 2131364559
            val bottomActionView = ViewBindings.findChildViewById<View>(view, 2131364559) ?: return@findViews
            missingId = 2131364595
            val bottomSpacer = ViewBindings.findChildViewById<View>(view, 2131364595) ?: return@findViews
            missingId = 2131364629
            val bottomButtonView = ViewBindings.findChildViewById<View>(view, 2131364629) ?: return@findViews
            binding = DetailFragmentBinding(
                view as ConstraintLayout, coordinatorLayout, bottomLayout, stickyTabLayout, optionLayout,
                snackBarContainer, overlayContainer, fullOverlayContainer, errorLayout, contentLayout,
                scrollTopButton, headerIcon, dividerView, loadingScrollView, shareTooltipLayout, skeletonView,
                titleText, subTitleText, bottomActionView, bottomSpacer, bottomButtonView
            )
            // The only normal exit; reaching the throw below means a required view was missing.
            return view
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Removes the callback added in onAttach.
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Tears down in an order that matters: the pre-draw listener goes first, while the binding is
     * still set, and the sticky flags are cleared so nothing repositions the tab.
     */
    override fun onDestroyView() {
        binding?.root?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        isStickyTabEnabled = false
        super.onDestroyView()
        // The adapter and layout manager are detached after super has run, and the web view
        // wrappers are released before the binding is dropped.
        recyclerView?.adapter = null
        recyclerView?.layoutManager = null
        webViewPool.clearWrappers()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Retries a snack bar that an earlier call did not commit.
        if (pendingLupinSnackBar) {
            showLupinSnackBar(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment's view tree; onDestroyView removes it from the same root.
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Starts in the loading state that showContent later reverses, with the option layer type
        // holder handed VISIBILE_GONE through b_2.h.
        binding?.let { binding ->
            binding.loadingScrollView.visibility = View.VISIBLE
            binding.skeletonView.setLoading(true)
            val content = binding.contentLayout
            (content.recyclerView as RecyclerViewCompat).visibility = View.GONE
            floatingView?.visibility = View.GONE
            (content.appBar as AppBarLayout).visibility = View.GONE
            b_2.h(optionViewModel().optionLayerType, OptionLayerType.VISIBILE_GONE)
        }
        binding?.let { binding ->
            binding.loadingScrollView.setOnTouchListener(CommonTouchListener(4))
            // The option container is added only on a fresh start; after recreation the fragment
            // manager restores the existing child, and adding it again would duplicate it.
            if (savedInstanceState == null) {
                val transaction = childFragmentManager.beginTransaction()
                val fragment = ItemOptionContainerFragment()
                val arguments = Bundle()
                arguments.putBoolean("INIT_SMILE_DELIVERY", false)
                fragment.arguments = arguments
                transaction.add(2131363529, fragment, null)
                transaction.commit()
            }
            val content = binding.contentLayout
            (content.headerBar as GMKTAppHeaderBar).setHeaderType(2)
            // The header icon and bottom button share one listener type with the arguments in
            // swapped order; the share listener kinds 1 to 3 go to the tooltip, the sticky tab and
            // the bottom action view.
            binding.headerIcon.setOnClickListener(DetailActionClickListener(this, binding))
            binding.scrollTopButton.setOnClickListener(DetailShareClickListener(this, binding))
            binding.shareTooltipLayout.setOnClickListener(DetailShareClickListener(this, 1))
            binding.stickyTabLayout.setOnClickListener(DetailShareClickListener(this, 2))
            binding.bottomActionView.setOnClickListener(DetailShareClickListener(this, 3))
            binding.bottomButtonView.setOnClickListener(DetailActionClickListener(binding, this))
            ViewExtensions.setOnSingleClickListener(binding.errorLayout.c as Button, DetailFragmentFunction(this, 0))
            val listView = content.recyclerView as RecyclerViewCompat
            listView.addOnScrollListener(DetailScrollListener(this, 12))
            (listView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The sticky layout manager is used as a GridLayoutManager, and the span-size lookup
            // decides how many columns each row takes.
            val manager: GridLayoutManager = StickyLayoutManager(listView.context, DetailProvider(this, 2))
            manager.spanSizeLookup = SyroTroSpanSizeLookup(this, 5)
            listView.layoutManager = manager
        }
        val info = viewModel().vipInfo
        if (info != null) {
            val queryParameter = Uri.parse(info.webUrl).getQueryParameter("serviceType")
            Uri.parse(info.webUrl.uppercase(Locale.ROOT)).getQueryParameter("BUYBOXTYPE")
            val mageViewModel: MagePagingViewModel = viewModel()
            val serviceType = info.serviceType
            // A service type on VipInfo that has text wins; otherwise the serviceType query
            // parameter of the web URL is used, which may be null.
            val requestServiceType =
                if (serviceType != null && CommonHelpers.hasText(serviceType)) info.serviceType else queryParameter
            // The fetch starts here, once per view creation, with the goods code and that service
            // type; the goods code is also copied into the option view model.
            mageViewModel.fetchData(DetailRequestData(info.goodsCode, requestServiceType), true, null)
            optionViewModel().goodsCode = info.goodsCode
            if (!queryParameter.isNullOrEmpty()) {
                // valueOf accepts only an exact enum constant name, so any other query value lands
                // in the logged branch; the fetch above still used the raw value.
                val result = runCatching {
                    ANNACartRequest.SmileFreshType.valueOf(queryParameter)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // When the exception has no message, a fallback naming setBranchServiceType
                    // and the value is logged instead.
                    AppLogger.e(
                        error.message
                            ?: (ItemOptionViewModel::class.java.simpleName +
                                ".setBranchServiceType(branchServiceType = " + queryParameter + ") is failed")
                    )
                }
            }
        }
        // Runs for the lifetime of the view; each time isPageAppeared is true, including when it
        // is already true at collection start, the sticky tab is recomputed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel().isPageAppeared.collect { appeared ->
                if (appeared) {
                    updateStickyTabState()
                }
            }
        }
    }

    override fun createLoadStateAdapterOrNull(): LoadStateAdapter<*>? {
        // Supplies the footer that shows the paged list's load state.
        return SectionPagingAdapter(DetailProvider(this, 1), 2)
    }

    override fun provideHeaderAdapter(): RecyclerView.Adapter<*> {
        return headerAdapter
    }

    override fun removeView(layout: FrameLayout) {
        getViewGroup()?.removeView(layout)
    }

    override fun onRecyclerViewReady(view: RecyclerView) {
        view.addItemDecoration(DetailItemDecoration())
    }

    /**
     * Cancellations and JfyPageLoadException are not reported as fetch errors; any other
     * throwable, and a null one, is.
     */
    override fun isFetchError(e: Throwable?): Boolean {
        return e !is CancellationException && e !is JfyPageLoadException
    }

    /**
     * Pull-to-refresh is always off for this page.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every observer is bound to viewLifecycleOwner, so it is removed with the view and
        // attached again on the next view creation.
        viewModel().messageEvent.observe(viewLifecycleOwner, EventObserver(this, DetailEventHandler(this, 0)))
        val viewModel = viewModel()
        viewModel.itemResponse.observe(viewLifecycleOwner, DetailStateObserver(this, 1))
        viewModel.itemDataEvent.observe(viewLifecycleOwner, DetailStateObserver(this, 2))
        viewModel.optionEvent.observe(viewLifecycleOwner, DetailStateObserver(this, 3))
        viewModel.tabEvent.observe(viewLifecycleOwner, DetailStateObserver(this, 4))
        // The offset and visibility observers both end in a sticky tab recomputation through
        // DetailFragmentFunction kinds 1 and 2.
        viewModel.stickyTabOffset.observe(viewLifecycleOwner, ObserverAdapter(DetailFragmentFunction(this, 1), 9))
        viewModel.isStickyTabVisible.observe(viewLifecycleOwner, ObserverAdapter(DetailFragmentFunction(this, 2), 9))
        viewModel.vipEvent.observe(viewLifecycleOwner, DetailEventObserver(viewModel, this))
        // The page's rows post their events (the review, Q&A and claim tabs, share, sub web pages) through setRewardSheetData.
        viewModel.rewardSheetEvent.observe(viewLifecycleOwner, DetailEventObserver(viewModel, this))
        // The page's event bus (the option sheet's cart success among them) hands its events to the page's events.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.listEvent.collect { viewModel.vipEvent.value = it } }
        val optionViewModel = optionViewModel()
        // Cart results and the option view model's events and messages arrive through the same
        // shared option view model as the child option container.
        optionViewModel.cartResult.observe(viewLifecycleOwner, DetailStateObserver(this, 0))
        optionViewModel.optionEvent.observe(viewLifecycleOwner, DetailEventObserver(this, optionViewModel))
        optionViewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(this, DetailEventHandler(this, 4)))
        val sceneEvents = SceneEventBus.sceneEvents
        val sceneObserver = EventObserver(this, DetailEventHandler(this, 5))
        val events = arrayOf(
            GMMainEvent.SceneEvent.GM_EXPRESS_SHOP_REFRESH,
            GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS,
            GMMainEvent.SceneEvent.GM_VIP_REFRESH
        )
        // Merges the scene events into one source, skipping events already pending before observing.
        val mediator = MediatorLiveData<Any?>()
        // Only the three listed scene events are merged; an event with no source in the bus is
        // skipped.
        for (event in events) {
            val source = sceneEvents[event] as MutableLiveData<Any?>?
            if (source != null) {
                (source.value as Event<*>?)?.markConsumed(sceneObserver.consumerKey)
                mediator.addSource(source, ObserverAdapter(MediatorForwarder(mediator, 0), 3))
            }
        }
        // The single scene observer sees each merged event through the mediator, for the lifetime
        // of the view.
        mediator.observe(viewLifecycleOwner, sceneObserver as androidx.lifecycle.Observer<Any?>)
    }

    /** A failed load shows the error view (the base's empty view) with the page's error texts ([onLoadError]). */
    override fun showError(message: String?) {
        super.showError(message)
        onLoadError(message)
    }

    /**
     * Picks the error texts from the view model's error state and then shows the content, so the
     * error view is set up with the list visible.
     */
    override fun onLoadError(message: String?) {
        super.onLoadError(message)
        val error = viewModel().errorState.value
        // FetchException, HttpException, KotlinNullPointerException and ApiResultException get one
        // pair of texts; any other error, and a null state, gets the other pair.
        if (error !is FetchException && error !is HttpException &&
            error !is KotlinNullPointerException && error !is ApiResultException
        ) {
            // Each text is set only while the binding exists, and becomes null when there is no
            // context.
            binding?.let {
                (it.errorLayout.e as TextView).text = context?.getString(2131886509)
            }
            binding?.let {
                (it.errorLayout.d as TextView).text = context?.getString(2131886510)
            }
        } else {
            binding?.let {
                (it.errorLayout.e as TextView).text = context?.getString(2131886506)
            }
            binding?.let {
                (it.errorLayout.d as TextView).text = context?.getString(2131886507)
            }
        }
        // Also resets the error layout's c button to not activated.
        showContent()
    }
}
