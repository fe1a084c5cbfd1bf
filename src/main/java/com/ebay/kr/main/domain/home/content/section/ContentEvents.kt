package com.ebay.kr.main.domain.home.content.section

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.ebay.kr.ralmelix.R

/** One-off events of a content page's list, collected by [ContentFragment] from its view model's events. */
sealed class ItemListEvent {
    /** Every row is drawn again (e.g. after coupon or wish states changed underneath them). */
    object NotifyDataSetChanged : ItemListEvent()
}

/** The dialogs a content page shows when its view model asks (its showDialog events). */
sealed class ContentDialogs {
    /** Tells that the live alarm was switched off, with a confirm button. */
    object ConfirmAlarmDeleteDialog : ContentDialogs() {
        fun show(context: Context) {
            AlertDialog.Builder(context)
                .setMessage(R.string.deal_live_b_alarm_deleted)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}

/** The intents a content page's view model hands the page to carry out (its intents flow). */
sealed class ContentIntents {
    /**
     * Opens the movie of the page's content in the system's player: the first video address the
     * page data [LiveData] holds.
     */
    object ShowMovieDialog : ContentIntents() {
        fun show(fragment: Fragment, data: LiveData<*>) {
            val url = data.value as? String ?: return
            val context = fragment.context ?: return
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(android.net.Uri.parse(url), "video/*")
            runCatching { context.startActivity(intent) }
        }
    }
}
