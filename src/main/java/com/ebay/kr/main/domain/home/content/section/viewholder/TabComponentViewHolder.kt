/*
 * Binds a home section made of a title area, an optional horizontal strip of tabs, and a list or
 * grid of the selected tab's components, followed by an action button or a bottom button. bindData
 * fills the title area, submits the tabs to tabAdapter, and calls updateItemList(false). That call
 * rebuilds listView's layout manager and decorations for the item's layout config and then submits
 * the current page as child view data to mainAdapter. The config in itemListGridSealed decides the
 * layout manager, the page size, which tab supplies the items, and which bottom-button rule
 * applies. onShown and stopAnimation form a pair that starts and stops both the loading observer
 * and the child animations. onDetached clears Glide requests and empties all three adapters.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.main.domain.home.content.section.viewholder.item.GridItemChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.item.ListItemChildViewHolder
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import app.ats.AtsSupport
import app.ui.binding.ComponentBinding
import app.decoration.GridSpacingItemDecoration
import app.decoration.LinearSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import display.BasicLayoutConfig
import display.BasicSpanLayoutConfig
import display.CircularFixedLayoutConfig
import display.CompactDisplayType
import display.DisplayTypeBase
import display.ExpandableLayoutConfig
import display.ExpandableSpanLayoutConfig
import display.FlexibleDisplayType
import display.FullWidthDisplayType
import display.LimitedLayoutConfig
import display.MinimalLayoutConfig
import display.PlainLayoutConfig
import display.ScrollableDisplayType
import display.ScrollableLayoutConfig
import display.SpanDisplayType
import display.StickyDisplayType
import display.SwipeAutoLayoutConfig
import display.SwipeCircularLayoutConfig
import display.SwipeLayoutConfig
import app.recyclerview.decor.GridSpacingDecoration
import app.binding.inflateBinding
import app.home.model2.GridItemChildViewData
import app.home.model2.ItemListGridListItem
import app.home.model2.ListItemChildViewData
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.main.domain.home.content.section.viewholder.names.thumbnailImageUrl
import app.home.decor.SectionItemDecoration
import util.hasText
import app.analytics.events.TrackingEvent
import app.tracking.view.TrackingViewHolder
import viewext.applyPadding
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.showIf
import app.view.listener.ViewLifecycleListener

/**
 * The holder inflates section_item_list_grid into the given group. listView shares the
 * recycledViewPool passed in. mainViewModel is used only for its loading flag. sectionViewModel
 * handles landings, coupon setup and UTS posting, and is also handed to each child holder.
 */
