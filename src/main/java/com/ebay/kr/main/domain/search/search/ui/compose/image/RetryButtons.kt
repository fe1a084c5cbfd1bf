package com.ebay.kr.main.domain.search.search.ui.compose.image

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.component.Custom
import buttonstyle.ButtonSize
import buttonstyle.SolidButtonStyle
import com.ebay.kr.ralmelix.R
import com.ralmelix.gds.compose.component.button.ButtonColors
import com.ralmelix.gds.compose.component.button.GDSButton

/** The image search error state's retry button (ErrorStateView). */
object RetryButtons {
    /**
     * A filled GDS button at [size] in [style]'s container colours (the solid button's when it has
     * none), labelled "다시 시도" (R.string.image_search_retry); while [loading] it shows a progress
     * indicator in the label's place and takes no click.
     */
    @JvmStatic
    @Composable
    fun FilledButton(modifier: Modifier?, style: Custom, size: ButtonSize, loading: Boolean, onClick: () -> Unit) {
        val colors = style.colors?.let {
            ButtonColors(
                containerColor = Color(it.containerColor.toULong()),
                contentColor = Color(it.contentColor.toULong()),
                disabledContainerColor = Color(it.disabledContainerColor.toULong()),
                disabledContentColor = Color(it.disabledContentColor.toULong()),
            )
        } ?: SolidButtonStyle.colors(com.ralmelix.gds.compose.component.button.SolidButtonType.Primary)
        GDSButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = !loading,
            shape = SolidButtonStyle.shape(size),
            colors = colors,
            padding = SolidButtonStyle.padding(size),
            textStyle = SolidButtonStyle.textStyle(size),
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = colors.disabledContentColor, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.image_search_retry))
            }
        }
    }
}
