/*
 * Renders a search-result notice banner in Compose from a CardInfoData. When a first text line
 * exists, it draws an outlined, rounded box holding a small notification icon followed by that
 * line as styled text. The fill color comes from the card data when set, otherwise from AppTheme.
 */
package com.ebay.kr.main.domain.search.result.viewholders.noticebanner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.toAnnotatedString
import theme.AppTheme

@Composable
fun SrpNoticeBannerModule(
    data : CardInfoData
) {
    // Only the first entry of textLines is shown. A null list, an empty list or a null first entry
    // emits nothing, so the banner takes no space in the list.
    data.textLines?.getOrNull(0)?.let { line ->
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = AppTheme.outlineColor(),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(data.backgroundColor ?: AppTheme.backgroundColor())
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            // The icon and text sit side by side 4dp apart and are centered vertically, so the
            // 16dp icon lines up with the middle of the text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_noti_green),
                    contentDescription = stringResource(id = R.string.berteam_ebay_dl_notification),
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.iconTint(),
                )

                // Null segments in the line are dropped, then the remaining segments are merged
                // into one annotated string with their text styles applied.
                Text(
                    text = line.filterNotNull().toAnnotatedString(applyTextStyle = true)
                )
            }
        }
    }
}
