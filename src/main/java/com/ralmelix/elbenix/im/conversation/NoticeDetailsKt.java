package com.ralmelix.elbenix.im.conversation;

/** The notice details (ConversationNoticeUi.NoticeDetails) under the class name the notice sheet's lambda calls. */
public final class NoticeDetailsKt {
    private NoticeDetailsKt() {
    }

    public static void NoticeDetails(NotificationItem notice, androidx.compose.runtime.Composer composer, int changed) {
        ConversationNoticeUi.NoticeDetails(notice, composer, changed);
    }
}
