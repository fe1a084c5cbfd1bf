package com.ralmelix.elbenix.impl.im.init.providers

import com.taobao.message.kit.provider.LogProvider
import com.taobao.message.kit.provider.LoginProvider
import com.taobao.message.kit.provider.TimeProvider

/**
 * The IM SDK's time, log and login providers in one type, as DependencyProviderImpl keeps them
 * (ServiceGraphFactory hands it three [KitProviderImpl]s, which implement it).
 */
interface SdkAdapterProvider : TimeProvider, LogProvider, LoginProvider
