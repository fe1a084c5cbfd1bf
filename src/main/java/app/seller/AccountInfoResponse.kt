package app.seller

/**
 * The user account query as the chat gateway answers it: one entry per user asked for, each with the
 * account's nickname and head image as a [SellerInfo]. Read with fastjson, so every field is a
 * settable property with a default.
 */
class AccountInfoResponse {
    var result: List<Entry>? = null

    class Entry {
        var data: SellerInfo? = null
    }
}
