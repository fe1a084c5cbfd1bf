/*
 * Draws a one-line info label with an optional delivery-tag image followed by optional text,
 * inside a padded GDSLabel that uses the theme background color. Each part comes from
 * InfoLabelData and is drawn only when its field is non-null, so data with neither field gives an
 * empty label.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels.infoLabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import theme.AppTheme
import theme.GDSTypography

@Composable
fun InfoLabelCompose(
    infoLabelData: InfoLabelData,
    modifier: Modifier = Modifier,
) {
    // A fixed 18 dp height is added after the caller's modifier, so the label does not grow with
    // its content.
    GDSLabel(
        state = Label.LabelState(
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp),
            color = Color(AppTheme.colors.background(AppTheme.localColors).value),
            content = {
                Box(modifier = Modifier.wrapContentWidth(), contentAlignment = Alignment.CenterStart) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The image is drawn only when both deliveryTagInfo and its imageUrl are
                        // non-null. The 2 dp spacer is in the same block, so there is no gap
                        // before the text when there is no image.
                        infoLabelData.deliveryTagInfo?.imageUrl?.let {
                            CoilNetworkImage(
                                url = it,
                                contentDescription = "",
                                modifier = Modifier.height(14.dp)
                            )
                            Spacer(Modifier.width(2.dp))
                        }

                        // The text is limited to one line and ends with an ellipsis, so long text
                        // is cut off instead of wrapping past the fixed height.
                        infoLabelData.text?.let {
                            Text(
                                text = it,
                                style = ServiceLocator.get().create(GDSTypography::class.java).style(true)
                                    .copy(color = AppTheme.colors.text(AppTheme.localColors)),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        ),
        modifier = modifier.height(18.dp)
    )
}
