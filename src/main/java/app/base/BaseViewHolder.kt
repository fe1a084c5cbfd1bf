package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import plugin.Initializer

/**
 * A search-result row over a binding (a data binding, or a view binding for the rows whose layout
 * has no variables, such as the horizontal list and the shipping info rows). It keeps the binding and the lifecycle owner it was made
 * with, hands out the [Initializer] it was given (the exposure tracker or the view model, if any) as
 * its intent processor, and, once it holds an item, follows the owner's lifecycle (rows send their
 * exposures again on resume).
 */
abstract class BaseViewHolder<B : ViewBinding>(
    @JvmField val binding: B,
    @JvmField val lifecycleOwner: LifecycleOwner,
    viewModel: Initializer?,
) : GroupedViewHolder(binding.root), DefaultLifecycleObserver {

    // Kept under another name than the constructor parameter: Java subclasses declare their own
    // viewModel field.
    private val processor: Initializer? = viewModel

    /** The binding, which a row always has. */
    val requireBinding: B
        get() = binding

    /** The bound item, as the rows' own methods name it. */
    val diffItem: DiffableItem
        get() = item

    /** The bound item, under the other name the rows read it by. */
    val currentItem: DiffableItem
        get() = item

    /** The [Initializer] the row was made with (Java: getIntentProcessor()). */
    val intentProcessor: Initializer?
        get() = processor

    /**
     * Binds the item, then observes the owner's lifecycle: only from here on is there a bound item
     * for the lifecycle callbacks to read. Adding the same observer again does nothing.
     */
    override fun setItem(item: DiffableItem?) {
        super.setItem(item)
        if (item != null) {
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /**
     * Runs [tracker] with an ImpressionTracker over this row's intent processor, as the tracking
     * rows' accept (TrackingHost.accept) does: the card click listeners hand their click actions
     * (ItemCardActions) here.
     */
    fun accept(tracker: Function1<Any?, Any?>) {
        tracker.invoke(app.tracking.click.ImpressionTracker(processor))
    }

    /**
     * Sends an A-tracking click to the row's intent processor, as ImpressionTracker does; nothing
     * without data or a processor.
     */
    fun sendATrackClick(context: android.content.Context, trackingData: app.analytics.events.TrackingEvent?) {
        if (trackingData == null) return
        processor?.initialize(
            app.analytics.events.ClickEvent(app.analytics.events.TrackingState(trackingData, null)),
            context,
        )
    }

    /**
     * Sends an A-tracking exposure, keyed by [exposureItem], to the row's intent processor, the
     * exposure counterpart of [sendATrackClick]; nothing without data or a processor.
     */
    fun sendATrackExposure(
        context: android.content.Context,
        trackingData: app.analytics.events.TrackingEvent?,
        exposureItem: app.analytics.events.ExposureKeyHolder?,
    ) {
        if (trackingData == null) return
        processor?.initialize(
            app.analytics.events.ExposureEvent(app.analytics.events.TrackingState(trackingData, exposureItem)),
            context,
        )
    }

    /**
     * Binds [item] (the rows that override [bind] instead of [bindData]); by default through
     * [onBindItem], the hook the search rows of the dynamic filter override.
     */
    open fun bind(item: DiffableItem) {
        onBindItem(item)
    }

    /** Binds the row's item; nothing unless the row overrides it (see [bind]). */
    open fun onBindItem(data: DiffableItem) {
    }

    /** Hands the item to [bind]; rows that override [bindData] bind it themselves. */
    override fun bindData(item: DiffableItem) {
        bind(item)
    }

    /** Called when the row is attached to the list's window (after [onShown]'s work). */
    open fun onAttached() {}

    /** The adapter shows the row: the row hears it as [onAttached]. */
    override fun onShown() {
        super.onShown()
        onAttached()
        onViewAttached()
    }

    /**
     * The list the row is in scrolled vertically by [dy] pixels (sticky rows follow it); nothing by
     * default.
     */
    open fun handleScroll(recyclerView: androidx.recyclerview.widget.RecyclerView, dy: Int) {}

    /**
     * Drops what the row registered for its bound item (the ticker a timed card follows); the row
     * calls it when it leaves the screen ([onDetached]). Nothing by default.
     */
    open fun unregisterEvents() {}

    override fun onDetached() {
        super.onDetached()
        unregisterEvents()
        onViewDetached()
    }

    /**
     * The row was attached to the list's window (heard after [onAttached]); the section rows that
     * share state with their child rows (RecommendSuperDealViewHolder) override it. Nothing by default.
     */
    open fun onViewAttached() {}

    /** The row left the list's window (heard after [unregisterEvents]); nothing by default. */
    open fun onViewDetached() {}

    /**
     * The list recycles the row (GroupedAdapter.onViewRecycled): the row drops what it added to its
     * own views for the bound item. Nothing by default.
     */
    open fun onViewRecycled() {}

    /**
     * The list recycles the row, under the name the nested list rows override (the group rows
     * empty their inner list there); heard right after [onViewRecycled]. Nothing by default.
     */
    open fun onRecycled() {}

    /**
     * The list recycles the row, under the name the mini-filter card rows override (they drop a
     * pending error state there after the base); heard right after [onRecycled]. Nothing by default.
     */
    open fun recycle() {}

    /** The owner resumed: the row hears it as [onResume] (the nested list rows restart their work there). */
    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }

    /** The owner resumed (see [onResume] with the owner); nothing by default. */
    open fun onResume() {}

    /** The owner paused: the row hears it as [onPause] (the nested list rows save their scroll state there). */
    override fun onPause(owner: LifecycleOwner) {
        onPause()
    }

    /** The owner paused (see [onPause] with the owner); nothing by default. */
    open fun onPause() {}

    /** Stops following the owner once its lifecycle ends. */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    /**
     * A click on the row's item card as SrpViewModel's click events carry it
     * (itemClickEvent, dealClickEvent): the card's common info and its goods code, either may be null.
     */
    fun buildClickEvent(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData =
        com.ebay.kr.main.domain.search.result.data.ItemClickData(commonItemInfo, goodsCode)

    /**
     * The same for a whole card (a super deal's dealItem()): its common info, and its item number as
     * the goods code when none is given (the catalog rows send the item number so).
     */
    fun buildClickEvent(
        card: com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData =
        com.ebay.kr.main.domain.search.result.data.ItemClickData(card?.commonItemInfo, goodsCode ?: card?.itemNo)

    /**
     * [buildClickEvent] under the names the search rows' Java click listeners build the item click by
     * before posting it to SrpViewModel.itemClickEvent: the add-to-cart card (createCartValue), the
     * general card (createClickEvent) and the info card (createLandingEvent).
     */
    fun createCartValue(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData = buildClickEvent(commonItemInfo, goodsCode)

    /** See [createCartValue]. */
    fun createClickEvent(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData = buildClickEvent(commonItemInfo, goodsCode)

    /** See [createCartValue]; the price-compare catalog card's name (ItemCardActionListener). */
    fun createItemClickData(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData = buildClickEvent(commonItemInfo, goodsCode)

    /** See [createCartValue]. */
    fun createLandingEvent(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.data.ItemClickData = buildClickEvent(commonItemInfo, goodsCode)
}
