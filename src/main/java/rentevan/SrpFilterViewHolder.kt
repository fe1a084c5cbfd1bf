/*
 * Drives one row of a search result list that holds a mini filter bar, a horizontal chip list and
 * a header. On each bind it rebuilds the chip list from the item's data and shows or hides the
 * delivery-fee, same-day-fee, basket and view-type controls from the item's click handler. It also
 * sends an exposure event and installs a new adapter. While the outer list scrolls, handleScroll
 * slides the filter layout in or out when this row is the parent layout manager's sticky header,
 * and headerAnimating keeps a second animation from starting while one runs. The chip list's
 * scroll state is restored from the view model on listStateEvent and again on attach.
 */
package rentevan

import app.analytics.events.TrackingState as ExposureEvent
import app.analytics.events.ExposureEvent as TrackingEvent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.ui.SrpStickyHeadersGridLayoutManager
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import app.ui.binding.ImageTextItemBinding
import databinding.ItemPlaceHolderBinding
import app.ui.binding.SearchFilterBindingBase
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.listing.ExposureItem
import app.listing.MiniFilterDataItem
import app.listing.MiniFilterItem
import app.listing.ViewTypeData
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.onClick
import java.util.UUID
import kotlin.math.abs

/**
 * Passes itself as the EventKeyOwner to each chip adapter's EventObserver, supplying eventKey as
 * its key. Clicks go to viewModel rather than being handled here.
 */
