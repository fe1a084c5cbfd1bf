package app.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.setSelectedIndex

/**
 * Brings the selected entry at [index] of a search row's tab list into view, as mage's
 * [setSelectedIndex] does (the horizontal section's tab row calls it on every bind).
 */
fun RecyclerView.scrollToSelected(index: Int) = setSelectedIndex(index)
