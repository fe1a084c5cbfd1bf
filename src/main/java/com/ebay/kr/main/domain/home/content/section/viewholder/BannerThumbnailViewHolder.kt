/*
 * Binds one banner/thumbnail home section: a title row, a nested horizontal or grid RecyclerView,
 * and an optional action button. The view holder's `item` (a BannerSectionItem) supplies the
 * content. Its sectionLayout picks the nested layout manager, the spacing decoration and the
 * wrapper type for each child item, and the wrapper type in turn picks one of five child view
 * holders through the registry. The adapter is set on the RecyclerView once, at construction, and
 * each bindItem only rebuilds decorations and resubmits items. While attached, the holder observes
 * the host lifecycle so that every resume sends an impression for the title's tracking data.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerThumbnailBinding
import com.ebay.kr.gmarket.databinding.TitleBinding
import com.ebay.kr.mage.arch.list.ArchListAdapter
import com.ebay.kr.mage.arch.list.BaseItemViewHolder
import com.ebay.kr.mage.arch.list.ViewTypeRegistry
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.setMargin
import com.ebay.kr.mage.common.extension.setMarginTop
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.main.common.widget.ActionComponentButton
import com.ebay.kr.main.domain.home.content.section.data.BannerItem
import com.ebay.kr.main.domain.home.content.section.data.BannerSectionItem
import com.ebay.kr.main.domain.home.content.section.data.ComponentInfo
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItemA
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItemB
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItemC
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItemD
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.SectionLayout
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerFiveViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerFourViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerOneViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerThreeViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerTwoViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import decoration.ColumnSpacingDecoration
import decoration.GridSpacingDecoration
import decoration.SpacingItemDecoration
import landing.LandingManager
import linking.createLanding

/**
 * The binding is inflated with attachToParent false, so the RecyclerView can add the root view
 * itself; tests or callers may pass a ready binding instead.
 */
class BannerThumbnailViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val binding: BannerThumbnailBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.banner_thumbnail,
            parent,
            false,
        ),
) : BaseItemViewHolder<BannerSectionItem>(binding.root), DefaultLifecycleObserver {
    /**
     * Cap used only for SectionLayout.Grid.Type2 when the section is not expanded; with 15 or more
     * items, 14 are shown and a view-all entry fills the 15th slot.
     */
    private val itemLimit = 15
    private val maxVisibleItems = 5

    /**
     * Each Registration's judge matches on the wrapper class built in setupRecyclerView, and
     * realize creates the matching child view holder. ThumbnailItemA–D and BannerItem each map to
     * exactly one holder.
     */
    private val adapter =
        ArchListAdapter(
            registry =
                ViewTypeRegistry().apply {
                    register(
                        Registration(
                            impl = BannerOneViewHolder::class,
                            judge = { it is ThumbnailItemA },
                            realize = { viewGroup -> BannerOneViewHolder(viewGroup) },
                        ),
                    )
                    register(
                        Registration(
                            impl = BannerTwoViewHolder::class,
                            judge = { it is ThumbnailItemB },
                            realize = { viewGroup -> BannerTwoViewHolder(viewGroup) },
                        ),
                    )
                    register(
                        Registration(
                            impl = BannerThreeViewHolder::class,
                            judge = { it is ThumbnailItemC },
                            realize = { viewGroup -> BannerThreeViewHolder(viewGroup) },
                        ),
                    )
                    register(
                        Registration(
                            impl = BannerFourViewHolder::class,
                            judge = { it is ThumbnailItemD },
                            realize = { viewGroup -> BannerFourViewHolder(viewGroup) },
                        ),
                    )
                    // BannerFiveViewHolder receives a callback for its view-all entry, which
                    // expands the section in place rather than navigating.
                    register(
                        Registration(
                            impl = BannerFiveViewHolder::class,
                            judge = { it is BannerItem },
                            realize = { viewGroup ->
                                BannerFiveViewHolder(viewGroup, { position ->
                                    val data = item
                                    // The flag is stored on the bound BannerSectionItem itself, so
                                    // the section stays expanded if the same object is bound again
                                    // later. bindItem then resubmits the full list, because
                                    // limitWithViewAll skips trimming once isViewAllExpanded is
                                    // true.
                                    data.isViewAllExpanded = true
                                    bindItem(data)
                                    focusItemAt(position)
                                })
                            },
                        ),
                    )
                },
        )

    /**
     * Runs before any bind, so bindItem can submit items without checking whether the adapter is
     * set.
     */
    init {
        bindAdapter()
    }

    /**
     * Steps run in order: title, padding, the list, then the buttons. The list and button steps
     * read `item` and its sectionLayout, not the parameter.
     */
    override fun bindItem(item: BannerSectionItem) {
        val viewData = item.content
        with(binding) {
            // Passes the title model to the layout's data binding. When titleComponent is null,
            // the data binding gets null and bindTitle is skipped.
            this.setTitleComponent(viewData.titleComponent)

            // 타이틀 영역
            viewData.titleComponent?.let {
                bindTitle(it)
            }

            // 컨텐츠 영역
            applyContentPadding()
            setupRecyclerView()

            // 유틸버튼 초기화
            resetButtonArea()
        }
    }

    /**
     * 어댑터 달아줌
     */
    private fun bindAdapter() {
        with(binding) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * 현재 영역이 전체보기 적용 대상인지 확인하고 적용
     */
    private fun limitWithViewAll(
        isExpanded: Boolean,
        item: List<BannerItem>,
        limit: Int,
    ): List<BannerItem> =
        mutableListOf<BannerItem>().apply {
            // Example: 20 items, not expanded → items 0–13 plus a view-all entry with index 15, 15
            // entries in total. Exactly 15 items also trims, because the check is >=. 14 items, or
            // any expanded section, shows everything.
            if (!isExpanded && item.size >= limit) {
                addAll(item.take(limit - 1))
                add(
                    BannerItem(
                        index = limit,
                        data =
                            CurationTabItem(
                                title = "전체보기",
                                isViewAll = true,
                            ),
                    ),
                )
            } else {
                addAll(item)
            }
        }

    /**
     * Announces the expansion for accessibility, then moves focus to a child view.
     */
    private fun focusItemAt(position: Int) {
        with(binding.recyclerView) {
            announceForAccessibility(resources.getString(R.string.accessibility_banner_viewall_announce))
            // The 300 ms delay gives the rebind time to lay out children. getChildAt counts only
            // children currently laid out, so a position outside them returns null and nothing
            // gets focus.
            postDelayed({
                val targetView = getChildAt(position)
                targetView?.let {
                    it.sendFocusThisView()
                }
            }, 300)
        }
    }

    /**
     * Forwards the title's tracking data, possibly null, to the view model as an impression.
     */
    private fun sendTracking(utsTrackingDataV2: UTSTrackingDataV2?) {
        viewModel.sendImpressionUts(utsTrackingDataV2)
    }

    /**
     * 컨텐츠 영역 세팅
     */
    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // The holder is reused across binds, so old decorations are removed first. Otherwise
            // each bind would stack one more spacing decoration.
            clearItemDecorations()

            // BannerThumbnailA3 turns item animations off; every other content type gets a fresh
            // DefaultItemAnimator.
            itemAnimator =
                if (item.contentType == ContentType.BannerThumbnailA3) null else DefaultItemAnimator()

            // ########## 레이아웃 셋팅
            val sectionLayout = item.sectionLayout
            // 12dp converted with the system display density. For example, density 3.0 gives 36 px
            // on each side; without useSideMargin the margin is 0.
            val horizontalMargin =
                if (sectionLayout.useSideMargin) (12 * Resources.getSystem().displayMetrics.density).toInt() else 0
            setMargin(
                left = horizontalMargin,
                right = horizontalMargin,
            )
            // Only the Horizontal and Grid branches are handled, and each adds its own decoration
            // before returning the layout manager.
            layoutManager =
                when (sectionLayout) {
                    is SectionLayout.Horizontal -> {
                        // Half the spacing goes on each side of every item, so neighbours end up
                        // one full horizontalSpacing apart. For example, 16 gives 8 + 8. Top and
                        // bottom get a fixed 16dp.
                        val colSpacing =
                            SpacingItemDecoration(
                                left = sectionLayout.horizontalSpacing / 2,
                                right = sectionLayout.horizontalSpacing / 2,
                                top = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                bottom = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                            )

                        addItemDecoration(colSpacing)

                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                    is SectionLayout.Grid -> {
                        // A horizontal grid uses ColumnSpacingDecoration and any other orientation
                        // uses GridSpacingDecoration. Both take spacingOrientation, which is
                        // separate from the layout manager's orientation.
                        val gridSpacing =
                            if (sectionLayout.orientation == RecyclerView.HORIZONTAL) {
                                ColumnSpacingDecoration(
                                    spanCount = sectionLayout.spanCount,
                                    orientation = sectionLayout.spacingOrientation,
                                    horizontal = sectionLayout.horizontalSpacing,
                                    vertical = sectionLayout.verticalSpacing,
                                    edge = sectionLayout.edgeSpacing,
                                )
                            } else {
                                GridSpacingDecoration(
                                    spanCount = sectionLayout.spanCount,
                                    orientation = sectionLayout.spacingOrientation,
                                    horizontal = sectionLayout.horizontalSpacing,
                                    vertical = sectionLayout.verticalSpacing,
                                    edge = sectionLayout.edgeSpacing,
                                )
                            }

                        addItemDecoration(gridSpacing)

                        GridLayoutManager(context, sectionLayout.spanCount, sectionLayout.orientation, false)
                    }
                }
            // ########## 아이템 셋팅
            val items =
                when {
                    // Branches are tried in order, so useBasicItems overrides every subtype below
                    // it. A null items list, or a layout matching no branch, submits null.
                    sectionLayout.useBasicItems -> {
                        item.content.items?.mapIndexed { idx, item -> ThumbnailItemA(idx, item) }
                    }

                    sectionLayout is SectionLayout.Horizontal.Type1 -> {
                        item.content.items?.mapIndexed { idx, item -> ThumbnailItemB(idx, item) }
                    }

                    sectionLayout is SectionLayout.Grid.Type1 -> {
                        item.content.items?.mapIndexed { idx, item -> ThumbnailItemB(idx, item) }
                    }

                    // This is the only layout that goes through view-all trimming, and the only
                    // one whose children are BannerItem (BannerFiveViewHolder).
                    sectionLayout is SectionLayout.Grid.Type2 -> {
                        item.content.items
                            ?.mapIndexed { index, item -> BannerItem(index, item) }
                            ?.let {
                                limitWithViewAll(
                                    isExpanded = item.isViewAllExpanded,
                                    item = it,
                                    limit = itemLimit,
                                )
                            }
                    }

                    sectionLayout is SectionLayout.Horizontal.Type2 -> {
                        item.content.items?.mapIndexed { idx, item -> ThumbnailItemC(idx, item) }
                    }

                    sectionLayout is SectionLayout.Grid.Type3 -> {
                        item.content.items?.mapIndexed { idx, item -> ThumbnailItemD(idx, item) }
                    }

                    else -> null
                }

            // The label is required because inside with(recyclerView) a bare `adapter` resolves to
            // the RecyclerView's own adapter property, which has no submitItems.
            this@BannerThumbnailViewHolder.adapter.submitItems(items)

            // 첫 포지션 으로 이동
            scrollToPosition(0)
        }
    }

    /**
     * 유틸버튼 초기화
     */
    private fun resetButtonArea() {
        with(binding) {
            // Reset to GONE on every bind; nothing in this holder makes it visible again.
            extraButtonArea.visibility = View.GONE

            // 유틸버튼 세팅
            bindActionButtons()
        }
    }

    private fun bindActionButtons() {
        // Visibility follows sectionLayout.showActionButton, and the block configures the button
        // for the current item.
        binding.actionButton.showIf(item.sectionLayout.showActionButton) {
            configureActionButton(it)
        }
    }

    private fun configureActionButton(button: ActionComponentButton) {
        with(button) {
            setCouponApiHelper(viewModel)

            val itemModel = item.content.actionButtonComponent
            // The content type is applied to the button model before it is handed to the button,
            // on every bind.
            itemModel?.applyContentType(item.contentType)

            setActionButtonComponent(itemModel)

            setUseBottomPadding(false)
        }
    }

    private fun applyContentPadding() {
        with(binding) {
            // BannerThumbnailA gets a tighter layout: 12dp top margin and 16dp bottom padding,
            // against 16dp and 24dp for every other type. At density 2.0 that is 24/32 px versus
            // 32/48 px. The left, top and right padding are kept as they are.
            if (item.contentType == ContentType.BannerThumbnailA) {
                recyclerView.setMarginTop((12 * Resources.getSystem().displayMetrics.density).toInt())
                contentContainer.setPadding(
                    contentContainer.paddingLeft,
                    contentContainer.paddingTop,
                    contentContainer.paddingRight,
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            } else {
                recyclerView.setMarginTop((16 * Resources.getSystem().displayMetrics.density).toInt())
                contentContainer.setPadding(
                    contentContainer.paddingLeft,
                    contentContainer.paddingTop,
                    contentContainer.paddingRight,
                    (24 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            }
        }
    }

    private fun bindTitle(titleComponentModel: ComponentInfo) {
        val titleBinding = binding.layoutTitle
        // Applies the title binding's pending changes now, so the visibility and text set manually
        // below are not overwritten by a later binding pass.
        titleBinding.executePendingBindings()
        with(titleBinding) {
            // The title image is shown only when a non-empty URL exists and the section layout
            // allows title images.
            titleImage.showIf(
                !titleComponentModel.imageUrl.isNullOrEmpty() && item.sectionLayout.showTitleImage,
            ) {
                loadTitleImage(titleComponentModel, it)
            }

            // The link row needs both a non-empty title and a non-empty URL; the click handler
            // always opens linkUrl.
            linkLayout.showIf(
                !titleComponentModel.linkTitle.isNullOrEmpty() &&
                    !titleComponentModel.linkUrl.isNullOrEmpty(),
            ) { layout ->
                bindTitleTracking(titleBinding, titleComponentModel, layout)
            }
        }
    }

    private fun loadTitleImage(
        titleComponent: ComponentInfo,
        view: AppCompatImageView,
    ) {
        titleComponent.imageUrl?.let {
            view.displayImage(it)
        }
    }

    private fun bindTitleTracking(
        titleBinding: TitleBinding,
        titleComponent: ComponentInfo,
        layout: LinearLayout,
    ) = with(titleBinding) {
        linkTitleText.text = titleComponent.linkTitle
        // The tracker gets a name builder only for a non-empty areaCode, and an origin builder
        // only when origin is also non-empty. Both are set before attachListeners, together with
        // the click listener.
        MontelenaTracker(layout).apply {
            titleComponent.utsTrackingData?.let {
                val areaCode = it.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    setNameBuilder(
                        object : AreaCodeProvider {
                            override fun build(): String = areaCode
                        },
                    )

                    if (!it.origin.isNullOrEmpty()) {
                        setOriginBuilder(
                            object : TrackingDataProvider {
                                override fun build(): Any? = it.origin
                            },
                        )
                    }
                }
            }
            setClickListener { openTitleLink(layout, titleComponent, it) }
            attachListeners()
        }
    }

    private fun openTitleLink(
        layout: LinearLayout,
        titleComponent: ComponentInfo,
        view: View,
    ) {
        // Builds the landing from the title's linkUrl and opens it with the layout's context.
        LandingManager
            .createLanding(
                layout.context,
                titleComponent.linkUrl,
            ).open(layout.context)
    }

    /**
     * Lifecycle observation exists only between attach and detach, so onResume tracking fires only
     * for sections on screen. BannerThumbnailA forces a full rebind of its children before the
     * adapter attaches.
     */
    override fun onAttached() {
        super.onAttached()
        viewLifecycleOwner.lifecycle.addObserver(this)

        if (ContentType.BannerThumbnailA == item.contentType) {
            adapter.notifyDataSetChanged()
        }
        adapter.attachTo(binding.recyclerView)
    }

    /**
     * Mirrors onAttached, so a detached holder neither sends tracking nor keeps the adapter
     * attached to the RecyclerView.
     */
    override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
        adapter.detachFrom(binding.recyclerView)
    }

    /**
     * Each resume of the host lifecycle while attached sends the title impression again; the view
     * model receives null when there is no title component.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendTracking(item.content.titleComponent?.utsTrackingData)
    }
}
