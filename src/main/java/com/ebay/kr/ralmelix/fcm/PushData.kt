package com.ebay.kr.ralmelix.fcm

/**
 * What a push notification shows: its texts, the picture or icon to load, the colours of the
 * custom layout, and which kind of push it is (picture, target or default).
 */
data class PushData(
    val title: String?,
    val message: String?,
    val imageUrl: String? = null,
    val iconUrl: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val isPictureNotification: Boolean = false,
    val isCustomLayout: Boolean = false,
    val isTargetNotification: Boolean = false,
)
