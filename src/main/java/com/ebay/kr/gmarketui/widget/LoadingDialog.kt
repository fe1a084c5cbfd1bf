/*
 * Shows a progress-spinner layout in a dialog. showLoading and hideLoading check isShowing first,
 * so repeated calls neither show it twice nor dismiss a dialog that is not up. The companion and
 * Factory both build the same non-cancelable dialog.
 */
package com.ebay.kr.gmarketui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.ebay.kr.ralmelix.R

/**
 * A borderless dialog that only shows the progress spinner, over a transparent window. Callers
 * may restyle [contentView] before showing it.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    cancelable: Boolean = false
) : Dialog(context) {

    /**
     * Inflated without a parent, so the layout root's own layout_ attributes are dropped.
     */
    @JvmField
    val contentView: View = LayoutInflater.from(context).inflate(R.layout.progress_bar, null)

    init {
        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView)
        setCancelable(cancelable)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }

    companion object {
        fun newInstance(context: Context): LoadingDialog = LoadingDialog(context)
    }

    object Factory {
        @JvmStatic
        fun create(context: Context): LoadingDialog = LoadingDialog(context)
    }
}
