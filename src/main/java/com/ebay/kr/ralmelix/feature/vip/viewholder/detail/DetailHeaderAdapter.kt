package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.common.ImageLoader
import vip.HeaderResponse

/**
 * The item page's header row above its sections (DetailFragment's header adapter): one row while
 * the page's header section has data ([item], the page sets it and notifies the change), none
 * otherwise. The row shows the header's image and title on its background colour; a header with a
 * landing url opens it when tapped.
 */
class DetailHeaderAdapter : RecyclerView.Adapter<DetailHeaderAdapter.HeaderViewHolder>() {

    var item: HeaderResponse? = null

    override fun getItemCount(): Int = if (item == null) 0 else 1

    /** Binds the header row again (when there is one), as the page does after jumping back to its top. */
    fun resetState() {
        if (item != null) {
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vip_detail_header_item, parent, false))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        item?.let { holder.bind(it) }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.detail_header_image)
        private val title: TextView = view.findViewById(R.id.detail_header_title)

        fun bind(header: HeaderResponse) {
            // A colour the server writes wrongly leaves the row's background as it was.
            header.backgroundColor?.let { runCatching { itemView.setBackgroundColor(Color.parseColor(it)) } }
            image.isVisible = !header.imageUrl.isNullOrEmpty()
            if (image.isVisible) {
                ImageLoader.displayImageUrl(itemView.context, header.imageUrl, image)
            }
            image.contentDescription = header.imageAltText
            title.text = header.title
            val landingUrl = header.landingUrl
            if (landingUrl.isNullOrEmpty()) {
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            } else {
                itemView.setOnClickListener {
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)))
                }
            }
        }
    }
}
