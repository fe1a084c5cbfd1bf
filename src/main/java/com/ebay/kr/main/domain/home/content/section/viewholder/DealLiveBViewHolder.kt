/*
 * Shows a section's deals in a nested RecyclerView whose MageAdapter has one mapper, turning
 * DealLiveData into DealLiveBChildViewHolder rows. On bind, goods for the item's key come from the
 * ContentViewModel goods map, and their extra data is copied onto matching deal cards before the
 * deals are submitted. Goods that arrive later reach initNormalGoods through the listener set
 * while the holder is attached, which repeats that copy and then calls each deal's own goods
 * listener. While attached, the holder observes the owner's lifecycle, and every resume sends
 * tracking for the first deal's card.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.databinding.DealLiveBViewHolderBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.DealGoods
import com.ebay.kr.main.domain.home.content.section.data.DealLiveBData
import com.ebay.kr.main.domain.home.content.section.data.DealLiveData
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import decoration.PaddingDecoration
import intent.IntentSender

@Deprecated("use DealLiveBComposeViewHolder")
class DealLiveBViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    val rootViewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<DealLiveBData, DealLiveBViewHolderBinding>(
    binding = DealLiveBViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    sender = intentSender
) {
    /**
     * Goods last received for this item, either from the view model map in bindItem or from
     * initNormalGoods; it stays null when the map is missing or has no entry for the key.
     */
    var goods: List<DealGoods>? = null

    init {
        binding.recyclerView.apply {
            itemAnimator = null
            // Uses system display density to turn dp into pixels; for example, at density 2.75 the
            // 4 dp gap becomes 11 px and the 16 dp gap becomes 44 px after toInt truncation.
            val density = Resources.getSystem().displayMetrics.density
            val lg = 16f // large gap (16)
            val sm = 4f // small gap (4)
            addItemDecoration(
                PaddingDecoration(
                    endPadding = (density * sm).toInt(),
                    bottomPadding = (density * sm).toInt(),
                    departmentMargin = (density * lg).toInt(),
                    gendersMargin = (density * lg).toInt()
                )
            )
            val factory = ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        viewHolderClazz = DealLiveBChildViewHolder::class,
                        matcher = { it is DealLiveData },
                        creator = { parent ->
                            DealLiveBChildViewHolder(parent, rootViewModel, lifecycleOwner, intentSender)
                        }
                    )
                )
            }
            // submitDeals casts this adapter back to MageAdapter, so replacing it with another
            // adapter type would make that cast fail.
            adapter = MageAdapter(factory)
        }
    }

    private fun submitDeals(dealList: List<DealLiveData>?) {
        (binding.recyclerView.adapter as MageAdapter).apply {
            // Each deal is given the parent item's section info before submission, and a null list
            // submits an empty list so that old rows are cleared.
            setItems(
                dealList?.onEach { it.setSectionInfo(item.sectionInfo()) } ?: emptyList()
            )
        }
    }

    /**
     * Sends tracking only when a first deal exists and its card yields tracking data; otherwise
     * nothing is sent.
     */
    private fun trackFirstItem() {
        item.deals()
            ?.firstOrNull()
            ?.card
            ?.trackingData()
            ?.also {
                viewModel.sendTracking(it)
            }
    }

    private fun bindNormalGoods() {
        // Null or empty goods skip both the copy and the goods-bound flag.
        goods?.takeIf { goodsList ->
            goodsList.isNotEmpty()
        }?.let { goodsList ->
            item.deals()?.onEach { cd ->
                goodsList.firstOrNull {
                    // A card takes the extra of the first goods entry whose id equals its item id;
                    // cards with no match keep whatever extra they already had.
                    it.id() == cd.card.itemId()
                }?.extra()?.also {
                    cd.card.setExtra(it)
                }
            }
            // The item is marked goods-bound once a non-empty goods list has been applied, even if
            // no card matched.
            item.setGoodsBound(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.lifecycle.addObserver(this)
        // While attached, the item can push goods into this holder; onDetach clears the listener
        // so a detached holder stops receiving them.
        item.setGoodsListener(::initNormalGoods)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycleOwner.lifecycle.removeObserver(this)
        item.setGoodsListener(null)
    }

    override fun bindItem(item: DealLiveBData) {
        // If the goods map exists but has no entry for this key, goods becomes null and
        // bindNormalGoods does nothing.
        viewModel.goodsMap()?.also {
            goods = it[item.key()]
            bindNormalGoods()
        } ?: run {
            goods = null
        }
        // Deals are submitted after the goods copy so the rows receive cards that already carry
        // their extras.
        submitDeals(item.deals())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        trackFirstItem()
    }

    /**
     * Called through the item's goods listener: it stores the new list, copies extras onto cards,
     * then calls each deal's own goods listener with that deal.
     */
    fun initNormalGoods(list : List<DealGoods>){
        goods = list
        bindNormalGoods()
        item.deals()?.forEach {
            it.goodsListener()?.invoke(it)
        }
    }
}
