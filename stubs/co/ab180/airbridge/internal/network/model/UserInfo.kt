// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that UserInfoRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.UserInfoRule

@RuleWith(UserInfoRule::class)
data class UserInfo(
    val id: String?,
    val email: String?,
    val phone: String?,
    val alias: Map<String, String>?,
    val attributes: Map<String, Any>?,
    val hashEnabled: Boolean?,
)
