// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: its
// public entry points as the app calls them; a plain analytics stand-in that sends nothing.
package co.ab180.airbridge

import android.app.Application
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

interface AirbridgeInterface {
    fun initializeSDK(app: Application, option: AirbridgeOption)

    fun setUserID(id: String?)

    fun trackEvent(category: String, semanticAttributes: Map<String, Any?>? = null)

    /** Returns whether the intent held an Airbridge deep link; the stand-in knows none. */
    fun handleDeeplink(intent: Intent?, onSuccess: OnSuccess<Uri>): Boolean
}
