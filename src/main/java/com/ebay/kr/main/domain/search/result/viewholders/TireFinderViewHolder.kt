/*
 * A search-result list cell where the user types a tire width, aspect ratio and rim size, then
 * presses search. The binding is created lazily from itemView, and init attaches focus listeners
 * that scroll the list. bindItem attaches the search click. The click validates the inputs, which
 * also stores the parsed numbers in the tire fields. It then writes a "ta:" filter into the item's
 * result URL and sends tracking and search events.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TireFinderBinding
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.common.extension.preventDoubleClick
import filter.SearchItem
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class TireFinderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel
) : MageViewHolder<SearchItem>(parent, R.layout.srp_item_8) {

    /**
     * The first read of mBinding, in init, performs the bind; later reads reuse the same result.
     */
    private val binding: Lazy<TireFinderBinding?> = lazy {
        DataBindingUtil.bind(itemView)
    }

    private val mBinding: TireFinderBinding?
        get() = binding.value

    /**
     * These are written only by isInputValid, and onSearchClick reads them only after it returns
     * true.
     */
    private var tireWidth: Int? = 0
    private var tireRatio: Int? = 0
    private var tireRim: Int? = 0

    private var dialog: AlertDialog? = null

    /**
     * Returns false if the binding is null, a box is empty, parsing throws, or a value is out of
     * range. For example, 205/55/16 passes but ratio 100 fails. The fields are still assigned when
     * the range check fails.
     */
    private fun isInputValid(): Boolean = with(binding.value ?: return false) {
        if (TextUtils.isEmpty(edtWidth.text)) return false
        if (TextUtils.isEmpty(edtRatio.text)) return false
        if (TextUtils.isEmpty(edtRim.text)) return false
        try {
            tireWidth = edtWidth.text.toString().toInt()
            tireRatio = edtRatio.text.toString().toInt()
            tireRim = edtRim.text.toString().toInt()
            return tireWidth!! in 1..999 && tireRatio!! in 1..99 && tireRim!! in 1..99
        } catch (e: Throwable) {
            return false
        }
    }

    private fun showInvalidDialog() {
        // This avoids stacking dialogs: a new one is built only when none exists or the last one
        // was dismissed.
        if (dialog == null || !dialog!!.isShowing) {
            dialog = AlertDialogBuilder(context)
                    .setMessage(context.getString(R.string.srp_warning_input_tire))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.common_word_ok), ::onDialogConfirm)
                    .show()
        }
    }

    private fun onDialogConfirm(dialog: DialogInterface, which: Int) {

    }

    init {
        mBinding?.let {
            bindFocusListener(it.edtWidth)
            bindFocusListener(it.edtRatio)
            bindFocusListener(it.edtRim)
        }
    }

    private fun bindFocusListener(view: View) {
        view.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing an input asks the list to scroll to the position two rows above this
                // cell.
                ClickTracker.send(
                    viewModel.srpEvent,
                    SrpEvent.scrollToPosition(position = bindingAdapterPosition - 2)
                )
            } else {
                view.clearFocus() // 포커스를 여기서 clear시켜야 할까나
            }
        }
    }

    override fun bindItem(item: SearchItem) {
        mBinding?.let {
            it.setItem(item)
            it.btnSearch.setOnClickListener { view -> onSearchClick(it, item, view) }
        }
    }

    private fun onSearchClick(binding: TireFinderBinding, item: SearchItem, v: View) {
        if (!isInputValid()) {
            showInvalidDialog()
            return
        }
        binding.btnSearch.preventDoubleClick()

        // For example, 205, 55 and 16 give "205_55_16".
        val tireValue = "${tireWidth}_${tireRatio}_$tireRim"
        item.itemData?.resultItem?.let {
            it.url?.let { url ->
                if (url.contains("&f=").not()) {
                    item.itemData.resultItem?.url = item.itemData?.resultItem?.url + "&f="
                }
            }

            it.url =
                if (item.itemData.resultItem?.url?.contains("ta:") == true) {
                    item.itemData?.resultItem?.url?.let { url ->
                        // the previous tire value is the digits and underscores after "ta:"
                        url.substring(0, url.indexOf("ta:")) + "ta:" + tireValue + url.substring(url.indexOf("ta:") + 3).dropWhile { it.isDigit() || it == '_' }
                    }
                }
                else {
                    item.itemData?.resultItem?.url + ",ta:" + tireValue
                }
        }
        val utsParams = hashMapOf<String, Any>()
        utsParams["tire_value"] = tireValue
        utsParams["keyword"] = viewModel.getUtsKeyword(viewModel.searchParam?.keyword)
        utsParams["page_type"] = if (viewModel.isSubPage) "300" else "200"

        viewModel.sendUTSClickPelvaTor(v, SearchResultItem(objectId = "200003349"), utsParams = utsParams)
        // The search request carries the result item whose URL was rewritten above.
        ClickTracker.send(viewModel.srpEvent, SrpEvent.requestSearch(item.itemData?.resultItem))
    }
}
