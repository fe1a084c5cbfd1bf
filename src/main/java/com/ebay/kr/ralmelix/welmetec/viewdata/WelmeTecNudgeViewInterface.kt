/*
 * Contract requiring a handler that is invoked with the view when the nudge layout is clicked.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View

interface WelmeTecNudgeViewInterface {
    fun clickNudgeLayout(view: View)
}
