package claim.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.diff2.DiffableItem
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.SectionClickListener
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.claim.data.BulletListData
import java.util.Locale
import vip.claim.NumberListData

/**
 * One row of a claim section's numbered or bulleted list (the list of RecyclerItemHolder). A
 * numbered row ([NumberListData.NumberListInfoData]) shows its number and its text; a bulleted row
 * ([BulletListData.BulletListInfoData]) shows its display texts and, when it has a landing, opens
 * it on a tap (SectionClickListener kind 24 tracks the landing's click and opens its URL).
 */
class ClaimViewHolder(parent: ViewGroup) : BaseResultViewHolder(parent, R.layout.claim_list_info_item) {

    private val nameText: TextView = itemView.findViewById(R.id.tv_item_name)
    private val valueText: TextView = itemView.findViewById(R.id.tv_item_value)

    override fun bindData(item: DiffableItem) {
        when (item) {
            is NumberListData.NumberListInfoData -> {
                val number = item.number
                // The number shows only when the row has one, in the device's digits.
                valueText.visibility = if (number != null) View.VISIBLE else View.GONE
                if (number != null) {
                    valueText.text = String.format(Locale.getDefault(), "%d", number)
                }
                nameText.text = item.value
                nameText.setOnClickListener(null)
            }
            is BulletListData.BulletListInfoData -> {
                valueText.visibility = View.GONE
                nameText.text = item.value.toCharSequence(itemView.context)
                if (item.landingInfo != null) {
                    nameText.setOnClickListener(SectionClickListener(item, 24, this))
                } else {
                    nameText.setOnClickListener(null)
                }
            }
        }
    }
}
