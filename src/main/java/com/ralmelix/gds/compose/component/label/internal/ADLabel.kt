/*
 * Draws a Label.AD as a bordered, filled box holding a single localized string. Shape and text
 * style come from a LabelStyleProvider obtained through ServiceLocator, while border, background
 * and text colors come from AppTheme. The label's language picks both the string resource and the
 * horizontal padding.
 */
package com.ralmelix.gds.compose.component.label.internal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.label.Label
import labelstyle.LabelStyleProvider
import theme.AppTheme

@Composable
internal fun ADLabel(
    label: Label.AD,
    modifier: Modifier = Modifier,
) {
    // The provider is fetched through ServiceLocator on every composition, because nothing here
    // remembers it.
    val styleProvider = ServiceLocator.get().create(LabelStyleProvider::class.java)
    val textStyle = styleProvider.textStyle(label)
    val shape = styleProvider.shape()
    val language = label.language()
    // Horizontal padding and label text depend on the label language
    val horizontalPadding: Dp
    val textId: Int
    // Both vals must be assigned in every branch for this to compile, so any new language needs
    // its own branch here.
    when (language) {
        ADLabelLanguage.KOR -> {
            horizontalPadding = 4.dp
            textId = R.string.ad_label_kor
        }

        ADLabelLanguage.ENG -> {
            horizontalPadding = 6.dp
            textId = R.string.ad_label_eng
        }
    }
    // Clip and border use the same shape so the fill and the outline line up. Padding comes last
    // so it insets only the text: for KOR that is 4dp left and right and 2dp top and bottom.
    Box(
        modifier =
            modifier
                .wrapContentSize()
                .clip(shape)
                .border(
                    border = BorderStroke(width = 1.dp, color = AppTheme.labelBorder),
                    shape = shape,
                )
                .background(AppTheme.labelBackground)
                .padding(
                    PaddingValues(
                        start = horizontalPadding,
                        top = 2.dp,
                        end = horizontalPadding,
                        bottom = 2.dp,
                    ),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The provider's style is copied with AppTheme.labelText, so the theme color overrides
        // whatever color that style carries.
        Text(text = stringResource(id = textId), style = textStyle.copy(color = AppTheme.labelText))
    }
}
