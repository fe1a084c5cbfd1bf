package searchholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import plugin.Initializer

/**
 * The holder of one keyword chip. A tap (MultiLambda(holder, 6) with the chip's KeywordChipData)
 * sends the click logs, the A-tracking click through [intentProcessor], and hands the keyword to
 * [keywordProcessor], when there is one.
 */
class KeywordChipViewHolder(
    view: View,
    @JvmField val intentProcessor: Initializer?,
    @JvmField val keywordProcessor: KeywordProcessor?,
) : RecyclerView.ViewHolder(view)
