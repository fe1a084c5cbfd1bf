package com.ralmelix.elbenix.im.conversation

import com.alibaba.fastjson.JSON
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the buyer notices on the IO dispatcher in one session-sensitive GET request and maps
 * each usable notice to a NotificationItem.
 */
suspend fun MtopNotificationBannerDataProvider.fetchNotifications(): List<NotificationItem> =
    withContext(Dispatchers.IO) {
        val miIndex = NetworkRequest("mtop.gmkt.im.message.buyer.notices", "1.0").apply {
            sessionSensitive = true
            httpMethod = "GET"
        }
        val response = mtopClient.executeRequest(miIndex)
        // A failed response throws, using the server's message or, if that is null, the error
        // code.
        if (!response.isSuccess) {
            throw IllegalStateException(response.errorMessage ?: "API failed: ${response.errorCode}")
        }

        val rawData = response.data
        // Missing data, a missing result object or a missing notices array each give an empty list
        // rather than an error.
        if (rawData.isNullOrEmpty()) return@withContext emptyList()

        val json = rawData
        val searchParams = json.getJSONObject("result") ?: return@withContext emptyList()
        val encodedSearchParams = searchParams.getJSONArray("notices") ?: return@withContext emptyList()

        buildList {
            for (i in encodedSearchParams.indices) {
                val obj = encodedSearchParams.getJSONObject(i)
                // Notices without a title or content are skipped
                val item = obj?.let {
                    // Ids are array positions, so skipped notices leave gaps. If entry 1 lacks a
                    // title, the ids are "0" and "2". A missing date becomes an empty string.
                    NotificationItem(
                        id = i.toString(),
                        title = obj.getString("title") ?: return@let null,
                        content = obj.getString("content") ?: return@let null,
                        publishTime = obj.getString("date") ?: "",
                    )
                }
                if (item != null) add(item)
            }
        }
    }
