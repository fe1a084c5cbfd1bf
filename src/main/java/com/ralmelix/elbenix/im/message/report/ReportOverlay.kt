package com.ralmelix.elbenix.im.message.report

import androidx.compose.ui.graphics.Path

/**
 * The dimmed overlay over a message being reported: the area it covers, a path with the reported
 * message's bubble cut out, filled with the overlay's brush.
 */
class ReportOverlay(val path: Path)
