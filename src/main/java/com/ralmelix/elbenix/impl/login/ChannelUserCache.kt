package com.ralmelix.elbenix.impl.login

import id.CrossProcessCache

/**
 * Where the login service keeps the signed-in user for the push channel: [cache], the
 * cross-process cache that holds the channel's user id (namespace "im_channel_state"), and
 * [recordAccount], the step that records the account for notification delivery (the service
 * graph hands the home widget lambda's account-recording case).
 */
class ChannelUserCache(
    @JvmField val cache: CrossProcessCache,
    @JvmField val recordAccount: Function1<Any?, Any?>,
)
