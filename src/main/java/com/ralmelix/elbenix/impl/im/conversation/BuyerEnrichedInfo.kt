package com.ralmelix.elbenix.impl.im.conversation

/** 买家丰富信息：昵称与头像 */
data class BuyerEnrichedInfo(
    val nickName: String?,
    val avatarUrl: String?
)
