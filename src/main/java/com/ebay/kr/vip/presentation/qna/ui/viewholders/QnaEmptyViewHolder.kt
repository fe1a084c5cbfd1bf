/*
 * Shows the empty state of a Q&A list, with a looping animation and description text when a
 * description exists and a contact block when contact data exists. Tapping the contact block sends
 * its tracking data and opens the phone dialer with that number.
 */
package com.ebay.kr.vip.presentation.qna.ui.viewholders

import bindingholder.BindingHolder
import U2.QnaEmptyViewData
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.QnaEmptyBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.show

class QnaEmptyViewHolder(parent: ViewGroup) : MageViewHolder<QnaEmptyViewData>(parent, R.layout.qna_empty), BindingHolder<QnaEmptyBinding> {

    override var binding: QnaEmptyBinding? = QnaEmptyBinding.bind(itemView)

    init {
        withBinding {
            // The listener is set once per holder and reads the current item when tapped, so a
            // recycled row dials the number of whatever item it now shows.
            it.contactContainer.setOnClickListener(::dialPhone)
        }
    }

    private fun dialPhone(view: View) {
        view.sendTracking(item.tracking?.trackingData)
        // Keep only the digits of the phone number for the dial URI
        item.contact?.phone?.replace("[^0-9]".toRegex(), "")?.let {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
    }

    override fun bindItem(item: QnaEmptyViewData) {
        withBinding {
            // TextUtils.isEmpty is true for both null and "", so either value hides the animation
            // and the description text.
            val isEmpty = TextUtils.isEmpty(item.description)
            with(it.emptyLottie) {
                isVisible = isEmpty.not()
                // LottieDrawable.INFINITE makes the animation loop without stopping.
                repeatCount = LottieDrawable.INFINITE
                play()
            }
            with(it.descriptionText) {
                isVisible = isEmpty.not()
                text = item.description
            }
            item.contact?.let { contact ->
                it.contactContainer.show()
                it.nameText.text = contact.name
                it.phoneText.text = contact.phone
            } ?: it.contactContainer.hide()

        }

    }
}
