package app.home.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.home.model.TopCompanyItem
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.ralmelix.R

/**
 * One company of the home's top company list ([TopCompanyViewHolder]): its logo and name. A tap
 * opens the company's landing page, then sends the company's click tracking.
 */
class TopCompanyItemViewHolder(parent: ViewGroup) : GroupedViewHolder(parent, R.layout.top_company_item) {

    private val logoView: ImageView = itemView.findViewById(R.id.companyLogo)
    private val nameView: TextView = itemView.findViewById(R.id.companyName)

    override fun bindData(item: DiffableItem) {
        item as TopCompanyItem
        val company = item.company
        nameView.text = company?.name
        logoView.contentDescription = company?.name
        ImageLoader.displayImageUrl(itemView.context, company?.logo1, logoView)
        itemView.setOnClickListener { view ->
            // A company without a landing URL opens nothing, and its click is not sent.
            val url = company?.landingUrl ?: return@setOnClickListener
            UrlExecutorFactory.instance.resolveExecutorFromString(view.context, url, false, true).open(view.context)
            ClickTracker.sendClick(view, item.tracking?.getCompany())
        }
    }
}
