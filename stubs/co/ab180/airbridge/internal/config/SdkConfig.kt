// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the SDK configuration the server sends, as the URL builder reads it.
package co.ab180.airbridge.internal.config

interface SdkConfig {
    /** The subdomain label the configuration puts before the API host, or null for none. */
    fun subdomain(): String?
}
