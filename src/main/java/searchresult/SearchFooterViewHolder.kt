package searchresult

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.gmarket.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.common.toCharSequence

/**
 * The footer under a search result list: its styled texts (or its link's text) in the
 * item_card_footer row; a footer with a link searches again with it when tapped.
 */
class SearchFooterViewHolder(
    parent: ViewGroup,
    @JvmField val lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel,
) : GroupedViewHolder(parent, R.layout.item_card_footer) {

    private val footerText: TextView = itemView.findViewById(R.id.footer_text)

    override fun bindData(item: DiffableItem) {
        val footer = (item as SearchFooterItem).footer
        itemView.visibility = if (footer.isFooterVisible) View.VISIBLE else View.GONE
        val styled = footer.footerContentStyledText
        footerText.text = if (!styled.isNullOrEmpty()) {
            styled.toCharSequence(itemView.context)
        } else {
            footer.footerContent?.text.orEmpty()
        }
        val link = footer.footerContent
        if (link?.link != null) {
            itemView.setOnClickListener { viewModel.selectLink(link) }
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
