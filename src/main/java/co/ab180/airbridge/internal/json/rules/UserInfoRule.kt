/*
 * Serializes the UserInfo built by toUserInfo and reads it back. It covers id, the two contact
 * strings, the alias and attribute maps and the hashing flag.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optMap
import co.ab180.airbridge.core.common.extension.optNullableBoolean
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.extension.toJSONObject
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.UserInfo
import org.json.JSONObject

class UserInfoRule : Rule<UserInfo>() {
    override fun fromJson(json: JSONObject): UserInfo {
        return UserInfo(
            id = json.optNullableString(key("id")),
            email = json.optNullableString(key("email")),
            phone = json.optNullableString(key("phone")),
            alias = (json.optMap(key("alias")) as? Map<String, String>),
            attributes = json.optMap(key("attributes")),
            hashEnabled = json.optNullableBoolean(key("hashEnabled")),
        )
    }

    override fun toJson(info: UserInfo): JSONObject {
        return createJSONObject().apply {
            // Each null field, including a null hashEnabled, removes its key through org.json's
            // put. So the null alias and attributes that toUserInfo sends for empty maps are not
            // written at all.
            put(key("id"), info.id)
            put(key("email"), info.email)
            put(key("phone"), info.phone)
            put(key("alias"), info.alias?.toJSONObject())
            put(key("attributes"), info.attributes?.toJSONObject())
            put(key("hashEnabled"), info.hashEnabled)
        }
    }
}