class TabComponentViewHolder(
    group: ViewGroup,
    private val mainViewModel: HomeViewModel,
    @JvmField
    val sectionViewModel: ContentViewModel,
    lifecycleOwner: LifecycleOwner,
    @JvmField val sectionIndex: Int,
    private val screenName: String,
    recycledViewPool: RecyclerView.RecycledViewPool,
) : TrackingViewHolder<ComponentBinding>(
    inflateBinding(group, R.layout.section_item_list_grid, group, false),
    lifecycleOwner,
    sectionViewModel
),
    ViewLifecycleListener {

    companion object {
        // 이미지 뷰 지우기
        fun clearImageViews(view: RecyclerView) {
            // Only the child views currently attached to the RecyclerView are visited, not every
            // item in the adapter. Each child may hold one or both image ids, and the null checks
            // skip children that have neither. Each Glide request is cleared through the
            // application context.
            val childCount = view.childCount
            for (current in 0 until childCount) {
                view.getChildAt(current)?.let {
                    val imageView = it.findViewById<ImageView>(R.id.iv_bg)
                    if (imageView != null) {
                        Glide.with(imageView.context.applicationContext).clear(imageView)
                    }
                    it.findViewById<ImageView>(R.id.iv_img_item_page)?.let { iv ->
                        Glide.with(iv.context.applicationContext).clear(iv)
                    }
                }
            }
        }
    }

    /**
     * This flag gates trackClickIfNeeded. It starts false, so no "Click View" event is sent until
     * a caller sets it to true.
     */
    @JvmField
    var isTrackingEnabled = false

    /**
     * Both decorations are created once per holder and exposed through adapterConfig and
     * itemSpacing below. Callers therefore reuse these same instances.
     */
    private val linearSpacingDecoration = LinearSpacingItemDecoration()
    private val gridSpacingDecoration = GridSpacingItemDecoration(16f, 16f, 4f, 0f, 56)
    /** The tab strip's spacing for image tabs ([gridSpacingDecoration]), as SelectionUpdater kind 0 reads it. */
    @JvmField
    val adapterConfig: RecyclerView.ItemDecoration = gridSpacingDecoration
    /** The tab strip's spacing for text tabs ([linearSpacingDecoration]), as SelectionUpdater kind 0 reads it. */
    @JvmField
    val itemSpacing: RecyclerView.ItemDecoration = linearSpacingDecoration
    /** The tabs' click listener: a tab position selects that tab (SelectionUpdater's select kind). */
    @JvmField
    val visibilityCallback = SelectionUpdater(this, 1)
    private val imageLinearLayoutManager by lazy {
        binding.run {
            LinearLayoutManager(
                root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
    /**
     * While the home view model reports loading, this observer disables the tab strip (gridView),
     * and it enables the strip again when loading turns false. It is registered in onShown and
     * removed in stopAnimation.
     */
    private val stateObserver = Observer<Boolean> { isLoading ->
        binding.gridView.isEnabled = !isLoading
    }

    /**
     * The registry maps each child data type to a holder: ListItemChildViewData gets
     * ListItemChildViewHolder and GridItemChildViewData gets GridItemChildViewHolder. For a given
     * config, updateItemList produces only one of these two types, depending on whether the config
     * is a SpanDisplayType.
     */
    private val mainAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    { item: DiffableItem -> item is ListItemChildViewData },
                    { parent: ViewGroup ->
                        ListItemChildViewHolder(parent, lifecycleOwner, sectionViewModel)
                    }
                )
            )
            addEntry(
                CallbackPair(
                    { item: DiffableItem -> item is GridItemChildViewData },
                    { parent: ViewGroup ->
                        GridItemChildViewHolder(parent, lifecycleOwner, sectionViewModel)
                    }
                )
            )
        },
    )

    /**
     * Although lazy, this adapter is first read in init, where it becomes gridView's adapter, so
     * it is created together with the holder.
     */
    val tabAdapter by lazy { GroupedAdapter(ItemRegistry()) }
    private val itemAdapter by lazy { GroupedAdapter(ItemRegistry()) }

    /**
     * Both RecyclerViews have no item animator, so resubmitted lists swap without the default
     * change animations. The SectionItemDecoration added here lasts only until the first
     * updateItemList(false), which clears every decoration and adds its own set.
     */
    init {
        binding.run {
            gridView.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = null
                adapter = tabAdapter
            }
            listView.run {
                itemAnimator = null
                adapter = mainAdapter
                setRecycledViewPool(recycledViewPool)
                addItemDecoration(SectionItemDecoration(3))
            }
        }
    }

    private val onTabSelected: (Int) -> Unit = { index ->
        (item as ItemListGridListItem).currentIndex = index
        updateBottomButton(index)
        updateItemList(true)
        trackUtsData()
    }

    override fun bindData(data: DiffableItem) {
        with(((data as ItemListGridListItem).data)) {

            // The impression always uses tab position 0, not the item's currentIndex.
            // sendAtsImpression sends something only for the ItemGalleryX3E template.
            sendAtsImpression(0)
            binding.setTitleArea(titleArea)
            binding.setDataItem(this)
            // The previous item's children are emptied before the title area and tabs are set up.
            // updateItemList then submits the new page, or nothing if the item has no matching
            // tab.
            mainAdapter.submitItems(null)
            titleArea?.let { titleData ->
                binding.includedBinding.run {
                    clearAll()

                    // When u() is true, the thumbnail shows the title image only if one exists.
                    // When u() is false, the icon hides and the thumbnail's visibility follows v()
                    // with no image loaded here; updateItemList loads a tab thumbnail when v() is
                    // true.
                    val deviceFontSupported = (item as ItemListGridListItem).itemListGridSealed.u()
                    if (deviceFontSupported) {
                        thumbnailImage.showIf(!titleData.titleImage.isNullOrEmpty()) {
                            Glide.with(this).load(titleData.titleImage).into(this)
                        }
                    } else {
                        iconImage.hide()
                        thumbnailImage.visibility =
                            if ((item as ItemListGridListItem).itemListGridSealed.v()) View.VISIBLE else View.GONE
                    }

                    // The badge is visible when both the shortcut text and the landing URL are
                    // set; otherwise it shows only if a shortcut image URL exists. Example: text
                    // "More" with a null landing URL and a null image gives GONE, while null text
                    // with an image URL gives VISIBLE.
                    badgeLayout.visibility =
                        if (titleData.shortcutText.isNullOrEmpty() || titleData.shortcutLandingUrl.isNullOrEmpty()) {
                            if (titleData.shortcutImageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                        } else View.VISIBLE

                    // Text shows only for text plus a landing URL with no image. The arrow below
                    // needs an image, so the text and the arrow are never visible together.
                    val isTextVisible = !titleData.shortcutText.isNullOrEmpty() &&
                            titleData.shortcutImageUrl.isNullOrEmpty() &&
                            !titleData.shortcutLandingUrl.isNullOrEmpty()

                    infoLayout.showIf(isTextVisible) {
                        infoText.text = titleData.shortcutText
                    }

                    // The arrow's click lands on shortcutLandingUrl, passing an empty string when
                    // that URL is null.
                    val isArrowVisible = !titleData.shortcutImageUrl.isNullOrEmpty()
                    arrowImage.showIf(isArrowVisible) {
                        setOnClickListener { view ->
                            val landingUrl = titleData.shortcutLandingUrl.orEmpty()
                            sectionViewModel.requestLanding(view.context, landingUrl)
                        }
                    }
                }
            }


            // When currentIndex points at an existing tab, container is hidden. When tabs is null
            // or the index is out of range, container keeps its previous visibility.
            tabs?.getOrNull((item as ItemListGridListItem).currentIndex)?.let {
                binding.container.visibility = View.GONE
            }

            // The strip shows only when there are multiple tabs and y() is false. Submitting null
            // before the tabs makes the strip start from an empty list on every bind.
            binding.gridView.showIf(hasMultipleTabs() &&
                !(item as ItemListGridListItem).itemListGridSealed.y()) {
                tabAdapter.submitItems(null)
                tabAdapter.submitItems((item as ItemListGridListItem).data.tabs)
            }

            // Passing false rebuilds the layout for this item's config before submitting its
            // children. Animations are not started here; onShown starts them.
            updateItemList(false)
            binding.innerLayout.visibility = View.GONE
            binding.panelLayout.hide()

            // A local copy of the data's actionButton lets the null check below smart-cast inside
            // the run block, where the view is the receiver.
            val actionButton = actionButton
            binding.actionButton.run {
                // With a model, the view shows only if buttonComponentType is set. Before the
                // component is applied, the view receives the coupon helper, the item's
                // templateCode as contentType, and bottom padding from x(). Without a model, the
                // view hides and the bottom button is built instead, so bindData calls
                // updateBottomButton only in this branch.
                if (actionButton != null) {
                    val hasType = actionButton.buttonComponentType != null
                    visibility = if (hasType) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (hasType) {
                        setCouponApiHelper(sectionViewModel)
                        actionButton.contentType = (item as ItemListGridListItem).templateCode
                        setActionButtonComponent(actionButton)
                        setUseBottomPadding((item as ItemListGridListItem).itemListGridSealed.x())
                    }
                } else {
                    hide()
                    updateBottomButton((item as ItemListGridListItem).currentIndex)
                }
            }
        }
    }

    override fun onViewAttached(view: View) {
    }

    /**
     * This is paired with stopAnimation, which removes the same observer and stops the same
     * animations. Changing one without the other leaves stateObserver registered or the animations
     * running.
     */
    override fun onShown() {
        super.onShown()
        mainViewModel.loading.observe(lifecycleOwner, stateObserver)
        binding.listView.let {
            mainAdapter.startAnimations(it)
        }
    }

    override fun stopAnimation() {
        super.stopAnimation()
        mainViewModel.loading.removeObserver(stateObserver)
        binding.listView.let {
            mainAdapter.stopAnimations(it)
        }
    }

    /**
     * Each lifecycle resume sends click-view tracking (when enabled and y() holds) and the UTS
     * tags for the title and the current tab.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackClickIfNeeded()
        trackUtsData()
    }

    /**
     * Runs when the home selects this holder's section (TabSelectionObserver, after it enabled
     * tracking): sends the same view tracking as [onResume].
     */
    fun onSectionSelected() {
        trackClickIfNeeded()
        trackUtsData()
    }


    override fun onDetached() {
        // The Glide clears are wrapped in runCatching, so a failure there does not skip emptying
        // the three adapters below. bindData refills mainAdapter and tabAdapter.
        runCatching {
            binding.includedBinding.run {
                val img = thumbnailImage
                val up = arrowImage
                Glide.with(img.context.applicationContext).clear(img)
                Glide.with(up.context.applicationContext).clear(up)
            }
            clearImageViews(binding.listView)
        }
        mainAdapter.submitItems(null)
        tabAdapter.submitItems(null)
        itemAdapter.submitItems(null)
    }

    override fun isActive() = false

    /** The bound item ([item]), as the compiled tab-selection updater reads it. */
    fun getModel(): DiffableItem = item

    override fun onViewDetached(view: View) = Unit

    /**
     * Two when blocks decide, from the layout config, whether the panel shows and what endPosition
     * the button gets. CircularFixedLayoutConfig needs the tab button's landing URL. The basic and
     * compact group also accepts title-button text. The swipe, expandable and scroll group needs
     * more components than t(). ScrollableDisplayType and FlexibleDisplayType need more than one
     * tab plus a tab button. Any other config shows nothing.
     */
    fun updateBottomButton(selectedIndex: Int) {
        val selected = (item as ItemListGridListItem).data.tabs?.getOrNull(selectedIndex)

        // Missing tabs or components count as 0. For the count-based group this makes showButton
        // false whenever t() is zero or more.
        val tabSize = (item as ItemListGridListItem).data.tabs?.size ?: 0
        val itemCount = selected?.components?.size ?: 0

        val buttonItem = selected?.bottomButton
        val helpData = (item as ItemListGridListItem).data.titleButton
        val isFontSourceSupported = (item as ItemListGridListItem).itemListGridSealed.y()

        val showButton = when ((item as ItemListGridListItem).itemListGridSealed) {
            is CircularFixedLayoutConfig -> !buttonItem?.landingUrl.isNullOrEmpty()

            is BasicLayoutConfig,
            is PlainLayoutConfig,
            is MinimalLayoutConfig,
            is LimitedLayoutConfig,
            is BasicSpanLayoutConfig,
            is CompactDisplayType -> !buttonItem?.landingUrl.isNullOrEmpty() || !helpData?.text.isNullOrEmpty()

            is FullWidthDisplayType,
            is SwipeLayoutConfig,
            is ExpandableLayoutConfig,
            is ScrollableLayoutConfig,
            is SwipeCircularLayoutConfig,
            is SwipeAutoLayoutConfig,
            is ExpandableSpanLayoutConfig,
            is StickyDisplayType -> itemCount > (item as ItemListGridListItem).itemListGridSealed.t()

            is ScrollableDisplayType,
            is FlexibleDisplayType -> tabSize > 1 && selected?.bottomButton != null

            else -> false
        }

        // Worked example: for FullWidthDisplayType with t() = 4 and a tab of 10 components,
        // showButton is 10 > 4 = true and position is 10 / 4 = 2 (integer division). For
        // ScrollableDisplayType with 3 tabs, position is 3. Unlisted configs get -1.
        val position = when ((item as ItemListGridListItem).itemListGridSealed) {
            is FullWidthDisplayType,
            is SwipeLayoutConfig,
            is ExpandableLayoutConfig,
            is ScrollableLayoutConfig,
            is SwipeCircularLayoutConfig,
            is SwipeAutoLayoutConfig,
            is ExpandableSpanLayoutConfig,
            is StickyDisplayType -> itemCount / (item as ItemListGridListItem).itemListGridSealed.t()

            is ScrollableDisplayType,
            is FlexibleDisplayType -> tabSize

            else -> -1
        }

        // This stays null when showButton is false, so setBottomButtonComponent receives null and
        // the panel is gone.
        var componentButtonItem: TabComponentModel.BottomButtonComponentModel? = null

        binding.run {
            panelLayout.visibility = if (showButton) View.VISIBLE else View.GONE

            if (showButton) {
                if (buttonItem != null) {
                    // The tab's own button model is changed in place. startPosition is the tab's
                    // page index plus one (page 0 gives 1), endPosition is the value above,
                    // buttonLabel is the tab's selected color or the item's theme color, and
                    // visible is y(). The !! holds because buttonItem was read from selected.
                    buttonItem.startPosition = selected!!.currentIndex + 1
                    buttonItem.endPosition = position
                    buttonItem.buttonLabel = selected.selectedColorCode ?: (item as ItemListGridListItem).themeColor
                    buttonItem.visible = isFontSourceSupported
                    componentButtonItem = buttonItem
                } else {
                    // With no tab button, a fresh model is built from the title button's text,
                    // value and uts. It is marked clicked before it is handed to the view.
                    componentButtonItem = TabComponentModel.BottomButtonComponentModel(
                        text = helpData?.text,
                        landingUrl = helpData?.value,
                        uts = helpData?.uts
                    ).apply {
                        markClicked()
                    }
                }
            }

            bottomButton.setBottomButtonComponent(componentButtonItem)

            // The callback captures this call's buttonItem and helpData, and each call sets a new
            // one. With no tab button, a click lands on the title button's value. With a tab
            // button, a click toggles innerLayout only while the bottom button is not expanded,
            // checked at click time.
            bottomButton.setClickCallback {
                val isOpen = bottomButton.isExpanded()
                if (buttonItem == null) {
                    helpData?.let {
                        sectionViewModel.requestLanding(bottomButton.context, it.value.orEmpty())
                    }
                } else if (!isOpen) {
                    innerLayout.visibility =
                        if (innerLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The method returns early when tabs is null or currentIndex is out of range, leaving
     * mainAdapter as it was. page is the selected tab's own currentIndex, which is separate from
     * the item's currentIndex.
     */
    fun updateItemList(isEvent: Boolean) {
        val tabs = (item as ItemListGridListItem).data.tabs ?: return
        val selected = tabs.getOrNull((item as ItemListGridListItem).currentIndex) ?: return
        val page = selected.currentIndex

        with(binding) {
            val config = (item as ItemListGridListItem).itemListGridSealed

            // Only the bind path (isEvent false) replaces the layout manager and decorations.
            // Event calls keep them, resubmit the items and start the animations.
            if (!isEvent) {
                listView.clearItemDecorations()

                // DisplayTypeBase configs get 12dp start and end padding, converted with the
                // system density; for example, a density of 3.0 gives 36px. Every other config
                // gets 0.
                val padding =
                    if (config is DisplayTypeBase)
                        (12 * Resources.getSystem().displayMetrics.density).toInt()
                    else 0

                listView.applyPadding(start = padding, end = padding)

                // Branches are tried in order: FlexibleDisplayType, then SpanDisplayType, then
                // DisplayTypeBase. A config matching none of them keeps whatever layout manager
                // listView already had and receives only the SectionItemDecoration below.
                when (config) {
                    is FlexibleDisplayType -> {
                        // 가변형 (FlexibleDisplayType)
                        listView.run {
                            layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )

                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    0,
                                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                    3, 0, 2
                                )
                            )
                        }
                    }
                    is SpanDisplayType -> {
                        // Span - LinearLayoutManager 사용
                        listView.run {
                            layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )

                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    (6 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (6 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                    0, 16, 0, 2,
                                )
                            )
                        }
                    }

                    is DisplayTypeBase -> {
                        // 고정형 (DisplayTypeBase) - GridLayoutManager 사용
                        listView.run {
                            // The config's columnCount serves as the GridLayoutManager span count,
                            // and the decoration receives the same count so its spacing lines up
                            // with the columns.
                            layoutManager =
                                GridLayoutManager(context, config.columnCount)

                            addItemDecoration(
                                // Span count, top and bottom edges, no side edges, then the vertical
                                // and horizontal spacing between cells.
                                GridSpacingDecoration(
                                    config.columnCount,
                                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                                    0,
                                    0,
                                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                                )
                            )
                        }
                    }
                }

                // This decoration is added again because clearItemDecorations also removed the one
                // added in init.
                listView.addItemDecoration(SectionItemDecoration(3))
            }

            // 한 페이지에 보여줄 아이템 수
            val perPage = when (config) {
                is FlexibleDisplayType ->
                    (item as ItemListGridListItem).data.tabs?.getOrNull(page)?.components?.size ?: 0
                else -> config.t()
            }
            // The page covers components [firstIndex, lastIndex). Example: page 1 with perPage 4
            // gives indices 4 to 7.
            val firstIndex = page * perPage
            val lastIndex = (page + 1) * perPage

            // When y() is false, items come from the selected tab and are paged. When y() is true,
            // they come from the tab at index page, and all of its components are used without
            // paging.
            val tabForItems =
                (item as ItemListGridListItem).data.tabs?.getOrNull(
                    if (!config.y()) (item as ItemListGridListItem).currentIndex
                    else page
                )

            val entityList = if (tabForItems != null) {
                // When v() is true, the header thumbnail shows this tab's thumbnail URL and hides
                // when that URL has no text.
                if (config.v()) {
                    includedBinding.thumbnailImage.showIf(hasText(tabForItems.thumbnailImageUrl)) {
                        Glide.with(this).load(tabForItems.thumbnailImageUrl).into(this)
                    }
                }
                (if (config.y()) {
                    tabForItems.components
                } else {
                    // A page past the end yields an empty list, and null components become an
                    // empty list. Only a missing tab leaves entityList null.
                    tabForItems.components?.filterIndexed { index, _ -> firstIndex <= index && index < lastIndex }
                }) ?: emptyList()
            } else {
                null
            }

            // index is the position within the page and restarts at 0 on each page. Grid items
            // also carry a last-item flag (index == size - 1), the config and the item's
            // exposureKeyData. Span items carry only the shared fields.
            val items = entityList?.mapIndexed { index, it ->
                when (config) {
                    is SpanDisplayType -> ListItemChildViewData(
                        index = index,
                        templateCode = (item as ItemListGridListItem).templateCode,
                        data = it,
                        themeColor = (item as ItemListGridListItem).themeColor,
                        moduleKey = (item as ItemListGridListItem).moduleKey
                    )
                    else -> GridItemChildViewData(
                        index,
                        (item as ItemListGridListItem).templateCode,
                        it,
                        (item as ItemListGridListItem).themeColor,
                        index == entityList.size - 1,
                        config,
                        (item as ItemListGridListItem).moduleKey
                    ).apply {
                        exposureKeyData = (item as ItemListGridListItem).exposureKeyData
                    }
                }
            }

            // When the tab is missing, items is null, and the list is emptied.
            mainAdapter.submitItems(items)

            // Animations start here only for event-driven changes; on bind they are started by
            // onShown.
            if (isEvent) {
                mainAdapter.startAnimations(listView)
            }
        }
    }

    fun sendAtsImpression(position: Int) {
        // Only the ItemGalleryX3E template sends this impression. The tab's impressionAts data at
        // the given position is passed on even when the tab or its data is missing and the value
        // is null.
        if ((item as ItemListGridListItem).templateCode == ContentType.ItemGalleryX3E) {
            val selected = (item as ItemListGridListItem).data.tabs?.getOrNull(position)?.impressionAts?.atsData
            AtsSupport.sendImpression(this, selected)
        }
    }

    fun trackClickIfNeeded() {
        // An event is sent only when isTrackingEnabled and y() are both true and the current tab
        // has an impression JSON log. That log goes under the "exposure" key together with the
        // screen name.
        if (isTrackingEnabled && (item as ItemListGridListItem).itemListGridSealed.y()) {
            (item as ItemListGridListItem).data.tabs
                ?.getOrNull((item as ItemListGridListItem).currentIndex)?.impressionJsonLog?.let {
                    val event: TrackingEvent = AUTData("Click View", null, null, null, null, mapOf("exposure" to it), null, screenName)
                    clicktracking.IntentTracker(intentProcessor).send(itemView.context, event)
                }
        }
    }

    // UTS 데이터 추적
    fun trackUtsData() {
        // 1. component.titleArea.uts -> UTS 태그 전송
        (item as ItemListGridListItem).data.titleArea?.let { title ->
            title.impressionUts?.let {
                // The title's UTS is posted first and does not depend on the tabs.
                sectionViewModel.postUtsTracking(it)
            }
        }

        // 2. component.tabs[currentIndex].uts -> UTS 태그 전송
        val modulo = if ((item as ItemListGridListItem).templateCode == ContentType.ItemGalleryX3E) {
            (item as ItemListGridListItem).data.tabs
                ?.getOrNull((item as ItemListGridListItem).currentIndex)?.currentIndex
                ?: (item as ItemListGridListItem).currentIndex
        } else {
            (item as ItemListGridListItem).currentIndex
        }

        // UTS 태그 전송
        (item as ItemListGridListItem).data.tabs?.getOrNull(modulo)?.impressionUts?.let {
            // For ItemGalleryX3E, the tab index is the selected tab's page, falling back to the
            // item's currentIndex when that tab is missing. Example: with item currentIndex 0 and
            // tab 0 on page 2, ItemGalleryX3E posts tabs[2]'s UTS, while other templates post
            // tabs[0]'s. Nothing is posted when no tab exists at that index.
            sectionViewModel.postUtsTracking(it)
        }
    }
}
