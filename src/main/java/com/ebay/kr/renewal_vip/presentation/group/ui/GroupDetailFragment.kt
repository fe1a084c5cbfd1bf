/*
 * Shows a group of related products as a paged set of web views, one per group item, with a
 * thumbnail strip that follows the current page and can also change it. Group items come from the
 * activity-scoped detail view model's item live data. Each emission refills groupItems, rebinds
 * both adapters and jumps to the index passed in the arguments. Paging, thumbnail taps and the
 * arrow buttons all go through selectPage, which updates the pager, the shared selectedPosition,
 * the arrow enablement, the thumbnail scroll and the loading bar. Page web views turn
 * custom-scheme links into coupon, review and deep-link actions, and their scrolling fades the
 * arrows out and back in.
 */
package com.ebay.kr.renewal_vip.presentation.group.ui

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.showAlert
import com.ebay.kr.gmarket.databinding.FragmentGroupdetailBinding
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionViewState
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.addFragmentWithStack
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.loadPage
import com.ebay.kr.mage.common.extension.setupHorizontalRecyclerView
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.renewal_vip.presentation.detail.data.HomeShoppingModel
import com.ebay.kr.renewal_vip.presentation.detail.ui.CouponDownloadFragment
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.renewal_vip.presentation.review.ui.ReviewFragment
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.g_2

import decoration.SpacingItemDecoration
import deeplink.AppSchemeAction
import deeplink.DeepLinkHandler
import group.GroupInfo
import action.ActionRegistry
import thumbnail.GroupThumbnailItem

import java.lang.ref.WeakReference
import java.net.URLDecoder

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for the arrow, back and go-top buttons, and as the scroll listener of
 * every page web view, which restarts the arrow fade timer.
 */
