package com.ebay.kr.gmarket.feature.ad.viewholder

import androidx.media3.common.Player
import androidx.viewbinding.ViewBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem

/**
 * A list holder whose view plays an ad video with a shared player: the holder is handed the player
 * (onPlayerAttached) and gives it back (onPlayerDetached), is asked to stop playing (onStopPlayer)
 * and is told when its banner went away (onBannerDetached); each hook does nothing unless the
 * holder overrides it. Built from its binding, so the binding is always there.
 */
abstract class AdPlayerViewHolder<T : ListItem<*>, VB : ViewBinding>(binding: VB) :
    BindingViewHolder<T, VB>(binding) {

    override val binding: VB
        get() = super.binding!!

    /** Runs [block] with the binding. */
    fun withBinding(block: (VB) -> Unit) {
        block(binding)
    }

    open fun onStopPlayer() {
    }

    open fun onBannerDetached() {
    }

    open fun onPlayerAttached(player: Player) {
    }

    open fun onPlayerDetached(player: Player) {
    }
}
