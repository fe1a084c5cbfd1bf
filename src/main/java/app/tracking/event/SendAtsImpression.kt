/*
 * Component action carrying a single string state for an ATS impression.
 */
package app.tracking.event

import plugin.ComponentAction

data class SendAtsImpression(@JvmField val state: String): ComponentAction
