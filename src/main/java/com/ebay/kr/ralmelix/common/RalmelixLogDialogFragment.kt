/*
 * Open DialogFragment for subclassing; its onViewCreated runs the superclass setup and does no
 * work of its own.
 */
package com.ebay.kr.ralmelix.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

open class RalmelixLogDialogFragment: DialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ViewGroup) {

        }
    }
}
