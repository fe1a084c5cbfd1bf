package com.ebay.kr.main.domain.home.content.section.composable.banner

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import com.androidx.gmp.ui.core.R
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsWithBindLayout
import com.ebay.kr.main.domain.home.content.section.data.BannerItem
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppColors
import theme.AppTypography
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.random.Random
import image.RemoteImage

/**
 * A4 배너 컴포넌트 (고정형 가로 스크롤)
 *
 * - 균일한 크기(aspectRatio)의 가로 스크롤 배너 영역을 제공합니다.
 * - 자동 롤링 기능을 지원합니다.
 * - 무한 스크롤(Virtual pages) 구현을 통해 끊김 없는 슬라이드를 지원합니다.
 * - 현재 페이지와 전체 개수를 표시하는 인디케이터 영역을 포함합니다.
 * - TrackVisibleItemsWithBindLayout 을 통해 노출 여부를 트래킹합니다.
 *
 * @param modifier Compose modifier object
 * @param count 배너의 페이지 개수
 * @param isClickable 페이지 클릭 시 [onPageClick] 을 호출할지 여부
 * @param isAutoScrollEnabled 자동 롤링 활성화 여부
 * @param isTrackingEnabled 가시성 트래킹 활성화 여부
 * @param trackingKey 트래킹 수행 시 판정 기준이 되는 키 값
 * @param items 노출될 배너 아이템 리스트
 * @param onItemClick  개별 아이템 클릭 시 호출될 콜백
 * @param onPageClick 페이지(화면) 단위 클릭 시 호출될 콜백
 * @param onBannerClick 인디케이터 영역 클릭 시 동작
 * @param useRandomStartingPosition 초기 진입 시 랜덤 페이지 시작 여부
 * @param itemTestTag 개별 아이템을 식별하기 위한 공통 태그
 * @param itemIndexedTestTag 각 아이템의 인덱스가 포함된 식별용 태그
 * @param testTag 배너 페이저를 식별하기 위한 테스트 태그
 * @param descriptionTestTag 인디케이터 영역을 식별하기 위한 테스트 태그
 */
