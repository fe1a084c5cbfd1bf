package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.vip.databinding.RootFrameBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.detail.data.ItemOfferNoticeAndReportInfoData
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment

/**
 * The item page's product notice and report row (ItemOfferNoticeAndReportInfoData, made by
 * ViewHolderFactory2 kind 5): the web page at its webviewUrl, attached to [binding]'s content frame
 * through the fragment's web view pool, as the description row attaches its page. Its links and
 * HTTP errors go through [WebClient] kind 0.
 */
class DetailTitleViewHolder(parent: ViewGroup, val fragment: DetailFragment) : GroupedViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vip_detail_offer_notice_view_holder, parent, false)
) {
    @JvmField
    val binding: RootFrameBinding =
        RootFrameBinding(itemView as ConstraintLayout, itemView.findViewById<FrameLayout>(R.id.content_frame))

    /** The page last attached; a bind with the same url keeps it. */
    private var currentUrl: String? = null

    private val webClient by lazy { WebClient(this, 0) }

    override fun bindData(item: DiffableItem) {
        val url = (item as ItemOfferNoticeAndReportInfoData).webviewUrl
        if (url != null && url != currentUrl) {
            currentUrl = url
            fragment.attachWebView(url, binding.contentFrame, webClient)
        }
    }
}
