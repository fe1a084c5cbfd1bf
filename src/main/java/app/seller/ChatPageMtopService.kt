/*
 * Wraps a set of seller-chat server APIs, each called by one public method that builds a
 * NetworkRequest with its API name and the shared version, marks it session sensitive, sends it
 * synchronously through the injected service cast to MtopNetworkService, and parses the response
 * body into a model. Every call runs inside runCatching, so a failed cast, an unsuccessful API
 * response (turned into IllegalStateException) or a parser that throws all reach the caller as a
 * failed Result instead of an exception. The parsers follow two styles: the seller-profile and
 * buyer-mode parsers throw on empty or incomplete bodies, while the others fall back to default
 * model objects. The class keeps no mutable state, so calls need no order and do not affect each
 * other.
 */
package app.seller

import logging.AppLogger
import imscore.NetworkService
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService

/**
 * Stateless apart from the injected service; each public method blocks on executeRequest, so
 * callers decide which thread to use.
 */
class ChatPageMtopService(private val networkService: NetworkService) {
    companion object {
        /**
         * One version string is sent with every API in this class, so changing it changes all of
         * them at once.
         */
        const val API_VERSION = "1.0"
        const val API_SELLER_PROFILE = "mtop.gmkt.im.profile.seller"
        const val API_GET_USER_ACCOUNT_INFO = "mtop.gmkt.im.use.app.buyer.mtopImAccountService.getUserAccountInfo"
        const val API_OPEN_CHAT_PAGE = "mtop.gmkt.im.app.buyer.open.chat.page"
        const val API_BUYER_MODE_QUERY = "mtop.gmkt.im.buyer.mode.query"
        const val API_LIST_SELLER_INFO = "mtop.gmkt.im.buyer.listsellerinfo"
        const val API_BUYER_SYSTEM_MESSAGE = "mtop.gmkt.im.biz.buyer.systemmessage"
        const val API_BLACKLIST_GET = "mtop.gmkt.im.buyer.blacklist.get"
        const val API_BLACKLIST_ADD = "mtop.gmkt.im.buyer.blacklist.add"
        const val API_BLACKLIST_DELETE = "mtop.gmkt.im.buyer.blacklist.delete"
        const val API_SESSION_LEAVE_EVENT = "mtop.gmkt.im.app.buyer.session.leave.event"
        const val API_BUYER_STATUS = "mtop.gmkt.im.app.buyer.status"
        const val API_PRODUCT_CARD_GET = "mtop.gmkt.im.app.buyer.product.card.get"
        const val API_ORDER_GET = "mtop.gmkt.im.app.buyer.order.get"
        /**
         * Used only for the warning logged when the seller list body cannot be parsed.
         */
        private const val TAG = "ChatPageMtopService"
    }

