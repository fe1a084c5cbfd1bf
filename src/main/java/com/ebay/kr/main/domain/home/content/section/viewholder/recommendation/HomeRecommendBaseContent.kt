/*
 * Renders a home recommendation block in Compose: a tab bar when more than one sample exists, then
 * one of three bodies chosen by tabState. The bodies are a title plus a three-column product grid,
 * a looping loading skeleton, or an error screen. HomeRecommendedBaseContent only dispatches, and
 * the selected tab index is owned by the caller and reported back through onTabSelected.
 * HomeRecommendedContentScreen builds the title from tab text segments and wires one LazyGridState
 * into both the visibility tracker and the grid. The preview assembles nested tab/page/item sample
 * data and feeds the current tab's text and items back in from remembered state.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import button.GdsButton
import button.GdsButtonStyle

import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsInLazyGrid
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedText
import com.ebay.kr.mage.ui.common.toDisplayText
import com.ebay.kr.main.domain.home.content.section.data.RecommendStateHolder
import com.ebay.kr.main.domain.home.content.section.data.RecommendTextData
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemData
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemSample
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendViewData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ImagePosition

import dimens.dpToSp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import price.DisplayTextList

import richtext.HighlightText

import theme.AppColors
import theme.AppTypography

/**
 * 홈 추천 하단 콘텐츠 영역 (탭 + 콘텐츠)
 *
 * tabState에 따라 다른 화면을 표시:
 * - Content: 상단 타이틀 + 추천 상품 그리드 (3열 LazyVerticalGrid)
 * - Loading: 로딩 스켈레톤 애니메이션
 * - Failed: 오류 화면과 재시작 버튼
 *
 * 탭이 2개 이상이면 콘텐츠 상단에 탭 바를 표시.
 *
 * @param modifier Compose UI 수정자
 * @param viewData 홈 추천 UI 상태 데이터
 * @param onTabSelected 탭 선택 변경 콜백 (탭 index 매개변수로 전달)
 * @param onRetry 추천 새로고침 버튼 클릭 콜백
 * @param onEmptyClick 오류 상태의 재시작 버튼 클릭 콜백
 * @param onTracking 추천 아이템 추적 콜백
 * @param onPageChanged 페이지 변경 콜백
 * @param selectedTabIndex 현재 선택된 탭 index
 * @param tabs 상단 타이틀 텍스트 목록
 * @param items 추천 상품 목록
 * @param tabState 현재 탭 상태 (Content/Loading/Failed)
 * @param isTrackingEnabled 추적 활성화 여부
 */
