package com.ebay.kr.smiledelivery.home.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/**
 * The smile delivery corner home's row holders' common part: the row layout (image, title, sub
 * text, a strip of child views, cart button) and the view model the rows' taps go to. Each part
 * shows only when its row gives it content.
 */
abstract class CornerRowViewHolder<T : ListItem<*>>(
    parent: ViewGroup,
    protected val viewModel: WelmeTecCornerHomeViewModel,
) : MageViewHolder<T>(parent, R.layout.smile_delivery_corner_row) {

    protected val image: ImageView = itemView.findViewById(R.id.iv_image)
    protected val title: TextView = itemView.findViewById(R.id.tv_title)
    protected val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    protected val children: LinearLayout = itemView.findViewById(R.id.ll_container)
    protected val cartButton: ImageButton = itemView.findViewById(R.id.btn_corner_cart)

    override fun bindItem(item: T) {
        this.item = item
        children.removeAllViews()
        bind(item)
    }

    /** Shows [item] in the row's parts. */
    protected abstract fun bind(item: T)

    protected fun showImage(url: String?, description: String? = null) {
        image.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        image.displayImage(url)
        image.contentDescription = description
    }

    protected fun showText(view: TextView, text: CharSequence?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = text
    }

    /** A tap on the row opens [url] (nothing without one). */
    protected fun openOnClick(url: String?) {
        itemView.setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener { viewModel.showLandingUrl(url) })
    }

    /** Adds a text child to the strip, running [onClick] when tapped. */
    protected fun addTextChild(text: String?, onClick: () -> Unit) {
        children.addView(TextView(context).apply {
            this.text = text
            setPadding(24, 16, 24, 16)
            setOnClickListener { onClick() }
        })
    }

    /** Adds an image child to the strip, running [onClick] when tapped. */
    protected fun addImageChild(url: String?, description: String?, onClick: () -> Unit) {
        children.addView(ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            contentDescription = description
            displayImage(url)
            setOnClickListener { onClick() }
        })
    }
}