    /**
     * Fails when the API reports no success, the body is empty or the body has no data node,
     * because parseSellerProfile throws in those cases and runCatching catches it.
     */
    fun getSellerProfile(sellerId: String, buyerId: String): Result<SellerProfile> {
        return runCatching {
            val request = NetworkRequest(API_SELLER_PROFILE, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf("sellerId" to sellerId, "buyerId" to buyerId)
            }

            // If the injected service is some other NetworkService implementation, this cast
            // throws ClassCastException, which runCatching turns into a failed Result like any
            // other error; every method below repeats this cast.
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                // retMsg is preferred; only when it is null does the message fall back to the
                // return code, giving for example "API failed: " followed by that code.
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }

            parseSellerProfile(response.body)
        }
    }

    /**
     * Unlike getSellerProfile, an empty or unparsable-to-null body yields a default SellerInfo
     * inside a successful Result, so success does not prove that account data was found.
     */
    fun getUserAccountInfo(userId: String): Result<SellerInfo> {
        return runCatching {
            val request = NetworkRequest(API_GET_USER_ACCOUNT_INFO, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                // The user id is encoded with JSON.toJSONString so it lands as a quoted, escaped
                // JSON string; for userId abc the parameter becomes
                // [{"userId":"abc","userType":2}].
                requestParams = mapOf(
                    "userAccountQueryJSONString" to "[{\"userId\":${JSON.toJSONString(userId)},\"userType\":2}]",
                    "fromCode" to "conversationlist",
                    "accessKey" to "YOUR_ACCESS_KEY",
                    "accessToken" to "YOUR_ACCESS_TOKEN"
                )
            }

            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }

            parseUserAccountInfo(response.body)
        }
    }

    /**
     * Returns the buyer mode and current context for the opened chat, read by
     * parseOpenChatPageStatus, which tolerates empty or incomplete bodies.
     */
    fun openChatPage(
        sellerUserId: String,
        fromCode: String,
        productId: String? = null,
        orderId: String? = null
    ): Result<BuyerModeStatus> {
        return runCatching {
            val request = NetworkRequest(API_OPEN_CHAT_PAGE, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf(
                    "sellerUserId" to sellerUserId,
                    "fromCode" to fromCode,
                    "productId" to productId,
                    "orderId" to orderId
                ) as Map<String, String>
            }

            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }

            // An empty body or a body with no result node gives a default BuyerModeStatus here,
            // whereas queryBuyerMode fails in the same situation.
            parseOpenChatPageStatus(response.body)
        }
    }

    /**
     * Opens the chat page of [sellerUserId] entered from no particular source (no product or order):
     * the same call with an empty `fromCode`. The message list's entry call (BuyerMessageListViewModel).
     */
    fun openChatPage(sellerUserId: String): Result<BuyerModeStatus> = openChatPage(sellerUserId, "")

    /**
     * Reads the same mode and context fields as openChatPage but strictly: a blank body, a body
     * that parses to null or a missing result node all become a failed Result.
     */
    fun queryBuyerMode(roomId: String): Result<BuyerModeStatus> {
        return runCatching {
            val request = NetworkRequest(API_BUYER_MODE_QUERY, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf("roomId" to roomId)
            }

            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }

            parseBuyerModeStatus(response.body)
        }
    }

    /**
     * sellerIds is passed through as one string; the parser keeps only the first seller in the
     * response, so the Result holds at most one seller's name and icon.
     */
    fun getSellerListInfo(sellerIds: String): Result<SellerInfo> {
        return runCatching {
            val request = NetworkRequest(API_LIST_SELLER_INFO, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf(
                    "sellerIds" to sellerIds,
                    "accessKey" to "YOUR_ACCESS_KEY",
                    "accessToken" to "YOUR_ACCESS_TOKEN"
                )
            }

            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }

            parseSellerListInfo(response.body)
        }
    }

    /**
     * Sent as POST; the Result is true unless the body explicitly carries a false success flag, as
     * decided by parseBizSuccess.
     */
    fun reportSendFailSystemMessage(errorCode: String, sellerId: String): Result<Boolean> {
        return runCatching {
            val request = NetworkRequest(API_BUYER_SYSTEM_MESSAGE, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "POST"
                requestParams = mapOf(
                    "erroCode" to errorCode,
                    "sellerId" to sellerId
                )
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
            // An empty or unparsable body also counts as success here, so a false Result comes
            // only from an explicit flag.
            parseBizSuccess(response.body)
        }
    }

    /**
     * The Result is true only when the returned list holds an entry whose sellerId equals toUser;
     * fromUser is sent but plays no part in the answer.
     */
    fun queryBlacklist(toUser: String, fromUser: String): Result<Boolean> {
        return runCatching {
            val request = NetworkRequest(API_BLACKLIST_GET, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf(
                    "accessKey" to "YOUR_ACCESS_KEY",
                    "accessToken" to "YOUR_ACCESS_TOKEN",
                    "fromUser" to fromUser,
                    "toUser" to toUser
                )
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
            // toUser is the value matched against each entry's sellerId.
            parseBlacklistHit(response.body, toUser)
        }
    }

    /**
     * The body is ignored, so success means only that the API reported success.
     */
    fun addBlacklist(sellerId: String): Result<Unit> {
        return runCatching {
            val request = NetworkRequest(API_BLACKLIST_ADD, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = blacklistMutationParams(sellerId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
        }
    }

    /**
     * Uses the same parameter map as addBlacklist, so both mutations always send the same keys.
     */
    fun deleteBlacklist(sellerId: String): Result<Unit> {
        return runCatching {
            val request = NetworkRequest(API_BLACKLIST_DELETE, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = blacklistMutationParams(sellerId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
        }
    }

    /**
     * Sent as POST with the body ignored; the Result only says whether the API reported success.
     */
    fun reportSessionLeaveEvent(sessionViewId: String): Result<Unit> {
        return runCatching {
            val request = NetworkRequest(API_SESSION_LEAVE_EVENT, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "POST"
                requestParams = mapOf("sessionViewId" to sessionViewId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
        }
    }

    /**
     * An empty body yields a default SellerOnlineStatus inside a successful Result.
     */
    fun queryBuyerOnlineStatus(sellerId: String): Result<SellerOnlineStatus> {
        return runCatching {
            val request = NetworkRequest(API_BUYER_STATUS, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf("sellerId" to sellerId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
            parseOnlineStatus(response.body)
        }
    }

    /**
     * Missing fields become empty strings, and an empty body or missing result gives a default
     * product.
     */
    fun queryItem(itemId: String): Result<SmartCardProduct> {
        return runCatching {
            val request = NetworkRequest(API_PRODUCT_CARD_GET, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf("itemId" to itemId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
            parseSmartCardProduct(response.body)
        }
    }

    /**
     * Both ids are sent as given; the body is turned into an order with its item list by
     * parseSmartCardOrder.
     */
    fun queryOrder(orderId: String, userId: String): Result<SmartCardOrder> {
        return runCatching {
            val request = NetworkRequest(API_ORDER_GET, API_VERSION).apply {
                sessionSensitive = true
                httpMethod = "GET"
                requestParams = mapOf("orderId" to orderId, "userId" to userId)
            }
            val response = (networkService as MtopNetworkService).executeRequest(request)
            if (!response.isApiSuccess) {
                throw IllegalStateException(response.retMsg ?: "API failed: ${response.retCode}")
            }
            parseSmartCardOrder(response.body)
        }
    }

    /** Blacklist add / delete — shared request params. */
    private fun blacklistMutationParams(sellerId: String): Map<String, String> = mapOf(
        "accessKey" to "YOUR_ACCESS_KEY",
        "accessToken" to "YOUR_ACCESS_TOKEN",
        "sellerId" to sellerId
    )

    // A missing or unparseable success flag counts as success.
    private fun parseBizSuccess(body: String?): Boolean {
        // A null or empty body counts as success.
        if (body.isNullOrEmpty()) return true
        // A body that fails to parse, or parses to null, also counts as success because the
        // exception is swallowed.
        val json = runCatching { JSON.parseObject(body) }.getOrNull() ?: return true
        // The top-level success field wins; only when it is absent is data.success consulted, so
        // {"data":{"success":"FALSE"}} yields false.
        val flag = json["success"] ?: json.getJSONObject("data")?.get("success")
        // Only a Boolean false or the string "false" in any case gives false; "0", a number or any
        // other type gives true.
        return when (flag) {
            is Boolean -> flag
            is String -> !flag.equals("false", ignoreCase = true)
            else -> true
        }
    }

    private fun parseBlacklistHit(body: String?, sellerId: String): Boolean {
        if (body.isNullOrEmpty()) return false
        // Unlike parseBizSuccess, a parse exception here is not caught and makes the calling
        // Result fail.
        val r = JSON.parseObject(body, BlacklistResponse::class.java) ?: return false
        // A null result list is treated as empty, so no entries means no hit.
        return r.result.orEmpty().any { it.sellerId == sellerId }
    }

    private fun parseSellerListInfo(body: String?): SellerInfo {
        // Empty bodies give a SellerInfo with its default fields.
        if (body.isNullOrEmpty()) return SellerInfo()
        return try {
            val json = JSON.parseObject(body) ?: return SellerInfo()
            // Sellers are looked up at the top level first, then under data; if neither holds an
            // array the default SellerInfo is returned.
            val sellers = json.getJSONArray("sellers")
                ?: json.getJSONObject("data")?.getJSONArray("sellers")
                ?: return SellerInfo()
            // An empty array leaves first null, so both fields below end up as empty strings.
            val first = if (sellers.size > 0) sellers.getJSONObject(0) else null
            SellerInfo().apply {
                // shopName feeds nickName and iconUrl feeds headUrl; a missing or empty value
                // becomes "" either way.
                nickName = first?.getString("shopName")?.takeIf { it.isNotEmpty() } ?: ""
                headUrl = first?.getString("iconUrl")?.takeIf { it.isNotEmpty() } ?: ""
            }
        } catch (e: Exception) {
            AppLogger.logger.warn(TAG, "parseSellerListInfo failed: ${e.message}", null)
            SellerInfo()
        }
    }

    /**
     * Each throw below makes getSellerProfile return a failed Result with the given message.
     */
    private fun parseSellerProfile(body: String?): SellerProfile {
        val data = body.takeUnless { it.isNullOrEmpty() }
            ?: throw IllegalStateException("seller profile: empty data json")
        val response = JSON.parseObject(data, SellerProfileResponse::class.java)
            ?: throw IllegalStateException("seller profile: missing data node")
        val d = response.data
            ?: throw IllegalStateException("seller profile: missing data node")
        // Missing strings become "", withinBusinessHours stays null when absent, and each block
        // flag is true only for "true" in any case; a missing blockStatus gives false for both
        // because equals on a null receiver returns false here.
        return SellerProfile(
            d.iconUrl.orEmpty(), d.shopName.orEmpty(), d.shopUrl.orEmpty(),
            d.customerServiceHours.orEmpty(), d.customerServiceDays.orEmpty(),
            d.responseTime.orEmpty(), d.withinBusinessHours?.equals("true", true),
            d.isConsented,
            d.blockStatus?.sellerBlock.equals("true", true), d.blockStatus?.buyerBlock.equals("true", true)
        )
    }

    private fun parseUserAccountInfo(body: String?): SellerInfo {
        if (body.isNullOrEmpty()) return SellerInfo()
        // Only the first result entry's data is used; an empty list or a missing data object gives
        // a default SellerInfo.
        val response = JSON.parseObject(body, AccountInfoResponse::class.java) ?: return SellerInfo()
        return response.result?.firstOrNull()?.data ?: SellerInfo()
    }

    private fun parseOpenChatPageStatus(body: String?): BuyerModeStatus {
        if (body.isNullOrBlank()) return BuyerModeStatus()
        val json = JSON.parseObject(body) ?: return BuyerModeStatus()
        // data.result is preferred over a top-level result; the same lookup order is used in
        // parseBuyerModeStatus.
        val result = json.getJSONObject("data")?.getJSONObject("result") ?: json.getJSONObject("result")
            ?: return BuyerModeStatus()
        return result.toBuyerModeStatus()
    }

    private fun parseBuyerModeStatus(body: String?): BuyerModeStatus {
        val data = body.takeUnless { it.isNullOrBlank() }
            ?: throw IllegalStateException("buyer.mode.query returned an empty response")
        // Parse errors are not caught here, so malformed JSON also fails the Result, just with the
        // parser's own message.
        val json = JSON.parseObject(data)
            ?: throw IllegalStateException("buyer.mode.query returned invalid JSON")
        val result = json.getJSONObject("data")?.getJSONObject("result") ?: json.getJSONObject("result")
            ?: throw IllegalStateException("buyer.mode.query response is missing data.result")
        return result.toBuyerModeStatus()
    }

    private fun parseOnlineStatus(body: String?): SellerOnlineStatus {
        if (body.isNullOrEmpty()) return SellerOnlineStatus()
        val r = JSON.parseObject(body, OnlineStatusResponse::class.java) ?: return SellerOnlineStatus()
        // online is true only for the string "true" in any case, so "1" or a missing value gives
        // false.
        return SellerOnlineStatus(r.online.equals("true", ignoreCase = true), r.simpleDesc.orEmpty())
    }

    private fun parseSmartCardProduct(body: String?): SmartCardProduct {
        if (body.isNullOrEmpty()) return SmartCardProduct()
        val r = JSON.parseObject(body, ProductResponse::class.java) ?: return SmartCardProduct()
        // A response with no result node gives a default product rather than a failure.
        val res = r.result ?: return SmartCardProduct()
        return SmartCardProduct(
            res.itemId.orEmpty(), res.skuId.orEmpty(), res.title.orEmpty(),
            res.pic.orEmpty(), res.price.orEmpty(), res.originalPrice.orEmpty(),
            res.discountText.orEmpty(), res.actionUrl.orEmpty(), res.sellerId.orEmpty()
        )
    }

    private fun parseSmartCardOrder(body: String?): SmartCardOrder {
        if (body.isNullOrEmpty()) return SmartCardOrder()
        val response = JSON.parseObject(body, OrderResponse2::class.java) ?: return SmartCardOrder()
        val result = response.result ?: return SmartCardOrder()
        // A missing item list becomes empty, giving an order with no items.
        val items = result.itemList.orEmpty()
        // The order's sellerId comes from the result when present, else from the first item, else
        // ""; an empty string in the result is kept as is and not replaced.
        return SmartCardOrder(
            result.orderId.orEmpty(), result.orderTitle.orEmpty(),
            result.sellerId ?: items.firstOrNull()?.sellerId.orEmpty(),
            items.map {
                // Each item is copied field by field with missing values turned into "".
                SmartCardOrderItem(
                    it.itemId.orEmpty(), it.skuId.orEmpty(), it.title.orEmpty(), it.pic.orEmpty(),
                    it.price.orEmpty(), it.orderStatus.orEmpty(), it.placedDate.orEmpty(),
                    it.actionUrl.orEmpty(), it.optionValue.orEmpty(), it.sellerId.orEmpty()
                )
            }
        )
    }

    /**
     * mode is trimmed and uppercased, so " buyer " becomes "BUYER"; currentContextId is only
     * trimmed, and either missing field becomes "".
     */
    private fun JSONObject.toBuyerModeStatus(): BuyerModeStatus {
        return BuyerModeStatus(getString("mode")?.trim()?.uppercase().orEmpty(), getString("currentContextId")?.trim().orEmpty())
    }
}
