package com.ebay.kr.renewal_vip.presentation

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralmelix.gds.component.GDSDialog
import com.ralmelix.gds.AppResources
import dialog.DialogType

/**
 * [GDSDialog.show] under the names the update request screen passes: the activity, the button
 * kind, the button texts, their click handlers (true dismisses) and the primary colour
 * ([gdsDialogType], null for the design system's).
 */
fun GDSDialog.Companion.show(
    activity: FragmentActivity,
    type: DialogType.DialogButton,
    title: CharSequence?,
    description: CharSequence?,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveButtonClicked: ((View) -> Boolean)?,
    onNegativeButtonClicked: ((View) -> Boolean)?,
    @ColorInt gdsDialogType: Int?,
    cancelable: Boolean,
) = show(
    context = activity,
    type = type.gdsType,
    title = title,
    description = description,
    positiveText = positiveButtonText,
    negativeText = negativeButtonText,
    positiveClick = onPositiveButtonClicked,
    negativeClick = onNegativeButtonClicked,
    primaryColor = gdsDialogType ?: ContextCompat.getColor(activity, AppResources.GdsColors.primary),
    cancelable = cancelable,
)
