/*
 * Holds whether a seller is online, plus a short description string.
 */
package app.seller

data class SellerOnlineStatus(
    val online: Boolean = false,
    val simpleDesc: String = ""
)
