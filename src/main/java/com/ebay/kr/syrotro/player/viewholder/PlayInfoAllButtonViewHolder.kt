/*
 * Renders a single button that, when tapped, opens the corner screen and sends a tracking log
 * through the player view model. The item's code and the view model's current channel feed the log
 * payload.
 */
package com.ebay.kr.syrotro.player.viewholder

import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PlayInfoAllButtonBinding
import com.ebay.kr.syrotro.corner.home.SyroTroCornerActivity
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import playeritem.LogRequest
import playeritem.PlayInfoAllButtonItem
import playeritem.PlayInfoTracking

class PlayInfoAllButtonViewHolder(
    parent: ViewGroup,
    private val viewModel: SyroTroPlayerViewModel
): MageViewHolder<PlayInfoAllButtonItem>(parent, R.layout.play_info_all_button) {

    val buttonBinding: PlayInfoAllButtonBinding by lazy { PlayInfoAllButtonBinding.bind(itemView) }

    /**
     * Gives outside code access to the view model this holder was built with.
     */
    fun getViewModel(): SyroTroPlayerViewModel = viewModel

    override fun bindItem(item: PlayInfoAllButtonItem) {
        buttonBinding.run {
            button.setOnClickListener {
                // The log is requested right after the screen start. The channel id is read at tap
                // time, not at bind time, so it reflects whatever channel is current when the user
                // clicks.
                SyroTroCornerActivity.start(context)
                viewModel.requestLog(
                    LogRequest(PlayInfoTracking(item.code, viewModel.currentChannel().id), "utility", "200001191")
                        .build()
                )
            }
        }
    }
}
