/*
 * Binds an InfoLabelListItem into an inflated info label row. The single-line flag sets the row
 * width. The content's background and border colors decide whether the label counts as colored,
 * which sets the divider and spacer visibility. The image text is then bound at fixed dp sizes,
 * through the callback variant for flexbox grids.
 */
package app.infolabel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import color.ColorParser
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.InfoLabelItemBinding
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView

class InfoLabelViewHolder(parent: ViewGroup) :
    GroupedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.info_label_item, parent, false)) {
    private val binding = InfoLabelItemBinding.bind(itemView)

    override fun bindData(item: DiffableItem) {
        val infoLabelListItem = item as InfoLabelListItem

        val viewLayout = binding.root
        val layoutParams = viewLayout.layoutParams as ViewGroup.LayoutParams
        // Only an explicit true gives MATCH_PARENT; false or null wraps the content.
        layoutParams.width = if (infoLabelListItem.data.singleLine == true) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        viewLayout.layoutParams = layoutParams

        // A null color string leaves the color null, and the check below treats that as missing.
        val labelBgColor = infoLabelListItem.data.backgroundColor?.let {
            ColorParser.parseColor(it)
        }
        val labelBorderColor = infoLabelListItem.data.borderColor?.let {
            ColorParser.parseColor(it)
        }

        // With the border check on, both colors must be non-null; with it off, only the background
        // is needed. For example, a background with a null border gives false with the check and
        // true without it.
        val hasLabelColor = if (infoLabelListItem.showBackgroundCheckWithBorder) {
            if (labelBgColor != null && labelBorderColor != null) {
                true
            } else {
                false
            }
        } else {
            if (labelBgColor != null) {
                true
            } else {
                false
            }
        }

        val infoLabelAdapter = AttachImageAdapter(labelBgColor, labelBorderColor)

        binding.divider.visibleIf(hasLabelColor, infoLabelAdapter)

        binding.space.visibility = if (hasLabelColor) View.VISIBLE else View.GONE

        // Both sizes are the dp value times the system display density, truncated by toInt; at a
        // density of 2.625, 2 and 14 dp become 5 and 36 px.
        if (infoLabelListItem.isGridInFlexbox) {
            (binding.imageDisplay as ImageDisplayTextView).bindItemWithCallback(
                infoLabelListItem.data,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt(),
            )
        } else {
            (binding.imageDisplay as ImageDisplayTextView).bindItem(
                infoLabelListItem.data,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt(),
            )
        }
    }
}
