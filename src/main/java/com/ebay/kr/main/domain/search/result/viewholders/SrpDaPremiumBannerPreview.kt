/*
 * Supplies Compose previews for the premium banner and for a single item card, using fixed sample
 * data instead of live search results. Sample link and price objects are parsed with Gson from
 * fixed JSON strings and combined into one item. The banner preview repeats that item four times
 * inside a BannerGroupData wrapped in SrpDaPremiumBannerViewData. All callbacks passed to the
 * composables are empty, so the previews show layout only.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ebay.kr.main.domain.search.result.data.BannerGroupData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardLinkData
import com.ebay.kr.main.domain.search.result.data.ItemPriceData
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import app.listing.SrpDaPremiumBannerViewData
import com.google.gson.Gson

class SrpDaPremiumBannerPreview {

    /**
     * Built once when the class is instantiated, by calling the two private factory methods during
     * property initialisation; this works because those methods read no other properties. Keyword
     * and tab are empty because a preview has no search context.
     */
    private val sampleItem: ItemCardGeneralViewModelData = ItemCardGeneralViewModelData(title = ItemCardGeneralData(
        image = createSampleLink(),
        price = createSamplePrice()
    ), keyword = "", tab = "")

    /**
     * Gson matches JSON keys to field names, so if a field in ItemCardLinkData is renamed, that
     * value stays unset instead of causing an error.
     */
    private fun createSampleLink(): ItemCardLinkData {
        // The utsValue entry holds a whole JSON document as an escaped string rather than a nested
        // object, while utsValueMap is an empty object.
        val jsonData = """
            {
                "text": "샘플상품 샘플상품 2.3L",
                "imageUrl": "https://gdimg.shop.example/2518480298/still/280?ver=1734486620",
                "altText": "샘플상품 샘플상품 2.3L",
                "link": "http://mitem-stg.shop.example/Item?goodscode=2518480298",
                "target": "_blank",
                "trackingId": "f671c780784a4443a9910cbea6feec06?e8903p9204r9315m22138d6019s5916i1",
                "utsEvent": "click",
                "utsCode": "200010107",
                "utsType": "item",
                "utsValue": "{\"goodscode\":\"2518480298\",\"asn\":1,\"page\":1,\"keyword\":\"우유\",\"tab\":\"a\",\"tier\":5,\"request_id\":\"75a5eeb3f86d46ee8c1593c7bb5e2df6\",\"tracking_id\":\"e132018p154018r151063m175696d6021s50034i2\",\"experimentkey\":\"0\",\"experimentversion\":\"0\",\"variation\":\"\",\"device_type\":\"300\",\"page_type\":\"200\",\"view_type\":\"l\",\"sort_type\":\"7\",\"relevancy_yn\":\"n\",\"delivery_fee_yn\":\"n\",\"tier_asn\":2,\"slim_yn\":\"n\"}",
                "utsValueMap": {},
                "utsVersion": "",
                "utsImpression": true,
                "imageHqUrl": "https://gdimg.shop.example/2518480298/still/280?ver=1734486620",
                "noImageUrl": "https://pics.shop.example/pc/single/kr/snowwhite/common/no_image_itemcard_300x300.png"
            }
        """.trimIndent()

        return Gson().fromJson(jsonData, ItemCardLinkData::class.java)
    }

    /**
     * Keys set to null leave the matching ItemPriceData fields null, so the sample lacks prefix,
     * unit price, lowest-price image and badge data.
     */
    private fun createSamplePrice(): ItemPriceData {
        // Each styled entry carries its own text, size, colour, bold flag and fontType, so each
        // part of the price line is styled separately.
        val jsonData = """
            {
                "prefix1": null,
                "binPrice": "5,980",
                "binPriceUnit": "원",
                "unitPrice": null,
                "unitPriceWithStyle": null,
                "prefix": null,
                "assistText": {
                    "text": "쿠폰적용가",
                    "size": 10,
                    "color": "#DA120D",
                    "isBold": false,
                    "fontType": 1
                },
                "price": {
                    "text": "980",
                    "size": 12,
                    "color": "#DA120D",
                    "isBold": true,
                    "fontType": 1
                },
                "priceUnit": {
                    "text": "원",
                    "size": 11,
                    "color": "#DA120D",
                    "isBold": true,
                    "fontType": 0
                },
                "dcRate": {
                    "text": "83%",
                    "size": 12,
                    "color": "#DA120D",
                    "isBold": false,
                    "fontType": 1
                },
                "beforePrice": {
                    "text": "5,980",
                    "size": 11,
                    "color": "#9E9E9E",
                    "isBold": false,
                    "fontType": 1
                },
                "beforePriceUnit": {
                    "text": "원",
                    "size": 11,
                    "color": "#9E9E9E",
                    "isBold": false,
                    "fontType": 0
                },
                "clubImageUrl": null,
                "clubImage": {
                    "imageUrl": "https://pics.shop.example/mobile/single/kr/common/image__universe-club_30x14.png",
                    "altText": "유니버스클럽"
                },
                "lowestPriceImageUrl": null,
                "lowestPriceImage": null,
                "badges": null
            }
        """.trimIndent()

        return Gson().fromJson(jsonData, ItemPriceData::class.java)
    }

    @Preview(showBackground = false)
    @Composable
    fun BannerPreview() {
        // The same instance is repeated, so all four cards show identical content.
        val items = listOf(sampleItem, sampleItem, sampleItem, sampleItem)
        // The link is a placeholder "#", and the image sets only imageUrl, so the other
        // SearchResultItem fields keep their defaults.
        val item = BannerGroupData(
            image = SearchResultItem(imageUrl = "https://ad-img.shop.example/ADS/Contents_/2024_12_26_11_35_32/a9dd31e8c6b1472d.JPG"),
            link = "#",
            items = items
        )

        // stickyVisible is fixed to true, so the preview shows one static state. The modifier
        // fills the width, sizes the height to the content and adds 16dp of vertical padding with
        // none horizontally.
        SrpDaPremiumBanner(
            viewModel = SrpDaPremiumBannerViewData(
                bannerData = item,
            ),
            onImageClick = {},
            onGoodsClick = {},
            onTrackingUrl = {},
            processGif = {},
            stickyVisible = true,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.dp, 16.dp)
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun ItemPreview() {
        // The trailing lambda is an empty function passed as the composable's last parameter.
        SrpDaPremiumBannerItem(item = sampleItem) {}
    }

}
