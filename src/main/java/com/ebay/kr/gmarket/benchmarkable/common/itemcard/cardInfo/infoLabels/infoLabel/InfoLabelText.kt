package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ebay.kr.mage.ui.common.buildSpannableList

/**
 * Shows a delivery tag in an info label's text view (InfoLabelViewHolder): the tag's texts as one
 * spannable (their own sizes, colours and weights), on one line when [singleLine], and the tag's
 * icon as the start drawable, [iconSize] px square with [spacing] px before the text (none without
 * an icon). The icon's description is read before the texts.
 */
fun TextView.setContent(tag: DeliveryTag, singleLine: Boolean, spacing: Int, iconSize: Int) {
    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    showTag(tag, singleLine, spacing, iconSize)
}

/** [setContent] with the label's text in bold (an emphasized label row). */
fun TextView.setEmphasizedContent(tag: DeliveryTag, singleLine: Boolean, spacing: Int, iconSize: Int) {
    showTag(tag, singleLine, spacing, iconSize)
    setTypeface(typeface, Typeface.BOLD)
}

private fun TextView.showTag(tag: DeliveryTag, singleLine: Boolean, spacing: Int, iconSize: Int) {
    text = tag.displayTexts.buildSpannableList(context)
    if (singleLine) {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    val iconUrl = tag.tagInfo?.imageUrl
    val iconText = tag.tagInfo?.imageDescription
    contentDescription = listOfNotNull(iconText, text?.toString()).joinToString(" ")
    setCompoundDrawablesRelative(null, null, null, null)
    compoundDrawablePadding = 0
    val view = this
    val target = object : CustomViewTarget<TextView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, iconSize, iconSize)
            view.compoundDrawablePadding = spacing
            view.setCompoundDrawablesRelative(resource, null, null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setCompoundDrawablesRelative(null, null, null, null)
        }
    }
    if (iconUrl.isNullOrEmpty()) {
        Glide.with(this).clear(target)
        return
    }
    Glide.with(this).load(iconUrl).override(iconSize, iconSize).into(target)
}
