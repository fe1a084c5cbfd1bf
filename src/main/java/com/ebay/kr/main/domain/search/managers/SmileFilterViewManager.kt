package com.ebay.kr.main.domain.search.managers

import android.view.View
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult

/**
 * The smile delivery list's "big smile only" filter: a switch and its icon at the bottom of the
 * list. The result says whether the filter is offered and on; a tap turns the switch over, tracks
 * the tap and runs the screen's listener (which reloads with the switch's state, [isBigSmile]).
 */
class SmileFilterViewManager(private val switchView: View, private val iconView: View) {

    /** Whether only big smile items are asked for: the switch is on. */
    fun isBigSmile(): Boolean = switchView.visibility == View.VISIBLE && switchView.isSelected

    /** Shows the filter as [info] says (hidden without it), with [listener] run on each tap. */
    fun showBigSmileBanner(info: NewWelmeTecSearchResult.BigSmileInfo?, listener: View.OnClickListener?) {
        val shown = info?.isShowBigSmileFilter == true
        val visibility = if (shown) View.VISIBLE else View.GONE
        switchView.visibility = visibility
        iconView.visibility = visibility
        if (info == null || !shown) {
            switchView.isSelected = false
            switchView.setOnClickListener(null)
            return
        }
        switchView.isSelected = info.isBigSmileFilterOn
        iconView.isSelected = info.isBigSmileFilterOn
        switchView.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            iconView.isSelected = view.isSelected
            info.tracking?.let { tracking ->
                MontelenaTracker(view).apply {
                    uts(TrackingDataProvider { tracking })
                    send()
                }
            }
            listener?.onClick(view)
        }
    }
}
