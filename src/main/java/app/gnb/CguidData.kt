package app.gnb

import app.json.JsonField

/**
 * isLogin is private, so outside code sees it only through equals, toString or copy.
 */
data class CguidData(
    @JsonField("hashCguid") var hashCguid: String? = null,
    @JsonField("isLogin") private var isLogin: Boolean = false
)
