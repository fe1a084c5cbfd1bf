package co.ab180.airbridge.event.user

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory

/**
 * Represents SIGN_IN ([StandardEventCategory.SIGN_IN]) event.
 */
@Deprecated("Use 'Event' class directly instead", ReplaceWith("co.ab180.airbridge.event.Event"))
class SignInEvent @JvmOverloads constructor(
    var id: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var userAlias: Map<String, String>? = null,
    var userAttributes: Map<String, Any>? = null,
) : Event(StandardEventCategory.SIGN_IN.category)
