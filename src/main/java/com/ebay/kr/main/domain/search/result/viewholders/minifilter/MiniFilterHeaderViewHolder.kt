/*
 * Binds a search-result entry that carries mini filters. It fills a header with a horizontal inner
 * list holding one cell per mini filter, optional notice, delivery-fee and relevance-sort rows,
 * landing buttons and a popup. bindItem drives the binding: it hides the collapsible header and
 * the buttons, binds the header data, rebuilds the inner adapter from buildItems and then fills
 * the popup title. When this holder is the parent list's sticky header, onScrolled2 reveals the
 * buttons and slides the header in or out by scroll direction, and each change refreshes the
 * parent layout manager's sticky-header cache. The view model is the shared state: it holds the
 * inner list's scroll state and one-shot flags, and it receives every click event.
 */
package com.ebay.kr.main.domain.search.result.viewholders.minifilter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.AppPrefs
import com.ebay.kr.gmarket.databinding.MiniFilterHeaderBinding
import com.ebay.kr.gmarket.databinding.PopupHeaderBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.isTablet
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setOnSafeClickListener
import com.ebay.kr.mage.common.extension.show
import com.ebay.kr.mage.common.extension.updateLiveData
import com.ebay.kr.main.domain.search.result.data.CommonHeaderData
import com.ebay.kr.main.domain.search.result.data.DeliveryFeeInfo
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.data.FilterLayerItem
import com.ebay.kr.main.domain.search.result.data.FilterListItem
import filter.FilterTitleItem
import com.ebay.kr.main.domain.search.result.data.FilterWithLanding
import app.listing.MiniFilterItem
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.ui.SrpStickyHeadersGridLayoutManager
import com.ebay.kr.main.domain.search.result.viewholders.BaseSrpViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager
import com.ebay.kr.main.domain.search.result.viewholders.minifilter.FilterLayerViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.minifilter.FilterTitleViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.minifilter.MiniFilterItemViewHolder
import decoration.SpacingItemDecoration
import java.util.ArrayList
import java.util.UUID
import kotlin.math.abs

/**
 * View holder for a FilterListItem that also acts as the layout's event handler; the binding is
 * inflated from the parent's context unless one is passed in.
 */
