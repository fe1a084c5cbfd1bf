package com.ebay.kr.smiledelivery.home.manager

import com.ebay.kr.ralmelix.common.PrefsStore

/**
 * Remembers the urgent notices the user asked not to see again ("don't show again"), by notice
 * id, in the app's preferences, so they stay hidden across launches.
 */
object UrgentNoticeManager {
    private const val KEY_HIDDEN_NOTICES = "smile_delivery_hidden_urgent_notices"

    /** False for a notice the user hid; a notice without an id is always shown. */
    @JvmStatic
    fun isShowable(noticeId: String?): Boolean {
        if (noticeId.isNullOrEmpty()) return true
        return noticeId !in hiddenIds()
    }

    /** Hides the notice with this id from now on; a missing id hides nothing. */
    @JvmStatic
    fun hideNotice(noticeId: String?) {
        if (noticeId.isNullOrEmpty()) return
        PrefsStore.getPrefs().edit().putStringSet(KEY_HIDDEN_NOTICES, hiddenIds() + noticeId).apply()
    }

    private fun hiddenIds(): Set<String> =
        PrefsStore.getPrefs().getStringSet(KEY_HIDDEN_NOTICES, null)?.toSet() ?: emptySet()
}
