package com.ebay.kr.ralmelix

import com.ebay.kr.ralmelix.apps.RalmelixApplication

/** Records a caught exception with the crash reporter, as ExceptionReporter does for logged errors. */
fun RalmelixApplication.ReportCrash(e: Throwable) {
    ExceptionReporter().logError(e)
}
