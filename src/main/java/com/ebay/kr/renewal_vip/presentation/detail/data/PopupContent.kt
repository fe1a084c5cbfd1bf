package com.ebay.kr.renewal_vip.presentation.detail.data

import android.content.Context
import androidx.annotation.ColorInt
import color.ColorParser
import popup.PopupInfo

/**
 * What the update request screen shows for a popup ([PopupInfo.PopupInfoType]): its texts, its one
 * or two buttons with their landings and trackings, the dimmed background and the primary
 * button's colour. A popup with no button, or with neither title nor description, is not valid.
 */
class PopupContent(context: Context, type: PopupInfo.PopupInfoType) {
    private val positive = type.buttons?.getOrNull(0)
    private val negative = type.buttons?.getOrNull(1)

    val title: String? = type.title
    val description: String? = type.description
    val isValid: Boolean = positive != null && (!title.isNullOrEmpty() || !description.isNullOrEmpty())
    val isDimBackground: Boolean = type.dimBackground
    val isSingleButton: Boolean = negative == null

    /** The buttons' texts; a button without one reads as the platform's OK or Cancel. */
    val positiveButtonText: String = positive?.text ?: context.getString(android.R.string.ok)
    val negativeButtonText: String = negative?.text ?: context.getString(android.R.string.cancel)
    val positiveLandingUrl: String? = positive?.landingUrl
    val negativeLandingUrl: String? = negative?.landingUrl
    val positiveTracking: PopupInfo.PopupInfoType.Tracking? = positive?.tracking
    val negativeTracking: PopupInfo.PopupInfoType.Tracking? = negative?.tracking

    /** The primary button's colour; null keeps the design system's primary colour. */
    @ColorInt
    val dialogStyle: Int? = ColorParser.parseColorOrNull(type.buttonColor)
}
