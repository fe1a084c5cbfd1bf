package com.ebay.kr.main.domain.search.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.ebay.kr.ralmelix.R

/**
 * The loading dialog shown while the search filters fetch. A caller may set its own content
 * before showing it; otherwise it shows the loading layout on a transparent window, and the back
 * key does not close it.
 */
class DotLoadingDialog(context: Context) : Dialog(context) {
    private var hasContent = false

    override fun setContentView(layoutResID: Int) {
        hasContent = true
        super.setContentView(layoutResID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!hasContent) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.blur_loading_layout)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
