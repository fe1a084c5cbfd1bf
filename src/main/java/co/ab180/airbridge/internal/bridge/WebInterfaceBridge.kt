/*
 * Contract for attaching a web interface to a WebView under a token, handling its commands and
 * building its script.
 */
package co.ab180.airbridge.internal.bridge

import android.webkit.WebView

interface WebInterfaceBridge {
    fun setWebInterface(webView: WebView, webToken: String)
    fun handleWebInterfaceCommand(command: String)
    fun createWebInterfaceScript(webToken: String, postMessageScript: String): String
}
