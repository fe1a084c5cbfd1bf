/*
 * Rejects a deep link only when its scheme equals the app's package name and its host equals the
 * fixed constant, and every other link passes.
 */
package co.ab180.airbridge.core.common.util

import android.content.Context
import co.ab180.airbridge.core.common.extension.toUri

object DeepLinkValidator {
    private const val expoDevelopmentClientHost = "expo-development-client"

    fun isValid(context: Context, deeplink: String): Boolean {
        val uri = deeplink.toUri()
        // With package com.example.app, a link with scheme com.example.app and host home gives
        // true.
        return !(uri.scheme == context.packageName && uri.host == expoDevelopmentClientHost)
    }

}
