/*
 * Keeps one process-wide table from module name to ImsBridgePlugin and attaches the JavaScript
 * bridge to a WebView. setupBridge turns on JavaScript, adds a marker to the user agent and
 * exposes an ImsBridge handler under the name ImsBridge. It then registers the built-in device
 * plugin. JavaScript calls reach ImsBridge, which looks up the plugin here by module name, so
 * every WebView set up through this object shares the same table.
 */
package com.garsavan.android.webext

import android.annotation.SuppressLint
import android.webkit.WebView
import com.garsavan.android.utils.ImsLogger
import com.garsavan.android.webext.plugin.DevicePlugin

object JSBridgeManager {
    private const val TAG = "JSBridgeManager"
    private const val NAMESPACE = "ImsBridge"
    private const val VERSION = "1.0"

    // Plugin mapping table
    private val pluginMap = mutableMapOf<String, ImsBridgePlugin>()

    /**
     * Register Bridge plugins
     */
    private fun registerInnerPlugins(webView: WebView) {
        ImsLogger.d(TAG, "Registering bridge plugins...")
        // Each setupBridge call registers a new DevicePlugin bound to that WebView and replaces
        // any earlier "device" entry, so the WebView set up last owns the device module.
        registerPlugin("device", DevicePlugin(webView))
    }

    /**
     * Get plugin for specified module
     */
    fun getPlugin(module: String): ImsBridgePlugin? {
        return pluginMap[module]
    }

    /**
     * Get the mapping of all plugins
     */
    fun getPlugins(): Map<String, ImsBridgePlugin> {
        // Returns the live map itself, not a copy, so later registrations and removals show
        // through it.
        return pluginMap
    }

    /**
     * Get set of registered module names
     */
    fun getRegisteredModules(): Set<String> {
        return pluginMap.keys
    }

    /**
     * Register Bridge plugin
     */
    fun registerPlugin(module: String, plugin: ImsBridgePlugin) {
        ImsLogger.d(TAG, "Registering plugin for module: $module")
        // Registering a name that already exists replaces its plugin without notice, and the total
        // count stays the same.
        pluginMap[module] = plugin
        ImsLogger.d(TAG, "Plugin registered successfully. Total plugins: ${pluginMap.size}")
    }

    /**
     * Initialize Bridge for WebView
     * Adds interface named ImsBridge to WebView
     * @param webView WebView
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupBridge(webView: WebView) {
        ImsLogger.d(TAG, "Initializing WebExt for WebView with interface name: $NAMESPACE")

        val settings = webView.settings
        settings.javaScriptEnabled = true
        // Appends, for example, " ImsBridge/1.0" to the existing user agent string.
        settings.userAgentString = "${settings.userAgentString} $NAMESPACE/$VERSION"

        val handler = ImsBridge(webView)
        webView.addJavascriptInterface(handler, NAMESPACE)

        ImsLogger.d(TAG, "WebExt initialized successfully")

        // Plugins are registered after the interface is added, so a call that arrives before this
        // line finds no plugin and gets a failure callback.
        registerInnerPlugins(webView)
    }

    /**
     * Unregister Bridge plugin
     */
    fun unregisterPlugin(module: String) {
        ImsLogger.d(TAG, "Unregistering plugin for module: $module")
        pluginMap.remove(module)
        ImsLogger.d(TAG, "Plugin unregistered. Total plugins: ${pluginMap.size}")
    }
}
