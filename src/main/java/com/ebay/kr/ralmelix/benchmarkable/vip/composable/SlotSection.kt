/*
 * Draws one selectable card for a CardInfoData. SlotSection builds a rounded, bordered row that
 * can be clicked, with a radio mark, and stacks one Slot for each entry in item.slots. Each Slot
 * shows an optional small image and annotated text, then an optional second line of subTexts. The
 * caller holds the selection state: the card only reports clicks through onClick, and
 * item.isEnable controls whether it reacts at all.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ViewAccessibilityHelper
import com.ebay.kr.mage.common.extension.isNotNullOrBlank
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ralmelix.gds.compose.component.radiobutton.GDSRadioButton
import radiocolor.RadioButtonColorStyle
import radiocolor.RadioButtonColors
import theme.AppTheme

/**
 * Emits two sibling rows without a wrapper, so they stack vertically inside the caller's Column.
 */
@Composable
private fun Slot(
    item: ViewAccessibilityHelper.CardInfoData.SlotItem,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and its 4dp gap appear only for a non-null, non-blank imageUrl; otherwise the
        // text starts at the row's left edge.
        if (item.imageUrl.isNotNullOrBlank()) {
            // The preview shows a placeholder box instead of loading the image
            if (!LocalInspectionMode.current) {
                // Only the height is fixed at 14dp, so the width follows the loaded image's aspect
                // ratio.
                AsyncImage(
                    item.imageUrl, "",
                    Modifier.height(14.dp),
                )
            } else {
                // The 34x14dp box keeps roughly the image's footprint so preview layouts line up.
                Box(
                    Modifier
                        .size(34.dp, 14.dp)
                        .background(AppTheme.placeholderColor()),
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = annotatedStringOf(item.texts),
            modifier = Modifier.heightIn(min = 20.dp),
        )
    }
    // A null list and an empty list both skip this row, since `== true` turns null into false.
    if (item.subTexts?.isNotEmpty() == true) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = annotatedStringOf(item.subTexts),
                modifier = Modifier.heightIn(min = 16.dp),
            )
        }
    }
}

@Composable
fun SlotSection(
    item: ViewAccessibilityHelper.CardInfoData,
    isSelect: Boolean,
    onClick: () -> Unit,
) {
    // isEnable gates three things: the primary border colour, the click handling and whether the
    // radio button is drawn.
    val isEnable = item.isEnable
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(6.dp))
        val borderShape = RoundedCornerShape(8.dp)
        // Padding comes after clickable, so the touch area covers the whole card including its
        // padding, not just the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.backgroundColor(), shape = borderShape)
                .border(
                    width = 1.dp,
                    color = if (isEnable && isSelect) {
                        // Both flags are needed: a disabled card with isSelect true still gets
                        // borderColor, not the primary highlight.
                        AppTheme.primaryColor()
                    }else {
                        AppTheme.borderColor()
                    },
                    shape = borderShape,
                )
                .clickable(
                    enabled = isEnable,
                    onClick = onClick,
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A disabled card drops both the radio and its 8dp spacer, so its slot content sits
            // further left than on enabled cards.
            if (isEnable) {
                // No click handler is passed here; taps anywhere on the card reach onClick through
                // the row's clickable.
                GDSRadioButton(
                    checked = isSelect,
                    colors = RadioButtonColorStyle.Custom(
                        RadioButtonColors(
                            selectedColor = AppTheme.primaryColor(),
                            selectedDepthColor = AppTheme.neutralColor(),
                            selectedAssistiveColor = AppTheme.neutralColor(),
                            unselectedColor = AppTheme.neutralColor(),
                            unselectedDepthColor = AppTheme.backgroundColor(),
                            unselectedAssistiveColor = AppTheme.subtleColor(),
                            disabledColor = AppTheme.disabledColor(),
                            disabledAssistiveColor = AppTheme.neutralColor(),
                        ),
                    ),
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Column {
                // An empty slots list leaves this column empty, but the card's padding, border and
                // radio are still drawn.
                item.slots.forEach {
                    Slot(item = it)
                }
            }
        }
    }
}
