/*
 * Shows one popup dialog, described by a string extra, inside an activity that exists only to host
 * it. open starts the activity with that string. onCreate parses the string into a popup type,
 * builds PopupContent from it, and finishes straight away if parsing yields nothing or the content
 * is invalid. Each button sends its tracking only when a tracking code is present, then launches
 * its landing action. The negative button also sends a back press through the dispatcher.
 */
package com.ebay.kr.renewal_vip.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import action.ActionRegistry
import popup.PopupInfo
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.renewal_vip.presentation.detail.data.PopupContent
import com.ralmelix.gds.component.GDSDialog
import dialog.DialogType

class VipUpdateRequestActivity : GMKTBaseActivity() {

    companion object {
        const val EXTRA_POPUP_STRING_INFO = "popupStringInfo"

        @JvmStatic
        fun open(context: Context?, popupStringInfo: String?) {
            // A null context starts nothing and fails silently.
            context?.let {
                val intent = Intent(context, VipUpdateRequestActivity::class.java).apply {
                    putExtra(EXTRA_POPUP_STRING_INFO, popupStringInfo)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_update_request_popup)

        // A missing or unrecognised extra makes from return null, which falls through to the
        // finish at the end of onCreate.
        PopupInfo.PopupInfoType.from(intent.getStringExtra(EXTRA_POPUP_STRING_INFO))?.let { popupInfoType ->

            val popupContent = PopupContent(this, popupInfoType)
            if (popupContent.isValid.not()) {
                finish()
                return
            }

            if (popupContent.isDimBackground) {
                // The dimmed backdrop is applied only when the content asks for it; otherwise the
                // window keeps its default background.
                window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.gmk_square_device_80))
            }

            // A single-button popup maps to Button1 and any other popup to Button2.
            val buttonType = if (popupContent.isSingleButton) DialogType.DialogButton.Button1 else DialogType.DialogButton.Button2

            GDSDialog.show(
                activity = this,
                type = buttonType,
                title = popupContent.title,
                description = popupContent.description,
                positiveButtonText = popupContent.positiveButtonText,
                negativeButtonText = popupContent.negativeButtonText,
                onPositiveButtonClicked = {
                    if (popupContent.positiveTracking?.trackingCode.isNullOrEmpty().not()) {
                        it.sendTracking(popupContent.positiveTracking)
                    }
                    val navigator = ActionRegistry.create(this, popupContent.positiveLandingUrl)
                    navigator.launch(this)
                    false
                },
                onNegativeButtonClicked = {
                    if (popupContent.negativeTracking?.trackingCode.isNullOrEmpty().not()) {
                        it.sendTracking(popupContent.negativeTracking)
                    }
                    val deeplink = popupContent.negativeLandingUrl
                    if (deeplink.isNullOrEmpty().not()) {
                        deeplink?.let {
                            // create may return null here, so launch runs only when a navigator
                            // was built.
                            ActionRegistry.create(this, it)?.run {
                                launch(this@VipUpdateRequestActivity)
                            }
                        }
                    }
                    onBackPressedDispatcher.onBackPressed()
                    true
                },
                gdsDialogType = popupContent.dialogStyle,
                cancelable = false
            )
        } ?: run {
            // Reached only when the popup type could not be parsed.
            finish()
        }
    }
}