@Composable
fun HomeRecommendedBaseContent(
    modifier: Modifier = Modifier,
    viewData: RecommendViewData,
    onTabSelected: (Int) -> Unit,
    onRetry: () -> Unit,
    onEmptyClick: () -> Unit = {},
    onTracking: (id: String, ghs: UTSTrackingDataV2, maxLine: String, data: AUTData) -> Unit = { _, _, _, _ -> },
    onPageChanged: (Int) -> Unit = {},
    selectedTabIndex: Int = 0,
    tabs: ImmutableList<RecommendTextData>? = null,
    items: ImmutableList<RecommendItemData>? = null,
    tabState: RecommendViewData.RecommendTabState = RecommendViewData.RecommendTabState.Content(),
    isTrackingEnabled: Boolean = true
) {
    // The padding is chained after the caller's modifier, so the caller's sizing comes first and
    // the 16dp/24dp vertical padding is applied inside it.
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight().then(Modifier.padding(top = 16.dp, bottom = 24.dp)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 탭 바 영역
        // RecommendViewData에 등록된 탭이 2개 이상인 경우 탭 바(영역) 표시
        if (viewData.samples.size > 1) {
            // The tab bar is built from viewData.samples, not from tabs. It is stateless: it shows
            // selectedTabIndex and forwards clicks to onTabSelected, so the caller must update
            // selectedTabIndex for the highlight to move. With zero or one sample no tab bar is
            // composed.
            TabRowContent(
                tabs = viewData.samples.toImmutableList(),
                onTabClick = onTabSelected,
                selectedTabIndex = selectedTabIndex
            )
        }



        // With the default tabState of Content(), the grid screen is shown unless the caller
        // passes Loading or Failed.
        when (tabState) {
            // 콘텐츠 영역(정상 영역)
            // base content 표시하는 부분
            is RecommendViewData.RecommendTabState.Content -> {
                // 서브 컨텐츠 영역(타이틀 + 그리드)
                HomeRecommendedContentScreen(
                    modifier = modifier,
                    viewData = viewData,
                    tabs = tabs,
                    items = items,
                    isTrackingEnabled = isTrackingEnabled,
                    onTracking = onTracking,
                    onIndexChanged = onPageChanged,
                    onRetry = onRetry
                )
            }

            // 로딩 영역
            is RecommendViewData.RecommendTabState.Loading -> {
                // The loading body has no retry path of its own; progress is shown only by the
                // animated skeleton.
                HomeRecommendedLoadingScreen()
                // The button layout is still composed here, but with isVisible false and an empty
                // click handler. Retries from this state therefore never reach onEmptyClick.
                HomeRecommendedRefreshButtonLayout( onClick = {}, isEnabled = true, isVisible = false)
            }

            // 오류 영역
            is RecommendViewData.RecommendTabState.Failed -> {
                HomeRecommendedFailScreen()
                // onEmptyClick reaches only this failed-state button, while onRetry is used only
                // by the content screen's refresh button.
                HomeRecommendedRefreshButtonLayout( onClick = onEmptyClick, isEnabled = false, isVisible = true)
            }
        }
    }
}


/**
 * 로딩 상태 화면 (스켈레톤 배경 이미지 위로 그라디언트 이미지가 좌에서 우로 반복 이동)
 */
