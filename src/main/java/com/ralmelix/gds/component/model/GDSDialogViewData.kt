/*
 * Describes a dialog's type, texts and primary button colour, with click handlers set after
 * construction. The companion invoke forwards its arguments in order to the primary constructor,
 * so both forms build the same object.
 */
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
     * Declared in the class body, so these handlers are left out of equals, hashCode, toString and
     * copy.
     */
    var onPositiveClick: ((View) -> Boolean)? = null
    var onNeutralClick: ((View) -> Boolean)? = null
    var onNegativeClick: ((View) -> Boolean)? = null

    companion object {
        /**
         * Builds the view data under the names GDSDialog.show() gives the primary colour
         * (buttonStylePrimary) and the custom-view flag (isUserCustomView).
         */
        operator fun invoke(
            type: GDSDialogType,
            title: CharSequence? = null,
            description: CharSequence? = null,
            positiveText: String,
            neutralText: String?,
            negativeText: String,
            @ColorInt buttonStylePrimary: Int,
            isUserCustomView: Boolean = false
        ): GDSDialogViewData = GDSDialogViewData(
            type, title, description, positiveText, neutralText, negativeText, buttonStylePrimary, isUserCustomView
        )
    }

    enum class GDSDialogType {
        Button1,
        Button2,
        Button3
    }
}
