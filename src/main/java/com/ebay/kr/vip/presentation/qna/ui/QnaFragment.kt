package com.ebay.kr.vip.presentation.qna.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.diff2.CallbackPair
import app.diff2.ItemListAdapter
import app.diff2.ItemRegistry
import app.arch.event.EventObserver
import com.ebay.kr.ralmelix.auth.AuthManager
import app.qna.data.QnaItemViewData
import app.qna.data.QnaRequest
import app.qna.data.QnaTopInfoViewData
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.option.OptionViewTypeMatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * The item page's Q&A list (vip). The item is named by the fragment's arguments, as ReviewFragment
 * reads its own ([goodsInfo]); the first page is asked for when the view is created, and again,
 * forcefully, from the button container's action button (SwitchingCallback kind 14).
 */
@AndroidEntryPoint
class QnaFragment : Hilt_QnaFragment<QnaViewModel>() {

    private val qnaViewModel: QnaViewModel by viewModels()
    private val itemViewModel: DetailViewModel by activityViewModels()

    /**
     * The top-info row (tabs and inquiry) is drawn by QnaFragmentViewFactory kind 0, each question
     * row by kind 1; the empty-state row (QnaEmpty, added to a first page without questions) by
     * OptionViewTypeMatcher kinds 19 and 20 (qna.binding.ListItemHolder on layout 0x7f0d02b1).
     */
    override fun createPagingViewModel(): ItemListAdapter {
        return ItemListAdapter(
            ItemRegistry().apply {
                addEntry(CallbackPair({ item: Any? -> item is QnaTopInfoViewData }, QnaFragmentViewFactory(this@QnaFragment, 0)))
                addEntry(CallbackPair({ item: Any? -> item is QnaItemViewData }, QnaFragmentViewFactory(this@QnaFragment, 1)))
                addEntry(CallbackPair(OptionViewTypeMatcher(19), OptionViewTypeMatcher(20)))
            }
        )
    }

    override fun getViewModel(): QnaViewModel = qnaViewModel

    /** The same view model as [getViewModel], under the name the click callbacks call. */
    fun viewModel(): QnaViewModel = qnaViewModel

    fun goodsInfo(): GoodsInfo = GoodsInfo()

    /** Shows the base class's loading indicator, or hides it when [show] is false. */
    fun showLoading(show: Boolean) {
        if (show) showLoading() else hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goods = goodsInfo()
        qnaViewModel.itemNo = goods.goodsCode()
        qnaViewModel.baseItemNo = goods.baseGoodsCode()
        showLoading(true)
        qnaViewModel.load(QnaRequest(goods.goodsCode(), goods.baseGoodsCode(), qnaViewModel.sortType), false, null)
        // The first page's result action (toast, alert or redirect) and login changes (reload, or
        // back to the ALL tab when logged out) go to QnaFragmentEventHandler kinds 0 and 1.
        qnaViewModel.userStateLiveData.observe(viewLifecycleOwner, EventObserver(this, QnaFragmentEventHandler(this, 0)))
        AuthManager.loginStateLiveData.observe(viewLifecycleOwner, EventObserver(this, QnaFragmentEventHandler(this, 1)))
    }

    /** A result action's redirect goes to the item page, which opens it (VipEvent.REDIRECT); null is ignored. */
    fun openRedirectUrl(url: String?) {
        if (url == null) return
        itemViewModel.eventData.value = EventBusData(event = VipEvent.REDIRECT, url = url)
    }

    fun openUrl(url: String?) = openRedirectUrl(url)

    /** The item the list is for: its goods code and base goods code, "" when an argument is missing. */
    inner class GoodsInfo {
        fun goodsCode(): String = arguments?.getString(KEY_GOODS_CODE) ?: ""
        fun baseGoodsCode(): String = arguments?.getString(KEY_BASE_GOODS_CODE) ?: ""
    }

    companion object {
        const val KEY_GOODS_CODE = "KEY_GOODS_CODE"
        const val KEY_BASE_GOODS_CODE = "KEY_BASE_GOODS_CODE"
    }
}
