/*
 * Shows a group of related items as a pager of web pages with a thumbnail strip, previous and next
 * arrows, a close button and a scroll-to-top button, and shares the activity's item and option
 * view models with the screen beneath it. onCreateView binds the views by id, and onViewCreated
 * wires their clicks and observes the fragment's own view model and the two shared ones.
 * setCurrentPage is the step that moves the pager, thumbnail list, skeleton, arrows and exposure
 * and content-view logging together for one position, and selectedPosition keeps it from repeating
 * that work for the same page. onResume sets the option view model's layer type to GROUP_DETAIL,
 * and onDestroyView sets it back. onIndex fades the arrows out, and a delayed job fades them back
 * in.
 */
package com.ebay.kr.vip.presentation.group.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.K_2
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.setExpandButtonRole
import app.tracking.click.ViewTracker
import com.ebay.kr.ralmelix.FragmentViewAccessibilityCallbacks
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.mage.common.extension.ScrollRunnable
import com.ebay.kr.mage.ui.widget.ViewPagerEx
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.SectionItemPredicate
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType
import com.facebook.appevents.AppEventsLogger
import com.ralmelix.gds.component.GDSSkeletonView
import plugin.ExtendedInitializerSupport
import com.taobao.analysis.v3.b_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.GroupDetailBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.analytics.events.TrackingState as ExposureEvent
import app.analytics.events.ExposureEvent as TrackingEvent
import app.search.card.ViewHolderFactory
import graph.AppGraph
import helper.RecyclerViewHelper
import holder.DetailDataHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui2.IndexCallback
import com.ebay.kr.montelena.PageParamsProvider
import app.tracking.click.ViewTracker as ClickSender
import tracking.TrackingModule
import util.ContextUtils
import viewdata.GroupItemViewData

/**
 * Hilt generates the Hilt_GroupDetailFragment base class. The fragment is also the click listener
 * for the header and arrow buttons, and the IndexCallback whose onIndex drives the arrow fading.
 */
