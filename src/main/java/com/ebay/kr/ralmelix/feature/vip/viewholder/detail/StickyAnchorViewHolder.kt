package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.View

/**
 * A row of the item page that the sticky tab is pinned to: [anchorView] is the view whose window
 * position places the tab (null while the row shows none).
 */
interface StickyAnchorViewHolder {
    val anchorView: View?
}
