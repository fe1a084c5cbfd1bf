/*
 * Shows a list of delivery goods over the detail screen, fed by the activity-scoped
 * DetailViewModel and ItemOptionViewModel. When the item LiveData emits, observeData builds the
 * rows, pairing goods two per row for the Image display type, gives them to the adapter and fills
 * the title with the goods count highlighted. While the fragment is resumed it sets the option
 * view state to VISIBILE_GONE, and it restores NORMAL when its view is destroyed. A back press or
 * a thumbnail click pops the parent back stack, while choosing an option in a row posts messages
 * to both view models and turns loading on.
 */
package com.ebay.kr.renewal_vip.presentation.group.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.Gm9FragmentSuperdetailGroupBinding
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionViewState
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.binding.setTextSpan
import com.ebay.kr.mage.common.extension.notifyObserver
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailEventType
import com.ebay.kr.renewal_vip.presentation.detail.data.GoodsPair
import com.ebay.kr.renewal_vip.presentation.detail.data.HomeShoppingModel
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.GoodsPairViewHolder
import com.ebay.kr.renewal_vip.presentation.detail.ui.viewholders.itemholders.GoodsViewHolder
import dagger.hilt.android.AndroidEntryPoint
import display.DisplayType
import kotlin.lazy
import superdelivery.SuperDeliveryItem

