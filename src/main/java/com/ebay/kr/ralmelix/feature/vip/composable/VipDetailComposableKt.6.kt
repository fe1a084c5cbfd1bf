package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.LandingItem
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.PopupContent
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.PopupItem
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.elbenix.impl.im.accs.IconText
import colorutil.parseComposeColor
import app.image5.ImageData
import shape.BulletShapes
import typography.GdsTypography

/*
 * Renders the detail section of a popup item: for each entry a title with an optional
 * icon, bulleted lines and an optional landing row that forwards clicks, then an
 * optional footer text below a divider.
 */
@Composable
fun DetailSection(
    item: PopupItem,
    onClick: (LandingItem) -> Unit,
) {
    Column {
        // Typography is created once per composition and shared by all landing rows.
        val typography = GDSDataFactoryImpl.create(GdsTypography::class.java)
        item.contents?.forEachIndexed { _, entry ->
            val data = entry as PopupContent
            // With no title texts, both the title and its spacer are skipped.
            data.titleTexts?.joinToAnnotatedString()?.let { text ->
                val hasIcon = data.icon != null
                IconText(
                    text,
                    if (hasIcon) {
                        ImageData(
                            imageUrl = data.icon?.url,
                            imageIconContentDescription = data.icon?.altText,
                            height = 14
                        )
                    } else {
                        null
                    },
                    4,
                )
                // The gap below the title is 6dp when an icon is shown and 8dp when it is not.
                Spacer(modifier = Modifier.padding(bottom = if (hasIcon) 6.dp else 8.dp))
            }

            data.bulletLines?.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // bullet dot
                    Box(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 7.dp, end = 8.dp)
                            .size(2.dp)
                            .background(colorResource(2131099850), BulletShapes.dot)
                    )
                    Text(
                        text = it.joinToAnnotatedString(),
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                    )
                }
            }

            // The 4dp gap is added only when no landing row follows, because the landing row
            // already ends with its own 8dp spacer. A non-null but empty bullet list still gets
            // the gap.
            if (data.bulletLines != null && data.landing == null) {
                Spacer(modifier = Modifier.height(4.dp))
            }

            data.landing?.let { landing ->
                Row(
                    modifier = Modifier
                        .clickable {
                            onClick(landing)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With null landing text, the row is still clickable but has neither text nor
                    // arrow.
                    landing.text?.toAnnotatedString()?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(start = 10.dp),
                            style = typography.textStyle(false).copy(color = colorResource(2131099853))
                        )

                        // The arrow takes the landing text's own color when one is given.
                        // Otherwise it uses the same default color as the text.
                        Icon(
                            painter = painterResource(2131231280),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 1.5.dp)
                                .size(12.dp),
                            tint = landing.text?.color?.let { color -> parseComposeColor(color) }
                                ?: colorResource(2131099853)
                        )
                    }
                }

                // This 8dp spacer follows every landing row, even one with no visible text.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The divider and footer come once, after all entries, and only when the footer text is
        // non-null.
        item.footerText?.let {
            HorizontalDivider(thickness = 1.dp, color = colorResource(2131099846))
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = it.toAnnotatedString())
        }
    }
}
