package app.gnb

import app.json.JsonField

/**
 * The private fields still take part in equals and toString. simpleBuyer defaults to true and
 * loginType to 0 when absent.
 */
data class MemberContextResult(
    @JsonField("site") private var site: String? = null,
    @JsonField("loginType") var loginType: Int = 0,
    @JsonField("name") var name: String? = null,
    @JsonField("age") private var age: Int = 0,
    @JsonField("gender") private var gender: String? = null,
    @JsonField("adultExpire") var adultExpire: String? = null,
    @JsonField("foreign") private var foreign: Boolean = false,
    @JsonField("simpleBuyer") var simpleBuyer: Boolean = true,
    @JsonField("gmktCustType") var gmktCustType: String? = null
)
