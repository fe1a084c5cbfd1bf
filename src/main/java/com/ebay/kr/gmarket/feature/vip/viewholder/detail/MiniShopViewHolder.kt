/*
 * Binds one mini shop section: shop info and a clickable title, a pick toggle with an animated
 * icon, a row of tag chips, a mini shop home link, and tabbed goods shown in a two-column grid.
 * bindItem hands off to bindContent, which sets the binding variables and click listeners, then
 * calls bindTags, bindMiniShopHome, bindTabs and trackImpression in that order. Tab selection is
 * shared through the selectedTab LiveData, which is given to TabAdapter and observed by a per-bind
 * observer that rebinds the goods list through listAdapter. The goods RecyclerView is set up once
 * in init, so each later bind only swaps items.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.gmarket.feature.databinding.MiniShopBinding
import com.ebay.kr.gmarket.feature.databinding.MiniShopTagBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.feature.vip.data.MiniShopData
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.setSelectedState
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl2
import com.ebay.kr.montelena.MontelenaConstants
import decoration.SpacingItemDecoration
import navigation.CompareActions
import action.ActionRegistry
import intent.IntentSender

/***
 * 미니샵 ViewHolder
 */
internal open class MiniShopViewHolder(
    parent: ViewGroup,
    binding: MiniShopBinding = MiniShopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    val viewInfo: MiniShopViewInfo? = null,
    val animationInfo: MiniShopAnimationInfo? = null,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<MiniShopData, MiniShopBinding>(binding, lifecycleOwner, intentSender) {
    /**
     * Index of the selected tab. bindTabs sets it from the tab flagged isSelected, and its
     * observer turns each new value into a goods list.
     */
    var selectedTab = MutableLiveData<Int>()
    /**
     * Gets the same LiveData instance that bindTabs observes, so the adapter and the goods list
     * work from one selection value.
     */
    var tabAdapter = TabAdapter(itemView.context, selectedTab)
    /**
     * Held so the next bind can remove it before registering a new one. Without that, observers
     * from earlier items would pile up, and each would rebind the goods list with its own stale
     * item.
     */
    private var tabObserver: Observer<Int>? = null
    val listAdapter = MageAdapter(
        ViewHolderFactory().apply {
            // Only entries that are MiniShopData.Tab.Item map to a goods cell. The holder's
            // lifecycleOwner and intentSender are passed down to each cell.
            map<ListItem<*>, MiniShopGoodsItemViewHolder>(
                    { it is MiniShopData.Tab.Item },
                    { parent ->
                        MiniShopGoodsItemViewHolder(parent, lifecycleOwner = lifecycleOwner, intentSender = intentSender)
                    })
        },
    )

    init {
        // Runs after the property initializers, so listAdapter already exists when it is attached
        // to goodsList.
        initRecyclerView()
    }

    override fun bindItem(item: MiniShopData) = withBinding { bindContent(item, this@MiniShopViewHolder, this) }

    private fun bindContent(item: MiniShopData, holder: MiniShopViewHolder, binding: MiniShopBinding): Unit = with(binding) {
        setShopInfo(item.shopInfo)
        setTitle(item.title)
        // Builds an intent from title.link inside CompareActions.execute and starts it. Click
        // tracking is then sent only when the title carries clickData.
        titleView.setOnClickListener { view ->
            CompareActions.execute {
                val intent = ActionRegistry.create(
                    this@execute,
                    holder.viewContext,
                    item.title.link,
                )
                intent.start(holder.viewContext)
            }
            item.title.tracking?.clickData
                ?.let { data ->
                    TrackerDsl2.track {
                        it.click(view, data)
                    }
                }
        }

        setPick(item.pick)
        // Starts the icon at its end frame (1.0) when already picked and at 0.0 otherwise; a null
        // pick counts as not picked.
        binding.lottiePick.progress =
            if (binding.pick?.isPicked == true) {
                1.0f
            } else {
                0.0f
            }
        // The branch is chosen from the stored isPicked state, not from the button's selected
        // state.
        pickButton.setOnClickListener { view ->
            if (binding.pick?.isPicked == true) {
                // In this branch a true flag means the removal went through. Example:
                // callback(true) gives progress 0.0, isPicked false and an unselected button,
                // while callback(false) keeps everything in the picked state.
                viewInfo?.removePick { isPick ->
                    lottiePick.progress = if (isPick) {
                        0.0f
                    } else {
                        1.0f
                    }
                    binding.pick?.isPicked = !isPick
                    setSelectedState(pickButton, !isPick)
                }
            } else {
                // Here a true flag means the item is now picked: progress 1.0, isPicked true, the
                // button selected and the pick animation played.
                viewInfo?.addPick { isPick ->
                    lottiePick.progress = if (isPick) {
                        1.0f
                    } else {
                        0.0f
                    }
                    binding.pick?.isPicked = isPick
                    if (isPick) {
                        animationInfo?.play()
                    }
                    setSelectedState(pickButton, isPick)
                }
            }
            // Tracking fires right after the add or remove request is made, whatever the callback
            // later reports.
            item.pick?.tracking?.clickData
                ?.let { data ->
                    TrackerDsl2.track {
                        it.click(view, data)
                    }
                }
        }
        binding.bodyLayout.layoutParams.let { params ->
            if (params is ViewGroup.MarginLayoutParams) {
                // Adds a 6dp gap above the body only when there is at least one tag; null tags
                // count as zero. At density 3.0 that is 18 px. The system display density is used,
                // not the view's own resources.
                val marginVertical = if ((item.tags?.size ?: 0) > 0) 6f else 0f
                params.topMargin = (marginVertical * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
        // Tags and home come before tabs. trackImpression runs last, once the view is fully bound.
        holder.bindTags(binding, item)
        holder.bindMiniShopHome(binding, item)
        holder.bindTabs(binding, item)
        holder.trackImpression()
    }

    private fun trackImpression() {
        // Reads currentItem rather than a parameter. The impression is attached only when
        // impressionData is present.
        currentItem.tracking?.impressionData
            ?.let { data ->
                ImpressionTracker.attach(
                    view = binding.root,
                    data = data,
                    types = MontelenaConstants.ImpressionType.IMP_VI,
                )
            }
    }

    // 태그 바인딩
    private fun bindTags(binding: MiniShopBinding, item: MiniShopData) {
        binding.setTags(item.tags)
        // The holder is reused across items, so the old chips are cleared first. Otherwise tags
        // from a previous item would remain in the container.
        binding.tagContainer.removeAllViews()
        item.tags?.forEachIndexed { i, tag ->
            val miniShopTagBinding = MiniShopTagBinding.inflate(
                LayoutInflater.from(viewContext),
                binding.tagContainer,
                false,
            ).apply { setMiniShopTag(tag) }

            // The index gives each chip a distinct test tag, such as tvMiniShopTagDesc_0 for the
            // first.
            miniShopTagBinding.tvTagDesc.setTestTag("tvMiniShopTagDesc_$i")
            binding.tagContainer.addView(
                miniShopTagBinding.root,
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Every chip gets an 8dp start margin, the first one included.
                    marginStart = (8 * Resources.getSystem().displayMetrics.density).toInt()
                },
            )
        }
    }

    // 미니샵 홈 바인딩
    private fun bindMiniShopHome(binding: MiniShopBinding, item: MiniShopData) {
        // Passes null text when miniShopHome is absent.
        binding.setMiniShopHomeText(item.miniShopHome?.text)
        // The link may be null and is handed to ActionRegistry unchanged.
        binding.miniShopHomeView.setOnClickListener { view ->
            CompareActions.execute {
                val intent = ActionRegistry.create(
                    this@execute,
                    viewContext,
                    item.miniShopHome?.link,
                )
                intent.start(viewContext)
            }

            item.miniShopHome?.tracking?.clickData
                ?.let { data ->
                    TrackerDsl2.track {
                        it.click(view, data)
                    }
                }
        }
    }

    // 탭 바인딩
    private fun bindTabs(binding: MiniShopBinding, item: MiniShopData) {
        binding.tabList.adapter = tabAdapter
        // Detach the previous bind's observer before anything touches selectedTab again.
        tabObserver?.let { selectedTab.removeObserver(it) }
        tabObserver = null
        // If several tabs are flagged, the last one wins. If none are flagged, selectedTab keeps
        // the value from the previous bind, or has no value on the first bind.
        item.tabs?.forEachIndexed { index, tab ->
            if (tab.isSelected) selectedTab.value = index
        }
        when {
            // 탭이 없는 경우
            item.tabs.isNullOrEmpty() -> {
                binding.tabList.visibility = View.GONE
                binding.tabSection.visibility = View.GONE
            }

            // 탭이 1개만 존재하면서 제목도 없는 경우, 상품 항목 리스트만 있어야한다.
            (item.tabs?.size == 1 && item.tabs?.getOrNull(0)?.title == null) -> {
                // A single untitled tab skips the tab strip and binds index 0 directly, with no
                // observer.
                binding.tabList.visibility = View.GONE
                binding.tabSection.visibility = View.VISIBLE
                bindTabItems(binding, item, 0)
            }

            // 탭이 1개만 있거나 2개 이상 있는 경우
            else -> {
                // The observer path also covers a single titled tab.
                binding.tabList.visibility = View.VISIBLE
                binding.tabSection.visibility = View.VISIBLE
                (item.tabs as? ArrayList<MiniShopData.Tab>)?.let { tabAdapter.updateTabs(it) }
                // Each bind replaces the previous observer; because the selected index was set just
                // above, LiveData delivers it as soon as the owner is active, which binds the
                // initial tab's goods.
                findLifecycleOwner(viewContext)?.let { owner ->
                    val observer = Observer<Int> { index ->
                        bindTabItems(binding, item, index)
                    }
                    // Stored so the next bindTabs call can remove it.
                    tabObserver = observer
                    selectedTab.observe(
                        owner,
                        observer,
                    )
                }
            }
        }
    }

    // 선택된 탭의 아이템을 바인딩
    private fun bindTabItems(binding: MiniShopBinding, item: MiniShopData, positionTab: Int) {
        // applyCommonInfo is applied to each item in place. A missing tab index or null items give
        // an empty list.
        val safeItems = item.tabs?.getOrNull(positionTab)
            ?.items
            ?.onEach { item1 -> item1.applyCommonInfo(item.commonInfo) }
            ?: emptyList()
        // 상품이 6개 미만이면 목록을 숨긴다
        if (safeItems.size < 6) {
            // Five items hide the grid, while six show it as three rows of two.
            binding.goodsList.visibility = View.GONE
            listAdapter.setItems(emptyList())
        } else {
            listAdapter.setItems(safeItems)
            binding.goodsList.visibility = View.VISIBLE
        }
    }

    fun initRecyclerView() {
        // Called only from init, so the spacing decoration is added once per holder.
        binding.goodsList.apply {
            adapter = listAdapter
            // Passes 16dp start, end and top margins, a 12dp row gap and an 8dp column gap,
            // converted with the system density. At density 2.0 that is 32, 32, 32, 24 and 16 px.
            addItemDecoration(
                SpacingItemDecoration(
                    colNum = 2,
                    marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    marginTop = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    rowHeight = (12 * Resources.getSystem().displayMetrics.density).toInt(),
                    colWidth = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                ),
            )
        }
    }
}
