package com.ebay.kr.common

import android.view.View
import com.ebay.kr.gmarket.R
import com.google.android.material.snackbar.Snackbar

/**
 * The snackbar the home's section editor shows once the edited sections were saved and a newly
 * opened section is to be shown (SectionEditFragment).
 */
object SnackbarUtils {
    @JvmStatic
    fun make(view: View): Snackbar =
        SnackbarFactory.makeText(view, view.context.getString(R.string.section_edit_saved_snackbar))
}
