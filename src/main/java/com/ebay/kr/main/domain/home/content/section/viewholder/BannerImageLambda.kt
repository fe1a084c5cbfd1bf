package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import app.home.model2.ItemTemplateModel
import app.navigation.UrlExecutorFactory

/**
 * Click of a section's banner image; [kind] selects the action. Kind 0: the item section's
 * representative banner opens its landing url (ItemCardSectionViewHolder; the area's tracking is
 * reported by the AreaBuilder that holds this listener). Without a landing url nothing opens.
 */
class BannerImageLambda(
    private val imageView: View,
    private val target: Any?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val landingUrl = (target as ItemTemplateModel).representativeBanner?.landingUrl
                if (!landingUrl.isNullOrEmpty()) {
                    val context = imageView.context
                    UrlExecutorFactory.INSTANCE.resolveExecutorFromString(context, landingUrl, false, true).execute(context)
                }
            }
        }
    }
}
