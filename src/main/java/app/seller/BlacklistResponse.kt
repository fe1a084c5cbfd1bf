package app.seller

/**
 * The buyer's blacklist as the chat gateway answers it: the sellers the buyer has blocked. Read
 * with fastjson, so every field is a settable property with a default.
 */
class BlacklistResponse {
    var result: List<Entry>? = null

    /** One blocked seller. */
    class Entry {
        var sellerId: String? = null
    }
}
