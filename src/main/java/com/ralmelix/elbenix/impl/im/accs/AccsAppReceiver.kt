/*
 * Answers the ACCS SDK's app-level callbacks for one bindApp attempt. Service lookups come from
 * the host config's service map, with the two Agoo ids pinned to the push service class. Each bind
 * or unbind answer is wrapped in a task object that holds the initializer, the request that
 * started the attempt and the error code, and is then given to the initializer's dispatcher.k.
 * Send and data callbacks do nothing.
 */
package com.ralmelix.elbenix.impl.im.accs

import com.ebay.kr.gmarket.feature.vip.composable.AccsBindUserCallback
import com.ralmelix.elbenix.impl.push.RalmelixTaobaoPushService
import com.taobao.accs.IAppReceiver

internal class AccsAppReceiver(
    private val initializer: RalmelixAccsInitializer,
    private val request: BindAppRequest,
) : IAppReceiver {
    /**
     * The two Agoo ids always resolve to RalmelixTaobaoPushService, even if hostConfig maps them.
     * Unknown ids give an empty string, not null.
     */
    override fun getService(serviceId: String): String {
        if (serviceId == "agooTokenReport" || serviceId == "AgooDeviceCommand") {
            return RalmelixTaobaoPushService::class.java.name
        }
        return initializer.hostConfig.serviceMap[serviceId].orEmpty()
    }

    override fun getAllServices(): MutableMap<String, String> {
        // The map is a copy, so adding the Agoo entries never changes hostConfig's own map;
        // LinkedHashMap keeps the config's key order, and the two Agoo ids overwrite any config
        // entries under the same keys.
        val serviceMap = LinkedHashMap(initializer.hostConfig.serviceMap)
        serviceMap["agooTokenReport"] = RalmelixTaobaoPushService::class.java.name
        serviceMap["AgooDeviceCommand"] = RalmelixTaobaoPushService::class.java.name
        return serviceMap
    }

    override fun onBindApp(errorCode: Int) {
        // onUnbindUser uses the same task class with 1 in place of 0; both carry the request,
        // which ties the answer to its attempt.
        initializer.dispatcher.k(BindAppCallbackTask(initializer, request, errorCode, 0))
    }

    override fun onUnbindApp(errorCode: Int) {
        // Unlike the other answers, this task gets only the error code, with no initializer or
        // request.
        initializer.dispatcher.k(androidx.compose.foundation.lazy.C_2(errorCode, 2))
    }

    override fun onBindUser(userId: String?, errorCode: Int) {
        initializer.dispatcher.k(AccsBindUserCallback(initializer, request, userId, errorCode, 1))
    }

    override fun onUnbindUser(errorCode: Int) {
        initializer.dispatcher.k(BindAppCallbackTask(initializer, request, errorCode, 1))
    }

    override fun onSendData(dataId: String?, errorCode: Int) = Unit
    override fun onData(userId: String?, dataId: String?, data: ByteArray?) = Unit
}
