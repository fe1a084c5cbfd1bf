package com.ebay.kr.syrotro.corner.tabs.viewholder

import alarmitems.MyVodTabItem
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.compose.runtime.internal.StabilityInferred
import color.ColorHelper
import com.ebay.kr.gmarket.databinding.AlarmMyVodTabBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.data.CornerAlarmResult
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2

@StabilityInferred(parameters = 0)
class AlarmMyVodTabViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmMyVodTabBinding = AlarmMyVodTabBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : BindingViewHolder<MyVodTabItem, AlarmMyVodTabBinding>(binding.root) {
    private val broadcastTab by lazy { binding.rbBroadcastTab }
    private val managementTab by lazy { binding.rbManagementTab }

    private val broadcastLine by lazy { binding.vBroadcastLine }
    private val managementLine by lazy { binding.vManagementLine }

    /**
     * Broadcast is the starting tab until bindItem applies the stored selection.
     */
    init {
        broadcastTab.isChecked = true
        broadcastLine.isSelected = true
    }

    // Unchecks the old tab with a thin grey line and marks the new one bold with a thicker blue line
    private fun selectTab(oldTab: RadioButton, checkTab: RadioButton, oldLine: View, checkLine: View) {
        oldTab.isChecked = false
        oldTab.typeface = Typeface.DEFAULT

        oldLine.setBackgroundColor(ColorHelper.parseColor("#ececec"))
        // Converts dp to whole pixels with the system density, truncating: at density 2.75, 1dp
        // gives 2px and 2dp gives 5px.
        oldLine.layoutParams.height = (1 * Resources.getSystem().displayMetrics.density).toInt()

        checkTab.isChecked = true
        checkTab.typeface = Typeface.DEFAULT_BOLD

        checkLine.setBackgroundColor(ColorHelper.parseColor("#4264d7"))
        checkLine.layoutParams.height = (2 * Resources.getSystem().displayMetrics.density).toInt()

        // The heights were changed on the existing layout params, which does not start a layout
        // pass by itself, so both lines request one.
        oldLine.requestLayout()
        checkLine.requestLayout()
    }

    override fun bindItem(item: MyVodTabItem) {
        binding.viewHolder = this@AlarmMyVodTabViewHolder
        // Rebinding restores the tab held by CornerAlarmResult, so a recycled holder shows the
        // current selection; any other value leaves the views unchanged.
        when (CornerAlarmResult.Companion.getSelectedTabType()) {
            CornerAlarmResult.TabType.BROADCAST -> selectTab(managementTab, broadcastTab, managementLine, broadcastLine)
            CornerAlarmResult.TabType.MANAGEMENT -> selectTab(broadcastTab, managementTab, broadcastLine, managementLine)
            else -> {
            }
        }
    }


    fun onBroadcastTabClick() {
        broadcastTab.trackClick(UTSTrackingDataV2("200003083"))
        // The tab views switch at once, before the view model hears of the change.
        selectTab(managementTab, broadcastTab, managementLine, broadcastLine)
        viewModel.changeTab(CornerAlarmResult.TabType.BROADCAST)
    }

    fun onManagementTabClick() {
        managementTab.trackClick(UTSTrackingDataV2("200003084"))
        selectTab(broadcastTab, managementTab, broadcastLine, managementLine)
        viewModel.changeTab(CornerAlarmResult.TabType.MANAGEMENT)
    }
}
