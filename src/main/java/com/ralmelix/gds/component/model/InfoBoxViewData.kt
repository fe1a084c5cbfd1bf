package com.ralmelix.gds.component.model

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.ralmelix.gds.R
import app.viewdata.InfoBoxViewData.UsageType

/**
 * What the design system's InfoBox shows and how: its texts, and the look of its type. The info
 * box type picks the colour set ([UsageType]: 0 basic, 1 highlighting, 2 warning); an error
 * message type other than 0 shows the box as a warning whatever its type. The sizes are dp.
 */
class InfoBoxViewData(
    val errorMessageType: Int,
    val infoBoxType: Int,
    val titleText: String,
    val bodyText: String,
    val buttonText: String
) {
    /** The colour set of the box. */
    val usageType: UsageType =
        if (errorMessageType != 0) UsageType.WARNING
        else UsageType.values().getOrElse(infoBoxType) { UsageType.BASIC }

    val horizontalPadding: Int = 16
    val verticalPadding: Int = 12
    val iconSize: Int = 16
    /** Half the icon's size: a round icon. */
    val iconRadius: Int = iconSize / 2

    /** Every colour set names its title colour. */
    val hasTitleColor: Boolean = true

    @ColorRes val titleColor: Int = usageType.titleStyleColorRes
    @ColorRes val bodyColor: Int = usageType.bodyStyleColorRes
    @ColorRes val buttonColor: Int = usageType.buttonStyleColorRes
    @ColorRes val iconColor: Int = usageType.iconColorRes
    @ColorRes val backgroundColor: Int = usageType.cardBackgroundColorRes
    @ColorRes val borderColor: Int = usageType.cardStrokeColorRes

    /** The title is bold in the design system's typeface; body and button keep the layout's look. */
    @StyleRes val titleTextAppearance: Int = R.style.GDSFont_Bold
    @StyleRes val buttonTextAppearance: Int? = null
    @StyleRes val bodyTextAppearance: Int? = null
}
