package app.search

import app.listing.PageViewLog
import app.tracking5.DataTracking

/**
 * JSON names are lowercase; properties add camel case, so "dauthority" maps to dAuthority.
 */
data class CaptureTrackingResponse(
    @Tf.b_2("dauthority")
    val dAuthority: DataTracking? = null,
    @Tf.b_2("dback")
    val dBack: DataTracking? = null,
    @Tf.b_2("dalbum")
    val dAlbum: DataTracking? = null,
    @Tf.b_2("dcamera")
    val dCamera: DataTracking? = null,
    @Tf.b_2("dcancel")
    val dCancel: DataTracking? = null,
    @Tf.b_2("pageViewLog")
    val pageViewLog: PageViewLog? = null,
)
