package co.ab180.airbridge.internal.util

import co.ab180.airbridge.BuildConfig

/**
 * Provides SDK name and version information.
 */
internal
object SdkInfo {
    /**
     * Returns the SDK signature string.
     */
    fun getSdkSignature(): String {
        // This signature and the version below both hardcode 4.11.2, so keep them in step.
        return "M_A_v4.11.2"
    }

    fun getSdkInfoMap(): Map<String, String> {
        // The name depends on the RESTRICTED build flag.
        return mapOf(
            "name" to if (BuildConfig.RESTRICTED) {
                "airbridge-android-sdk-restricted"
            } else {
                "airbridge-android-sdk"
            },
            "version" to "4.11.2"
        )
    }
}
