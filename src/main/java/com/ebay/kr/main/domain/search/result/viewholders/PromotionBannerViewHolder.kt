/*
 * Shows a promotion banner as two horizontal lists: a row of tabs and a row of cards for the
 * selected tab. bindItem builds one PromotionTabItem per tab, flags the one at tabPos, and fills
 * the card list from that tab's cardItems. Both adapters are created in init from the lazily bound
 * layout, so init must run before bindItem can set any adapter. The saved scroll states link the
 * steps: stopObserving saves the card list's state, onTabSelected clears it, and adapter liveData
 * events put it back.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PromotionBannerBinding
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.scrollToPosition
import com.ebay.kr.main.domain.search.result.data.CarouselItemData
import com.ebay.kr.main.domain.search.result.data.PromotionBannerData
import com.ebay.kr.main.domain.search.result.data.PromotionInfo
import app.listing.PromotionTabItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.widget.ItemSpacingDecoration
import java.util.UUID

class PromotionBannerViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val viewLifecycleOwner: LifecycleOwner,
) : BindingViewHolder<PromotionBannerData>(parent, com.ebay.kr.gmarket.R.layout.promotion_banner),
    LifecycleObserver,
    EventHandler {
    /**
     * A new random UUID is drawn for every view holder instance.
     */
    override val uniqueId = UUID.randomUUID().toString()
    /**
     * The layout is bound once, on first access; init and bindItem both go through currentBinding
     * and so share one binding.
     */
    private val bindingLazy = lazy { bindBinding() }

    // 상세 설명 : 어댑터 갱신 후 복원할 탭/카드 목록의 스크롤 상태
    private var saveTabState: Parcelable? = null
    /**
     * Set in stopObserving and cleared in onTabSelected, so a tab switch leaves the new tab's card
     * list without the old scroll position.
     */
    private var cardState: Parcelable? = null

    // 상세 설명 : 현재 선택된 탭 위치
    private var tabPos = 0

    // 상세 설명 : 탭 목록과 카드 목록의 Adapter
    private var tabAdapter: MageAdapter? = null
    /**
     * Both adapters are created only inside init's currentBinding block; if the binding is null
     * they stay null, and bindItem then does nothing either.
     */
    private var cardAdapter: MageAdapter? = null

    /**
     * Whatever Int resultCountLive emits is passed on as the tab position. The same instance is
     * kept so stopObserving can remove exactly this observer.
     */
    private val itemsObserver = Observer<Int> {
        onTabSelected(it)
    }

    init {
        currentBinding()?.run {
            // Without an item animator, items resubmitted on each bind are redrawn without change
            // animations.
            tabRecycler.itemAnimator = null
            tabRecycler.layoutManager = LinearLayoutManager(tabRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            tabRecycler.addItemDecoration(
                ItemSpacingDecoration(
                    tabRecycler.context.resources.getDimensionPixelSize(R.dimen._5dp),
                    tabRecycler.context.resources.getDimensionPixelSize(R.dimen._10dp),
                ),
            )

            cardRecycler.itemAnimator = null
            cardRecycler.layoutManager = LinearLayoutManager(cardRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            cardRecycler.addItemDecoration(
                ItemSpacingDecoration(
                    cardRecycler.context.resources.getDimensionPixelSize(2131165289),
                    cardRecycler.context.resources.getDimensionPixelSize(R.dimen._10dp),
                ),
            )
            // Only items that pass TabItemFilter (PromotionTabItem) are mapped to
            // TabItemViewHolder; any other ListItem has no mapping here.
            tabAdapter = MageAdapter(
                ViewHolderFactory().also { registry ->
                    registry.map<ListItem<*>, TabItemViewHolder>(TabItemFilter()) {
                            TabItemViewHolder(it, viewModel)
                        }
                    
                },
            ).apply {
                // Each event from the adapter's liveData reapplies the saved tab scroll state. If
                // liveData is null nothing is observed and no restoring happens. The observer is
                // tied to viewLifecycleOwner, so it stops once that lifecycle is destroyed.
                liveData?.observe(
                    viewLifecycleOwner,
                    EventObserver(
                        this@PromotionBannerViewHolder,
                        { _, _ ->
                            restoreTabState(this@run)
                        },
                    ),
                )
            }
            // Same setup as the tab adapter, but it maps CarouselItemData to CardItemViewHolder
            // and restores the card list's state.
            cardAdapter = MageAdapter(
                ViewHolderFactory().also { registry ->
                    registry.map<ListItem<*>, CardItemViewHolder>(CardItemFilter()) {
                            CardItemViewHolder(it, viewModel)
                        }
                    
                },
            ).apply {
                liveData?.observe(
                    viewLifecycleOwner,
                    EventObserver(
                        this@PromotionBannerViewHolder,
                        { _, _ ->
                            restoreCardState(this@run)
                        },
                    ),
                )
            }
        }
    }

    class TabItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(p1: ListItem<*>) = p1 is PromotionTabItem
    }

    class CardItemFilter : (ListItem<*>) -> Boolean {
        override fun invoke(p1: ListItem<*>) = p1 is CarouselItemData
    }

    private fun bindBinding(): PromotionBannerBinding? = DataBindingUtil.bind(itemView)

    private fun currentBinding(): PromotionBannerBinding? = bindingLazy.value

    /**
     * Returns early when nothing is saved. The state is not cleared after it is applied, so every
     * later adapter event applies it again.
     */
    private fun restoreTabState(binding: PromotionBannerBinding) {
        saveTabState ?: return
        binding.tabRecycler.layoutManager?.onRestoreInstanceState(saveTabState)
    }

    private fun restoreCardState(binding: PromotionBannerBinding) {
        cardState ?: return
        binding.cardRecycler.layoutManager?.onRestoreInstanceState(cardState)
    }

    /**
     * The click tracking call and the posted SrpEvent both use the same info.trackingId().
     */
    private fun onBannerClick(info: PromotionInfo, view: View) {
        viewModel.sendUTSClickPelvaTor(view, info.trackingId())
        viewModel.postEvent(
            SrpEvent.clickUxElement(
                info.trackingId(),
            ),
        )
    }

    /**
     * Only records the position and the saved states. The lists are not rebuilt here; the new
     * tabPos takes effect on the next bindItem.
     */
    private fun onTabSelected(pos: Int) {
        val binding = currentBinding()
        saveTabState = binding?.cardRecycler?.layoutManager?.onSaveInstanceState()
        cardState = null
        tabPos = pos
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * This must be paired with stopObserving, which removes the same itemsObserver.
     */
    override fun startObserving() {
        super.startObserving()
        viewModel.resultCountLive.observe(viewLifecycleOwner, itemsObserver)
    }

    /**
     * The card list's scroll position is captured here so restoreCardState can apply it after the
     * adapter is updated later.
     */
    override fun stopObserving() {
        super.stopObserving()
        viewModel.resultCountLive.removeObserver(itemsObserver)
        viewLifecycleOwner.lifecycle.removeObserver(this)
        val binding = currentBinding()
        cardState = binding?.cardRecycler?.layoutManager?.onSaveInstanceState()
    }

    /**
     * If the binding or promotionInfo is null, the lists and the click listener from any earlier
     * bind stay as they were.
     */
    override fun bindItem(item: PromotionBannerData) {
        currentBinding()?.run {
            setData(item)
            val tabList = mutableListOf<ListItem<*>>()
            val cardList = mutableListOf<ListItem<*>>()
            item.promotionInfo?.let { promotionInfo ->
                scrollToPosition(tabRecycler, tabPos)
                // The lambda never returns null, so every tab becomes an item. For example, 3 tabs
                // with tabPos 1 give (0,false), (1,true), (2,false).
                promotionInfo.tabs?.mapIndexedNotNull { index, tab ->
                    PromotionTabItem(tab, index, index == tabPos)
                }?.let { infos ->
                    tabList.addAll(infos)
                }

                // getOrNull keeps an out-of-range tabPos from throwing: with 3 tabs and tabPos 5,
                // the card list is simply empty.
                promotionInfo.tabs?.getOrNull(tabPos)?.cardItems?.mapNotNull(::CarouselItemData)?.let { data ->
                    cardList.addAll(data)
                }
                setTabItems(tabList)
                // The adapter is assigned again on every bind, after its list has been submitted.
                tabRecycler.adapter = tabAdapter?.apply {
                    submitItems(tabList)
                }
                setCardItems(cardList)
                cardRecycler.adapter = cardAdapter?.apply {
                    submitItems(cardList)
                }
                // The listener is set on the whole item view and captures this bind's
                // promotionInfo.
                itemView.setOnClickListener { view -> onBannerClick(promotionInfo, view) }
            }
        }
    }
}
