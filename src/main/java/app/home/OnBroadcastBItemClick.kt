/*
 * Section action carrying the tracking data for a broadcast B item click.
 */
package app.home

import app.tracking5.DataTracking

data class OnBroadcastBItemClick(val dataTracking: DataTracking) : SectionAction
