/*
 * Standalone helpers exposed to Java as CommonHelper: one builds an accessibility description for
 * item cards, one takes a memory snapshot in megabytes, and one opens a store page.
 */
@file:JvmName("CommonHelper")

package com.ebay.kr.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Debug
import android.text.TextUtils
import android.view.View
import coroutine.config.AppCoroutines
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Builds the image's contentDescription from alt text, an optional label and the item name, joined
 * by ", ". Alt text is used only for big-smile items whose alt text is non-null, otherwise it is
 * empty. For example, alt "A", label "L" and name "N" give "A, L, N"; with no alt and no label the
 * result is ", N".
 */
fun setCardDescription(imageView: View?, card: ItemCard, decorView: View?) {
    imageView ?: return
    val imageDesc = Ref.ObjectRef<String>().apply {
        element = if (card.tagImageAltText != null) {
            if (card.isBigSmileItem) {
                card.tagImageAltText!!
            } else {
                ""
            }
        } else {
            ""
        }
    }

    // Keeps decorView from being announced as its own accessibility node.
    decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

    card.imageLabel?.let {
        val label = it.text
        if (label?.isNotEmpty() == true) {
            imageView.contentDescription =
                StringBuilder().append(imageDesc.element).append(", ").append(label)
                    .append(", ").append(card.itemName).toString()
            // Returns here so the label-less description below doesn't overwrite this one.
            return
        }
    }
    imageView.contentDescription =
        StringBuilder().append(imageDesc.element).append(", ").append(card.itemName)
            .toString()
}

/**
 * Reads memory on the IO dispatcher. totalPss and totalPrivateDirty are in kilobytes, so integer
 * division by 1024 gives truncated megabytes; for example, 153,600 KB becomes 150.
 */
suspend fun getAppMemoryInfo(): Bundle = withContext(AppCoroutines.ioDispatcher) {
    val memInfo = Debug.MemoryInfo()
    Debug.getMemoryInfo(memInfo)

    val pss = memInfo.totalPss.toLong()
    val private = memInfo.totalPrivateDirty.toLong()

    Bundle().apply {
        putLong("app_pss_mb", pss / 1024)
        putLong("app_private_mb", private / 1024)
    }
}

fun Context?.openMarketDetails(id: String?) {
    // A null or empty id does nothing, and a null receiver skips the launch through the safe call.
    if (!TextUtils.isEmpty(id)) {
        // Failures, such as no app handling the market scheme, are swallowed.
        runCatching {
            this?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
