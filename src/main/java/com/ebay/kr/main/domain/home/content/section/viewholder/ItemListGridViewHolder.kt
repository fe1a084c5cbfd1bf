/*
 * Renders one home section whose items span several rows, using a horizontal tab strip, an item
 * list that switches between vertical list, horizontal row and grid according to ItemSizeState, an
 * optional coupon strip, a two-row staggered strip, and an action or bottom button. bindItem
 * drives one pass in a fixed order: title, coupon, tabs, items, staggered strip, then buttons. Tab
 * taps reach selectTab through tabSelectListener and re-run refreshItems and updateBottomButton.
 * The bottom button either advances the selected tab's zone in place or opens a landing URL. While
 * attached, the holder observes rootViewModel.selectedTabPosition so impressions are sent only
 * when this holder's section tab is selected, and onResume resends exposure and UTS logs.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.DefaultItemDecoration
import com.ebay.kr.gmarket.databinding.ItemListGridBinding
import com.ebay.kr.gmarket.databinding.TitleBinding
import com.ebay.kr.gmarket.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.arch.list.ArchItem
import com.ebay.kr.mage.arch.list.ArchListAdapter
import com.ebay.kr.mage.arch.list.ArchViewHolder
import com.ebay.kr.mage.arch.list.ViewTypeRegistry
import com.ebay.kr.mage.common.binding.setSrcImage
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.scrollToCenter
import com.ebay.kr.mage.common.extension.setMargin
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.mage.core.tracker.TrackClick
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingEvent
import com.ebay.kr.main.common.widget.ActionComponentButton
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.GridItemModel
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemListGridData
import com.ebay.kr.main.domain.home.content.section.data.ItemTemplateModel
import com.ebay.kr.main.domain.home.content.section.data.ListItemModel
import com.ebay.kr.main.domain.home.content.section.data.StaggerComponentModel
import com.ebay.kr.main.domain.home.content.section.data.StaggerItemModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabItemModel
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealSectionData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.ItemSizeState
import com.ebay.kr.main.domain.home.content.section.viewholder.common.StaggerItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.item.GridItemChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.item.ListItemChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.MontelenaTracker
import itemdecoration.GridItemDecoration
import itemdecoration.HorizontalItemDecoration
import itemdecoration.StaggeredItemDecoration
import itemdecoration.VerticalItemDecoration
import landing.Landing
import launcher.IntentLauncher
import navigation.createRequest
import tabdecoration.GridSpacingDecoration
import tabdecoration.SpacingItemDecoration
import tracking.ClickTrackable

/**
 * 
 * 아이템이 1 로우가 아닌 여러 로우로 이루어진 뷰 타입입니다.
 * 
 */
