package com.ebay.kr.ralmelix.common.url.executors

import android.content.Context
import android.os.Bundle
import com.ebay.kr.ralmelix.im.RalmelixIm

/**
 * The chat list's entry that [ChatUrlExecutor] opens for its chatlist type: the IM's conversation
 * list page, opened through [RalmelixIm] (which does nothing while the IM is off).
 */
object ShopMainActivity {
    @JvmStatic
    fun start(context: Context) {
        RalmelixIm.openPage(context, "/conversation/list", Bundle())
    }
}