@Composable
fun HomeRecommendedLoadingScreen() {

    // The column takes the full width, and its height comes from the skeleton image below.
    Column(
        modifier = Modifier.background(AppColors.backgroundPrimary).fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TopStart stacks the gradient over the skeleton's top-left corner. Children declared
        // later are drawn on top of earlier ones.
        Box(contentAlignment = Alignment.TopStart) {
            // FillWidth scales the skeleton to the full width and keeps its aspect ratio, which
            // fixes the Box height that the gradient slides across.
            Image(painter = painterResource(id = R.drawable.bg_recommend_loading_skeleton), contentDescription = "", modifier = Modifier.fillMaxWidth(),contentScale = ContentScale.FillWidth)

            val context = LocalContext.current
            val gradientWidth = 240.dp
            // The pixel width from getScreenWidth is converted to a dp float, so it can serve as
            // the same unit as the animation's start value.
            val screenWidth = LocalDensity.current.run {
                getScreenWidth(context).toDp().value
            }
            // 화면 왼쪽 바깥에서 시작해 화면 너비까지 이동
            val animatedX = remember { Animatable(-gradientWidth.value) }
            // Keyed on Unit, the effect starts once when this screen enters composition and is
            // cancelled when it leaves. screenWidth is captured at start and is not re-read if the
            // width later changes.
            LaunchedEffect(Unit) {
                // The animation runs from -240 to screenWidth and never completes. For a 360dp
                // screen it covers 600dp in 800ms, then Restart jumps back to -240, fully off the
                // left edge, and repeats.
                animatedX.animateTo(
                    targetValue = screenWidth,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }

            // The 240dp width matches gradientWidth, so the image is fully outside the screen at
            // both ends of the sweep. Reading animatedX.value here recomposes this image on every
            // animation frame.
            Image(painter = painterResource(id = R.drawable.bg_recommend_loading_progress_bg), contentDescription = null, modifier = Modifier.width(240.dp).wrapContentHeight().offset(x = animatedX.value.dp), contentScale = ContentScale.Crop)

        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun HomeRecommendedLoadingScreenPreview() {
    HomeRecommendedLoadingScreen()
}


/**
 * 오류 상태 화면 (오류 아이콘, 오류 제목, 부제목)
 */
@Composable
fun HomeRecommendedFailScreen() {
    // The typography is looked up through ServiceLocator by class on every composition. It is not
    // provided through a CompositionLocal.
    val typography = ServiceLocator.provider.get().create(AppTypography::class.java)
    // The fixed 430dp height, with 122dp top padding, keeps the failed screen the same size
    // whatever the text length. That leaves 308dp for the icon, spacers and two text lines.
    Column(
        modifier = Modifier.height(430.dp).fillMaxWidth().padding(top = 122.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.empty_error_smile), contentDescription = null, modifier = Modifier.width(104.dp))
        Spacer(modifier = Modifier.height(24.dp))
        // The title and subtitle come from fixed string resources, so the failed screen does not
        // vary with the failure reason.
        Text(text = LocalContext.current.getString(R.string.empty_screen_default_title), style = typography.title(false).copy(color = AppColors.textPrimary))
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = LocalContext.current.getString(R.string.empty_screen_default_sub_title), style = typography.body(false).copy(color = AppColors.textSecondary))
    }
}

/**
 * 재시작 버튼 영역
 * 로딩 상태와 오류 상태 화면 하단에 표시
 *
 * @param onClick 다시시작 버튼 클릭 콜백
 * @param isEnabled 재시도 버튼 enable 여부
 * @param isVisible 재시도 버튼 visibility 여부
 *
 */
@Composable
fun HomeRecommendedRefreshButtonLayout(onClick: () -> Unit, isEnabled: Boolean, isVisible: Boolean) {
    // The column only centers the fixed-size button and adds 16dp above it. Visibility and enabled
    // state are passed straight through to GdsButton.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button is always 232×44dp. Its label is the shared restart string and its icon is
        // placed left of the text.
        GdsButton(
            modifier = Modifier
                .width(232.dp)
                .height(44.dp),
            buttonStyle = GdsButtonStyle.IconText(text = LocalContext.current.getString(R.string.text_common_restart), isEnabled = isEnabled, imagePosition = ImagePosition.LEFT),
            isVisible = isVisible,
            onClick = onClick
        )
    }
}


/**
 * 홈 추천 콘텐츠 영역 (상세 콘텐츠)
 *
 * 상단 타이틀과 추천 상품 목록(3열 LazyVerticalGrid)을 표시하며,
 * 탭이나 페이지가 여러 개인 경우 하단에 추천 새로고침 버튼을 표시.
 *
 * UI 구조:
 * ```
 * Column
 *   ├─ 상단 타이틀
 *   ├─ Grid Layout (3열 LazyVerticalGrid)
 *   │   ├─ RecommendItem (0, 0)
 *   │   ├─ RecommendItem (0, 1)
 *   │   ├─ RecommendItem (0, 2)
 *   │   ├─ RecommendItem (1, 0)
 *   │   └─ ...
 *   └─ 추천 새로고침 버튼
 * ```
 *
 * @param modifier Compose UI 수정자
 * @param viewData 홈 추천 UI 상태 객체
 * @param tabs 상단 타이틀 텍스트 목록
 * @param items 추천된 상품 목록
 * @param isTrackingEnabled 추적 활성화 여부
 * @param onTracking 아이템 추적 콜백
 * @param onIndexChanged 페이지 변경 콜백
 * @param onRetry 추천 새로고침 버튼 클릭 콜백
 */
@Composable
fun HomeRecommendedContentScreen(
    modifier: Modifier = Modifier,
    viewData: RecommendViewData,
    tabs: ImmutableList<RecommendTextData>? = null,
    items: ImmutableList<RecommendItemData>? = null,
    isTrackingEnabled: Boolean = true,
    onTracking: (id: String, ghs: UTSTrackingDataV2, maxLine: String, data: AUTData) -> Unit = { _, _, _, _ -> },
    onIndexChanged: (Int) -> Unit = {},
    onRetry: () -> Unit
){
    // The caller's modifier is applied here as well. When called from HomeRecommendedBaseContent,
    // it is the same modifier already used on the outer column.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        // 굵게 표시된 텍스트 목록
        val resultList = mutableListOf<String>()
        // Segments are appended in list order to form one title string. Segments that are bold and
        // have non-empty text are also collected into resultList, which HighlightText receives as
        // its clickable texts. For the preview's first tab, four segments give two entries: the
        // green product name and the final sentence. When tabs is null, both the title and the
        // list are empty.
        val finalContent = AnnotatedString.Builder().apply {
            tabs?.forEach {
                // `bold == true` treats a null bold flag as not bold. Empty text is skipped for
                // highlighting but is still appended below.
                if((it.bold == true) && it.text.isNotNullOrEmpty()){
                    resultList.add(it.text)
                }
                // Every segment is appended, bold or not, so the highlighted texts always appear
                // inside the combined title.
                append(
                    it.displayText.toAnnotatedText(
                        useDefaultWeightAsBold = true
                    )
                )
            }
        }.toAnnotatedString()
        // 상단 타이틀
        HighlightText(
            annotatedString = finalContent,
            clickableTexts = resultList,
            modifier = Modifier.padding(start = 16.dp, top = 14.dp),
            style = TextStyle(lineHeight = dpToSp(22), lineHeightStyle = LineHeightStyle(alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None)),
            semantics = { heading() }
        )

        // 추천 아이템 그리드 (LazyVerticalGrid 3열)
        if (items != null){
            // This one state object is shared by the tracker and the grid, so the tracker reads
            // exactly the positions that the grid lays out.
            val lazyGridState = LazyGridState()

            // 보이는 아이템 추적
            TrackVisibleItemsInLazyGrid(
                data = items,
                lazyGridState = lazyGridState,
                isEnabled = isTrackingEnabled,
                onPageChanged = onIndexChanged
            )

            // The content lambda is remembered, keyed on items and onTracking. The grid gets the
            // same lambda instance until the list or the callback changes.
            val gridComposer: LazyGridScope.() -> Unit = remember(items, onTracking) {
                {
                    // One cell is created per item, with no explicit keys, so cells are identified
                    // by position. Three items fill one row, and a fourth item starts row two.
                    items(items) { item ->
                        RecommendItem(
                            modifier = Modifier.fillMaxWidth(),
                            data = item,
                            onTracking = onTracking
                        )
                    }
                }
            }

            /*
             * 그리드 영역 (사용자 스크롤 비활성)
             * - 총 3열 배열
             * - 예시:
             *   [아이템1] [아이템2] [아이템3]
             *   [아이템4] [아이템5] [아이템6]
             * - 열 간 간격 8dp (좌우 여백)
             * - 행 간 간격 16dp (상하 간격)
             */
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                horizontalArrangement = Arrangement.spacedBy(8.dp),  // 열 간 간격: 8dp
                verticalArrangement = Arrangement.spacedBy(16.dp),   // 행 간 간격: 16dp
                modifier = Modifier
                    .heightIn(max = 1024.dp)
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                    .testTag("HomeRecommendedBaseContentGrid"),
                state = lazyGridState,
                userScrollEnabled = false,
                content = gridComposer
            )
        }


        // The footer is hidden only when there is exactly one sample and exactly one page.
        // Examples: one sample with pageCount 3 shows it, five samples with pageCount 1 show it,
        // and zero samples with pageCount 1 also show it, because the size is not 1.
        val shouldShowFooter = (viewData.samples.size == 1) && (viewData.pageCount == 1)
        if(!shouldShowFooter) {
            // currentIndex receives the total page count, and currentRound receives the zero-based
            // currentPage plus one. For page 0 of 3, the values are 3 and 1.
            RecommendRefreshButton(
                title = stringResource(id = R.string.text_common_refresh_restart_recommend_goods),
                currentIndex = viewData.pageCount,
                currentRound = viewData.currentPage + 1,
                modifier = Modifier.padding(top = 16.dp)
                    .wrapContentSize()
                    .defaultMinSize(minWidth = 232.dp, minHeight = 44.dp)
                    .align(Alignment.CenterHorizontally),
                onRetry = { onRetry() }
            )
        }
    }
}



