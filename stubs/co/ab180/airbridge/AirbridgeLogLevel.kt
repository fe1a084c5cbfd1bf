// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: its
// public entry points as the app calls them; a plain analytics stand-in that sends nothing.
package co.ab180.airbridge

enum class AirbridgeLogLevel {
    DEBUG, INFO, WARNING, ERROR, FAULT
}