@StabilityInferred(parameters = 0)
class MiniFilterHeaderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    val isLp: Boolean,
    private val binding: MiniFilterHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.mini_filter_header, parent, false
    )
) : BaseSrpViewHolder<FilterListItem>(binding.root), LifecycleObserver, EventHandler {

    /**
     * 각 아이템의 고유 식별자(String).
     */
    override val uuid: String = UUID.randomUUID().toString()

    /**
     * Filter picked in bindHeader from the header's filter items by the expanded state;
     * handleFilterLanding reports it. It stays null until some item matches.
     */
    var selectedFilter: FilterItem? = null
    /**
     * Guards animateHeaderVisibility so a new slide cannot start while one is running; it is
     * cleared in the animation's end action.
     */
    private var isAnimating = false

    /**
     * Inflated on first use, which is bindHeaderText when a relevance sort exists, or the first
     * popup creation.
     */
    private val popupBinding by lazy(::inflatePopupBinding)

    /**
     * Created on first showPopup or first close-button tap; it wraps popupBinding's root.
     */
    private val popupWindow by lazy(::createPopupWindow)
    /**
     * Shared by both switches; it recolors the track whenever the checked state changes. Setting
     * isChecked while binding also fires it when the state flips, so the track color follows the
     * bound value.
     */
    private val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val color = if (isChecked) {
                ContextCompat.getColor(context, R.color.srp_switch_checked)
            } else {
                ContextCompat.getColor(context, R.color.srp_switch_unchecked)
            }
            (buttonView as? SwitchCompat)?.trackTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Maps each mini filter, in order, to a FilterLayerItem when its type equals the FilterLayer
     * code and to a MiniFilterItem otherwise. With no filter data the result is an empty list.
     */
    private fun buildItems(): ArrayList<ListItem<*>> {
        val miniFilters = item.filterData?.miniFilters.orEmpty()
        return ArrayList<ListItem<*>>().apply {
            miniFilters.forEach { filter ->
                val item = when (filter.type) {
                    MiniFilterType.FilterLayer.code -> FilterLayerItem(filter)
                    else -> MiniFilterItem(filter)
                }
                add(item)
            }
        }
    }


    /**
     * Attached by runLayoutAnimation; as soon as the layout animation starts it clears the
     * animation on the view at adapter position 0, so only the later cells run it.
     */
    private class ClearAnimationListener(private val recyclerView: RecyclerView) :
        Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {
            recyclerView.layoutManager?.findViewByPosition(0)?.clearAnimation()
        }

        override fun onAnimationEnd(animation: Animation) {
            // No-op
        }

        override fun onAnimationRepeat(animation: Animation) {
            // No-op
        }
    }

    /**
     * True only when the parent is a RecyclerView whose layout manager is of the sticky type
     * chosen by isLp and reports this view as its sticky header; any other parent or manager gives
     * false.
     */
    private fun isStickyHeaderView(view: View): Boolean {
        val recyclerView = itemView.parent as? RecyclerView
        val layoutManager = recyclerView?.layoutManager
        return if (isLp) {
            (layoutManager as? StickyHeadersGridLayoutManager)?.isStickyHeader(view) ?: false
        } else {
            (layoutManager as? SrpStickyHeadersGridLayoutManager)?.isStickyHeader(view) ?: false
        }
    }

    /**
     * Loads the fall-down layout animation, rebinds every cell and schedules the animation for the
     * next layout pass, so each visible cell plays it once.
     */
    private fun runLayoutAnimation() {
        binding.recyclerView.apply {
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context, R.anim.filter_animation_fall_down)
            adapter?.notifyDataSetChanged()
            scheduleLayoutAnimation()
            setLayoutAnimationListener(ClearAnimationListener(this))
        }
    }

    /**
     * Shows the header before measuring so its height is known, then slides it. For a 120 px
     * header, visible targets 0 and hidden targets -120. The view is hidden only in the end
     * action, after the slide out finishes.
     */
    private fun animateHeaderVisibility(isVisible: Boolean) {
        if (isAnimating) return

        val headerLayout = binding.headerLayout
        headerLayout.show()
        // The parent's sticky-header cache must be rebuilt each time this header's size or
        // visibility changes.
        refreshStickyHeaders()

        val targetTranslation = if (isVisible) 0f else -headerLayout.height.toFloat()
        isAnimating = true

        headerLayout
            .animate()
            .translationY(targetTranslation)
            .withEndAction {
                isAnimating = false
                if (!isVisible) {
                    headerLayout.hide()
                    refreshStickyHeaders()
                }
            }
            .start()
    }

    /**
     * A null fee hides both the row and its switch; otherwise the switch takes the ad description
     * for accessibility and the checked state.
     */
    private fun bindDeliveryFee(containDeliveryFee: DeliveryFeeInfo?) {
        with(binding) {
            if (containDeliveryFee == null) {
                deliveryFeeLayout.hide()
                deliveryFeeSwitch.hide()
            } else {
                deliveryFeeLayout.show()
                deliveryFeeSwitch.show()
                deliveryFeeSwitch.apply {
                    contentDescription = containDeliveryFee.adContent?.description
                    isChecked = containDeliveryFee.isChecked
                }
            }
        }
    }

    /**
     * Called once from init. The scroll listener saves the layout state into the view model on
     * every scroll-state change, and restoreLayoutState reads it back.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    0,
                    this.context.resources.getDimensionPixelSize(R.dimen.srp_margin_8),
                    this.context.resources.getDimensionPixelSize(R.dimen.srp_margin_4),
                    this.context.resources.getDimensionPixelSize(R.dimen.srp_margin_8) * 2
                )
            )
            // Turns off the default item animations on the inner list.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    viewModel.listState = this@apply.layoutManager?.onSaveInstanceState()
                }

                // Hides contentView once the last item is fully visible. With 5 items and position
                // 4 fully shown it becomes GONE. An empty list compares -1 (NO_POSITION) with -1,
                // so it is GONE too.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val itemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    binding.contentView.apply {
                        visibility = if (itemCount - 1 == lastVisibleItem) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the notice only for non-empty text. A null or empty string leaves wasBinded null,
     * which hides the layout.
     */
    private fun bindNotice(noticeText: String?) {
        val wasBinded = noticeText?.let {
            if (it.isEmpty()) {
                null
            } else {
                binding.noticeLayout.show()
                binding.noticeText.text = it
                Unit
            }
        }
        if (wasBinded == null) {
            binding.noticeLayout.hide()
        }
    }

    /**
     * Shows the sort row with the ad title and sets the switch's description and checked state; a
     * null value hides the row.
     */
    private fun bindRelevantSort(applyRelevantSort: DeliveryFeeInfo?) {
        with(binding) {
            if (applyRelevantSort != null) {
                relevantSortLayout.show()
                relevantSortText.text = (applyRelevantSort.adContent?.title)
                relevantSortSwitch.apply {
                    contentDescription = applyRelevantSort.adContent?.description
                    isChecked = applyRelevantSort.isChecked
                }
            } else {
                relevantSortLayout.hide()
            }
        }
    }

    private fun inflatePopupBinding(): PopupHeaderBinding {
        return PopupHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }

    /**
     * Focusable and outside-touchable, so a touch outside the popup can dismiss it; it spans the
     * full width and wraps its content height.
     */
    private fun createPopupWindow(): PopupWindow {
        return PopupWindow(
            popupBinding.root,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    /**
     * Coupon and benefit both report the landing ad, and shipping reports the delivery fee's ad
     * content. Each sends a click log and posts a click event, and does nothing when that data is
     * null.
     */
    private fun setupButtons() {
        with(binding.buttons) {
            couponButton.setOnClickListener {
                item.filterWithLanding?.landingAd?.let { landingAd ->
                    viewModel.postEvent(SrpEvent.clickUxElement(landingAd))
                    viewModel.sendUTSClickPelvaTor(it, landingAd)
                }
            }
            benefitButton.setOnClickListener {
                item.filterWithLanding?.landingAd?.let { landingAd ->
                    viewModel.postEvent(SrpEvent.clickUxElement(landingAd))
                    viewModel.sendUTSClickPelvaTor(it, landingAd)
                }
            }
            shippingButton.setOnClickListener {
                item.filterWithLanding?.deliveryFee?.adContent?.let { adContent ->
                    viewModel.postEvent(SrpEvent.clickUxElement(adContent))
                    viewModel.sendUTSClickPelvaTor(it, adContent)
                }
            }
        }
    }

    private fun setupSwitches() {
        with(binding) {
            deliveryFeeSwitch.setOnCheckedChangeListener(checkedChangeListener)
            relevantSortSwitch.setOnCheckedChangeListener(checkedChangeListener)
        }
    }


    /**
     * 부모 RecyclerView 의 StickyHeader LayoutManager 캐시를 갱신.
     * */
    private fun refreshStickyHeaders() {
        // Which layout manager type is refreshed depends on isLp, as in isStickyHeaderView.
        val recyclerView = itemView.parent as? RecyclerView
        val layoutManager = recyclerView?.layoutManager
        if (isLp) {
            (layoutManager as? StickyHeadersGridLayoutManager)?.refreshStickyHeaders()
        } else {
            (layoutManager as? SrpStickyHeadersGridLayoutManager)?.refreshStickyHeaders()
        }
    }

    /**
     * Runs after the main binding; with no relevance sort the popup is left untouched and is not
     * inflated here.
     */
    private fun bindHeaderText() {
        item.commonHeaderData?.relevantSort?.let { relevantSort ->
            popupBinding.run {
                title.text = relevantSort.text
                closeButton.apply {
                    contentDescription = relevantSort.text
                    setOnClickListener { popupWindow.dismiss() }
                }
            }
        }
    }

    private fun bindHeader(commonHeaderData: CommonHeaderData) {
        // Read before binding so the flag below is set at most once, on the first qualifying
        // header.
        val wasNoticeShown = AppPrefs.isNoticeShown()
        binding.run {
            this.commonHeaderData = commonHeaderData

            isTablet = context.isTablet()

            bindDeliveryFee(commonHeaderData.deliveryFee)

            bindRelevantSort(commonHeaderData.relevantSort)

            bindNotice(commonHeaderData.notice)

            if (!commonHeaderData.headerText.isNullOrEmpty()) {
                tabletDivider.visibility =
                    if (!context.isTablet()) View.VISIBLE else View.GONE
                val icon = if (commonHeaderData.isExpanded) {
                    ContextCompat.getDrawable(context, R.drawable.arrow_up)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.arrow_down)
                }
                arrowImage.setImageDrawable(icon)
                // Scans every filter item: when expanded it matches type "l", when collapsed type
                // "g". If several match, the last one wins both selectedFilter and the arrow's
                // spoken description.
                commonHeaderData.filterItems?.forEach { filterItem ->
                    if ((commonHeaderData.isExpanded && "l" == filterItem?.type) ||
                        (!commonHeaderData.isExpanded && "g" == filterItem?.type)
                    ) {
                        selectedFilter = filterItem
                        arrowImage.contentDescription = context.getString(
                            R.string.srp_result_tts_menu_arrow_down,
                            filterItem?.adContent?.description
                        )
                    }
                }
            }

            // Posted so the view has been laid out before the accessibility event fires; resetting
            // the flag limits it to one announcement.
            itemView.post {
                if (this@MiniFilterHeaderViewHolder.viewModel.isNoResultShown) {
                    arrowImage.sendAccessibilityEventDelay()
                    this@MiniFilterHeaderViewHolder.viewModel.isNoResultShown = false
                }
            }
            if (!wasNoticeShown) {
                // Marks the notice as shown only when a detail URL exists and the banner URL is
                // non-empty.
                if (commonHeaderData.detailUrl != null && !TextUtils.isEmpty(commonHeaderData.bannerUrl)) {
                    AppPrefs.setNoticeShown(true)
                }
            }
        }
    }

    private fun bindFilterWithLanding(filterWithLandingData: FilterWithLanding) {
        binding.buttons.data = filterWithLandingData
    }

    /**
     * Runs on every bind. The header and the buttons start hidden and only scrolling as sticky
     * header shows them again. A new registry and adapter replace the old ones each time.
     */
    override fun bindItem(item: FilterListItem) {
        val items = buildItems()

        with(binding) {
            headerLayout.hide()
            buttons.root.hide()

            item.commonHeaderData?.let(::bindHeader)

            item.filterWithLanding?.let(::bindFilterWithLanding)

            filterData = item.filterData
            couponView.visibility =
                if (item.filterData?.couponInfo == null) View.GONE else View.VISIBLE

            filterButton.setOnSafeClickListener {
                this@MiniFilterHeaderViewHolder.viewModel.sendUTSClickPelvaTor(it, item.filterData?.landingUrl)
                this@MiniFilterHeaderViewHolder.viewModel.setSearchKeyword(item.filterData?.landingUrl)
            }

            recyclerView.run {
                // Chooses a cell holder by the runtime class of each list item: title, mini filter
                // or filter layer.
                val registry = ViewHolderFactory().apply {
                    map<ListItem<*>, FilterTitleViewHolder>(
                            additionalChecker = { it is FilterTitleItem }){
                            FilterTitleViewHolder(it, this@MiniFilterHeaderViewHolder.viewModel)
                        }
                    
                    map<ListItem<*>, MiniFilterItemViewHolder>(
                            additionalChecker = { it is MiniFilterItem }) {
                            MiniFilterItemViewHolder(
                                it,
                                viewLifecycleOwner,
                                this@MiniFilterHeaderViewHolder.viewModel
                            )
                        }
                    
                    map<ListItem<*>, FilterLayerViewHolder>(
                            additionalChecker = { it is FilterLayerItem }) {
                            FilterLayerViewHolder(it, this@MiniFilterHeaderViewHolder.viewModel)
                        }
                    
                }
                adapter = MageAdapter(registry).apply {
                    // When an enabled item event arrives while the view model's SRP flag is set,
                    // the fall-down animation plays and the flag is cleared, so it runs only once
                    // until set again.
                    itemEvents.observe(
                        viewLifecycleOwner, EventObserver(this@MiniFilterHeaderViewHolder) { enabled, type ->
                            if (enabled && this@MiniFilterHeaderViewHolder.viewModel.isShowingSrpState) {
                                runLayoutAnimation()
                                this@MiniFilterHeaderViewHolder.viewModel.isShowingSrpState = false
                            }
                        }
                    )
                    submitItems(items)
                }
            }
            // Null when there is no filter data, and false for an empty extras list.
            hasExtraItems = item.filterData?.extraItems?.isNotEmpty()
            contentView.visibility = View.VISIBLE
            // Applies pending binding values right away, before the popup text is filled.
            executePendingBindings()
            bindHeaderText()
        }
    }

    // 필터 영역의 버튼 클릭
    fun handleFilterLanding(view: View) {
        // Uses the filter chosen in bindHeader; if none was chosen, null values go to the log, the
        // keyword and the event.
        viewModel.sendUTSClickPelvaTor(view, selectedFilter?.adContent)
        viewModel.searchKeywordLive.updateLiveData(selectedFilter?.type)
        viewModel.postEvent(SrpEvent.clickUxElement(selectedFilter?.adContent))
        viewModel.postEvent(SrpEvent.selectedFilterEvent())
    }

    // 관련성순 텍스트 클릭
    fun onLandingClick(view: View) {
        // Does nothing when the header has no relevance sort.
        item.commonHeaderData?.relevantSort?.let { relevantSort ->
            viewModel.sendUTSClickPelvaTor(view, relevantSort.adContent)
            viewModel.postEvent(SrpEvent.clickUxElement(relevantSort.adContent))
        }
    }

    // 개선요청 텍스트 클릭
    fun onRequestClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, item.commonHeaderData?.requestUrl)
        viewModel.postEvent(SrpEvent.requestEvent(item.commonHeaderData))
    }

    fun onDetailClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, item.commonHeaderData?.detailUrl)
        viewModel.postEvent(SrpEvent.detailEvent(item.commonHeaderData))
    }

    fun onSecondaryLandingClick(view: View) {
        // Does nothing when the header has no delivery fee.
        item.commonHeaderData?.deliveryFee?.let { deliveryFee ->
            viewModel.sendUTSClickPelvaTor(view, deliveryFee.adContent)
            viewModel.postEvent(SrpEvent.clickUxElement(deliveryFee.adContent))
        }
    }

    /**
     * Puts the inner list back at the scroll position last saved by the scroll listener; it does
     * nothing if no position has been saved yet.
     */
    override fun restoreLayoutState() {
        super.restoreLayoutState()
        val state = viewModel.listState
        state?.let {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    /**
     * Both reveals require this holder to be the sticky header and a step over 2 px, so steps of 1
     * or 2 px are ignored. A negative dy shows the header, a positive one hides it.
     */
    override fun onScrolled2(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled2(recyclerView, dx, dy)
        if (item.filterWithLanding != null && isStickyHeaderView(itemView) && abs(dy) > 2) {
            binding.buttons.root.show()
            binding.executePendingBindings()
        }
        if (item.commonHeaderData != null && isStickyHeaderView(itemView) && abs(dy) > 2) {
            animateHeaderVisibility(dy < 0)
        }
    }

    fun showPopup(view: View) {
        // Drops the popup below the anchor view; the view argument is unused.
        popupWindow.showAsDropDown(binding.anchorView)
    }

    /**
     * Wires the inner list, the switches and the buttons once per holder, then exposes this
     * holder, the lifecycle owner and the view model to the layout binding.
     */
    init {
        setupRecyclerView()
        setupSwitches()
        setupButtons()
        with(binding) {
            handler = this@MiniFilterHeaderViewHolder
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MiniFilterHeaderViewHolder.viewModel
        }
        viewModel.filterVisibleLive().observe(viewLifecycleOwner) { visible ->
            binding.contentView.visibility = View.VISIBLE
        }
    }
}