/**
 * Builds the sample data the real screen would receive, then drives HomeRecommendedBaseContent
 * with a local tab selection.
 */
@Composable
fun HomeRecommendedBaseContentPreview() {
    // Five samples, which is more than one, so the tab bar is shown.
    val items = listOf(
        RecommendItemSample(
            image = "https://picsum.photos/500/500",
            id = 0,
            name = "물티슈"
        ),
        RecommendItemSample(
            image = "https://picsum.photos/500/500",
            id = 1,
            name = "분리수거함분리수"
        ),
        RecommendItemSample(
            image = "https://picsum.photos/500/500",
            id = 2,
            name = "분유포트"
        ),
        RecommendItemSample(
            image = "https://picsum.photos/500/500",
            id = 3,
            name = "공기청정기공기청정기"
        ),
        RecommendItemSample(
            image = "https://picsum.photos/500/500",
            id = 4,
            name = "식기세척기척기기"
        )
    )

    // The outer index picks a tab (five entries) and the inner index picks a page (four text
    // lists), matching the tabs[selectedTabIndex][currentPage] lookup further down. Only the first
    // page of each tab has bold segments to highlight.
    val recommend_tabs = (0..4).map {
        val styleType = DisplayText.FontType.RalmelixSans
        val firstTab = listOf(
            RecommendTextData(  text = "최근에 본 ",           fontSize = 16, color = "#2c2c2c", font = styleType),
            RecommendTextData(text = "물티슈",                    fontSize = 16, color = "#00c400", font = styleType, bold = true),
            RecommendTextData(          text = "의\n",                  fontSize = 16, color = "#2c2c2c", font = styleType),
            RecommendTextData(text = "비슷한 브랜드의 추천상품 이에요", fontSize = 16, color = "#2c2c2c", font = styleType, bold = true)
        )
        val secondTab = listOf(
            RecommendTextData(  text = "최근에 본 분리수거함\n",           fontSize = 16),
            RecommendTextData(text = "인기상품들만 모았어요!",                    fontSize = 16),
        )
        val thirdTab = listOf(
            RecommendTextData(  text = "최근에 본 분유포트\n",           fontSize = 16),
            RecommendTextData(text = "인기상품들만 모았어요!",                    fontSize = 16),
        )
        val fourthTab = listOf(
            RecommendTextData(  text = "최근에 본 공기청정기\n",           fontSize = 16),
            RecommendTextData(text = "인기상품들만 모았어요!",                    fontSize = 16),
        )
        listOf(firstTab, secondTab, thirdTab, fourthTab)
    }.toMutableList()

    // The nesting is 5 tabs × 6 pages × 6 items. Each name embeds its tab and page numbers, which
    // shows on screen which slice is displayed.
    val recommend_items = (0..4).map { outSize->
        (0..5).map { round->
            (0..5).map { inSize->
                val name = "${outSize}/${round}아기물티슈 (G단 A단)"
                val priceText = DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)
                val resultText = DisplayText("슈퍼대디", 12, "#0231A6", false, DisplayText.FontType.System)

                // Only the first item of each page gets a shop image URL and the lower price. The
                // other five use the alternative card, which also adds a price label.
                if(inSize == 0)
                // return@map returns from the innermost map lambda, so this item replaces the
                // default one built below for inSize 0.
                return@map RecommendItemData(
                    id = "123456",
                    shopSrc = "https://picsum.photos/500/500",
                    certificationType = "https://picsum.photos/500/500",
                    labStoreInfo = "https://picsum.photos/500/500",
                    badgeInfo = name,
                    infoText = "https://picsum.photos/500/500",
                    priceText = priceText,
                    resultPriceText = resultText,
                    matchType = null,
                    params = null,
                    uxClkActionId = null,
                    trackingId = null,
                    displayTextList = object : DisplayTextList {
                        // All character-level price fields are null, so only the overridden list
                        // methods supply the card's text.
                        override val discountTextChar = null
                        override val originPriceChar = null
                        override val priceTextChar = null
                        override val discountRateChar = null
                        override val itemPriceChar = null
                        override val subPriceInfoChar = null

                        override fun itemScaleType(): ItemScaleType {
                            return ItemScaleType.SMALL
                        }

                        override fun imageUrl(): String {
                            return "https://picsum.photos/500/500"
                        }

                        override fun itemPriceTexts(): List<DisplayText> {
                            return "9,500".priceToWonDisplayText(12, 12, "#424242")
                        }

                        override fun discountTexts(): List<DisplayText> {
                            return listOf(
                                "5%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                            )
                        }
                    },
                    cardInfoData = object : CardInfoData {
                        override fun itemScaleType(): ItemScaleType {
                            return ItemScaleType.SMALL
                        }

                        override fun deliveryTag(): DeliveryTagData {
                            // An anonymous DeliveryTagData with no overrides, relying entirely on
                            // the interface's defaults.
                            return object : DeliveryTagData {}
                        }
                    }
                )

                RecommendItemData(
                    id = "123456",
                    shopSrc = "",
                    certificationType = "https://picsum.photos/500/500",
                    labStoreInfo = "https://picsum.photos/500/500",
                    badgeInfo = name,
                    infoText = "https://picsum.photos/500/500",
                    priceText = priceText,
                    resultPriceText = resultText,
                    matchType = null,
                    params = null,
                    uxClkActionId = null,
                    trackingId = null,
                    displayTextList = object : DisplayTextList {
                        override val discountTextChar = null
                        override val originPriceChar = null
                        override val priceTextChar = null
                        override val discountRateChar = null
                        override val itemPriceChar = null
                        override val subPriceInfoChar = null

                        override fun itemScaleType(): ItemScaleType {
                            return ItemScaleType.SMALL
                        }

                        override fun imageUrl(): String {
                            return "https://picsum.photos/500/500"
                        }
                        override fun itemPriceTexts(): List<DisplayText> {
                            return "9,999,999".priceToWonDisplayText(12, 12, "#424242")
                        }

                        // Only the non-first items override priceLabelTexts, so the price label
                        // appears on five of every six cards.
                        override fun priceLabelTexts(): List<DisplayText> {
                            return listOf(DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans))
                        }

                        override fun discountTexts(): List<DisplayText> {
                            return listOf(
                                "99%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                            )
                        }
                    },
                    cardInfoData = object : CardInfoData {
                        override fun itemScaleType(): ItemScaleType {
                            return ItemScaleType.SMALL
                        }

                        override fun deliveryTag(): DeliveryTagData {
                            return object : DeliveryTagData {}
                        }
                    }
                )
            }
        }
    }.toMutableList()


    // The five samples serve as the tab list, and the nested lists serve as tab texts and items.
    val viewData= RecommendViewData(tabs = recommend_tabs, items = recommend_items, requestId = "123", samples = items)
    // Current page, current items and tab texts are read from this holder's viewData, not from the
    // local lists.
    val stateHolder = RecommendStateHolder(viewData = viewData)

    // 선택된 탭 index
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    // 선택된 탭이 바뀌면 현재 아이템 목록을 다시 가져옴
    val tabPageList by remember(selectedTabIndex) { mutableStateOf<List<RecommendItemData>?>( stateHolder.viewData.currentItems) }

    // Both levels use getOrNull, so an out-of-range tab or page gives a null title list and an
    // empty heading. For example, tab 2 with currentPage 0 yields the third tab's first text list.
    val tabtext = stateHolder.viewData.tabs?.getOrNull(selectedTabIndex)?.getOrNull(stateHolder.viewData.currentPage)?.toImmutableList()
    // Items come from the remembered snapshot of currentItems. It is refreshed only when
    // selectedTabIndex changes and the remember key invalidates.
    val listitems = tabPageList?.toImmutableList()


    // Refresh is a no-op and tabState keeps its Content default, so the preview always shows the
    // grid screen.
    HomeRecommendedBaseContent(
        viewData = stateHolder.viewData,
        onTabSelected = { selectedTabIndex = it },
        onRetry = {  },
        selectedTabIndex = selectedTabIndex,
        tabs = tabtext,
        items = listitems
    )
}
