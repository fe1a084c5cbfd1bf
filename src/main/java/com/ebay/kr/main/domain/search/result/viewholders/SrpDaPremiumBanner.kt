package com.ebay.kr.main.domain.search.result.viewholders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.listing.SrpDaPremiumBannerViewData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import image.UrlImage

/**
 * The search result's premium ad banner (DynamicFilterViewHolder): the ad image, then its goods in
 * a horizontal row. A tap on the image goes to [onImageClick] with the banner, a tap on a goods
 * card to [onGoodsClick] with that item. Once the banner is shown ([stickyVisible]), its viewable
 * impression url goes to [onTrackingUrl] and its A-track exposure to [processGif].
 */
@Composable
fun SrpDaPremiumBanner(
    viewModel: SrpDaPremiumBannerViewData,
    onImageClick: (SrpDaPremiumBannerViewData) -> Unit,
    onGoodsClick: (ItemCardGeneralViewModelData) -> Unit,
    onTrackingUrl: (String) -> Unit,
    processGif: (AUTData) -> Unit,
    stickyVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    val banner = viewModel.data
    LaunchedEffect(viewModel, stickyVisible) {
        if (stickyVisible) {
            viewModel.atsData.vImpUrl?.let(onTrackingUrl)
            viewModel.exposure?.let(processGif)
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        UrlImage(
            url = banner.getImageUrl().orEmpty(),
            contentDescription = banner.content.altText,
            modifier = Modifier.fillMaxWidth().clickable { onImageClick(viewModel) },
        )
        val goods = banner.items.orEmpty().filterNotNull()
        if (goods.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(goods) { item -> SrpDaPremiumBannerItem(item = item, onClick = onGoodsClick) }
            }
        }
    }
}

/** One goods card of the premium banner: the item's image and name; a tap gives the item to [onClick]. */
@Composable
fun SrpDaPremiumBannerItem(item: ItemCardGeneralViewModelData, onClick: (ItemCardGeneralViewModelData) -> Unit) {
    val link = item.commonItemInfo?.item
    Column(modifier = Modifier.width(100.dp).clickable { onClick(item) }) {
        UrlImage(
            url = link?.imageUrl.orEmpty(),
            contentDescription = link?.altText,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
        )
        Text(
            text = link?.text.orEmpty(),
            fontSize = 12.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
