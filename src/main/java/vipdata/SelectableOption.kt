package vipdata

import com.ebay.kr.vip.presentation.detail.data.OptionData

/** An option row that can be selected: [selection] is what selecting it chooses. */
class SelectableOption(private val selection: OptionData.Group.Entry.Selection) {
    fun selection(): OptionData.Group.Entry.Selection = selection
}
