/*
 * Gson-parsed set of DataTracking payloads, one per JSON key dauthority, dback, dalbum, dcamera
 * and dcancel, plus a PageViewLog under pageViewLog. Every field is nullable, so callers must
 * handle any key the server leaves out.
 */
package app.search

import app.listing.PageViewLog
import app.tracking5.DataTracking

data class CaptureTrackingResponse(
    @com.google.gson.annotations.SerializedName("dauthority")
    val dAuthority: DataTracking? = null,
    @com.google.gson.annotations.SerializedName("dback")
    val dBack: DataTracking? = null,
    @com.google.gson.annotations.SerializedName("dalbum")
    val dAlbum: DataTracking? = null,
    @com.google.gson.annotations.SerializedName("dcamera")
    val dCamera: DataTracking? = null,
    @com.google.gson.annotations.SerializedName("dcancel")
    val dCancel: DataTracking? = null,
    @com.google.gson.annotations.SerializedName("pageViewLog")
    val pageViewLog: PageViewLog? = null,
)
