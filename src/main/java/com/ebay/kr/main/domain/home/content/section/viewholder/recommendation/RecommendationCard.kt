/*
 * Draws one small recommended item card in Compose as a clickable column. The column holds an
 * image box with optional overlays, a tag row, a title, an optional brand label and a price. A tap
 * passes the item's URL, tracking data, item number and click URL to onItemClick, in the same
 * order that ActionInvoker kind 0 forwards them. Each overlay and the brand label appear only when
 * their field is present, while the tag row, title and price are always composed.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.homerecommend.ItemCardForSmall3XViewData
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.home.content.section.SectionImage
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.elbenix.impl.im.accs.GdsLabel
import imagestyle.ImageStyle
import itemtag.ItemTagRow
import label.AdLabelType
import label.CustomLabelType
import price.PriceWithCoupon
import util.isNotNullOrEmpty
import textutil.toPlainText

@Composable
fun SmallItemCard(
    item: ItemCardForSmall3XViewData,
    onItemClick: (itemUrl: String?, utsTrackingData: UTSTrackingDataV2?, itemNo: String?, atsLogUrl: String?) -> Unit,
) {
    // The clip comes before clickable, so the touch ripple is bounded by the rounded top corners.
    // The test tag covers the whole card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .clickable {
                onItemClick(
                    item.itemUrl,
                    item.utsTrackingData,
                    item.itemNo,
                    item.clickUrl
                )
            }
            .testTag("ItemCardForSmall3X"),
    ) {
        // The Box stacks the overlays on top of the image, and each one places itself with align.
        Box {
            // 아이템 이미지
            item.itemImageUrl?.let { imgUrl ->
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(2131230914),
                        contentDescription = item.itemImageAltText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp))
                            .border(1.dp, Color.Red, RoundedCornerShape(4.dp)),
                    )
                } else {
                    SectionImage(
                        style = ImageStyle.Default,
                        imageUrl = imgUrl,
                    )
                }
            }

            // The tag sits in the top-end corner at a fixed 42 by 48 dp. Its content description
            // is null when either officialPrefixText or its text is null.
            item.officialTagImageUrl?.let { tagUrl ->
                AsyncImage(
                    model = tagUrl,
                    contentDescription = item.officialPrefixText?.text,
                    modifier = Modifier
                        .size(42.dp, 48.dp)
                        .align(Alignment.TopEnd),
                    placeholder = rememberPlaceholderPainter(),
                    contentScale = ContentScale.Fit,
                )
            }

            // The signal image is decorative, with no content description. Padding is applied
            // before size, so the 36 by 16 dp image keeps its size and is inset 6 dp from the
            // bottom-start corner; the clip then rounds the image itself.
            item.hotSignalImageUrl?.let { signalUrl ->
                AsyncImage(
                    model = signalUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp, bottom = 6.dp)
                        .size(36.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .align(Alignment.BottomStart),
                    placeholder = rememberPlaceholderPainter(),
                    contentScale = ContentScale.Fit,
                )
            }

            // A null isAdItem counts as false, so the ad label shows only for an explicit true.
            if (item.isAdItem == true) {
                GdsLabel(
                    AdLabelType(ADLabelLanguage.ENG),
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 7.dp, bottom = 6.dp),
                )
            }
        }

        ItemTagRow(item.itemTagInfo, Modifier.padding(start = 4.dp, top = 6.dp))

        // A null title becomes an empty string, so the Text is still composed and the layout below
        // does not shift up.
        val title = item.itemMainTitle?.toPlainText() ?: ""
        val brand = item.officialBrandText
        // The title gets one line when the brand has non-empty text, and two lines otherwise.
        // Example: a brand whose text is empty still allows two lines, yet the label below is
        // drawn with empty text.
        Text(
            text = title,
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            color = colorResource(2131099856),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (brand?.getText().isNotNullOrEmpty()) 1 else 2,
            style = TextStyle(
                lineHeight = 18.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )

        // The label is composed whenever brand is non-null, even if its text is null, which
        // orEmpty turns into an empty string.
        brand?.let {
            GdsLabel(
                CustomLabelType(
                    padding = PaddingValues(0.dp),
                    content = {
                        Text(
                            text = it.getText().orEmpty(),
                            modifier = Modifier.padding(start = 4.dp),
                        )
                    },
                ),
            )
        }

        // The price row is always composed and receives priceWithCouponInfo as given, whether or
        // not it is null.
        PriceWithCoupon(
            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
            priceText = item.priceWithCouponInfo,
        )
    }
}
