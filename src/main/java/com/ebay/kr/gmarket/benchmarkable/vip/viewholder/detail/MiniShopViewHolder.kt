/*
 * Binds a MiniShopItem into a card with several parts: a clickable title and subtitle, a pick
 * toggle that expands or collapses through viewInfo and moves a Lottie progress, a tag row, an
 * action button and a tabbed two-column goods grid. Tab selection goes through the
 * selectedTabIndex LiveData, which is passed to TabAdapter. An observer on it binds the grid for
 * whichever index is current. Each bind detaches the previous observer before attaching a new one,
 * so a recycled holder reacts only for its latest item. Impression tracking is attached as the
 * last step of bindItem.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopGoodsBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.data.MiniShopItem
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.gmarket.impressionV2.setImpressionTracking
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner
import com.ebay.kr.mage.common.setAsToggleButton
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import app.decoration.GridSpacingItemDecoration
import u1.dispatch
import intent.IntentSender

open class MiniShopViewHolder(
    parent: ViewGroup,
    binding: MiniShopBinding = MiniShopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    val viewInfo: MiniShopNavigator? = null,
    val animationInfo: MiniShopAnimator? = null,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<MiniShopItem, MiniShopBinding>(binding, lifecycleOwner, intentSender) {

    /**
     * Kept across binds, so when a new item marks no tab as selected, the index from the previous
     * item stays.
     */
    var selectedTabIndex=MutableLiveData<Int>()
    var tabAdapter= TabAdapter(itemView.context, selectedTabIndex)
    /**
     * Holds the current observer so that the next bind can remove it. Without this, observers from
     * earlier items would keep rebinding the grid with their stale items.
     */
    private var tabObserver: Observer<Int>? = null

    @Suppress("UNCHECKED_CAST")
    val itemAdapter = MageAdapter(
        ViewHolderFactory().apply {
            // Every TabItem gets a MiniShopGoodsItemViewHolder. The cast is needed because the
            // factory expects holders of ListItem<*>.
            addMapper(Mapper(MiniShopGoodsItemViewHolder::class, { it is MiniShopItem.Tab.TabItem }, { MiniShopGoodsItemViewHolder(it,lifeOwner=lifecycleOwner, intentSender = intentSender) as MageViewHolder<ListItem<*>> }))
        }
    )

    private fun bindActionButton(binding: MiniShopBinding, item: MiniShopItem) {
        binding.buttonText = item.miniShopHome?.text
        binding.miniShopButton.setOnClickListener {
            // A click opens the miniShopHome URL through dispatch. Tracking is sent only when
            // click data exists.
            dispatch { it.create(this.context, item.miniShopHome?.url()).execute(this.context) }
            item.miniShopHome?.tracking?.clickData()?.let {
                binding.miniShopButton.sendTracking(it)
            }
        }
    }

    private fun bindTabItems(
        binding: MiniShopBinding,
        item: MiniShopItem,
        positionTab: Int
    ) {
        // A null tab list or an index out of range gives an empty list, which then takes the
        // hidden branch below.
        val items = item.tabs?.getOrNull(positionTab)?.items?: emptyList()
        // Copies the shop info into each goods item before it is submitted.
        items.forEach { it.miniShopInfo = item.miniShopInfo }
        if(items.size < 6){ // The item list is shown only when the tab has at least six items.
            binding.itemRecyclerView.visibility = View.GONE
            // An empty list is submitted so that rows from a previous tab do not linger. For
            // example, 5 items hide the grid and 6 items show it.
            itemAdapter.submitList(emptyList())
        } else{
            itemAdapter.submitList(items)
            binding.itemRecyclerView.visibility = View.VISIBLE
        }

    }

    private fun bindTabAndItems(binding: MiniShopBinding, item: MiniShopItem) {
        binding.tabRecyclerView.adapter = tabAdapter
        // Must run before the selected index is written below; otherwise the old observer would
        // rebind with the previous item.
        tabObserver?.let { selectedTabIndex.removeObserver(it) }
        tabObserver = null

        // If several tabs are marked as selected, the last one wins.
        item.tabs?.forEachIndexed { i, tab ->
            if(tab.isSelected) selectedTabIndex.value = i
        }

        if(item.tabs.isNullOrEmpty()) {
            binding.tabRecyclerView.visibility = View.GONE
            binding.tabSection.visibility = View.GONE
        }
        else{
            // A single tab without a title shows its items without the tab bar.
            if ((item.tabs?.size ?: 0) == 1 && item.tabs?.getOrNull(0)?.title == null) {
                binding.tabRecyclerView.visibility = View.GONE
                binding.tabSection.visibility = View.VISIBLE
                bindTabItems(binding, item, 0)
                // Returning here skips observer registration, so this single tab always shows tab
                // 0.
                return
            }
            binding.tabRecyclerView.visibility = View.VISIBLE
            binding.tabSection.visibility = View.VISIBLE
            (item.tabs as? ArrayList<MiniShopItem.Tab>)?.let { tabAdapter.setItems(it) }
            // The observer is registered only if a lifecycle owner is found. Once the owner is
            // active, LiveData delivers the current value, so the grid binds for the tab that was
            // preselected.
            findLifecycleOwner(context)?.let { owner -> Observer<Int> { bindTabItems(binding, item, it) }.also { tabObserver = it; selectedTabIndex.observe(owner, it) } }

        }


    }
    private fun bindMiniShopTags(binding: MiniShopBinding, item: MiniShopItem) {
        binding.tags = item.tags
        // Clears tags from an earlier bind so that a recycled holder does not accumulate them.
        binding.tagContainer.removeAllViews()
        item.tags?.forEachIndexed { i, it ->
            val tagBinding = MiniShopGoodsBinding.inflate(
                LayoutInflater.from(context),
                binding.tagContainer,
                false
            ).apply {
                this.item = it
                descriptionView.setTestTag("tvMiniShopTagDesc_$i")
            }
            binding.tagContainer.addView(tagBinding.root, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                // 8dp is converted with the system density; at density 3 this gives 24px.
                marginStart = (8 * Resources.getSystem().displayMetrics.density).toInt()
            })
        }
    }

    /**
     * Called once from init. Each further call would add another decoration on top of the first.
     */
    fun setupRecyclerView() {
        binding.itemRecyclerView.run {
            adapter = itemAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,  // 그리드 열 개수
                    gapColumnRes =  (16 * Resources.getSystem().displayMetrics.density).toInt(),  // 열 사이 여백
                    startPaddingRes =  (16 * Resources.getSystem().displayMetrics.density).toInt(),  // 왼쪽 패딩
                    endPaddingRes =  (16 * Resources.getSystem().displayMetrics.density).toInt(),  // 오른쪽 패딩
                    endRowPaddingRes =  (12 * Resources.getSystem().displayMetrics.density).toInt(),  // 아래쪽 패딩
                    gapRowRes =  (8 * Resources.getSystem().displayMetrics.density).toInt()  // 행 사이 여백
                )
            )
        }
    }

    init {
        setupRecyclerView()
    }
    
    /**
     * Binds in this order: title, pick toggle, spacer, tags, button, tabs and then impression.
     */
    override fun bindItem(item: MiniShopItem) = runOnBinding {
        subTitle = item.subTitle
        title = item.title
        titleView.setOnClickListener { view ->
            dispatch { it.create(this@MiniShopViewHolder.context, item.title.url()).execute(this@MiniShopViewHolder.context) }
            item.title.tracking?.clickData()?.let {
                view.sendTracking(it)
            }
        }
        pick = item.pick
        // Restores the toggle's visual state on rebind: the end frame when selected, the start
        // frame otherwise.
        lottieView.setProgress(if(pick?.isSelected == true) 1f else 0f)
        toggleView.setOnClickListener { view ->
            if(pick?.isSelected == true)
                // The collapse callback inverts isExpand: true rewinds the Lottie to 0 and marks
                // the pick as not expanded.
                viewInfo?.collapse { isExpand ->
                    lottieView.setProgress(if(isExpand) 0f else 1f)
                    pick?.setExpanded(!isExpand)
                    toggleView.setAsToggleButton(!isExpand)
                }
            else
                viewInfo?.expand { isExpand ->
                    lottieView.setProgress(if (isExpand) 1f else 0f)
                    pick?.setExpanded(isExpand)
                    // The animation plays only when the expansion actually happened.
                    if (isExpand) animationInfo?.play()
                    toggleView.setAsToggleButton(isExpand)
                }
            // Sent on every click, even when viewInfo is null and nothing expands.
            item.pick?.tracking?.clickData()?.let{
                view.sendTracking(it)
            }
        }
        // 6dp top margin only when there is at least one tag, otherwise 0.
        spacer.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                if ((item.tags?.size ?: 0) > 0) (6 * Resources.getSystem().displayMetrics.density).toInt() else 0
        }
        bindMiniShopTags(this, item)
        bindActionButton(this, item)
        bindTabAndItems(this, item)
        trackImpression()
    }


    private fun trackImpression(){
        // Registered only when the item carries impression data.
        item.tracking?.impressionData()?.let{
            binding.root.setImpressionTracking(it, MontelenaConstants.ImpressionType.IMP_VI)
        }
    }
}