class ItemListGridViewHolder(
    parent: ViewGroup,
    private val rootViewModel: RootViewModel,
    val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    private val sectionTabPosition: Int,
    private val className: String? = null,
    intentSender: IntentLauncher,
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    binding: ItemListGridBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_list_grid, parent, false
    ),
) : TrackingViewHolder<ItemListGridData, ItemListGridBinding>(
    binding, viewLifecycleOwner, intentSender,
), ClickTrackable {

    /**
     * Reported as-is by isTracked; the code shown here only reads it.
     */
    private var loaded = false

    /**
     * When non-null, sendTabExposure uses it in place of item.selectedTabIndex to choose the tab
     * whose trackingName is logged.
     */
    private var pendingTabIndex: Int? = null

    //현재 탭이 선택된 상태인지를 나타내는 변수
    private var selectedTab: Boolean = false

    /**
     * 탭 리스트 아이템 데코레이션입니다. 큰 사이즈일 때 gridItemDecoration 을 사용합니다.
     * */
    private val gridItemDecoration = GridSpacingDecoration(16f, 16f, 4f)
    /**
     * Used for the tab strip when the size state is not large. Both decorations are kept as fields
     * so setupTabList can clear and re-add the same instance on every bind instead of stacking new
     * ones.
     */
    private val listItemDecoration = SpacingItemDecoration(16f, 16f, 4f)

    //스태거드 리스트 아이템 배경 색상 배열입니다.
    private val colors by lazy {
        // Four background colors that stagger items take in turn by index % size, so item 5 gets
        // index 1 (font_color_10). The list is lazy because it needs the item view's context.
        buildList {
            add(ContextCompat.getColor(context, R.color.font_color_40))
            add(ContextCompat.getColor(context, R.color.font_color_10))
            add(ContextCompat.getColor(context, R.color.white))
            add(ContextCompat.getColor(context, R.color.font_color_23))
        }
    }

    //섹션의 선택된 탭 위치가 이 뷰홀더의 탭 위치와 같으면 탭 노출 로그를 전송합니다.
    private val selectedTabObserver = Observer<Int> {
        // True only when the root's selected section tab equals this holder's sectionTabPosition;
        // sendTabExposure returns early unless this flag is set, so holders of unselected tabs
        // send nothing.
        selectedTab = it == sectionTabPosition
        if (selectedTab) {
            sendTabExposure()
        }
    }

    /**
     * 리사이클러뷰 Row 에 대해 선언하는 아답타 입니다.
     */
    @Suppress("UNCHECKED_CAST")
    private val commonAdapter: ArchListAdapter = ViewTypeRegistry().let { registry ->
        registry.add(registry.Entry(ListItemChildViewHolder::class, { it is ListItemModel }, { group ->
            ListItemChildViewHolder(group, viewLifecycleOwner, viewModel) as ArchViewHolder<ArchItem<*>>
        }))
        // Two row types are registered. refreshItems builds ListItemModel for SmallSizeState and
        // GridItemModel for every other size state, so the model class alone picks the child view
        // holder.
        registry.add(registry.Entry(GridItemChildViewHolder::class, { it is GridItemModel }, { group ->
            GridItemChildViewHolder(group, viewLifecycleOwner, viewModel, intentSender) as ArchViewHolder<ArchItem<*>>
        }))
        // Created eagerly rather than lazily because the init block below hands it to itemList
        // straight away.
        ArchListAdapter(registry)
    }

    /**
     * 탭을 선택할 수 있는 리사이클러뷰의 아답터입니다.
     * */
    private val tabAdapter: ArchListAdapter by lazy { createTabAdapter() }

    /**
     * 스태거드 리스트의 아답터입니다.
     * */
    private val staggerAdapter: ArchListAdapter by lazy { createStaggerAdapter() }

    /**
     * Must stay below the commonAdapter declaration, because Kotlin runs property initializers and
     * init blocks in textual order and setupRecyclers reads that adapter.
     */
    init {
        setupRecyclers()
    }

    /**
     * Passed into item.getTabList and getSelectedTabList so each tab model can report its tapped
     * index back to selectTab.
     */
    private val tabSelectListener: (Int) -> Unit = { index ->
        selectTab(index)
    }

    /**
     * Rebinds the whole section for a new ItemListGridData. The order matters: refreshItems calls
     * updateLayoutManager before submitting rows, and bindActionButton runs last because it may
     * call updateBottomButton, which reads the same tab models.
     */
    override fun bindItem(item: ItemListGridData) {
        val itemTemplateModel = item.templateModel
        // Called with its default page 0, so on bind only the first tab's impression is sent, and
        // only for ItemGalleryX3E.
        trackTabExposure()

        binding.setTitleModel(itemTemplateModel.title)
        binding.setTemplateModel(itemTemplateModel)

        // Adapter 리스트 갱신
        commonAdapter.submitList(null)

        // 각 컴포넌트 데이터 바인딩
        itemTemplateModel.title?.let { bindTitle(it) }
        // The coupon layout reflects the tab at item.selectedTabIndex at bind time; selectTab does
        // not refresh it.
        bindCouponLayout()
        bindTabRecycler()
        refreshItems()
        bindStaggeredList()
        bindActionButton(itemTemplateModel)
    }

    /**
     * The observer lives only between attach and detach, so off-screen holders do not react to
     * section tab changes.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        rootViewModel.selectedTabPosition.observe(lifecycleOwner, selectedTabObserver)
        commonAdapter.attach(binding.itemList)
    }

    /**
     * Mirrors onViewAttached so the observer registered there is not left on the root view model
     * after the view leaves the window.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        rootViewModel.selectedTabPosition.removeObserver(selectedTabObserver)
        commonAdapter.detach(binding.itemList)
    }

    /**
     * Image loads are cancelled inside runCatching so that a failure there cannot skip the adapter
     * resets below. All three lists are emptied so a reused holder starts blank; touching
     * staggerAdapter here creates it if it was never used.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        runCatching {
            val titleBinding = binding.layoutTitle
            Glide.with(titleBinding.titleImage.context).clear(titleBinding.titleImage)
            Glide.with(titleBinding.infoIcon.context).clear(titleBinding.infoIcon)
            binding.itemList.clearImages()
        }
        commonAdapter.submitList(null)
        tabAdapter.submitList(null)
        staggerAdapter.submitList(null)
    }

    /**
     * The exposure call is still gated by selectedTab and zone paging, while the UTS call in
     * sendTabTracking is not gated.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendTabExposure()
        sendTabTracking()
    }

    /**
     * Animators are turned off so that list resubmits on tab taps or page turns swap rows without
     * animating. itemList gets no layout manager here; updateLayoutManager sets one on each
     * refresh and also clears the DefaultItemDecoration added here before re-adding it last.
     */
    private fun setupRecyclers() {
        binding.tabList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = tabAdapter
        }

        binding.itemList.apply {
            itemAnimator = null
            adapter = commonAdapter
            setRecycledViewPool(sharedRecycledViewPool)
            addItemDecoration(DefaultItemDecoration())
        }
    }

    //탭 선택시 그 탭에 해당하는 데이터를 가진 화면으로 바뀝니다.
    private fun selectTab(selectedIndex: Int) {
        // Resubmits the tab list with the new selection, centers the tapped tab, flags the
        // attached child views as selected by child index, then reloads items and the bottom
        // button for that tab.
        val isLargeSize = item.itemSizeState.isLargeSize
        with(binding.tabList) {
            tabAdapter.submitList(item.getSelectedTabList(tabSelectListener, selectedIndex, isLargeSize))
            scrollToCenter(selectedIndex)

            children.forEachIndexed { index, view ->
                view.isSelected = index == selectedIndex
            }
        }
        refreshItems()
        updateBottomButton(selectedIndex)
    }

    /**
     * Only views currently attached to the RecyclerView are visited, and only the two image ids
     * item_iv_main and iv_item_icon are cleared.
     */
    private fun RecyclerView.clearImages() {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            childView?.let { view ->
                view.findViewById<ImageView>(R.id.item_iv_main)?.let { mainImageView ->
                    Glide.with(mainImageView.context).clear(mainImageView)
                }
                view.findViewById<ImageView>(R.id.iv_item_icon)?.let { iconImageView ->
                    Glide.with(iconImageView.context).clear(iconImageView)
                }
            }
        }
    }

    /**
     * 선택된 탭의 존에 해당하는 아이템 목록으로 리스트를 갱신합니다.
     * */
    private fun refreshItems(isCallBottomClick: Boolean = false) {
        // Picks the items to show for the selected tab. If no tab exists at item.selectedTabIndex
        // the block is skipped and the list keeps its last contents.
        item.templateModel.tabs
            ?.getOrNull(item.selectedTabIndex)?.also { component ->
                val selectedItemZone = component.zone
                val itemListGridSealed = item.itemSizeState

                // On a bottom-button page turn the layout manager and decorations are kept, so the
                // list is not rebuilt from scratch.
                if (!isCallBottomClick) updateLayoutManager(itemListGridSealed)

                // The page window is [zone × pageSize, (zone + 1) × pageSize). For example, with
                // pageSize 4 and zone 1 it keeps indices 4 to 7. LargeSizeState uses the item
                // count of tabs[zone] as the page size instead, so 6 items and zone 1 give 6 to
                // 11.
                val itemLowerIndex = if (itemListGridSealed is ItemSizeState.LargeSizeState)
                    selectedItemZone * (item.templateModel.tabs?.getOrNull(selectedItemZone)?.items?.size ?: 0)
                else selectedItemZone * itemListGridSealed.pageSize

                val itemUpperIndex = if (itemListGridSealed is ItemSizeState.LargeSizeState)
                    (selectedItemZone + 1) * (item.templateModel.tabs?.getOrNull(selectedItemZone)?.items?.size ?: 0)
                else itemListGridSealed.pageSize * (selectedItemZone + 1)

                // With zone paging, each zone is its own tab entry and all of its items are shown
                // unfiltered. Otherwise the selected tab's items are cut to the page window. A
                // missing source tab yields null, which clears the list.
                val itemCards = item.templateModel.tabs
                    ?.getOrNull(if (itemListGridSealed.isZonePaging) selectedItemZone else item.selectedTabIndex)
                    ?.let { tab ->
                        if (itemListGridSealed.showTabImage) {
                            bindTabImageClick(tab)
                        }
                        (if (itemListGridSealed.isZonePaging) tab.items
                        else tab.items?.filterIndexed { index, _ -> index in itemLowerIndex until itemUpperIndex })
                            ?: emptyList()
                    }

                // Indices restart at 0 within the page. isLast marks the final card of the page,
                // and the size state is passed as spanCounts so grid children can size themselves.
                commonAdapter.submitList(itemCards?.mapIndexed { index, itemCard ->
                    if (itemListGridSealed is ItemSizeState.SmallSizeState) {
                        ListItemModel(
                            index = index, type = item.contentType,
                            itemCard = itemCard, pageName = item.pageName,
                            section = item.section)
                    } else {
                        GridItemModel(
                            index = index, type = item.contentType,
                            itemCard = itemCard, pageName = item.pageName,
                            isLast = index == itemCards.size - 1, spanCounts = itemListGridSealed,
                            section = item.section,
                        ).also {
                            it.itemStyle = item.itemStyle
                        }
                    }
                })

                // Re-attaches the adapter after a page turn, since this path does not go through
                // onViewAttached.
                if (isCallBottomClick) {
                    commonAdapter.attach(binding.itemList)
                }
            }
    }

    /**
     * Sends an impression with the chosen tab's trackingName only when this holder's tab is
     * selected and the size state uses zone paging. If the tab or its name is missing, nothing is
     * sent.
     */
    private fun sendTabExposure() {
        if (!selectedTab || !item.itemSizeState.isZonePaging) return

        val component = item.templateModel.tabs?.getOrNull(pendingTabIndex ?: item.selectedTabIndex)
        val montelenaLogName = component?.trackingName

        if (montelenaLogName != null) {
            TrackingEvent.Builder().className(className)
                .eventType(TrackingEvent.impressionType())
                .name(montelenaLogName)
                .build()
                .send()
        }
    }

    /**
     * Sends the title's UTS first, then the tab's UTS. For ItemGalleryX3E the tab is looked up by
     * the selected tab's zone, so selectedTabIndex 0 with zone 2 reads tabs[2].tabUts. It falls
     * back to selectedTabIndex when that tab is missing.
     */
    private fun sendTabTracking() {
        item.templateModel.title?.utsData?.also {
            viewModel.trackUts(it)
        }

        val selectedIndex = when (item.contentType) {
            ContentType.ItemGalleryX3E -> { item.templateModel.tabs?.getOrNull(item.selectedTabIndex)?.zone ?: item.selectedTabIndex }
            else -> { item.selectedTabIndex }
        }
        val montelena = item.templateModel.tabs?.getOrNull(selectedIndex)?.tabUts
        if (montelena != null) {
            viewModel.trackUts(montelena)
        }
    }

    /**
     * Only ItemGalleryX3E sends an impression, taken from tabs[selectedPage]. bindItem passes 0,
     * and the bottom button passes the new zone after a page turn.
     */
    @TrackClick
    private fun trackTabExposure(selectedPage: Int = 0) {
        if (item.contentType == ContentType.ItemGalleryX3E) {
            sendImpression(item.templateModel.tabs?.getOrNull(selectedPage)?.impression?.impressionData)
        }
    }

    /**
     * The tracking base class asks this to decide whether the holder counts as tracked; it returns
     * the loaded flag.
     */
    override fun isTracked() = loaded

    override fun onViewClicked(view: View) {
        //noop
    }

    override fun onViewShown(view: View) {
        //noop
    }

    /**
     * Tab rows only ever hold TabItemModel, so a single registry entry covers them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createTabAdapter(): ArchListAdapter {
        val registry = ViewTypeRegistry()
        registry.add(registry.Entry(TabViewHolder::class, { it is TabItemModel }, { group ->
            TabViewHolder(group) as ArchViewHolder<ArchItem<*>>
        }))
        return ArchListAdapter(registry)
    }

    /**
     * Holds StaggerItemModel rows built in bindStaggeredAdapter, each pairing a component with a
     * background color.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createStaggerAdapter(): ArchListAdapter {
        val registry = ViewTypeRegistry()
        registry.add(registry.Entry(StaggerItemViewHolder::class, { it is StaggerItemModel }, { group ->
            StaggerItemViewHolder(group) as ArchViewHolder<ArchItem<*>>
        }))
        return ArchListAdapter(registry)
    }

    /**
     * The bottom button layout is hidden first. When the template has an action button, only that
     * button is considered, and it is shown only if its action is non-null; the bottom button then
     * stays hidden. Without an action button, updateBottomButton decides what to show.
     */
    private fun bindActionButton(itemTemplateModel: ItemTemplateModel) {
        binding.run {
            bottomButtonLayout.gone()
            itemTemplateModel.actionButton?.also { actionButtonModel ->
                actionButton.showIf(actionButtonModel.action != null) { bindActionButtonClick(actionButtonModel, it) }
            } ?: run {
                actionButton.gone()
                updateBottomButton(selectedIndex = item.selectedTabIndex)
            }
        }
    }

    /**
     * Writes the section's contentType onto the shared button model before handing it to the view,
     * and takes bottom padding from the size state.
     */
    private fun bindActionButtonClick(actionButton: ActionButtonComponentModel, it: ActionComponentButton) {
        it.setCouponApiHelper(viewModel)
        actionButton.contentType = item.contentType
        it.setActionButtonComponent(actionButton)
        it.setUseBottomPadding(item.itemSizeState.useBottomPadding)
    }

    /**
     * 해당 item_list_grid 아이템에서 쿠폰을 받을 수 있다면 설정한 쿠폰이미지 및
     * 받기 버튼이 있는 레이아웃을 표시합니다.
     * */
    private fun bindCouponLayout() {
        // Shown only when the size state allows coupons and the selected tab has a non-empty
        // title. The block receives the coupon layout itself.
        item.templateModel.tabs?.getOrNull(item.selectedTabIndex)?.also {
            binding.couponLayout.showIf(item.itemSizeState.showCoupon && it.title.isNotNullOrEmpty()) { indexedTabModel ->
                bindCouponItem(binding, it, indexedTabModel)
            }
        }
    }

    /**
     * 쿠폰다운로드 할 수 있는 레이아웃을 위한 데이터 바인딩 부분입니다.
     * @param gridBinding : 아이템 리스트 그리드 바인딩입니다.
     * @param item : TabComponentModel<ItemCard> 쿠폰, 이미지 데이터
     * @param layout : 쿠폰 레이아웃입니다.
     * */
    private fun bindCouponItem(
        gridBinding: ItemListGridBinding, item: TabComponentModel<ItemCard>,
        layout: ConstraintLayout,
    ) {
        // Each bind replaces the click listener, so a tap always opens the linkUrl of the tab
        // bound last.
        layout.setOnClickListener { _ -> onCouponClick(item, layout) }

        // The image is hidden when the tab has no imageUrl, but the text is always set from the
        // tab title.
        gridBinding.couponImage.showIf(item.imageUrl.isNotNullOrEmpty()) {
            bindCouponImage(couponBody = item, layout = it)
        }

        gridBinding.couponText.apply {
            text = item.title
        }
    }

    private fun onCouponClick(
        item: TabComponentModel<ItemCard>,
        layout: ConstraintLayout,
    ) {
        // Opens the tab's linkUrl through the Landing request builder, using the tapped layout's
        // context.
        Landing.createRequest(layout.context, item.linkUrl).launch(layout.context)
    }

    private fun bindCouponImage(couponBody: TabComponentModel<ItemCard>, layout: AppCompatImageView) {
        layout.displayImage(couponBody.imageUrl)
    }

    private fun bindTitle(titleComponentModel: ThemeDealSectionData) {
        val titleBinding = binding.layoutTitle
        // Applies pending binding expressions now, so the visibility changes made below come after
        // them rather than being overwritten.
        titleBinding.executePendingBindings()

        // When title images are disabled, the spacer is hidden and titleImage stays visible only
        // for size states with tab images; refreshItems then fills it through bindTabImageClick.
        if (item.itemSizeState.showTitleImage) {
            titleBinding.titleImage.showIf(
                titleComponentModel.titleImageUrl?.isNotEmpty() == true
            ) {
                bindTitleImage(
                    titleComponentModel,
                    it
                )
            }
        } else {
            titleBinding.titleImageSpace.gone()
            titleBinding.titleImage.visibility = if (item.itemSizeState.showTabImage) View.VISIBLE else View.GONE
        }

        // The divider shows when there is a complete link (text and URL) or an info icon.
        titleBinding.divider.visibility = if ((titleComponentModel.linkText?.isNotEmpty() == true &&
                    titleComponentModel.linkUrl?.isNotEmpty() == true) ||
            titleComponentModel.infoIconUrl?.isNotEmpty() == true
        ) View.VISIBLE else View.GONE

        // An info icon takes precedence over the link. With linkText, linkUrl and infoIconUrl all
        // set, the divider and icon show but the link stays hidden.
        titleBinding.linkLayout.showIf(
            titleComponentModel.linkText?.isNotEmpty() == true &&
                    titleComponentModel.infoIconUrl.isNullOrEmpty() &&
                    titleComponentModel.linkUrl?.isNotEmpty() == true
        ) {
            bindTitleLink(
                titleBinding = titleBinding,
                titleComponentModel,
                it
            )
        }

        titleBinding.infoIcon.showIf(titleComponentModel.infoIconUrl?.isNotEmpty() == true) {
            bindTitleButtons(
                titleComponentModel,
                it
            )
        }
    }

    private fun bindTitleImage(titleComponentModel: ThemeDealSectionData, view: AppCompatImageView) {
        view.displayImage(titleComponentModel.titleImageUrl)

        // Converts 48 dp to pixels with the system display density, so a density of 3.0 gives 144
        // px for both width and height.
        val iconSize = 48f
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = (Resources.getSystem().displayMetrics.density * iconSize).toInt()
        layoutParams.height = (iconSize * Resources.getSystem().displayMetrics.density).toInt()
        view.layoutParams = layoutParams
    }

    /**
     * 타이틀의 링크 문자열을 표시하고 클릭 시 링크로 이동합니다.
     * @param titleBinding : TitleBinding, 타이틀 영역 바인딩입니다.
     * @param titleComponentModel : ThemeDealSectionData, 타이틀 데이터입니다.
     * @param layout : LinearLayout 링크 레이아웃입니다.
     * */
    private fun bindTitleLink(
        titleBinding: TitleBinding, titleComponentModel: ThemeDealSectionData,
        layout: LinearLayout,
    ) {
        titleBinding.linkText.text = titleComponentModel.linkText
        // The area code is added only when non-empty, and the origin only when an area code was
        // added too. attach is called after the click handler is configured.
        MontelenaTracker(layout).apply {
            titleComponentModel.linkUts?.also { utsData ->
                val areaCode = utsData.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    withAreaCode { areaCode }
                    if (!utsData.origin.isNullOrEmpty()) {
                        withOrigin { utsData.origin }
                    }
                }
            }
            onClick {
                Landing.createRequest(layout.context, titleComponentModel.linkUrl).launch(layout.context)
            }
            attach()
        }
    }

    private fun bindTitleButtons(
        titleComponentModel: ThemeDealSectionData,
        view: AppCompatImageView,
    ) {

        // The texts are refreshed on every bind. The icon opens infoLayout and the close view
        // hides it, and both listeners are replaced each time.
        binding.run {

            infoTitle.text = titleComponentModel.infoTitle
            infoText.text = titleComponentModel.infoText

            view.displayImage(titleComponentModel.infoIconUrl)
            view.setOnClickListener {
                infoLayout.visible()
            }

            infoClose.setOnClickListener {
                infoLayout.gone()
            }
        }
    }

    //itemSizeSealed 사이즈 별로 레이아웃메니저 및 아이템데코레이션이 달라야하기 때문에 분기로 처리했습니다.
    private fun updateLayoutManager(itemSizeSealed: ItemSizeState) {
        // All decorations are cleared first so repeated refreshes do not stack spacing. Only grid
        // layouts get a 12 dp side margin, which is 24 px at a density of 2.0; the other layouts
        // get 0.
        val recyclerView = binding.itemList
        recyclerView.clearItemDecorations()

        val withBackground = itemSizeSealed is ItemSizeState.GridLayoutType
        val marginDp = if (withBackground) (12 * Resources.getSystem().displayMetrics.density).toInt() else 0
        recyclerView.setMargin(right = marginDp, left = marginDp)

        // Large sizes use a horizontal row, small sizes a vertical list, and grids a
        // GridLayoutManager with the state's spanCount, each with its own spacing decoration.
        when (itemSizeSealed) {
            is ItemSizeState.LargeSizeState -> {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                recyclerView.addItemDecoration(
                    HorizontalItemDecoration(
                        marginTop = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                        marginBottom = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                        marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                        marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
            }

            is ItemSizeState.SmallSizeState -> {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.addItemDecoration(
                    VerticalItemDecoration(
                        (6 * Resources.getSystem().displayMetrics.density).toInt(),
                        (6 * Resources.getSystem().displayMetrics.density).toInt(),
                        (16 * Resources.getSystem().displayMetrics.density).toInt(),
                        (16 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
            }

            is ItemSizeState.GridLayoutType -> {
                recyclerView.layoutManager = GridLayoutManager(itemView.context, itemSizeSealed.spanCount)
                recyclerView.addItemDecoration(
                    GridItemDecoration(
                        spanCount = itemSizeSealed.spanCount,
                        horizontalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                        verticalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                        horizontalMargin = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                        verticalMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
            }
        }

        // Re-adds the decoration that setupRecyclers installed, because the clear at the top
        // removed it.
        recyclerView.addItemDecoration(DefaultItemDecoration())
    }

    /**
     * staggered list 를 데이터바인딩 합니다.
     * */
    private fun bindStaggeredList() {
        // The strip shows only when the size state allows it and there is at least one stagger
        // item; a null list counts as empty.
        val componentBinding: ItemListGridBinding = binding
        val dataList = item.templateModel.staggerItems
        componentBinding.staggerLayout.showIf(item.itemSizeState.showStagger && (dataList?.size ?: 0) > 0) {
            bindStaggeredAdapter(componentBinding, this, dataList, it)
        }
    }

    /**
     * 스태거드리스트를 위한 데이터 바인딩 부분입니다.
     * @param gridBinding : 아이템 리스트 그리드 바인딩입니다.
     * @param holder : ItemListGridViewHolder , 데이터바인딩을 필요로하는 뷰홀더
     * @param layout : ConstraintLayout, 감싸는 상위레이아웃
     * */
    private fun bindStaggeredAdapter(
        gridBinding: ItemListGridBinding,
        holder: ItemListGridViewHolder,
        dataList: List<StaggerComponentModel>?, layout: ConstraintLayout,
    ) {
        // Two horizontal rows. Old decorations are removed before one is added, so rebinding does
        // not accumulate spacing.
        with(gridBinding.staggerList) {
            layoutManager = StaggeredGridLayoutManager(/* spanCount = */ 2, /* orientation = */ StaggeredGridLayoutManager.HORIZONTAL)
            clearItemDecorations()
            addItemDecoration(
                StaggeredItemDecoration(
                    2,
                    0,
                    0,
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
            adapter = holder.staggerAdapter
        }
        // Colors repeat every four items, so item 4 reuses the first color.
        holder.staggerAdapter.submitList(dataList?.mapIndexed { index, it ->
            StaggerItemModel(it, holder.colors[index % holder.colors.size])
        })
    }

    /**
     * 일반 리스트 itemList 를 위해 탭 영역을 데이터바인딩합니다.
     * */
    private fun bindTabRecycler() {
        // Tabs show only when the template asks for them and the size state does not page by zone.
        val showInherentData = item.templateModel.showTabs && !item.itemSizeState.isZonePaging
        binding.tabList.showIf(showInherentData) {
            setupTabList(it)
        }
    }

    /**
     * 탭 영역의 아이템 간격을 설정하고 탭 목록을 갱신합니다.
     *
     * @param view : RecyclerView tab 영역을 생성하는 뷰입니다.
     */
    private fun setupTabList(
        view: RecyclerView,
    ) {
        // Chooses the grid or list spacing by size, swaps it in, submits a fresh tab list and
        // scrolls to the start so a reused holder does not keep the old scroll offset.
        val isLargeSize = item.itemSizeState.isLargeSize
        view.clearItemDecorations()
        view.addItemDecoration(if (isLargeSize) gridItemDecoration else listItemDecoration)

        tabAdapter.submitList(item.getTabList(tabSelectListener, isLargeSize = isLargeSize))

        view.scrollToPosition(0)
    }

    /**
     * 선택된 탭과 사이즈 상태에 따라 하단 버튼의 노출 여부와 데이터를 설정합니다.
     * */
    private fun updateBottomButton(selectedIndex: Int) {
        // Decides whether the bottom button shows, which model it carries and what a tap does, all
        // from the tab at selectedIndex and the size state.
        val itemComponentModels = item.templateModel.tabs
        val tabComponentModel = itemComponentModels?.getOrNull(selectedIndex)
        val tabCount = item.templateModel.tabs?.size ?: 0
        // Item count of the selected tab, compared against pageSize and divided by it below.
        val colums = tabComponentModel?.items?.size ?: 0
        val itemBottomButton = tabComponentModel?.bottomButton
        val bottomButtonComponentModel = item.templateModel.moreButton
        // Passed to the button as isPaging, so it is true only for zone-paging size states.
        val useBottomButtonPadding = item.itemSizeState.isZonePaging
        val itemSizeState = item.itemSizeState
        // TabMore needs the tab button's landingUrl. The More variants accept either the tab's URL
        // or the template's moreButton URL. Paged variants need more items than one page holds, so
        // 10 items with pageSize 4 show the button. TabPaging needs more than one tab and a tab
        // bottom button. Every other state hides it.
        val itemBottom = when (itemSizeState) {
            is ItemSizeState.GridLayoutType.Standard.TabMore ->
                !itemBottomButton?.landingUrl.isNullOrEmpty()

            is ItemSizeState.SmallSizeState.More,
            is ItemSizeState.GridLayoutType.Standard.MoreFirst,
            is ItemSizeState.GridLayoutType.Standard.MoreSecond,
            is ItemSizeState.GridLayoutType.Standard.MoreThird,
            is ItemSizeState.GridLayoutType.Standard.MoreFourth,
            is ItemSizeState.GridLayoutType.Compact.More ->
                !itemBottomButton?.landingUrl.isNullOrEmpty() || !bottomButtonComponentModel?.landingUrl.isNullOrEmpty()

            is ItemSizeState.SmallSizeState.Paged,
            is ItemSizeState.GridLayoutType.Standard.PagedThird,
            is ItemSizeState.GridLayoutType.Standard.PagedFourth,
            is ItemSizeState.GridLayoutType.Standard.PagedFifth,
            is ItemSizeState.GridLayoutType.Compact.PagedFirst,
            is ItemSizeState.GridLayoutType.Compact.PagedSecond,
            is ItemSizeState.GridLayoutType.Standard.PagedFirst,
            is ItemSizeState.GridLayoutType.Standard.PagedSecond ->
                colums > itemSizeState.pageSize

            is ItemSizeState.GridLayoutType.Compact.TabPaging,
            is ItemSizeState.LargeSizeState.TabPaging ->
                tabCount > 1 && tabComponentModel?.bottomButton != null

            else -> false
        }

        // 하단 버튼에 표시할 전체 페이지 수입니다.
        val pageCount = when (itemSizeState) {
            is ItemSizeState.SmallSizeState.Paged,
            is ItemSizeState.GridLayoutType.Standard.PagedThird,
            is ItemSizeState.GridLayoutType.Standard.PagedFourth,
            is ItemSizeState.GridLayoutType.Standard.PagedFifth,
            is ItemSizeState.GridLayoutType.Standard.PagedFirst,
            is ItemSizeState.GridLayoutType.Standard.PagedSecond,
            is ItemSizeState.GridLayoutType.Compact.PagedFirst,
            is ItemSizeState.GridLayoutType.Compact.PagedSecond -> colums / itemSizeState.pageSize

            is ItemSizeState.GridLayoutType.Compact.TabPaging,
            is ItemSizeState.LargeSizeState.TabPaging -> tabCount

            else -> -1
        }

        // With pageCount from the paged case, 10 items and pageSize 4 give 2 pages, because the
        // division truncates.
        binding.run {
            bottomButtonLayout.visibility = if (itemBottom) View.VISIBLE else View.GONE

            bottomButton.apply {
                // Prefers the tab's own bottom button, which is not null only when
                // tabComponentModel exists, so the !! below holds. Otherwise a new model is built
                // from the template's moreButton and flagged isRalmelix.
                setBottomButtonComponent(if (itemBottom) {
                    itemBottomButton?.also { button ->
                        button.currentPage = tabComponentModel!!.zone + 1
                        // Zone 0 shows as page 1 of pageCount. States outside the paged and
                        // tab-paging cases carry -1.
                        button.totalPage = pageCount
                        button.pageName = tabComponentModel.pageName ?: item.pageName
                        button.isPaging = useBottomButtonPadding
                    } ?: TabComponentModel.BottomButtonComponentModel(
                        title = bottomButtonComponentModel?.title,
                        landingUrl = bottomButtonComponentModel?.landingUrl,
                        utsData = bottomButtonComponentModel?.utsData,
                    ).also {
                        it.isRalmelix = true
                    }
                } else null)
                // The click callback is replaced on every call, so it always uses the models from
                // the latest bind or tab selection.
                setClickCallback {
                    // Size states that expand in place turn the page inside this holder instead of
                    // opening a landing page.
                    if (item.itemSizeState.expandsInPlace) {

                        // Get Selected Component For UTS
                        val clickedComponent = item.templateModel.tabs?.getOrNull(tabComponentModel?.zone ?: 0)
                        // The UTS entry is looked up from the zone before nextZone runs, so it
                        // belongs to the page the user tapped from.
                        val tabUTSTrackingData = clickedComponent?.moreUts

                        // After advancing the zone, tracking, items and the impression are
                        // refreshed in that order; refreshItems(true) keeps the current layout
                        // manager.
                        tabComponentModel?.nextZone(pageCount)
                        sendTabTracking()
                        refreshItems(true)
                        tabComponentModel?.let { trackTabExposure(it.zone) }

                        // Updates the same button model with the captured UTS and the new page
                        // number, then rebinds it so the label shows the new page.
                        itemBottomButton?.also { button ->
                            button.utsData = tabUTSTrackingData
                            button.currentPage = tabComponentModel!!.zone + 1
                        }
                        setBottomButtonComponent(itemBottomButton)
                        // Only the horizontal large layout is scrolled back to its first item
                        // after a page turn.
                        if (item.itemSizeState is ItemSizeState.LargeSizeState)
                            binding.itemList.smoothScrollToPosition(0)
                    } else {
                        // Opens the tab button's URL when present, otherwise the template's
                        // moreButton URL. If both are null the tap does nothing.
                        val landingUrl = itemBottomButton?.landingUrl
                        if (landingUrl != null) {
                            Landing.createRequest(context, landingUrl).launch(context)
                        } else {
                            bottomButtonComponentModel?.landingUrl?.let {
                                Landing.createRequest(context, it).launch(context)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 탭 이미지가 있다면 타이틀 이미지 영역에 탭 아이콘을 표시합니다.
     * @param tabComponentModel : TabComponentModel<ItemCard> 선택된 탭
     * */
    private fun bindTabImageClick(tabComponentModel: TabComponentModel<ItemCard>) {
        // The title image area shows the tab icon only when the tab has an imageUrl.
        binding.layoutTitle.titleImage.showIf(tabComponentModel.imageUrl.isNotNullOrEmpty()) {
            bindTabImage(
                tabComponentModel = tabComponentModel,
                tabIconView = it
            )
        }
    }

    private fun bindTabImage(
        tabComponentModel: TabComponentModel<ItemCard>, tabIconView: AppCompatImageView
    ) {
        // Sends the exposure event on every bind, then sizes the view to 56 dp using the system
        // density, loads the image and uses the tab title as the content description.
        sendATrackExposure(
            tabIconView.context,
            tabComponentModel.tabIcon?.aTracking?.exposure,
            item,
        )
        val iconSize = 56f
        val layoutParams: ViewGroup.LayoutParams = tabIconView.layoutParams
        layoutParams.width = (Resources.getSystem().displayMetrics.density * iconSize).toInt()
        layoutParams.height = (iconSize * Resources.getSystem().displayMetrics.density).toInt()
        tabIconView.layoutParams = layoutParams
        setSrcImage(tabIconView, tabComponentModel.imageUrl, false, 8)
        tabIconView.contentDescription = tabComponentModel.title
        tabIconView.setOnClickListener {
            onTabImageClick(
                tabComponentModel = tabComponentModel,
                tabIconView = tabIconView,
                view = it
            )
        }
    }

    //탭 아이콘 클릭 처리입니다.
    private fun onTabImageClick(
        tabComponentModel: TabComponentModel<ItemCard>,
        tabIconView: AppCompatImageView, view: View,
    ) {
        // Nothing happens when the tab has no tabIcon. Otherwise both click events are sent before
        // the icon's landing URL opens.
        tabComponentModel.tabIcon?.also {
            sendATrackClick(tabIconView.context, it.aTracking?.click)
            sendUTSClick(view, it.utsData)
            Landing.createRequest(tabIconView.context, it.landingUrl).launch(tabIconView.context)
        }
    }
}
