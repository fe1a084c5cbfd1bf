/*
 * Registers page routes at startup by copying each page-to-url pair from UrlMappings.urlMap into
 * the map of the secondary provider's storage, which is cast to ActiveEventCache. The ElbeNix
 * services must already be installed, and the first failing entry stops registration.
 */
package com.ralmelix.elbenix.im.startup

import androidx.annotation.Keep
import navigation.ActiveEventCache
import app.im.host.ElbeNixHostContext
import app.im.host.ElbeNixInstanceHolder
import log.LogDispatcher
import app.urls.UrlMappings

@Keep
class RalmelixIMPageRoutesStartup {
    fun init(hostContext: ElbeNixHostContext) {
        // Fails before any route is copied if the services are not installed.
        val services = ElbeNixInstanceHolder.instanceOrNull
            ?: throw IllegalArgumentException("ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first")
        val config = services.secondaryProvider

        UrlMappings.urlMap.forEach { (page, url) ->
            runCatching {
                // getOrThrow rethrows, so a blank entry aborts the loop and leaves earlier entries
                // registered.
                if (page.isBlank()) throw IllegalArgumentException("registerPage: page must not be blank")
                if (url.isBlank()) throw IllegalArgumentException("registerPage: url must not be blank")

                // A storage that is not an ActiveEventCache throws here, and the loop stops the
                // same way.
                val cache = config.storage as ActiveEventCache
                if (page.isNotBlank() && url.isNotBlank()) {
                    // Replaces any url already cached under the same page.
                    cache.map[page] = url
                } else {
                    LogDispatcher.instance.logException(
                        IllegalArgumentException("Invalid page route: page=$page, url=$url")
                    )
                }
            }.getOrThrow()
        }
    }
}
