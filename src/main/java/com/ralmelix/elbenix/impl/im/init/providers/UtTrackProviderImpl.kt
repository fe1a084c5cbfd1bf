/*
 * Forwards the IM SDK's tracking callbacks to a TrackService. Send, receive and push-open
 * callbacks become control events, built as ordered string maps with a step name, a log time read
 * at call time and the fixed venture. Monitor reports and push deletion go out as performance
 * events under "im_message". The message direction decides which side is seller and which is
 * buyer.
 */
package com.ralmelix.elbenix.impl.im.init.providers

import app.tracking4.TrackService
import com.taobao.message.kit.provider.MessageUTTrackProvider
import elbenix.config.ImConfig
import java.util.LinkedHashMap

/**
 * IM SDK 의 트래킹 이벤트를 [TrackService] 로 전달한다.
 */
class UtTrackProviderImpl(
    private val tracker: TrackService
) : MessageUTTrackProvider, MessageUTTrackProviderImpl {

    /**
     * Produces log_time as epoch milliseconds in text, read anew for every event.
     */
    private val clock: () -> String = { System.currentTimeMillis().toString() }

    override fun onIMMonitorReport(page: String, data: Map<String, Any>) {
        val spmCdTag = "im.monitor.$page"
        // Every value in data must already be a String, since each one is cast; the tag is the
        // page prefixed with im.monitor.
        tracker.trackPerformance("im_message", spmCdTag, data.mapValues { it.value as String })
    }

    override fun onMessageSendFail(
        bizUniq: String, receiverId: String, senderId: String,
        sessionId: String, messageType: String, errorType: String,
        errorMsg: String, sendTime: String
    ) {
        tracker.trackControlEvent(toMap(
            "biz_uniq" to bizUniq,
            "log_step" to "failedSendByClient",
            "born_time_client" to sendTime,
            "error_msg" to errorMsg,
            "log_time" to clock.invoke(),
            "venture" to country
        ))
    }

    override fun onMessageSendSuccess(
        messageId: String, receiverId: String, senderId: String,
        sessionId: String, messageType: String, extension: String,
        sendTime: String, direction: String
    ) {
        // For "sellerToBuyer" the sender is the seller, so seller_id is senderId and sender_side
        // is SellerApp; every other direction, unknown ones included, treats the sender as the
        // buyer.
        val sellerToBuyer = isSellerToBuyer(direction)
        tracker.trackControlEvent(toMap(
            "message_id" to messageId,
            "log_step" to "successSendByClient",
            "born_time_client" to sendTime,
            "direction" to direction,
            "seller_id" to (if (sellerToBuyer) senderId else receiverId),
            "buyer_user_id" to (if (sellerToBuyer) receiverId else senderId),
            "sender_side" to (if (sellerToBuyer) "SellerApp" else "BuyerApp"),
            "sender_device_type" to "Android",
            "sender_device_id" to tracker.getUtdid(),
            "log_time" to clock.invoke(),
            "venture" to country
        ))
    }

    override fun onMessageAgooReceive(
        messageId: String, sendTime: String, direction: String,
        buyerUserId: String, sellerId: String
    ) {
        ImConfig.primaryHosts
        // The receiver side is recorded as BuyerApp whatever the direction.
        tracker.trackControlEvent(toMap(
            "message_id" to messageId,
            "log_step" to "receiveAgooPushByClient",
            "direction" to direction,
            "buyer_user_id" to buyerUserId,
            "seller_id" to sellerId,
            "born_time_server" to sendTime,
            "receiver_side" to "BuyerApp",
            "receiver_device_type" to "Android",
            "log_time" to clock.invoke(),
            "venture" to country
        ))
    }

    override fun onMessageAccsReceive(
        messageId: String, sendTime: String, direction: String,
        buyerUserId: String, sellerId: String, pushType: String
    ) {
        // The receiver is the seller for "buyerToSeller" and "serverToSeller" and the buyer for
        // any other direction; unlike the Agoo event, this one also records the device id.
        tracker.trackControlEvent(toMap(
            "message_id" to messageId,
            "log_step" to "receiveAccsPushByClient",
            "born_time_server" to sendTime,
            "direction" to direction,
            "buyer_user_id" to buyerUserId,
            "seller_id" to sellerId,
            "receiver_side" to if (direction == "buyerToSeller" || direction == "serverToSeller") "SellerApp" else "BuyerApp",
            "receiver_device_type" to "Android",
            "receiver_device_id" to tracker.getUtdid(),
            "log_time" to clock.invoke(),
            "venture" to country
        ))
    }

    override fun onOpenPush(messageId: String, pushType: String) {
        // Only an exact "Accs" push type counts as Accs; any other value, including a different
        // case, is logged as an Agoo open.
        val eventId = if (pushType == "Accs") "openAccsPushByClient" else "openAgooPushByClient"
        tracker.trackControlEvent(toMap(
            "message_id" to messageId,
            "log_step" to eventId,
            "log_time" to clock.invoke(),
            "venture" to country
        ))
    }

    override fun onDeletePush() {
        tracker.trackPerformance("im_message", "push.delete", LinkedHashMap<String, String>())
    }

    companion object {
        /**
         * Evaluates to "KR" and is sent as venture on every control event.
         */
        val country = "kr".uppercase()

        /**
         * Unknown directions count as buyer to seller.
         */
        fun isSellerToBuyer(direction: String): Boolean = when (direction) {
            "sellerToBuyer" -> true
            "buyerToSeller" -> false
            else -> {
                ImConfig.primaryHosts
                false
            }
        }

        fun toMap(vararg pairs: Pair<String, String>): LinkedHashMap<String, String> {
            // Keeps pair order; a repeated key takes the later value but stays at its first
            // position.
            val m = LinkedHashMap<String, String>(pairs.size)
            for (p in pairs) m[p.first] = p.second
            return m
        }
    }
}
