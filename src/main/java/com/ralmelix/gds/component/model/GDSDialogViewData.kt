package com.ralmelix.gds.component.model

import android.view.View
import androidx.annotation.ColorInt

data class GDSDialogViewData(
    val type: GDSDialogType,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val positiveText: String,
    val neutralText: String?,
    val negativeText: String,
    @ColorInt
    val primaryColor: Int,
    val isCustom: Boolean = false
) {
    /**
     * These handlers are outside the constructor, so equals, hashCode and copy ignore them. A copy
     * starts with null handlers.
     */
    var onPositiveClick: ((View) -> Boolean)? = null
    var onNeutralClick: ((View) -> Boolean)? = null
    var onNegativeClick: ((View) -> Boolean)? = null

    enum class GDSDialogType {
        Button1,
        Button2,
        Button3
    }
}
