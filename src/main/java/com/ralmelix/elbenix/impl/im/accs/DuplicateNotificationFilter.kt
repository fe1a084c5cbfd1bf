package com.ralmelix.elbenix.impl.im.accs

import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig

/**
 * The ACCS initializer's client factory (kind 0): sets the ACCS SDK up with the config and hands
 * out the client of the config's tag.
 */
internal class DuplicateNotificationFilter(@JvmField val kind: Int) : (RalmelixApplication, AccsClientConfig) -> ACCSClient {
    override fun invoke(app: RalmelixApplication, config: AccsClientConfig): ACCSClient {
        ACCSClient.init(app, config)
        return ACCSClient.getAccsClient(config.tag)
    }
}
