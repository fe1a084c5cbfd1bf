/*
 * Shows a title-less dialog with the seller company's name, consultation phone number and
 * consultation hours, taken from the item model, with fallback strings when the phone or hours are
 * missing. onCreate inflates the binding, fills the three texts and builds telUri from the phone
 * text it shows. The contact and close buttons each get a DialogClickListener2 that receives this
 * dialog, keyed 0 and 1.
 */
package com.ebay.kr.syrotro.player.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.ui.binding.ItemCardClickHandler
import app.dispatch.ActionDispatcher
import app.player.ui.DeselectAction
import broadcast.model.SyroTroMainItemModel
import app.player.DialogClickListener2
import app.home.holder.SectionProvider
import util.isNotNullOrEmpty

class SellerContactDialogKt(
    private val context: Context,
    val modelProvider: SyroTroMainItemModel,
    @JvmField
    val listener: ActionDispatcher,
    @JvmField
    val contactListener: DeselectAction
) :
    Dialog(context) {

    /**
     * Created on first access in onCreate, which casts it to ItemCardClickHandler before each use.
     */
    private val binding = lazy(SectionProvider(this, 21))
    @JvmField
    var telUri = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Color 0 is fully transparent, so only the inflated layout's own background shows around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView((binding.value as ItemCardClickHandler).root)
        (binding.value as ItemCardClickHandler).run {
            titleText.text = context.getString(
                R.string.seller_information_contact_button,
                modelProvider.company?.companyName ?: ""
            )
            // The number is used only when cnslTel passes isNotNullOrEmpty; otherwise the fallback
            // string is shown, so phoneText is never left blank.
            val phone = if (modelProvider.company?.cnslTel.isNotNullOrEmpty()) {
                modelProvider.company?.cnslTel
            } else {
                context.getString(R.string.request_error_part_seller_empty)
            }
            phoneText.text = phone
            telUri = "tel:" + phone
            hoursText.text = if (modelProvider.company?.cnslTime.isNotNullOrEmpty()) {
                modelProvider.company?.cnslTime
            } else {
                context.getString(R.string.contact_information_contact_hours_empty)
            }
            contactButton.setOnClickListener(DialogClickListener2(this@SellerContactDialogKt, 0))
            closeButton.setOnClickListener(DialogClickListener2(this@SellerContactDialogKt, 1))
        }
    }

    companion object {
        /** Zero, which the binding's inflater (the section provider's kind 21) reads before it inflates. */
        const val ZERO = 0
    }
}
