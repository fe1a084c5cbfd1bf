package com.ralmelix.elbenix.impl.im.init.providers

import com.taobao.message.kit.provider.MessageUTTrackProvider

/**
 * The IM SDK's message tracking provider as DependencyProviderImpl keeps it (ServiceGraphFactory
 * hands it a [UtTrackProviderImpl], which implements it).
 */
interface MessageUTTrackProviderImpl : MessageUTTrackProvider
