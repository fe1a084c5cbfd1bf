/*
 * Shows a goods list in a fragment whose view model is scoped to the parent fragment, so a tap
 * here records the selection there and then pops the back stack to close this screen. The list is
 * built once in onViewCreated from the current pageInfoLive value. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.QnaGoodsListDialogBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders.item.GoodsItemViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.messaging.PageInfo

@AndroidEntryPoint
class QnaGoodsListDialog : Hilt_QnaGoodsListDialog() {

    // Shared with the parent fragment
    val viewModel: QnaViewModel by viewModels({ requireParentFragment() })

    private var binding: QnaGoodsListDialogBinding? = null

    /**
     * Handed to every GoodsItemViewHolder; the index it receives goes straight to selectGoods
     * before the back stack is popped.
     */
    private var onGoodsSelected: ((Int) -> Unit)? = { index ->
        viewModel.selectGoods(index)
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.qna_goods_list_dialog, container, false
        )?.apply {
            binding = QnaGoodsListDialogBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held past its lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            closeButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            recyclerView.run {
                // Reads the value once and does not observe it, so if there is no value yet or
                // goodsList is null, no adapter is set and the list stays empty.
                viewModel.pageInfoLive.value?.goodsList?.let { items ->
                    val itemListAdapter = MageAdapter(
                        ViewHolderFactory().apply {
                            // The checker narrows the generic ListItem mapping so only
                            // PageInfo.GoodsItem entries get this view holder.
                            map<ListItem<*>, GoodsItemViewHolder>(
                                    additionalChecker = {
                                        it is PageInfo.GoodsItem
                                    },
                                    factory = {
                                        GoodsItemViewHolder(it, this@QnaGoodsListDialog.onGoodsSelected)
                                    }
                                )
                        }
                    )
                    itemListAdapter.setItems(items)
                    // Scrolls to the position already selected in the shared view model.
                    scrollToPosition(viewModel.selectedPosition)
                    this.adapter = itemListAdapter
                }
            }
        }
    }
}
