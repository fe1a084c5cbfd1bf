package com.ebay.kr.main.domain.home.content.section.viewholder

import android.graphics.Rect
import androidx.media3.ui.PlayerView
import app.ui.binding.ShortsBinding

/** The shorts card's clip player (the binding's player slot). */
val ShortsBinding.videoView: PlayerView
    get() = k

/** Whether the card is on screen in full (attached, shown, and its whole height visible). */
fun ItemCardViewHolder.isItemVisible(): Boolean {
    val view = itemView
    if (!view.isShown) return false
    val rect = Rect()
    return view.getGlobalVisibleRect(rect) && rect.height() >= view.height
}
