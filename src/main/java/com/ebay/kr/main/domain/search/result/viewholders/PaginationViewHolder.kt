/*
 * Binds the previous and next page buttons for search results. Both buttons use touch listeners.
 * On press they mark the whole pagination layout as pressed. On release they clear that state, log
 * the click and send a page event whose target is taken from the view model's pageList relative to
 * the current page.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PaginationBinding
import com.ebay.kr.main.domain.search.result.data.PaginationItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class PaginationViewHolder(parent: ViewGroup, val viewModel: SrpViewModel) :
    MageViewHolder<PaginationItem>(parent, R.layout.pagination) {

    private val binding by lazy {
        DataBindingUtil.bind<PaginationBinding>(itemView)
    }

    init {
        binding?.layoutPagination?.isPressed = false
    }

    override fun bindItem(item: PaginationItem) {
        binding?.run {
            data = item
            // pageState comes from the view model rather than the item, so the layout reflects the
            // view model's current paging state.
            pageState = viewModel.pageState

            // Without page info no listeners are set, and a recycled holder keeps the listeners
            // from its previous bind.
            item.pageInfo?.let { pageData ->
                btnPrev.setOnTouchListener { view, event ->
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layoutPagination.isPressed = true
                        }

                        MotionEvent.ACTION_UP -> {
                            layoutPagination.isPressed = false
                            viewModel.sendUTSClickPelvaTor(view, pageData.prevTracking)
                            // The target is the slot before the current page. For currentPage 3,
                            // it sends pageList[2].
                            viewModel.sendEvent(SrpEvent.clickPrevPage(viewModel.pageList[pageData.currentPage - 1]))
                        }
                    }
                    // Returning true consumes every touch event, so the press state and the page
                    // change are driven only by this listener.
                    true
                }

                btnNext.setOnTouchListener { view, event ->
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            layoutPagination.isPressed = true
                        }

                        MotionEvent.ACTION_UP -> {
                            layoutPagination.isPressed = false
                            viewModel.sendUTSClickPelvaTor(view, pageData.nextTracking)
                            // For currentPage 3, the next target is pageList[4].
                            viewModel.sendEvent(SrpEvent.clickNextPage(viewModel.pageList[pageData.currentPage + 1]))
                        }
                    }
                    true
                }
            }
        }
    }
}
