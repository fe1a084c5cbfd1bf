package auth

import json.JsonField
import com.ebay.kr.ralmelix.auth.data.LogoutReason
import com.ebay.kr.ralmelix.auth.data.LogoutTrigger

/**
 * Trigger and reason are both required and cannot be null.
 */
internal data class SetLogoutBody(
    @field:JsonField("trigger")
    val trigger: LogoutTrigger,
    @field:JsonField("reason")
    val reason: LogoutReason
)
