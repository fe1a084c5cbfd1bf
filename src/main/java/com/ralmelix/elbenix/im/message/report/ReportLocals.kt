package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the message report flow. */
object ReportLocals {
    /**
     * What the message list hands a report event to; the detail screen provides the setter of its
     * report state. Outside it, an event goes nowhere.
     */
    @JvmField
    val onReportEvent = staticCompositionLocalOf<(Any?) -> Unit> { {} }
}
