package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * The notice sheet's list (ConversationNoticeUi.NoticeSheetContainer): one NoticeDetails row a
 * notice, in list order. Kind 2 is the only one built.
 */
class NoticeListContent(private val notices: List<NotificationItem>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(notices.size) { index ->
            ConversationNoticeUi.NoticeDetails(notices[index], currentComposer, 0)
        }
    }
}