@Composable
fun BannerA4(
    modifier: Modifier = Modifier,
    count: Int,
    isClickable: Boolean,
    isAutoScrollEnabled: Boolean = false,
    isTrackingEnabled: Boolean = false,
    trackingKey: Long = 0,
    items: List<BannerItem> = emptyList(),
    onItemClick: ((BannerItem) -> Unit)? = null,
    onPageClick: ((BannerItem) -> Unit)? = null,
    onBannerClick: (() -> Unit)? = null,
    useRandomStartingPosition: Boolean = true,
    itemTestTag: String? = null,
    itemIndexedTestTag: String? = null,
    testTag: String? = null,
    descriptionTestTag: String? = null,
) {
    val context: Context = LocalContext.current
    val runBannerScroll = rememberUpdatedState(isAutoScrollEnabled)

    // Int.MAX_VALUE virtual pages let the pager keep scrolling in either direction; every page
    // maps back to a real item through page % count.
    val state = rememberPagerState(initialPage = 0, pageCount = { Int.MAX_VALUE })
    val pageIsDragged = state.interactionSource.collectIsDraggedAsState()

    val currentItemIndex = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        // 양방향 무한 스크롤을 위해 가상 페이지의 중간 지점에서 랜덤하게 시작
        val startPage = if (count != 1 && useRandomStartingPosition) Random.nextInt(count) + Int.MAX_VALUE / 2 else 0
        state.scrollToPage(page = startPage)
    }

    LaunchedEffect(state.currentPage) {
        // Keeps the indicator in step with the pager; for page 1073741825 and count 3 this is 2,
        // shown as "3/3".
        currentItemIndex.intValue = state.currentPage % count
    }

    // Auto Scroll (아이템이 여러개일 때만)
    if (count > 1) {
        // Launched once with a Unit key. It reads the flag through rememberUpdatedState, so a new
        // isAutoScrollEnabled value takes effect without restarting the effect.
        LaunchedEffect(key1 = Unit) {
            // collectLatest cancels the running loop whenever the combined flag changes, so a drag
            // or turning auto scroll off stops rolling at once. After a drag is released, the
            // first move waits the full 5000 ms again.
            snapshotFlow { runBannerScroll.value && !pageIsDragged.value }.collectLatest { runScroll ->
                if (!runScroll) return@collectLatest
                delay(5000)
                while (true) {
                    // currentPage + 1 never reaches the end of the virtual range in practice, so
                    // the banner wraps visually from the last item back to the first.
                    state.animateScrollToPage(page = state.currentPage + 1)
                    if (!runScroll) return@collectLatest
                    delay(5000)
                }
            }
        }
    }

    Box(modifier = Modifier) {
        val immutableItems = items.toImmutableList()
        TrackVisibleItemsWithBindLayout(
            items = immutableItems,
            trackingKey = trackingKey,
            isTrackingEnabled = isTrackingEnabled,
            getVisibleIndexes = { state.layoutInfo.visiblePagesInfo },
            getRealIndex = { pageInfo -> pageInfo.index % count },
            onClick = { index -> if (isClickable) onPageClick?.invoke(items[index]) }
        ) {
            HorizontalPager(
                modifier = if (testTag.isNullOrEmpty()) Modifier else Modifier.testTag(testTag),
                state = state
            ) { page ->
                val index = page % count
                // items must hold at least count entries, because index runs from 0 to count - 1.
                BannerA4Item(
                    modifier = modifier,
                    index = index,
                    item = immutableItems[index],
                    onClick = onItemClick,
                    testTag = itemTestTag,
                    indexedTestTag = itemIndexedTestTag
                )
            }
        }

        // The page indicator is shown only when there is more than one page to count.
        if (count > 1) {
            BannerA4CountRow(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = 12.dp,
                        bottom = 12.dp
                    )
                    .background(
                        color = AppColors.dimBackground().copy(alpha = 0.3f),
                        shape = RoundedCornerShape(64.dp)
                    )
                    .padding(
                        horizontal = 9.dp,
                        vertical = 4.dp
                    )
                    .clickable { onBannerClick?.invoke() }
                    .focusable()
                    .then(Modifier.clearAndSetSemantics {
                        // [접근성] 인디케이터 영역의 설명 문구 설정
                        contentDescription =
                            context.getString(com.androidx.gmp.ui.core.R.string.a11y_banner)

                        // [테스트 최적화] 인디케이터 영역을 식별하기 위한 태그
                        if (!descriptionTestTag.isNullOrEmpty()) {
                            this.testTag = descriptionTestTag
                        }
                    }),
                currentIndex = currentItemIndex.intValue,
                count = count
            )
        }
    }
}

@Composable
private fun BannerA4CountRow(
    modifier: Modifier = Modifier,
    currentIndex: Int,
    count: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // currentIndex is zero-based and is shown one-based.
        Text(
            text = "${currentIndex + 1}",
            style = ServiceLocator.get().create(AppTypography::class.java).textStyle(emphasis = true)
                .copy(color = AppColors.contentOnDim())
        )
        Text(
            text = "/$count",
            style = ServiceLocator.get().create(AppTypography::class.java).textStyle(emphasis = true)
                .copy(color = AppColors.subContentOnDim())
        )
        Box(
            modifier = Modifier
                .height(12.dp)
                .padding(start = 7.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_banner_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.Center),
                tint = AppColors.contentOnDim()
            )
        }
    }
}

/**
 * 개별 배너 아이템 렌더링 컴포넌트
 */
@Composable
private fun BannerA4Item(
    modifier: Modifier = Modifier,
    index: Int,
    item: BannerItem,
    onClick: ((BannerItem) -> Unit)? = null,
    testTag: String? = null,
    indexedTestTag: String? = null
) {
    // Together with indication = null, the remembered source gives clicks with no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .background(color = AppColors.imageBackground())
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick?.invoke(item) })
            .clearAndSetSemantics {
                // This becomes the single description for the item, and it hides the image's own
                // semantics.
                contentDescription = item.description

                // [테스트 최적화] 아이템을 식별하기 위한 공통 식별자
                if (!testTag.isNullOrEmpty()) {
                    this.testTag = testTag
                }
            }
    ) {
        RemoteImage(
            url = item.imageUrl(),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(54f / 24f)
                .clearAndSetSemantics {
                    // [테스트 최적화] 특정 인덱스에 위치한 요소 접근용 식별자
                    if (!indexedTestTag.isNullOrEmpty()) {
                        // Uses the real index, for example "banner_2". Virtual pages showing the
                        // same item therefore share a tag.
                        this.testTag = "${indexedTestTag}_${index}"
                    }
                },
            contentScale = ContentScale.FillWidth
        )
    }
}
