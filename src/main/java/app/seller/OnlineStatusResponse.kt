package app.seller

/**
 * The seller's online status as the chat gateway answers it: "true"/"false" and a short
 * description. Read with fastjson, so every field is a settable property with a default.
 */
class OnlineStatusResponse {
    var online: String? = null
    var simpleDesc: String? = null
}
