package com.ebay.kr.gmarket.welmetec.viewholders

import addressinfo.AddressExposeType
import addressinfo.AddressInfo
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * The text of a listing's address row: the address (the API may mark it up in HTML), drawn in
 * [colorRes] when it is the user's delivery address (a registered address, also when the
 * reservation has closed or the area is not served); the other states' texts (log in, register an
 * address, ...) as they come. No text without an address.
 */
internal fun getAddressSequence(context: Context, info: AddressInfo, @ColorRes colorRes: Int): CharSequence? {
    val address = info.address?.takeIf { it.isNotEmpty() } ?: return null
    val text = HtmlCompat.fromHtml(address, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return when (info.addressExposeType) {
        AddressExposeType.UserAddress,
        AddressExposeType.DeliveryReservationClosed,
        AddressExposeType.DeliveryNotSupported -> SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else -> text
    }
}
