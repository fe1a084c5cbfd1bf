// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// its build flags; this app links the unrestricted SDK.
package co.ab180.airbridge

object BuildConfig {
    const val RESTRICTED: Boolean = false

    /** Not the SDK's development build: its hosts carry no "dev" label. */
    const val IS_DEV: Boolean = false
}
