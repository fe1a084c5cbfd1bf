/*
 * Section action carrying an optional URL and tracking data for a video click.
 */
package app.home

import app.tracking5.DataTracking

data class OnBroadcastBVideoClick(val url: String?, val dataTracking: DataTracking?) : SectionAction
