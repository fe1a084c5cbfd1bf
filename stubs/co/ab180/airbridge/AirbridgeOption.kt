// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: its
// public entry points as the app calls them; a plain analytics stand-in that sends nothing.
package co.ab180.airbridge

class AirbridgeOption internal constructor(
    val name: String,
    val token: String,
    val autoStartTrackingEnabled: Boolean,
    val trackAirbridgeDeeplinkOnlyEnabled: Boolean,
    val logLevel: AirbridgeLogLevel,
    val customDomains: List<String> = emptyList(),
    val appMarketIdentifier: String = "",
)

class AirbridgeOptionBuilder(private val name: String, private val token: String) {
    private var autoStartTrackingEnabled = true
    private var trackAirbridgeDeeplinkOnlyEnabled = false
    private var logLevel = AirbridgeLogLevel.WARNING

    fun setAutoStartTrackingEnabled(enabled: Boolean) = apply { autoStartTrackingEnabled = enabled }

    fun setTrackAirbridgeDeeplinkOnlyEnabled(enabled: Boolean) = apply { trackAirbridgeDeeplinkOnlyEnabled = enabled }

    fun setLogLevel(level: AirbridgeLogLevel) = apply { logLevel = level }

    fun build(): AirbridgeOption =
        AirbridgeOption(name, token, autoStartTrackingEnabled, trackAirbridgeDeeplinkOnlyEnabled, logLevel)
}
