/*
 * Exposes a Kotlin object to page JavaScript: execute passes the JSON string to a WebBridgeHandler
 * resolved through DebrisComponent under the qualifier name, while the web token is held only in
 * this instance.
 */
package co.ab180.airbridge.internal.hybrid

import android.webkit.JavascriptInterface
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named

internal class JavascriptInterfaceImpl(
    qualifierName: String?,
) : AirbridgeJavascriptInterface {
    private val bridge by DebrisComponent.inject(WebBridgeHandler::class.java, qualifierName.named())
    private var webToken: String? = null

    @JavascriptInterface
    override fun execute(jsonString: String) {
        bridge.execute(jsonString)
    }

    @JavascriptInterface
    override fun getJSONSchemaVersion(): Int = 6

    @JavascriptInterface
    override fun getWebToken(): String? = webToken

    override fun setWebToken(webToken: String) {
        this.webToken = webToken
    }
}