class SrpFilterViewHolder(
    parent: ViewGroup,
    @JvmField
    val viewModel: SrpViewModel,
    val useStickyLayout: Boolean,
    lifecycleOwner: LifecycleOwner
) : BaseViewHolder<SearchFilterBindingBase>(
    DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_lp_srp_sericat_mini_filter,
        parent,
        false
    ),
    lifecycleOwner,
    viewModel
),
    LifecycleObserver,
    EventKeyOwner {
    /**
     * Set during bind to the viewTypes entry that matches the current mode, "l" for list and "g"
     * for grid. Bind never clears it, so a bind with no matching entry keeps the previous value.
     */
    @JvmField
    var selectedFilterItem: ViewTypeData? = null
    /**
     * True from the start of a header slide animation until its end action runs; handleScroll
     * starts no new animation while it is true.
     */
    var headerAnimating = false

    /**
     * Inflated on first read, which happens in bind only when the click handler has a same-day
     * fee. The one instance is then reused by later binds.
     */
    @JvmField
    val lazyFilterListener = lazy {
        ImageTextItemBinding.inflate(LayoutInflater.from(itemView.context))
    }

    /**
     * Inflated only when its value is first read.
     */
    val lazyEmptyBinding = lazy {
        ItemPlaceHolderBinding.inflate(LayoutInflater.from(itemView.context))
    }

    /**
     * Random per holder instance, so two holders never hand out the same key through
     * getEventHandleKey.
     */
    val eventKey = UUID.randomUUID().toString()

    /**
     * One listener serves both switches; the view model tells them apart by the button id it
     * receives.
     */
    init {
        // shared by both filter switches
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onFilterSwitchChanged(buttonView.id, isChecked)
        }

        binding.let {
            val view = it.listView
            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            // Spacings come from dimension resources; the fifth decoration argument reads the same
            // resource as spacing and doubles it.
            val spacing = view.context.resources.getDimensionPixelSize(2131165857)
            val edgeSpacing = view.context.resources.getDimensionPixelSize(2131165854)
            val doubleSpacing = view.context.resources.getDimensionPixelSize(2131165857) * 2
            view.addItemDecoration(
                GridSpacingItemDecoration(0, 0, spacing, edgeSpacing, doubleSpacing, 7, 0, 2)
            )
            // With no item animator, the list submitted on each bind replaces the old chips
            // without change animations.
            view.itemAnimator = null
            view.addOnScrollListener(ResultScrollListener(this, view, it))
        }

        binding.let {
            it.deliveryFeeSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
            it.sameDayFeeSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        }

        // The three header controls only forward their clicks to the view model.
        binding.headerBinding.let {
            it.titleText.setOnClickListener {
                viewModel.onHeaderTitleClick()
            }
            it.iconStart.setOnClickListener {
                viewModel.onHeaderIconClick()
            }
            it.switchControl.setOnClickListener {
                viewModel.onHeaderSwitchClick()
            }
        }

        // These data-binding variables let the layout's expressions read this holder, the
        // lifecycle and the view model.
        binding.setViewHolder(this)
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setSearchModel(viewModel)
        // Restores the chip list's layout state whenever the view model emits one. The cast
        // assumes the layout manager set above is still present.
        viewModel.listStateEvent.observe(lifecycleOwner) {
            (binding.listView.layoutManager as RecyclerView.LayoutManager).onRestoreInstanceState(it)
        }
    }

    override fun bind(item: DiffableItem) {
        // A non-MiniFilterItem argument throws ClassCastException here. The chip list below is
        // built from getItem(), not from this argument.
        val miniFilterItem = item as MiniFilterItem
        // With no exposureKeyData, the list is empty and no chips show. Otherwise each
        // containDeliveryFee entry whose filterType equals the FilterLayer code becomes an
        // ExposureItem and every other entry a MiniFilterDataItem. For example, three entries with
        // only the second a filter layer give [MiniFilterDataItem, ExposureItem,
        // MiniFilterDataItem].
        val list =
            (getItem() as MiniFilterItem).exposureKeyData?.let {
                ArrayListForExposureListItem<DiffableItem>(it).apply {
                    (getItem() as MiniFilterItem).data.containDeliveryFee?.forEachIndexed { _, miniFilterData ->
                        if (miniFilterData.filterType == MiniFilterType.FilterLayer.code) {
                            add(ExposureItem(miniFilterData))
                        } else {
                            add(MiniFilterDataItem(miniFilterData))
                        }
                    }
                }
            } ?: arrayListOf()

        // Both layouts start hidden on every bind; only handleScroll makes them visible again.
        binding.let {
            it.rootLayout.hide()
            it.headerBinding.root.hide()
        }

        // Everything up to the preference write runs only when the item has a click handler.
        miniFilterItem.clickHandler?.let { clickHandler ->
            val loading = PrefsStore.getPrefs()
                .getBoolean("srp_loading", false)

            binding.setClickHandler(clickHandler)
            binding.setSmallScreen(isSmallScreen(itemView.context))

            clickHandler.containDeliveryFee.let { containDeliveryFee ->
                binding.let {
                    // A null delivery fee hides both the switch and its divider; otherwise both
                    // are shown and the switch mirrors isChecked.
                    if (containDeliveryFee == null) {
                        it.deliveryFeeDivider.hide()
                        it.deliveryFeeSwitch.hide()
                    } else {
                        it.deliveryFeeDivider.visibility = View.VISIBLE

                        it.deliveryFeeSwitch.let { switchButton ->
                            switchButton.visibility = View.VISIBLE
                            switchButton.contentDescription = containDeliveryFee.link?.altText
                            switchButton.isChecked = containDeliveryFee.isChecked
                        }
                    }
                }
            }

            clickHandler.containSameDayFee.let { containSameDayFee ->
                binding.let {
                    if (containSameDayFee != null) {
                        it.sameDayFeeLayout.visibility = View.VISIBLE

                        it.sameDayFeeText.text = containSameDayFee.link?.text

                        it.sameDayFeeSwitch.let { switchButton ->
                            switchButton.contentDescription = containSameDayFee.link?.altText
                            switchButton.isChecked = containSameDayFee.isChecked
                        }
                    } else {
                        it.sameDayFeeLayout.hide()
                    }
                }
            }

            clickHandler.basketCount.let { basketCount ->
                binding.let {
                    // Both a null and an empty count hide the basket layout.
                    if (basketCount != null && basketCount.isNotEmpty()) {
                        it.basketLayout.visibility = View.VISIBLE
                        it.basketCountText.text = basketCount
                    } else {
                        it.basketLayout.hide()
                    }
                }
            }

            clickHandler.bigImageText.let { bigImageText ->
                if (bigImageText != null && bigImageText.isNotEmpty()) {
                    binding.let {
                        it.bigImageLayout.visibility =
                            if (!isSmallScreen(itemView.context)) View.VISIBLE else View.GONE
                        it.bigImageButton.setImageDrawable(
                            if (clickHandler.isListType) itemView.context.getDrawable(R.drawable.ic_18_wide)
                            else itemView.context.getDrawable(R.drawable.ic_18_sqr)
                        )
                        // When several entries match the mode, the last one wins both
                        // selectedFilterItem and the content description.
                        clickHandler.viewTypes?.forEach { viewTypeData ->
                            if ((clickHandler.isListType && "l" == viewTypeData?.type) ||
                                (!clickHandler.isListType && "g" == viewTypeData?.type)
                            ) {
                                selectedFilterItem = viewTypeData
                                it.bigImageButton.contentDescription = itemView.context.getString(
                                    R.string.list_dispaly_option_desc,
                                    viewTypeData?.link?.altText
                                )
                            }
                        }
                    }
                }
            }

            // Posting defers this until after layout, when measuredHeight is known. The root
            // layout's height is then fixed at that value, which handleScroll uses as its slide
            // distance.
            itemView.post {
                binding.let {
                    it.rootLayout.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            it.rootLayout.measuredHeight,
                        )
                }
            }

            // The flag is written once, only while still false and only when both a loading image
            // and non-empty loading text exist.
            if (!loading && clickHandler.loadingImage != null && !TextUtils.isEmpty(clickHandler.loadingText)) {
                PrefsStore.getPrefs().edit {
                    putBoolean("srp_loading", true)
                }
            }
        }

        miniFilterItem.listener?.let {
            binding.headerBinding.setListener(it)
        }

        binding.let {
            it.setSortOption(miniFilterItem.data)
            // The sort option group shows only when sortOptions is non-null.
            it.optionGroup.visibility = if (miniFilterItem.data.sortOptions != null) View.VISIBLE else View.GONE
            it.filterButton.onClick {
                viewModel.onMiniFilterHeaderClick(miniFilterItem)
            }

            val dataTracker = tracker
            val context = itemView.context
            val exposure = miniFilterItem.data.trackedLink?.tracking?.aTracking?.exposure
            // An exposure event is sent on every bind that has both an exposure payload and a
            // tracker.
            if (exposure != null && dataTracker != null) {
                dataTracker.send(TrackingEvent(ExposureEvent(exposure, miniFilterItem)), context)
            }

            // Each bind builds a new registry and adapter, replacing the previous adapter. Data
            // items get card holders and exposure items get simple holders.
            val registry = ItemRegistry()
            registry.register(
                CallbackPair({ listItem -> listItem is MiniFilterDataItem }) { parent ->
                    PelvaTorCardViewHolder(parent, this)
                }
            )
            registry.register(
                CallbackPair({ listItem -> listItem is ExposureItem }) { parent ->
                    PelvaTorSimpleViewHolder(parent, this)
                }
            )
            val adapter = GroupedAdapter(registry)
            // Chip events reach the view model through an observer tied to lifecycleOwner, and
            // each bind registers one on its new adapter.
            adapter.events.observe(lifecycleOwner, EventObserver(this) { event ->
                viewModel.onMiniFilterEvent(event)
            })
            adapter.submitList(list)
            it.listView.adapter = adapter

            it.arrowView.visibility = View.VISIBLE
            // Applies the pending data-binding changes now instead of on the next frame.
            it.executePendingBindings()
        }

        (getItem() as MiniFilterItem).clickHandler?.let { clickHandler ->
            clickHandler.containSameDayFee?.let { sameDayFee ->
                lazyFilterListener.value.let {
                    // The same-day fee title becomes both the text and the image's content
                    // description of the lazily inflated row.
                    sameDayFee.title.let { filterText ->
                        it.textView.text = filterText
                        it.imageView.apply {
                            contentDescription = filterText
                            setOnClickListener {
                                viewModel.onSameDayFeeClick()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onAttached() {
        super.onAttached()
        // Reapplies any saved chip list state each time the row is attached.
        viewModel.savedListState?.let { state ->
            binding.listView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun handleScroll(recyclerView: RecyclerView, dy: Int) {
        val listener = (getItem() as MiniFilterItem).listener

        // The header is only ever made visible here, never hidden. Scrolls of 2 pixels or less are
        // ignored.
        if (listener != null && isFirstVisibleView(itemView) && abs(dy) > 2) {
            binding.let {
                it.headerBinding.root.visibility = View.VISIBLE
                it.executePendingBindings()
            }
        }

        (getItem() as MiniFilterItem).clickHandler?.takeIf {
            isFirstVisibleView(itemView) && abs(dy) > 2
        }
            ?.run {
                // For example, dy = -10 counts as scrolling up and slides the layout to
                // translationY 0. dy = 10 slides it to minus its height and hides it when the
                // animation ends. dy = 2 does nothing.
                val scrollingUp = dy < 0
                if (!headerAnimating) {
                    val rootLayout = binding.rootLayout
                    rootLayout.visibility = View.VISIBLE
                    scrollToHeaderPosition()
                    val targetTranslationY = if (scrollingUp) 0f else -rootLayout.height.toFloat()
                    headerAnimating = true
                    rootLayout.animate().translationY(targetTranslationY).withEndAction {
                        headerAnimating = false
                        if (!scrollingUp) {
                            rootLayout.hide()
                        }
                    }
                        .start()
                }
            }
    }

    /**
     * Picks the layout manager type from useStickyLayout and is true only when the view is that
     * manager's sticky header. It returns false when the parent is not a RecyclerView or its
     * manager is of the other type.
     */
    fun isFirstVisibleView(view: View): Boolean {
        if (useStickyLayout) {
            val recyclerView = itemView.parent as? RecyclerView
            val layoutManager = recyclerView?.layoutManager as? StickyHeadersGridLayoutManager
            return layoutManager?.run {
                view === stickyHeader
            } ?: false
        } else {
            val recyclerView = itemView.parent as? RecyclerView
            val layoutManager = recyclerView?.layoutManager as? SrpStickyHeadersGridLayoutManager
            return layoutManager?.run {
                view === stickyHeader
            } ?: false
        }
    }

    /**
     * Uses the same layout manager choice as isFirstVisibleView and does nothing when the parent
     * or manager type does not match.
     */
    fun scrollToHeaderPosition() {
        if (useStickyLayout) {
            val recyclerView = itemView.parent as? RecyclerView
            val layoutManager = recyclerView?.layoutManager
            (layoutManager as? StickyHeadersGridLayoutManager)?.let {
                it.scrollToStickyHeader(it.stickyHeader)
            }
        } else {
            val recyclerView = itemView.parent as? RecyclerView
            val layoutManager = recyclerView?.layoutManager
            (layoutManager as? SrpStickyHeadersGridLayoutManager)?.let {
                it.scrollToStickyHeader(it.stickyHeader)
            }
        }
    }

    /**
     * Returns the per-instance key, so event observers can tell this holder apart from other
     * holders.
     */
    override fun getEventHandleKey(): String {
        return eventKey
    }

    /** The search view model ([viewModel]), as the chip rows and click listeners read it through its getter. */
    fun getViewModel(): SrpViewModel = viewModel

    /** The lazily inflated filter popup row ([lazyFilterListener]), as the chip click listener reads it through its getter. */
    fun getLazyFilterListener(): Lazy<ImageTextItemBinding> = lazyFilterListener
}
