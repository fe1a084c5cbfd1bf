package com.ralmelix.elbenix.impl.push.notification

import com.ralmelix.elbenix.impl.push.PushTrackingLogger

/**
 * Forwards all seven arguments in the same order to PushTrackingLogger.logArrival, which is
 * static, so the logger held in the property named reason is not needed for the call.
 */
internal class TrackArriveDetailFunction(private val reason: PushTrackingLogger) : (String?, String?, String?, String?, Map<String, Any?>?, String?, String?) -> Unit {
    override fun invoke(
        applicationContext: String?,
        deviceId: String?,
        deviceType: String?,
        messageId: String?,
        messageData: Map<String, Any?>?,
        shortHash: String?,
        senderName: String?,
    ) {
        PushTrackingLogger.logArrival(applicationContext, deviceId, deviceType, messageId, messageData, shortHash, senderName)
    }
}
