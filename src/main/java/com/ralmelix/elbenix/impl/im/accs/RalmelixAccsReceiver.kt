package com.ralmelix.elbenix.impl.im.accs

import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.taobao.message.kit.network.IConnectionReceiver
import logging.AppLogger

/** Receives the ACCS data of one service id and hands each event to the initializer's handler. */
internal class RalmelixAccsReceiver(private val handler: HomeWidgetLambda) : IConnectionReceiver {
    override fun onReceive(eventCode: String?, event: MutableMap<String, Any?>?) {
        AppLogger.logger?.info("RalmelixAccsInit", "ACCS data received eventCode=$eventCode")
        if (event != null) handler.invoke(event)
    }
}
