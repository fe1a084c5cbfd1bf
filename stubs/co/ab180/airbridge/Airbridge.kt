// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: its
// public entry points as the app calls them; a plain analytics stand-in that sends nothing.
package co.ab180.airbridge

import android.app.Application
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

object Airbridge : AirbridgeInterface {
    /** The SDK as one object, for Java callers. */
    @JvmField
    val Interface: AirbridgeInterface = this

    @Volatile
    private var option: AirbridgeOption? = null

    @Volatile
    private var userId: String? = null

    /** The token of the app the SDK was initialized for; null before initializeSDK. */
    val appToken: String?
        get() = option?.token

    @JvmStatic
    fun getInstance(): Airbridge = this

    override fun initializeSDK(app: Application, option: AirbridgeOption) {
        this.option = option
    }

    override fun setUserID(id: String?) {
        userId = id
    }

    override fun trackEvent(category: String, semanticAttributes: Map<String, Any?>?) {}

    override fun handleDeeplink(intent: Intent?, onSuccess: OnSuccess<Uri>): Boolean = false
}
