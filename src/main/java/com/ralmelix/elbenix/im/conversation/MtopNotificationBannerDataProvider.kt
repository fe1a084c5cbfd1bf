package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.impl.network.MtopNetworkService

/** Fetches the conversation list's notice banners (fetchNotifications) over the MTOP client. */
class MtopNotificationBannerDataProvider(val mtopClient: MtopNetworkService)
