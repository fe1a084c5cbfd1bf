package com.ralmelix.elbenix.impl.im.conversation

import com.ralmelix.elbenix.impl.im.message.LazadaMessageSession
import com.taobao.message.platform.dataprovider.MessageDataProvider

/** The message data provider a session's snapshots are read from (its request for the message list). */
internal val LazadaMessageSession.request: MessageDataProvider get() = dataProvider
