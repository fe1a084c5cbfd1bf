package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo.AdditionalType
import com.ebay.kr.mage.ui.common.TextSpanUtils
import app.entity.DetailContent
import app.entity.DetailEntry

@Composable
fun DisplayModuleRoot(content: DetailContent) {
    // Emitted as a sibling before the row, so each box gets a 6dp gap in the caller's column.
    Spacer(modifier = Modifier.height(6.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(2131099845),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val image = content.image
        if (image != null) {
            if (!LocalInspectionMode.current) {
                AsyncImage(
                    model = image.url,
                    contentDescription = image.contentDescription,
                    modifier = Modifier.size(48.dp),
                )
            } else {
                // Previews show a plain placeholder instead of loading the image
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(colorResource(2131099862)),
                )
            }
            // The gap is added only with an image, so without one the text starts flush against
            // the padding.
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Null texts are joined as an empty list, so the row still renders.
        Text(
            text = TextSpanUtils.buildJoinedText(content.texts ?: emptyList()),
        )
    }
}

@Composable
fun AdditionalItemList(additionalInfo: List<DetailEntry>?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 48.dp, end = 16.dp),
    ) {
        // A null list leaves the column empty.
        additionalInfo?.forEach { entry ->
            when (entry.type) {
                // Only DETAIL_INFO_BOX entries render; every other type produces nothing.
                AdditionalType.DETAIL_INFO_BOX -> {
                    // A safe cast, so an entry tagged DETAIL_INFO_BOX whose data is not
                    // DetailContent is skipped instead of throwing.
                    val content = entry.data as? DetailContent
                    if (content != null) {
                        DisplayModuleRoot(content)
                    }
                }

                else -> {}
            }
        }
    }
}
