/*
 * Parcelable pager entry with an image URL, content description and caption text, each of which
 * may be null.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionFullScreenPagerItem(
    val imageUrl: String?,
    val contentDescription: String?,
    val text: String?,
) : Parcelable
