/*
 * Holds one ATSData entry as an AtsProcessorHost, compared by that entry.
 */
package app.ats

data class SendClickTracking(val state: ATSData) : AtsProcessorHost
