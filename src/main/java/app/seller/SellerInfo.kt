package app.seller

/** A chat partner's display name and avatar URL, as the account and seller-list replies give them. */
data class SellerInfo(
    var nickName: String = "",
    var headUrl: String = "",
)
