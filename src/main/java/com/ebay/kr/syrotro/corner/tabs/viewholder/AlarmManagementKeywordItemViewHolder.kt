package com.ebay.kr.syrotro.corner.tabs.viewholder

import alarmitems.KeywordItem
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AlarmManagementKeywordItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.montelena.data.UTSTrackingDataV2

@StabilityInferred(parameters = 0)
class AlarmManagementKeywordItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmManagementKeywordItemBinding = AlarmManagementKeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : BindingViewHolder<KeywordItem, AlarmManagementKeywordItemBinding>(binding.root) {
    private val keywordView by lazy { binding.tvKeyword }

    override fun bindItem(item: KeywordItem) {
        // Lets the layout's binding expressions call back into this holder, such as onDeleteClick.
        binding.viewHolder = this@AlarmManagementKeywordItemViewHolder

        keywordView.text = item.keyword
    }


    fun onDeleteClick(view: View) {
        view.trackClick(UTSTrackingDataV2("200003104"))
        // Removal waits for the user to confirm in the dialog; the tap itself only records the
        // click.
        AlertDialogBuilder(context)
            .setMessage(R.string.corner_alarm_management_keyword_remove_message)
            .setPositiveButton(R.string.common_all_delete) { _, _ -> deleteKeyword() }
            .setNegativeButton(R.string.common_delete_no, ::onDeleteCancel)
            .show()
    }

    private fun deleteKeyword() {
        // A null or empty keyword makes confirming a no-op, with no call to the view model.
        item.keyword?.let { keyword ->
            if (keyword.isNotEmpty()) {
                viewModel.removeKeyword(keyword)
            }
        }
    }

    /**
     * Cancel leaves the keyword in place, so nothing further happens here.
     */
    private fun onDeleteCancel(dialog: DialogInterface, which: Int) {
    }
}
