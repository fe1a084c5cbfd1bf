package com.ralmelix.elbenix.impl.im.conversation

/** 会话 enrichment 信息：chatType、userTags、nickName、avatarUrl */
data class EnrichmentInfo(
    val chatType: String?,
    val userTags: String?,
    val nickName: String?,
    val avatarUrl: String?
)