@AndroidEntryPoint
class GroupDetailFragment :
    Hilt_GroupDetailFragment<DetailViewModel>(R.layout.fragment_groupdetail, null, null, null, null, false, null, null),
    View.OnClickListener,
    WebViewEx.OnScrollChangedListener {

    companion object {
        private const val GOODS_CODE_KEY = "KEY_GOODS_CODE"
        private const val BASE_GOODS_CODE_KEY = "KEY_BASE_GOODS_CODE"
        private const val SELECTED_INDEX_KEY = "KEY_SELECTED_INDEX"

        /**
         * The arguments are read lazily by goodsCode, baseGoodsCode and selectedIndex, so they are
         * set right after construction and before any of those properties is read.
         */
        @JvmStatic
        fun create(goodsCode: String, baseGoodsCode: String, selectedIndex: Int) =
            GroupDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(GOODS_CODE_KEY, goodsCode)
                    putString(BASE_GOODS_CODE_KEY, baseGoodsCode)
                    putInt(SELECTED_INDEX_KEY, selectedIndex)
                }
            }
    }

    /**
     * Activity-scoped, so the item data, loading flag and option state are shared with the hosting
     * activity rather than owned by this fragment.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    val itemOptionViewModel: ItemOptionViewModel by activityViewModels()

    val binding: FragmentGroupdetailBinding? by lazy { view?.let { FragmentGroupdetailBinding.bind(it) } }
    private lateinit var groupItemPagerAdapter: GroupItemPagerAdapter
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Shared with every thumbnail VideoState so thumbnails can follow the current page; selectPage
     * is the only place that writes it.
     */
    private val selectedPosition = MutableLiveData(0)
    /**
     * Thumbnail taps call selectPage with fromPageSelected false, so no viewed-content event is
     * logged. Tracking is sent afterwards, so the index it reads is already the tapped one. For
     * example, tapping the third thumbnail gives selectPage(2, false) and asn "3".
     */
    private val groupAdapter = ViewHolderFactory().let { builder ->
        builder.map<ListItem<*>, VideoState>({ it is GroupThumbnailItem }) { parent ->
            VideoState(parent, selectedPosition, { position ->
                selectPage(position, false)
                val params = hashMapOf(
                    "asn" to (getCurrentPageIndex() + 1).toString(),
                    "goodscode" to getCurrentGroupItem()?.goodsCode,
                    "g_goodscode" to itemOptionViewModel.groupGoodsCode
                )
                binding?.viewPager?.sendTracking(areaCode = "200004102", params = params)
            })
        }
        MageAdapter(builder)
    }
    /**
     * Backs both the pager page count and the thumbnail list, and is replaced as a whole in
     * observeGroupItems.
     */
    private val groupItems = mutableListOf<GroupInfo.GroupItem>()

    private val goodsCode by lazy { arguments?.getString(GOODS_CODE_KEY).orEmpty() }
    internal val baseGoodsCode by lazy { arguments?.getString(BASE_GOODS_CODE_KEY).orEmpty() }

    /**
     * Falls back to 0 when there are no arguments; getInt also returns 0 when the key is missing.
     */
    private val selectedIndex by lazy { arguments?.getInt(SELECTED_INDEX_KEY) ?: 0 }

    /**
     * Holds the pending fade-in, so each new scroll event can cancel it and restart the delay.
     */
    private var hideJob: Job? = null

    override fun getViewModel(): DetailViewModel = detailViewModel

    override fun onScrollChanged(l: Int, t: Int) {
        scheduleHideButtons(500)
    }

    // Hides the arrows while scrolling and fades them back in after the delay
    private fun scheduleHideButtons(delayMillis: Int) {
        animateArrows(false)
        // Cancelling the earlier job makes the arrows return only after the last scroll event.
        // Events at 0, 200 and 400 ms with a 500 ms delay bring the arrows back at about 900 ms.
        hideJob?.cancel()
        hideJob = launch(AppDispatchers.background()) {
            delay(delayMillis.toLong())
            // animateArrows touches views and is marked UiThread, so the fade-in switches back to
            // the main dispatcher after the background delay.
            launch(AppDispatchers.main()) {
                animateArrows(true)
            }
        }
    }

    /**
     * Called when a page finishes loading. It does nothing when the fragment isn't added or the
     * loading layout is already hidden, so repeated calls are harmless.
     */
    internal fun hideLoadingIndicator() {
        binding?.let {
            if (isAdded && it.loadingLayout.isVisible) {
                it.loadingLayout.visibility = View.GONE
                it.loadingBar.clearAnimation()
            }
        }
    }

    /**
     * The adapter that is actually shown is groupAdapter, which setupPager sets on rvThumbnails.
     */
    override fun createAdapter() = MageAdapter(ViewHolderFactory())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start. The page web view's history is consumed first, and the fragment
        // is popped only once no back history is left.
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 현재 화면에서 바로 상위 화면으로 이동하지 않고 WebView의 히스토리를 확인
                    binding?.viewPager?.currentItem?.let { position ->
                        groupItemPagerAdapter.getWebView(position)?.takeIf { it.canGoBack() }
                            ?.apply {
                                // WebView 히스토리가 있으면 WebView의 히스토리 처리, 현재 화면에서의 처리를 종료시킴
                                goBack()
                                return
                            }
                    }
                    // Reached when there is no binding, no web view at the current position, or no
                    // history to go back to.
                    parentFragmentManager.popBackStack()
                }
            }

        // Registered with this fragment as lifecycle owner, so it only takes part while the
        // fragment is started; onDestroy also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, before onViewCreated's observer calls setupPager and before any back press
        // can ask it for a web view.
        groupItemPagerAdapter = GroupItemPagerAdapter()
    }

    /**
     * Shows JavaScript alert and confirm as native dialogs, and redirects popup windows into the
     * owning page web view ex.
     */
    private class GroupItemChromeClient(
        private val fragment: GroupDetailFragment,
        private val ex: WebViewEx,
    ) : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String, message: String?, result: JsResult): Boolean {
            // A dialog is shown only when the view is enabled and there is a message.
            if (view?.isEnabled == true && message != null) {
                fragment.activity?.let {
                    showAlert(it, message, { _: DialogInterface, _: Int -> acceptAlert(result) }, positiveResId = android.R.string.ok)
                }
            }
            // Returning true tells WebView the alert is handled here, so it shows no default
            // dialog of its own.
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String,
            message: String?,
            result: JsResult,
        ): Boolean {
            if (view?.isEnabled == true && message != null) {
                fragment.activity?.let {
                    // OK confirms the result and cancel rejects it, so the page's confirm()
                    // returns true or false to match.
                    showAlert(it, message, { _: DialogInterface, _: Int -> acceptConfirm(result) }, { _: DialogInterface, _: Int -> rejectConfirm(result) }, android.R.string.ok, android.R.string.cancel)
                }
            }
            return true
        }

        private fun acceptAlert(result: JsResult) {
            result.confirm()
        }

        private fun acceptConfirm(result: JsResult) {
            result.confirm()
        }

        private fun rejectConfirm(result: JsResult) {
            result.cancel()
        }

        /**
         * Hands WebView a throwaway WebView through the transport. That view's client sends its
         * first URL into ex, so popup content opens in the existing page instead of a new window.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            (resultMsg?.obj as? WebView.WebViewTransport)?.apply {
                webView = WebView(fragment.requireContext()).apply {
                    webViewClient = PopupWebViewClient(fragment, ex)
                }
            }
            // Sending the message returns the filled transport to the WebView that asked for the
            // window.
            resultMsg?.sendToTarget()
            return true
        }

        private class PopupWebViewClient(
            private val fragment: GroupDetailFragment,
            private val ex: WebViewEx,
        ) : WebViewClient() {
            /**
             * Deep links are tried first. Any other URL loads in the owning page, and returning
             * true keeps the popup view from loading anything itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (DeepLinkHandler.handle(fragment.activity, url)) return true
                ex.loadUrl(url)
                return true
            }
        }
    }

    private class GroupItemWebViewClient(private val fragment: GroupDetailFragment) : BaseWebViewClient() {
        override fun onLoadingFinished() = Unit
        override fun onWebViewCreated(webView: WebView) = Unit
        override fun onLoadingStarted() = Unit
        /**
         * super is called for its side effects, but its result is ignored. This method always
         * returns true, so a link never navigates the page web view directly; each link becomes an
         * app action or is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, str: String?): Boolean {
            super.shouldOverrideUrlLoading(view, str)
            // Coupon links carry URL-encoded url, requestType and body parameters. A GET request
            // opens the coupon screen with a null body; any other type passes the decoded body.
            if (str != null && str.indexOf("ralmelix://openCoupon") != -1) {
                // A missing parameter makes URLDecoder.decode throw; the catch below logs it and
                // the link is dropped.
                try {
                    val url = Uri.parse(str)
                    val couponUrl = url.getQueryParameter("url")
                    val couponUrlStr = URLDecoder.decode(couponUrl, "UTF-8")
                    val requestType = url.getQueryParameter("requestType")
                    val requestTypeStr = URLDecoder.decode(requestType, "UTF-8")
                    val body = url.getQueryParameter("body")
                    val bodyStr = URLDecoder.decode(body, "UTF-8")
                    if (fragment.activity is AppCompatActivity) {
                        if ("GET" == requestTypeStr) {
                            CouponDownloadFragment.open(fragment.activity, couponUrlStr, null)
                        } else {
                            CouponDownloadFragment.open(fragment.activity, couponUrlStr, bodyStr)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (str != null && str.indexOf("ralmelix://openreview") != -1) {
                // The review screen gets the link's goodsCode, which may be null, together with
                // this fragment's baseGoodsCode, and is stacked into content_frame.
                val url = Uri.parse(str)
                val goodsCode = url.getQueryParameter("goodsCode")
                (fragment.activity as? AppCompatActivity)?.addFragmentWithStack(
                    ReviewFragment.newInstance(goodsCode, fragment.baseGoodsCode),
                    R.id.content_frame
                )
            } else {
                // Links the deep-link handler does not take run only when they are app-scheme
                // actions with authority openwindow; all other links are ignored.
                if (DeepLinkHandler.handle(fragment.activity, str)) return true
                val action = ActionRegistry.create(fragment.context, str)
                if (action is AppSchemeAction && action.uri.authority.equals("openwindow")) {
                    action.execute(fragment.requireContext())
                }
            }
            return true
        }

        override fun onPageFinished(webView: WebView?, str: String?) {
            super.onPageFinished(webView, str)
            // Clears the loading bar that showArrowAnimation started for this page change.
            fragment.hideLoadingIndicator()

            // 화면 열어준 다음 ViewPager 위치로 scroll 처리
            val currentItem = fragment.binding?.viewPager?.currentItem ?: 0
            fragment.scrollThumbnailsTo(currentItem)
        }
    }

    /**
     * Inner class so page count and URLs come straight from the fragment's groupItems, and each
     * page can register the fragment as its listener.
     */
    inner class GroupItemPagerAdapter : PagerAdapter() {
        /**
         * count is read when the adapter is built in onCreate, while groupItems is still empty, so
         * this is only a starting capacity. Weak references keep this map from holding removed
         * views alive.
         */
        private val webViews = SparseArray<WeakReference<WebViewEx>>(count)

        override fun getCount() = groupItems.size

        /**
         * instantiateItem returns the web view itself as the page key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (isAdded) {
                // Each new page puts the shared option state into GROUP_DETAIL, but only while the
                // fragment is attached.
                itemOptionViewModel.optionViewState.updateValue(OptionViewState.GROUP_DETAIL)
            }
            return WebViewEx(activity).apply {
                initialize()
                settings.textZoom = 100
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setOnScrollChangedListener(this@GroupDetailFragment)
                webChromeClient = GroupItemChromeClient(this@GroupDetailFragment, this)
                webViewClient = GroupItemWebViewClient(this@GroupDetailFragment)
                // -1 is MATCH_PARENT for both width and height.
                container.addView(this, ViewGroup.LayoutParams(-1, -1))
                loadPage(groupItems[position].detailUrl)
                // Registered by position, so back handling and the go-top button can reach the
                // page that is showing.
                webViews.put(position, WeakReference(this))
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            (view as WebViewEx).run {
                container.removeView(this)
                // Removed from the map before destroy, so getWebView doesn't return a destroyed
                // view afterwards.
                webViews.remove(position)
                stopLoading()
                setOnScrollChangedListener(null)
                destroy()
            }
        }

        fun getWebView(position: Int): WebViewEx? {
            return webViews[position]?.get()
        }

        /**
         * Only stops loading and detaches the scroll listener on each live view, then drops every
         * reference. Only positions below the current count are visited.
         */
        fun releaseWebViews() {
            for (i in 0 until count) {
                val ref = webViews[i]
                ref?.get()?.apply {
                    stopLoading()
                    setOnScrollChangedListener(null)
                }
            }
            webViews.clear()
        }
    }

    private fun setupPager() {
        // Thumbnail positions match pager positions one to one, since both are built from
        // groupItems in the same order.
        groupAdapter.setItems(groupItems.mapIndexed { index, element ->
            GroupThumbnailItem(
                element,
                index
            )
        })
        binding?.run {
            rvThumbnails.adapter = groupAdapter
            viewPager.adapter = groupItemPagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // The page at drag start is compared with the page when scrolling settles.
                // Dragging from page 2 to page 3 tracks 200000467, dragging back tracks 200000466,
                // and a drag that ends on the same page tracks nothing.
                private var isDragging = false
                private var currentPage = 0

                override fun onPageScrollStateChanged(state: Int) {
                    if (!isDragging && state == ViewPager.SCROLL_STATE_DRAGGING) {
                        isDragging = true
                        currentPage = getCurrentPageIndex()
                    } else if (isDragging && state == ViewPager.SCROLL_STATE_IDLE) {
                        if (currentPage < getCurrentPageIndex()) {
                            trackClick("200000467")
                        } else if (currentPage > getCurrentPageIndex()) {
                            trackClick("200000466")
                        }
                        currentPage = getCurrentPageIndex()
                        isDragging = false
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Uses the default fromPageSelected true, so a page reached through the pager
                    // logs the viewed-content event, and the matching option goods is then
                    // selected.
                    selectPage(position)
                    selectOption(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) = Unit
            })
        }
    }

    private fun observeGroupItems() {
        detailViewModel.getItemLive().observe(viewLifecycleOwner) {
            // When groupInfo or its items are null, the previous list is kept, but the pager is
            // still rebuilt and moved to selectedIndex.
            it.groupInfo?.items?.let { items ->
                groupItems.clear()
                groupItems.addAll(items)
            }
            setupPager()
            // false here means the initial jump to the argument index does not log a
            // viewed-content event.
            selectPage(selectedIndex, false)
            binding?.viewPager?.currentItem = selectedIndex
            binding?.go_top_btn?.visibility = View.VISIBLE
        }

        // Runs once when observation starts, not on each emission, and collapses the shared option
        // panel.
        itemOptionViewModel.optionExpanded.updateValue(false)
    }

    /**
     * Maps a page position to the matching group option goods and selects it. It does nothing when
     * the option manager, group option, item or goods code is missing.
     */
    private fun selectOption(seq: Int) {
        itemOptionViewModel.optionManager?.groupOption?.getItem(seq)?.goodsCode?.let {
            itemOptionViewModel.selectGoods(it, false)
            itemOptionViewModel.optionExpanded.updateValue(false)
        }
    }

    override fun onClick(v: View) {
        binding?.let {
            when (v.id) {
                R.id.back_view -> {
                    v.sendTracking(areaCode = "200004101")
                    parentFragmentManager.popBackStack()
                }
                R.id.prev_btn -> {
                    v.sendTracking(areaCode = "200004103")
                    // ViewPager clamps currentItem to its valid range, so pressing prev on the
                    // first page or next on the last one stays in place.
                    it.viewPager.currentItem = it.viewPager.currentItem - 1
                }
                R.id.next_btn -> {
                    v.sendTracking(areaCode = "200004104")
                    it.viewPager.currentItem = it.viewPager.currentItem + 1
                }
                R.id.go_top_btn -> {
                    val referrerProvider = MontelenaTracker(v).apply {
                        setTrackingNameProvider(object :
                            TrackingNameProvider {
                            override fun build(): String = "200004328"
                        })
                    }
                    referrerProvider.sendClick()
                    // Scrolls the page web view that is showing back to the top; it does nothing
                    // if that view is gone.
                    groupItemPagerAdapter.getWebView(it.viewPager.currentItem)?.scrollTo(0, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            arrow_prev.setOnClickListener(this@GroupDetailFragment)
            arrow_next.setOnClickListener(this@GroupDetailFragment)
            btnBack.setOnClickListener(this@GroupDetailFragment)
            go_top_btn.setOnClickListener(this@GroupDetailFragment)
            ViewCompat.replaceAccessibilityAction(
                back_view,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                back_view.context?.resources?.getString(R.string.accessibility_navigate_up),
                null
            )

            // Sets back_view's listener to a lambda that pops the fragment.
            back_view.setOnClickListener { parentFragmentManager.popBackStack() }

            rvThumbnails.setupHorizontalRecyclerView()
            // The 7 and 12 values are converted from dp using the system display density, so at
            // density 3.0 they become 21 px and 36 px.
            rvThumbnails.addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    (Resources.getSystem().displayMetrics.density * 7).toInt(),
                    (7 * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 12).toInt(),
                    (12 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }

        observeGroupItems()
        // Runs before items arrive, so the option selection follows the argument index even before
        // the pager is built.
        selectOption(selectedIndex)
    }

    override fun onResume() {
        super.onResume()
        // The option state is shared through the activity-scoped view model, so this screen sets
        // it again on every resume.
        itemOptionViewModel.optionViewState.updateValue(OptionViewState.GROUP_DETAIL)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Web views are released first, even when the activity itself is going away.
        groupItemPagerAdapter.releaseWebViews()

        if (activity?.isDestroyed == true) return

        // Hides the option area while the detail screen is still loading, and otherwise returns it
        // to NORMAL.
        if (detailViewModel.getLoadingLive().value == true) {
            itemOptionViewModel.optionViewState.updateValue(OptionViewState.VISIBILE_GONE)
        } else {
            itemOptionViewModel.optionViewState.updateValue(OptionViewState.NORMAL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // onAttach may not have run for this instance, so removal is guarded by the lateinit
        // check.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.remove()
        }

        itemOptionViewModel.syroTroData.updateValue(HomeShoppingModel.create(false))
    }

    /**
     * The loading bar runs only for middle pages and only when it isn't already visible. With 5
     * items, positions 1 to 3 show it, and 0 and 4 don't. An existing animation is reused;
     * otherwise a new one slides from 240 dp left of the bar to the screen width, every 800 ms,
     * repeating forever.
     */
    private fun showArrowAnimation(selectedPosition: Int) {
        binding?.let {
            if (isAdded && !it.loadingLayout.isVisible && selectedPosition != 0 && selectedPosition != groupItemPagerAdapter.count - 1) {
                it.loadingLayout.visibility = View.VISIBLE
                val animation = it.loadingBar.animation ?: TranslateAnimation(
                    -(240 * Resources.getSystem().displayMetrics.density),
                    getScreenWidth(context),
                    0f,
                    0f
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    repeatCount = Animation.INFINITE
                    duration = 800
                }
                it.loadingBar.startAnimation(animation)
            }
        }
    }

    /**
     * Applied in order: pager position, shared position, loading bar, then thumbnails. The current
     * item is read back from the pager, and the method stops if there is none. With 4 items,
     * position 3 disables next and position 0 disables prev. The viewed-content event is logged
     * only when fromPageSelected is true and a context exists.
     */
    internal fun selectPage(selectedPosition: Int, fromPageSelected: Boolean = true) {
        binding?.let {
            it.viewPager.currentItem = selectedPosition
            this.selectedPosition.updateValue(selectedPosition)
            showArrowAnimation(selectedPosition)
            scrollThumbnailsTo(selectedPosition)
            val item = getCurrentGroupItem() ?: return
            it.arrow_prev.isEnabled = selectedPosition != 0
            it.arrow_next.isEnabled = selectedPosition != groupAdapter.itemCount - 1

            val context = context ?: return
            if (fromPageSelected) {
                val bundle = Bundle()
                bundle.putString("fb_content_type", "product")
                bundle.putString("fb_content_id", item.goodsCode)
                bundle.putString("fb_currency", "KRW")
                AppEventsLogger.newLogger(context)
                    .logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle)
            }
        }
    }

    /**
     * Both arrows fade over 300 ms. The start callback resets alpha to the starting value and,
     * when showing, makes the arrow visible. Hiding ends in INVISIBLE, so the arrows keep their
     * layout space.
     */
    @UiThread
    internal fun animateArrows(show: Boolean) {
        val from = if (show) 0f else 1f
        val to = if (show) 1f else 0f
        binding?.let { binding ->
            binding.arrow_prev.animate()
                .setDuration(300)
                .alpha(to)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (show) {
                            binding.arrow_prev.visibility = View.VISIBLE
                        }

                        binding.arrow_prev.alpha = from
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!show) {
                            binding.arrow_prev.visibility = View.INVISIBLE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }
                })

            binding.arrow_next.animate()
                .setDuration(300)
                .alpha(to)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        if (show) {
                            binding.arrow_next.visibility = View.VISIBLE
                        }

                        binding.arrow_next.alpha = from
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!show) {
                            binding.arrow_next.visibility = View.INVISIBLE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }
                })
        }
    }

    /**
     * Jumps first so the target view holder gets laid out, then posts the centering step to run
     * after that layout pass.
     */
    internal fun scrollThumbnailsTo(position: Int) {
        binding?.rvThumbnails?.let { rv ->
            rv.scrollToPosition(position)
            rv.post { centerItem(rv, position) }
        }
    }

    /**
     * offset = left - (rv width - item width) / 2. For example, an RV 1080 px wide, an item 200 px
     * wide and left 900 give 900 - 440 = 460 px scrolled to the right. If the holder isn't laid
     * out yet, the offset is 0 and nothing moves.
     */
    private fun centerItem(rv: RecyclerView, position: Int) {
        val itemView = rv.findViewHolderForAdapterPosition(position)?.itemView
        val offset =
            itemView?.let { it.getLeft() - (rv.getMeasuredWidth() - it.getWidth()) / 2 } ?: 0
        rv.smoothScrollBy(offset, 0)
    }

    /**
     * Returns 0 when there is no binding, so callers also get the first item in that case.
     */
    internal fun getCurrentPageIndex() = binding?.viewPager?.currentItem ?: 0

    internal fun getCurrentGroupItem() = groupItems.getOrNull(getCurrentPageIndex())

    /**
     * ASN here is the 0-based page index, unlike the 1-based asn in thumbnail tracking. g_goodsNo
     * comes from the goodsCode argument, not from the current page.
     */
    private fun trackClick(refName: String) {
        val map = HashMap<String, String?>()
        map["ASN"] = getCurrentPageIndex().toString()
        map["goodsNo"] = getCurrentGroupItem()?.goodsCode
        map["g_goodsNo"] = goodsCode
        (g_2.d(context) as GMKTBaseActivity?)?.sendClickEvent(
            refName,
            "item",
            map
        )
    }
}
