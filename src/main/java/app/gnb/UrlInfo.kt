package app.gnb

import json.JsonField

/**
 * Login and cart URLs; each stays null unless the payload supplies it.
 */
data class UrlInfo(
    @JsonField("loginUrl")
    var loginUrl: String? = null,
    @JsonField("cartLoginUrl")
    var cartLoginUrl: String? = null,
    @JsonField("onlyMemberLoginUrl")
    var onlyMemberLoginUrl: String? = null,
    @JsonField("welmeTecCartUrl")
    var welmeTecCartUrl: String? = null,
    @JsonField("lorriZaCartUrl")
    var lorriZaCartUrl: String? = null,
)
