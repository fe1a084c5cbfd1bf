/*
 * Renders a horizontal product card with a thumbnail on the left and a text column on the right
 * holding price and title, an optional extra-info block and an optional ad label. The two public
 * entry points, ItemCardListExploreCompose and ItemCardListTargetCompose, only fix the layout type
 * and forward their arguments to one private composable, which chooses sizes, paddings and slot
 * order from that type. Each slot renders a caller-supplied composable if one is given, and
 * otherwise falls back to the matching part of ItemCardData, drawing nothing when that part is
 * null. Only the Target layout can show a round cart button, and only when the data flag is true
 * and a click callback is present.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.description.DescriptionCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.thumbnail.ThumbnailCompose
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import theme.AppTheme

/**
 * Shared renderer behind both public variants. layoutType sets the thumbnail width (EXPLORE 108dp,
 * otherwise 136dp), the text column's start padding (12dp vs 8dp) and whether price comes before
 * title. A null itemCardData is accepted: every default slot is then skipped, but custom slots
 * still render.
 */
@Composable
private fun ItemCardListCompose(
    itemCardData: ItemCardData?,
    layoutType: ComposeLayoutType,
    modifier: Modifier = Modifier,
    onClickCart: (() -> Unit)? = null,
    thumbnailCustomContent: @Composable (() -> Unit)? = null,
    priceCustomContent: @Composable (() -> Unit)? = null,
    titleCustomContent: @Composable (() -> Unit)? = null,
    cardInfoCustomContent: @Composable (() -> Unit)? = null
) {
    // fillMaxWidth is chained after the caller's modifier, so the card spans the available width
    // whatever modifier was passed in.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 썸네일
        val imageSize = if (layoutType == ComposeLayoutType.EXPLORE) 108.dp else 136.dp
        // A custom thumbnail replaces the default entirely and is not held to imageSize; that
        // width applies only to ThumbnailCompose.
        if (thumbnailCustomContent != null) {
            thumbnailCustomContent()
        } else {
            itemCardData?.thumbnailInfo?.let {
                ThumbnailCompose(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(imageSize),
                    thumbnailInfo = it
                )
            }
        }

        // 텍스트
        Column(
            modifier = Modifier.padding(
                start = if (layoutType == ComposeLayoutType.EXPLORE) 12.dp else 8.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
             // A layout type other than EXPLORE or TARGET falls into the empty else branch. The
             // price and title area then stays blank, while the card info and ad parts below still
             // render.
             when (layoutType) {
                // Explore stacks price above title with a 2dp gap and has no cart button.
                ComposeLayoutType.EXPLORE -> {
                    // 가격 및 제목 정보
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (priceCustomContent != null) {
                            priceCustomContent()
                        } else {
                            itemCardData?.priceWithCoupon?.let {
                                PriceWithCouponInfoCompose(
                                    priceWithCouponInfo = it
                                )
                            }
                        }

                        if (titleCustomContent != null) {
                            titleCustomContent()
                        } else {
                            itemCardData?.descriptionData?.let {
                                DescriptionCompose(
                                    descriptionData = it
                                )
                            }
                        }
                    }
                }

                // Target puts title above price in a column weighted to 1f. The cart button keeps
                // its fixed 32dp and the text takes the remaining width, with the 4dp end padding
                // separating the two.
                ComposeLayoutType.TARGET -> {
                    Row {
                        Column(modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.Start) {
                            if (titleCustomContent != null) {
                                titleCustomContent()
                            } else {
                                itemCardData?.descriptionData?.let {
                                    DescriptionCompose(
                                        descriptionData = it,
                                    )
                                }
                            }

                            if (priceCustomContent != null) {
                                priceCustomContent()
                            } else {
                                itemCardData?.priceWithCoupon?.let {
                                    PriceWithCouponInfoCompose(
                                        priceWithCouponInfo = it
                                    )
                                }
                            }
                        }
                        // Cart 컴포넌트 노출
                        if(itemCardData?.isCartButtonVisible == true){
                            // With the flag true but no callback, nothing is drawn here.
                            // ItemCardListExploreCompose never supplies a callback.
                            onClickCart?.let {clickCart->
                                Box(modifier = Modifier
                                    .size(32.dp)
                                    .border(
                                        width = 1.dp,
                                        color = AppTheme.borderColor,
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape)
                                    .background(AppTheme.backgroundColor)
                                    .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                                    .clickable(
                                        onClick = clickCart,
                                    )) {
                                    // The 6dp padding on each side leaves 20dp of the 32dp circle
                                    // for the icon (32 − 2×6).
                                    Icon(
                                        painter = painterResource(AppResources.DrawableResources.cartIcon),
                                        contentDescription = stringResource(AppResources.StringResources.cartDescription),
                                        tint = AppTheme.iconTint,
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // 추가 정보 영역
            val cardInfo = itemCardData?.cardInfo
            // The same 6dp gap is used before the card info block and again before the ad label.
            val cardInfoSpace: Dp = 6.dp
            // The spacer is skipped only when there is no custom content and cardInfo is non-null
            // but reports empty. With custom content, the spacer is always drawn. With no custom
            // content and a null cardInfo, the spacer is still drawn even though no info block
            // follows.
            if(!(cardInfoCustomContent == null && cardInfo != null && cardInfo.isEmpty())){
                // cardInfoCustomContent가 없고 cardInfo가 비어 있는 경우를 제외하면 Space 적용
                Spacer(modifier = Modifier.height(cardInfoSpace))
            }

            // Custom card info takes precedence even when cardInfo is empty. The default
            // CardInfoCompose is drawn only for a non-null cardInfo that is not empty.
            if (cardInfoCustomContent != null) {
                cardInfoCustomContent()
            } else {
                cardInfo?.let {
                    if (!it.isEmpty()) {
                        CardInfoCompose(
                            itemCardInfoData = it
                        )
                    }
                }
            }

            // 광고 정보
            val adTagType = itemCardData?.adTagType
            // The ad label needs a non-null tag other than None, and it adds its own 6dp gap above
            // itself independent of the card info spacer.
            if (adTagType != null && adTagType != ADTagType.None) {
                Spacer(Modifier.height(cardInfoSpace))

                // Only ADTagType.KR maps to the Korean label; every other tag that reaches this
                // line gets the English one.
                val adLanguage = if (adTagType == ADTagType.KR) ADLabelLanguage.KOR else ADLabelLanguage.ENG

                // TARGET > EXPLORE 레이아웃 으로 바뀌더라도 GDSLabel 컴포넌트 노출 위치는 항상 하단 고정되어 있음
                GDSLabel(label = Label.Ad(adLanguage),
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 4.dp))
            }
        }
    }
}

/**
 * Renders the Explore variant once per value from ItemCardDataProvider; the parameter is nullable,
 * so the null-data path can be previewed as well.
 */
@Preview
@Composable
private fun ItemCardListComposePreview(
    @PreviewParameter(ItemCardDataProvider::class) data: ItemCardData?
) {
    ItemCardListExploreCompose(itemCardData = data)
}

/**
 * Explore 레이아웃 타입 : 썸네일 여백 12dp 유지
 * @param itemCardData 아이템 카드 데이터
 * @param modifier Modifier
 * @param thumbnailCustomContent 썸네일 커스텀 화면 구현시 사용
 * @param priceCustomContent 가격 영역 커스텀 화면 구현시 사용
 * @param titleCustomContent 제목 영역 커스텀 화면 구현시 사용
 * @param cardInfoCustomContent 카드 정보 영역 커스텀 화면 구현시 사용
 */
@Composable
fun ItemCardListExploreCompose(
    itemCardData: ItemCardData?,
    modifier: Modifier = Modifier,
    thumbnailCustomContent: @Composable (() -> Unit)? = null,
    priceCustomContent: @Composable (() -> Unit)? = null,
    titleCustomContent: @Composable (() -> Unit)? = null,
    cardInfoCustomContent: @Composable (() -> Unit)? = null
) {
    // onClickCart is not forwarded, so the private renderer receives its null default.
    ItemCardListCompose(
        itemCardData = itemCardData,
        layoutType = ComposeLayoutType.EXPLORE,
        modifier = modifier,
        thumbnailCustomContent = thumbnailCustomContent,
        priceCustomContent = priceCustomContent,
        titleCustomContent = titleCustomContent,
        cardInfoCustomContent = cardInfoCustomContent
    )
}

/**
 * Target 레이아웃 타입 : 썸네일 여백 8dp, 장바구니 버튼 사용시
 * @param itemCardData 아이템 카드 데이터
 * @param modifier Modifier
 * @param onClickCart 장바구니 버튼 클릭 시 hook
 * @param thumbnailCustomContent 썸네일 커스텀 화면 구현시 사용
 * @param priceCustomContent 가격 영역 커스텀 화면 구현시 사용
 * @param titleCustomContent 제목 영역 커스텀 화면 구현시 사용
 * @param cardInfoCustomContent 카드 정보 영역 커스텀 화면 구현시 사용
 */
@Composable
fun ItemCardListTargetCompose(
    itemCardData: ItemCardData?,
    modifier: Modifier = Modifier,
    onClickCart: (() -> Unit)? = null,
    thumbnailCustomContent: @Composable (() -> Unit)? = null,
    priceCustomContent: @Composable (() -> Unit)? = null,
    titleCustomContent: @Composable (() -> Unit)? = null,
    cardInfoCustomContent: @Composable (() -> Unit)? = null
) {
    // This is the only entry point that forwards onClickCart, and so the only way a cart callback
    // reaches the renderer.
    ItemCardListCompose(
        itemCardData = itemCardData,
        layoutType = ComposeLayoutType.TARGET,
        modifier = modifier,
        onClickCart = onClickCart,
        thumbnailCustomContent = thumbnailCustomContent,
        priceCustomContent = priceCustomContent,
        titleCustomContent = titleCustomContent,
        cardInfoCustomContent = cardInfoCustomContent
    )
}

/**
 * Passes an empty callback so the cart button appears for any provided data whose
 * isCartButtonVisible is true; clicking it does nothing.
 */
@Preview
@Composable
private fun ItemCardListTargetComposePreview(
    @PreviewParameter(ItemCardDataProvider::class) data: ItemCardData?
) {
    ItemCardListTargetCompose(itemCardData = data, onClickCart = {})
}
