/*
 * Builds an https URL whose host joins the given subdomain, "dev" in dev builds, an optional
 * config subdomain and airbridge.io with dots, and then sets a path on it.
 */
package co.ab180.airbridge.internal.util

import android.net.Uri
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.internal.config.SdkConfig

internal class UrlBuilder(subdomain: String, sdkConfig: SdkConfig? = null) {
    private var uri = Uri.Builder()
        .scheme(SCHEME)
        .authority(
            buildAuthority(
                subdomain,
                "dev".takeIf { BuildConfig.IS_DEV },
                sdkConfig?.subdomain()
            )
        )
        .build()

    fun appendPath(path: String): UrlBuilder {
        // Each call replaces any earlier path instead of adding to it.
        uri = uri.buildUpon().path(path).build()
        return this
    }

    fun build(): String {
        return uri.toString()
    }

    internal companion object {
        private const val SCHEME = "https"
        private const val HOST = "airbridge.io"

        /**
         * Null and blank parts are dropped, so buildAuthority("api", null, "") gives
         * "api.airbridge.io".
         */
        fun buildAuthority(vararg sub: String?): String {
            return sub.filterNotNull()
                .filter { it.isNotBlank() }
                .plus(HOST)
                .joinToString(".")
        }
    }
}