@AndroidEntryPoint
class GroupDetailFragment : Hilt_GroupDetailFragment<GroupDetailViewModel>(), View.OnClickListener,
    IndexCallback {

    /**
     * This view model is scoped to the fragment, so its currentPage, relatedItems and groupInfo
     * last only as long as this fragment does.
     */
    val groupViewModel by viewModels<GroupDetailViewModel>()
    /**
     * These two are scoped to the activity and shared with the item page. Values this fragment
     * writes to them (layerType, optionSelectionEnabled, messageData, vipEvent) outlive it, which
     * is why onDestroyView and onDestroy reset them.
     */
    val detailViewModel by activityViewModels<DetailViewModel>()
    val optionViewModel by activityViewModels<ItemOptionViewModel>()

    /** The item page's view model, whose event bus the web pages shown here post to. */
    @get:JvmName("getItemPageViewModel")
    val viewModel: DetailViewModel
        get() = detailViewModel

    /**
     * Non-null only from onCreateView until onDestroyView. Every use goes through a safe call or
     * an early return, so observer calls and the delayed arrow job do nothing once the view is
     * gone.
     */
    @JvmField
    var binding: GroupDetailBinding? = null
    /**
     * Created once per fragment instance in onCreate, so it outlives each view. onDestroyView
     * empties its webViews.
     */
    lateinit var groupItemPagerAdapter: GroupPagerAdapter
    /**
     * Set in onAttach. onDestroy checks isInitialized before removing it.
     */
    lateinit var backPressedCallback: K_2
    /**
     * onClick casts this to RelatedItemsResponse.GroupHeader for the close button's tracking. Null
     * passes the cast, but a holder of any other type throws ClassCastException.
     */
    var detailDataHolder: DetailDataHolder? = null

    /** The screen's detail data ([detailDataHolder]), as the fold button of its list reads it. */
    val groupDetail: DetailDataHolder?
        get() = detailDataHolder
    /**
     * Holds the pending job that fades the arrows back in. onIndex cancels it before starting a
     * new one, so only the timer from the latest index event runs.
     */
    var arrowHideJob: Job? = null

    companion object {
        /**
         * Starts at a random Int, and setCurrentPage takes one value per exposure with
         * getAndIncrement. COUNTER and NEXT_ID are the same object, so all three names draw from
         * one sequence, which wraps from Int.MAX_VALUE to Int.MIN_VALUE.
         */
        @JvmField
        val exposureKeySeed = AtomicInteger(Random.nextInt())

        /**
         * Builds the module info and sends it through the hosting GMKTBaseActivity. For example,
         * with the pager on index 3, ASN is "3", goodsNo is the current item's itemNo, and
         * g_goodsNo is the group argument. When no activity is found, nothing is sent.
         */
        @JvmStatic
        fun trackClick(fragment: GroupDetailFragment, actionId: String) {
            val moduleInfo = HashMap<String, String?>()
            // Without a view, currentPosition falls back to 0, so ASN is then "0".
            moduleInfo["ASN"] = fragment.currentPosition().toString()
            moduleInfo["goodsNo"] = fragment.currentItemData?.itemNo
            moduleInfo["g_goodsNo"] = fragment.gGoodsNo as String?
            val activity = ContextUtils.findActivity(fragment.context) as GMKTBaseActivity?
            activity?.sendClickEvent(actionId, "item", moduleInfo)
        }

        /** [exposureKeySeed] under the name the page change listener (GroupPageChangeListener) reads it by. */
        @JvmField
        val COUNTER: AtomicInteger = exposureKeySeed

        /** [exposureKeySeed] under the name the category screen's click listener reads it by. */
        @JvmField
        val NEXT_ID: AtomicInteger = exposureKeySeed

        /** [trackClick] under the name the page change listener sends its swipe codes by. */
        @JvmStatic
        fun sendTrackingCode(fragment: GroupDetailFragment, actionId: String) = trackClick(fragment, actionId)
    }

    /**
     * The index falls back to 0 without a view. getOrNull gives null when pages is empty or the
     * index is past its end.
     */
    val currentItemData: RelatedItem?
        get() = pages.getOrNull(binding?.viewPager?.currentItem ?: 0)

    fun currentPosition() = binding?.viewPager?.currentItem ?: 0

    /** [setCurrentPage] under the name the page change listener calls on a page selection. */
    fun updatePage(position: Int, logContentView: Boolean) = setCurrentPage(position, logContentView)

    /** [selectOptionAt] under the name the page change listener calls on a page selection. */
    fun selectPage(page: Int) = selectOptionAt(page)

    /**
     * A tap on a thumbnail of the list (ClickActionHandler2): the pager moves to [page], and its
     * page change listener then selects that page's item through [selectPage].
     */
    fun selectPage(page: Int, smoothScroll: Boolean) {
        // Only moves the pager. Selecting the item and updating the rest of the screen happen when
        // its page change listener reacts.
        binding?.viewPager?.setCurrentItem(page, smoothScroll)
    }

    /**
     * setCurrentPage looks up view data here by position and uses itemSize() as the page count for
     * the next arrow. The arrows are right only while this adapter holds one item per page.
     */
    val groupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // item type handled by the delegate registered below
            GroupThumbnailItem::class
            // The one entry the registry holds. It pairs the item predicate with the view holder
            // factory for this fragment.
            addEntry(CallbackPair(SectionItemPredicate(20), ViewHolderFactory(this@GroupDetailFragment, 15)))
        }
    )

    /**
     * Registered on the child fragment manager in onViewCreated and unregistered in onDestroyView,
     * so there is one registration per view lifetime.
     */
    private val viewCallbacks = FragmentViewAccessibilityCallbacks(this, 1)

    /**
     * pages, relatedItems and items are one list under three names. Refilling it through any of
     * them changes what currentItemData and the pager see.
     */
    val pages = ArrayList<RelatedItem>()

    /** The group's items ([pages], the same list), one web page each in the pager (GroupPagerAdapter). */
    @JvmField
    val relatedItems: ArrayList<RelatedItem> = pages

    /** The group's items ([pages]), under the name the response callback refills them by. */
    val items: ArrayList<RelatedItem>
        get() = pages

    /**
     * The three arguments below each come from GroupArgumentSupplier by index (0, 1, 2) and are
     * computed once, on first read.
     */
    private val gGoodsNo by lazy(GroupArgumentSupplier(this, 0))

    /** The group's own goods number (the "g_goodsNo" of its tracking), which the group's pages open under. */
    val baseGoodsCode: String?
        get() = gGoodsNo as String?
    private val goodsNoArg by lazy(GroupArgumentSupplier(this, 1))
    /**
     * onViewCreated casts this to Number, so the supplier must give a numeric value here or the
     * cast throws.
     */
    val initialPage by lazy(GroupArgumentSupplier(this, 2))

    /**
     * -1 stands for "no page yet". It lets the first setCurrentPage call with any index of 0 or
     * more pass the same-page guard.
     */
    var selectedPosition = -1

    /** The group's last item response, as the page callback receives it. */
    var dataHolder: ItemResponse? = null

    /**
     * Hands the base class the fragment-scoped groupViewModel rather than either activity-scoped
     * one.
     */
    override fun getViewModel(): GroupDetailViewModel = groupViewModel

    /**
     * Returns a new adapter with an empty registry, a separate instance from groupedAdapter.
     */
    override fun createAdapter(): GroupedAdapter =
        GroupedAdapter(ItemRegistry())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback once the fragment is destroyed. onDestroy also removes it explicitly.
        backPressedCallback = K_2(this, 6)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so the same adapter and its webViews map serve
        // every view this fragment creates.
        groupItemPagerAdapter = GroupPagerAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn. missingId always holds the id of the lookup in
        // progress, so a failure names the first view that is absent. For example, if the close
        // button lookup fails, missingId still holds its id when the exception is built.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        var missingId = 2131362022
        val scrollTopButton = ViewBindings.findChildViewById(view, 2131362022) as AppCompatButton?
        if (scrollTopButton != null) {
            // The root goes into the binding twice, as the first and third constructor arguments.
            val root = view as ConstraintLayout
            missingId = 2131362198
            // This view and the ones at the next two presence checks are only checked for
            // presence. None of them is passed to the binding.
            if (ViewBindings.findChildViewById(view, 2131362198) as ConstraintLayout? != null) {
                missingId = 2131362320
                val titleLayout = ViewBindings.findChildViewById(view, 2131362320) as ConstraintLayout?
                if (titleLayout != null) {
                    missingId = 2131362666
                    if (ViewBindings.findChildViewById(view, 2131362666) as FrameLayout? != null) {
                        missingId = 2131362896
                        val closeButton = ViewBindings.findChildViewById(view, 2131362896) as AppCompatImageView?
                        if (closeButton != null) {
                            missingId = 2131362959
                            if (ViewBindings.findChildViewById(view, 2131362959) as ImageView? != null) {
                                missingId = 2131363030
                                val nextArrow = ViewBindings.findChildViewById(view, 2131363030) as ImageView?
                                if (nextArrow != null) {
                                    missingId = 2131363037
                                    val headerIcon = ViewBindings.findChildViewById(view, 2131363037) as AppCompatImageView?
                                    if (headerIcon != null) {
                                        missingId = 2131363050
                                        val prevArrow = ViewBindings.findChildViewById(view, 2131363050) as ImageView?
                                        if (prevArrow != null) {
                                            missingId = 2131363712
                                            val thumbnailList = ViewBindings.findChildViewById(view, 2131363712) as RecyclerView?
                                            if (thumbnailList != null) {
                                                missingId = 2131363826
                                                val skeletonView = ViewBindings.findChildViewById(view, 2131363826) as GDSSkeletonView?
                                                if (skeletonView != null) {
                                                    missingId = 2131364567
                                                    val dividerView = ViewBindings.findChildViewById(view, 2131364567) as View?
                                                    if (dividerView != null) {
                                                        missingId = 2131364669
                                                        val viewPager = ViewBindings.findChildViewById(view, 2131364669) as ViewPagerEx?
                                                        if (viewPager != null) {
                                                            // Only reached when all twelve lookups succeeded.
                                                            // This is the single path that leaves binding
                                                            // non-null.
                                                            binding = GroupDetailBinding(
                                                                root, scrollTopButton, root, titleLayout,
                                                                closeButton, nextArrow, headerIcon, prevArrow,
                                                                thumbnailList, skeletonView, dividerView, viewPager
                                                            )
                                                            return view
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of missingId rather than the raw number.
        val resourceName = view!!.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onClick(view: View) {
        // Clicks that arrive after onDestroyView find no binding and are ignored.
        val binding = binding ?: return
        val viewPager = binding.viewPager
        when (view.id) {
            // Scroll-to-top: sends the view's tracking and then scrolls the current page's web
            // view to the top. If the adapter holds no web view for that page, nothing scrolls.
            2131362022 -> {
                val tracker = ViewTracker(view)
                tracker.paramsProvider = PageParamsProvider(19)
                tracker.send()
                val webView = groupItemPagerAdapter.webViews.get(viewPager.currentItem)?.get()
                webView?.scrollTo(0, 0)
            }

            // Close: sends the group header's close-button click and then pops the parent
            // manager's back stack.
            2131362896 -> {
                b_2.h(optionViewModel.optionSelectionEnabled, false)
                TrackingModule.instanceLazy
                AppGraph.get().tracker
                val clickSender = ClickSender()
                val click = (detailDataHolder as RelatedItemsResponse.GroupHeader?)
                    ?.closeButton?.tracking?.click
                clickSender.sendClick(view, click)
                parentFragmentManager.popBackStack()
            }

            // Next arrow: sends the current item's right-arrow click and moves the pager forward
            // by one. setCurrentPage disables and hides this arrow on the last page.
            2131363030 -> {
                TrackingModule.instanceLazy
                AppGraph.get().tracker
                val clickSender = ClickSender()
                val click = currentItemData?.arrowTracking?.rightArrow?.click
                clickSender.sendClick(view, click)
                viewPager.currentItem = viewPager.currentItem + 1
            }

            // Previous arrow: mirrors the next arrow, using the left-arrow click and stepping back
            // one page. Its button is hidden on page 0.
            2131363050 -> {
                TrackingModule.instanceLazy
                AppGraph.get().tracker
                val clickSender = ClickSender()
                val click = currentItemData?.arrowTracking?.leftArrow?.click
                clickSender.sendClick(view, click)
                viewPager.currentItem = viewPager.currentItem - 1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        groupItemPagerAdapter.also {
            // For each index below pageCount, stops the held web view and detaches its scroll
            // listener, then empties the map. The adapter outlives the view, so these web views
            // must not stay attached to it.
            with(it.webViews) {
                repeat(it.pageCount()) { i ->
                    with(this[i]) {
                        with(this?.get()) {
                            this?.stopLoading()
                            this?.setOnScrollChangedListener(null)
                        }
                    }
                }
                clear()
            }
        }
        // Detaching the adapter before dropping the binding unhooks the thumbnail list from this
        // fragment's view lifetime.
        binding?.thumbnailList?.adapter = null
        binding = null
        childFragmentManager.unregisterFragmentLifecycleCallbacks(viewCallbacks)
        val activity: Activity? = activity
        // When the activity is already destroyed, the shared option view model is left as it is.
        if (activity != null && activity.isDestroyed) return
        b_2.h(optionViewModel.messageData, null)
        // Replaces the GROUP_DETAIL layer type set in onResume. The layer is hidden while the
        // reward info event holds the item's reward info and is normal otherwise.
        if (detailViewModel.rewardInfoEvent.value != null) {
            b_2.h(optionViewModel.layerType, OptionLayerType.VISIBILE_GONE)
        } else {
            b_2.h(optionViewModel.layerType, OptionLayerType.NORMAL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onAttach may not have run, so the lateinit is checked first.
        if (::backPressedCallback.isInitialized) {
            backPressedCallback.remove()
        }
        // Hands vipEvent an EventBusData with IS_GROUP_OPEN and isGroupOpen = false when the
        // fragment itself ends, not just its view.
        b_2.h(
            optionViewModel.vipEvent,
            EventBusData(event = VipEvent.IS_GROUP_OPEN, isGroupOpen = false)
        )
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume. onDestroyView replaces it, so the value stays GROUP_DETAIL while
        // this view is shown.
        b_2.h(optionViewModel.layerType, OptionLayerType.GROUP_DETAIL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false registers the callbacks for direct child fragments only, not for their
        // descendants.
        childFragmentManager.registerFragmentLifecycleCallbacks(viewCallbacks, false)
        binding?.run {
            prevArrow.setOnClickListener(this@GroupDetailFragment)
            nextArrow.setOnClickListener(this@GroupDetailFragment)
            closeButton.setOnClickListener(this@GroupDetailFragment)
            scrollTopButton.setOnClickListener(this@GroupDetailFragment)
            headerIcon.setExpandButtonRole(false)
            // Relabels the title's click action for accessibility services with this string
            // resource. The title's click listener is set just below.
            val clickLabel = titleLayout.context?.resources?.getString(2131886353)
            ViewCompat.replaceAccessibilityAction(
                titleLayout,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                clickLabel,
                null
            )
            titleLayout.setOnClickListener(CPPCategoryClickListener(this@GroupDetailFragment, 5))
            RecyclerViewHelper.setUp(thumbnailList)
            // Spacing in dp is turned into pixels with the system display density. For example, at
            // density 3.0 the left and right gaps are 21 px and the first and last edges are 36
            // px.
            val horizontalSpace = 7f
            val edgeSpace = 12f
            thumbnailList.addItemDecoration(
                GridSpacingItemDecoration(
                    top = 0,
                    left = (Resources.getSystem().displayMetrics.density * horizontalSpace).toInt(),
                    right = (horizontalSpace * Resources.getSystem().displayMetrics.density).toInt(),
                    firstEdge = (Resources.getSystem().displayMetrics.density * edgeSpace).toInt(),
                    lastEdge = (edgeSpace * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
        // All five observers use viewLifecycleOwner, so they stop with the view. Each
        // GroupDetailCallback index (0 to 4) picks which handler runs.
        detailViewModel.rewardSheetEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupDetailCallback(this, 0), 10)
        )
        val groupViewModel = groupViewModel
        groupViewModel.relatedItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupDetailCallback(this, 1), 10)
        )
        groupViewModel.groupInfo.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupDetailCallback(this, 2), 10)
        )
        val optionViewModel = optionViewModel
        optionViewModel.optionSelectionEnabled.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupDetailCallback(this, 3), 10)
        )
        optionViewModel.messageData.observe(
            viewLifecycleOwner,
            ObserverAdapter(GroupDetailCallback(this, 4), 10)
        )
        // Runs after the observers are registered. It selects the option for the initial page;
        // moving the pager itself happens through setCurrentPage.
        selectOptionAt(page = (initialPage as Number).toInt())
    }

    fun animateArrows(toShow: Boolean) {
        // toShow true fades from 0 to 1, and false fades from 1 to 0. Both arrows get the same 300
        // ms animation and differ only in the last listener argument.
        val (endAlpha, startAlpha) =
            if (toShow) 1.0f to 0.0f else 0.0f to 1.0f
        binding?.run {
            this.prevArrow.animate()
                ?.setDuration(300)
                ?.alpha(endAlpha)
                ?.setListener(FadeAnimatorListener(toShow, this, startAlpha, 0))
            this.nextArrow.animate()
                ?.setDuration(300)
                ?.alpha(endAlpha)
                ?.setListener(FadeAnimatorListener(toShow, this, startAlpha, 1))
        }
    }

    /** Moves the pager to [page] ([setCurrentPage]); [logContentView] logs the content view. A null page does nothing. */
    fun moveToPage(page: Int?, logContentView: Boolean) {
        if (page != null) {
            setCurrentPage(page, logContentView)
        }
    }

    /**
     * Sets the pager, the view model's currentPage and the thumbnail list, then shows the skeleton
     * unless the page's web view has finished loading. After that it stamps exposure, sets the
     * arrows and optionally logs a content view. A null binding, or a repeat of selectedPosition,
     * returns before any of this.
     */
    fun setCurrentPage(position: Int, logContentView: Boolean) {
        val binding = binding
        if (binding == null || selectedPosition == position) return
        selectedPosition = position
        binding.viewPager.currentItem = position
        b_2.h(groupViewModel.currentPage, position)
        // Scrolls the list now, and again in a posted runnable so the scroll also applies after
        // the next layout pass.
        this.binding?.thumbnailList?.let { list ->
            list.scrollToPosition(position)
            list.post(ScrollRunnable(list, position, 1))
        }
        val webView = groupItemPagerAdapter.webViews.get(position)?.get()
        // A page with no held web view, or one with progress below 100, shows the skeleton loading
        // state.
        if (webView == null || webView.progress != 100) {
            val currentBinding = this.binding
            if (currentBinding != null && isAdded) {
                currentBinding.skeletonView.setLoading(true)
            }
        }
        // currentItemData reads the pager index just set. An empty pages list returns here, after
        // the pager, list and skeleton have already been updated.
        val item = currentItemData ?: return
        val viewData = groupedAdapter.findItem(position, false) as? GroupItemViewData
        if (viewData != null) {
            // Every visit takes a fresh key, so returning to a page gives it a new exposure key.
            viewData.exposureKeyData = ExposureKeyData(
                exposureKeySeed.getAndIncrement(),
                exposureKeySeed.javaClass.simpleName
            )
            val exposure = viewData.relatedItem.trackingInfo?.impression?.trackingData?.exposure
            if (exposure != null) {
                ExtendedInitializerSupport.initialize(detailViewModel, TrackingEvent(ExposureEvent(exposure, viewData)), requireContext())
            }
        }
        // For example, with 5 items, position 4 gives hasPrevious true and hasNext false, hiding
        // the next arrow. With 1 item, both arrows are hidden. With an empty adapter, itemSize() -
        // 1 is -1, so hasNext stays true.
        val hasPrevious = position != 0
        val hasNext = position != groupedAdapter.itemSize() - 1
        binding.prevArrow.isEnabled = hasPrevious
        binding.prevArrow.visibility = if (hasPrevious) View.VISIBLE else View.GONE
        binding.nextArrow.isEnabled = hasNext
        binding.nextArrow.visibility = if (hasNext) View.VISIBLE else View.GONE
        val context = context
        // When logContentView is set, logs a product content view with the item's itemNo and KRW
        // as the currency. It then sets optionSelectionEnabled to false and clears messageData.
        if (logContentView && context != null) {
            val bundle = androidx.core.os.bundleOf("fb_content_type" to "product")
            bundle.putString("fb_content_id", item.itemNo)
            bundle.putString("fb_currency", "KRW")
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_content_view", bundle)
            b_2.h(optionViewModel.optionSelectionEnabled, false)
            optionViewModel.messageData.value = null
        }
    }

    fun selectOptionAt(page: Int) {
        // Does nothing when there is no multi-option state or it has no group items.
        optionViewModel.getMultiOptionState()?.groupItems?.let { groupItems ->
            val selectedItem = try {
                groupItems.items[page] as RelatedItem?
            } catch (e: IndexOutOfBoundsException) {
                null
            }
            selectedItem?.let { relatedItem ->
                optionViewModel.selectGroupItem(relatedItem.itemNo, false, false, true)
            }
        }
    }

    override fun onIndex(page: Int) {
        // Hides the arrows and restarts a 500 ms timer. Calls less than 500 ms apart keep them
        // hidden until 500 ms after the last call.
        animateArrows(false)
        arrowHideJob?.cancel()
        arrowHideJob = hideArrowIndicatorAtMillis(500)
    }

    private fun hideArrowIndicatorAtMillis(delayMillis: Int): Job =
        launch(AppDispatchers.background) {
            delay(delayMillis.toLong())
            launch(AppDispatchers.mainDispatcher) { animateArrows(true) }
        }
}