@AndroidEntryPoint
class GroupFragment : BaseListFragment<DetailViewModel>(
    R.layout.gm9_fragment_superdetail_group,
    2131364005,
    null,
    null,
    null,
    false,
    null,
    null
) {

    companion object {
        @JvmStatic
        fun newInstance() = GroupFragment()
    }

    /**
     * Assigned in onAttach, so it must not be read before attach, and removed again in
     * onDestroyView.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    private val detailViewModel: DetailViewModel by activityViewModels()
    private val itemOptionViewModel: ItemOptionViewModel by activityViewModels()
    /**
     * Binds on first access to whatever view exists at that moment, and a first access while the
     * view is null caches null for good, so read it only from onViewCreated onward.
     */
    private val binding: Gm9FragmentSuperdetailGroupBinding? by lazy { view?.let { Gm9FragmentSuperdetailGroupBinding.bind(it) } }
    /**
     * The lookup runs once through binding, so it shares binding's first-access caching.
     */
    private val thumnailViewLazy: Lazy<ImageView?> = lazy {
        binding?.root?.findViewById(R.id.thumbnail)
    }
    private val thumbnailView: ImageView? by thumnailViewLazy
    private val titleViewLazy: Lazy<TextView?> = lazy {
        binding?.root?.findViewById(R.id.title)
    }
    private val titleView: TextView? by titleViewLazy

    override val viewModel: DetailViewModel
        get() = detailViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so it takes back presses away from the activity and pops this
        // fragment's parent stack instead.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }

        // Registering with this fragment as lifecycle owner means the dispatcher only calls it
        // while the fragment is started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the VISIBILE_GONE state set in onResume.
        itemOptionViewModel.optionViewStateLive.notifyObserver(OptionViewState.NORMAL)
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        itemOptionViewModel.optionViewStateLive.notifyObserver(OptionViewState.VISIBILE_GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        thumbnailView?.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        // The tracking event is sent from the clicked view before the fragment is popped.
        view.sendTracking(areaCode = "200004098")

        parentFragmentManager.popBackStack()
    }

    /**
     * Each row holder receives this callback, and it posts the selection with the item number from
     * groupData, asks for the group to open and shows loading. groupData throws FetchException
     * when vipInfoLive is empty, so a selection made before the VIP info arrives fails before
     * anything is posted.
     */
    private var onOptionSelected: ((String, Int) -> Unit)? = { idxTxt, groupNo ->
        detailViewModel.messageLive.notifyObserver(
            HomeShoppingModel.createOptionSelected(
                idxTxt,
                groupData.itemNo(),
                groupNo
            )
        )
        itemOptionViewModel.eventLive.notifyObserver(HomeShoppingModel.createGroupOpen(true))
        detailViewModel.loadingLive.notifyObserver(true)
    }

    /**
     * Rows are matched by type, so GoodsPair rows use GoodsPairViewHolder and single
     * SuperDeliveryItem.Goods rows use GoodsViewHolder.
     */
    private val adapter: MageAdapter = ViewHolderFactory().let { builder ->
        builder.map<ListItem<*>, GoodsPairViewHolder>(
                { it is GoodsPair },
                { parent -> GoodsPairViewHolder(parent, onOptionSelected, itemOptionViewModel, false) }
            )
        builder.map<ListItem<*>, GoodsViewHolder>(
                { it is SuperDeliveryItem.Goods },
                { parent -> GoodsViewHolder(parent, onOptionSelected, itemOptionViewModel, false) }
            )
        MageAdapter(builder)
    }

    override fun getListAdapter(): MageAdapter = adapter

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        super.observeData()

        // IS_GROUP_OPEN events drive groupOpenView's visibility.
        itemOptionViewModel.eventLive.observe(viewLifecycleOwner, ::updateVisibility)
        detailViewModel.itemLive.observe(viewLifecycleOwner) { syroTroModel ->
            syroTroModel.superDeliveryItem()?.let { superDeliveryItem ->

                val items = when (superDeliveryItem.displayType()) {
                    DisplayType.Image -> {
                        // 아이템을 두 개씩 묶어 한 줄로 만든다.
                        val newItems = arrayListOf<ListItem<*>>()
                        // Holds the pair opened at an even index, and the next odd index fills its
                        // second slot and commits it. With five goods, indices 0 and 2 give pairs
                        // [0,1] and [2,3], and index 4 is left in a pair with no second item.
                        var tmpItem: GoodsPair? = null

                        superDeliveryItem.goodsList()?.forEachIndexed { index, any ->
                            if (index % 2 == 0) {
                                tmpItem = GoodsPair(any, null)
                            } else {
                                tmpItem?.let {
                                    it.setSecond(any)
                                    newItems.add(it)
                                }
                            }
                        }

                        // 개수가 홀수이면 마지막 아이템이 혼자 남는다.
                        val lastItem = tmpItem
                        // The odd-size check keeps an even list from adding its last, already
                        // committed pair a second time.
                        if (superDeliveryItem.goodsList()?.size?.rem(2) != 0 && lastItem != null) newItems.add(lastItem)
                        newItems
                    }
                    else -> superDeliveryItem.goodsList()
                }

                // Other display types pass goodsList unchanged, so it may be null here.
                adapter.setItems(items)

                titleView?.let {
                    // The title text and goods count are joined with a single space.
                    it.text = "${superDeliveryItem.title()?.text()} ${superDeliveryItem.goodsCount()}"

                    // The count's string is given to setTextSpan with the evt_highlight_purple_30
                    // colour so it stands out from the title.
                    setTextSpan(
                        it,
                        textForeground = superDeliveryItem.goodsCount()?.toString(),
                        textForegroundColor = ContextCompat.getColor(
                            it.context,
                            R.color.evt_highlight_purple_30
                        )
                    )
                }
            }
        }
    }

    /**
     * Only IS_GROUP_OPEN events change anything here, and every other event type is ignored.
     */
    private fun updateVisibility(model: HomeShoppingModel) = when (model.eventType()) {
        DetailEventType.IS_GROUP_OPEN -> {
            binding?.groupOpenView?.isVisible = model.isGroupOpen()
        }
        else -> {}
    }

    /**
     * Read again on every access rather than cached, and it throws FetchException whenever
     * vipInfoLive has no value.
     */
    private val groupData: VipInfo
        get() = detailViewModel.vipInfoLive.value ?: throw FetchException()
}
