// The file class keeps the file's own name: the Java tab row creates its effect lambdas by their compiled names.
@file:JvmName("MainTabCellComposeKt")

package com.ebay.kr.main.domain.home.main.widget

import com.ebay.kr.mage.common.ImageLoader
import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.ralmelix.R
import tab.TabState

/**
 * Main Tab Cell 컴포저블
 *
 * 탭 셀을 렌더링합니다.
 */
@Composable
fun MainTabCellCompose(
    modifier: Modifier = Modifier,
    data: TabState,
    selectedIndicatorData: TabStyle,
    onImageLoaded: ((TabState) -> Unit)? = null,
    onClick: ((TabState) -> Unit)? = null,
) {
    // Selection is kept in local state seeded once from the style's selected index; the remember
    // has no key, so later changes reach it only through the effect below.
    var isSelected by remember { mutableStateOf(selectedIndicatorData.selectedIndex == data.index) }
    // Holds the measured pixel width of whichever element is showing, image or text, so the
    // indicator bar matches its width. It stays 0 until a measurement arrives.
    val indicatorWidth = remember { mutableIntStateOf(0) }
    // The text label starts visible only when there is no image URL; otherwise it is switched on
    // later by an image load error.
    val showLabel = remember { mutableStateOf(data.imageUrl.isNullOrEmpty()) }

    // Keyed on the whole style object, so a new style instance re-runs the comparison and updates
    // isSelected, even when the index is unchanged.
    LaunchedEffect(selectedIndicatorData) {
        isSelected = selectedIndicatorData.selectedIndex == data.index
    }

    Row(
        modifier = modifier
            .requiredHeight(48.dp)
            .semantics(true) {
                // Tab role and description are merged into one accessibility node; when the tab is
                // new, the literal "new" is appended directly to the description with no
                // separator.
                contentDescription = if (data.isNew) {
                    data.contentDescription.orEmpty() + "new"
                } else {
                    data.contentDescription.orEmpty()
                }
                // 접근성 설정: Tab role 추가
                role = Role.Tab
            }
            .selectable(
                selected = isSelected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke(data) },
                // Selectable 사용시에는 clearAndSetSemantics 대신 semantics 내부에 contentDescription설정
                // 접근성 셋팅 후 selectable로 인하여 마지막에 '선택됨'이 붙음.
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Label
        Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // The image is requested only while the label is hidden. Once an error sets showLabel,
            // this branch leaves composition and the text branch takes over.
            if (!showLabel.value && data.imageUrl.isNotNullOrEmpty()) {
                ImageLoader.load(
                    url = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .height(22.dp)
                        .wrapContentWidth()
                        .align(Alignment.Center)
                        .onSizeChanged {
                            // The image is 22 dp high with its width following the aspect ratio,
                            // so this width varies per image.
                            indicatorWidth.intValue = it.width
                        },
                    contentScale = ContentScale.FillHeight,
                    onState = {
                        when (it) {
                            is AsyncImagePainter.State.Success -> {
                                // The callback fires on each Success state the loader reports,
                                // with the tab's own state.
                                onImageLoaded?.invoke(data)
                            }

                            // fall back to the text label when the image cannot be loaded
                            is AsyncImagePainter.State.Error -> {
                                // Setting this is one-way: nothing in this function sets it back
                                // to false, so the tab keeps the text label after an error.
                                showLabel.value = true
                            }

                            is AsyncImagePainter.State.Loading,
                            is AsyncImagePainter.State.Empty,
                            -> {
                                // no-op
                            }
                        }
                    },
                )
            }
            // With showLabel true and an empty label, neither image nor text is drawn, and the
            // indicator keeps its last measured width, 0 if nothing was measured.
            if (showLabel.value && data.label.isNotNullOrEmpty()) {
                Text(
                    text = data.label,
                    modifier = Modifier
                        .alpha(if (isSelected) 1f else 0.9f)
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 12.dp)
                        .clearAndSetSemantics {
                            // for hide
                        }
                        .onSizeChanged {
                            // This overwrites any width the image reported, so the bar follows
                            // whichever element was measured last.
                            indicatorWidth.intValue = it.width
                        },
                    style = data.labelStyle(isSelected, selectedIndicatorData.textStyle),
                )
            }
            if (isSelected) {
                // The pixel width is converted to dp for the bar; for example, 66 px at density 3
                // gives 22 dp. The bar is 2 dp tall and lifted 10 dp from the bottom, so it spans
                // 10 to 12 dp above the bottom, right below the label's 12 dp bottom padding.
                Box(
                    modifier = Modifier
                        .width(with(LocalDensity.current) { indicatorWidth.intValue.toDp() })
                        .height(2.dp)
                        .align(Alignment.BottomCenter)
                        .offset(0.dp, (-10).dp)
                        .background(data.indicatorColor()),
                )
            }
        }

        // New Mark
        if (data.isNew) {
            // The dot sits in its own column beside the label box, so a new tab is wider than the
            // same tab without the dot.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Row is top-aligned, so this 14 dp spacer alone sets how far down the 7 dp
                // dot sits.
                Spacer(Modifier.height(14.dp))
                // The dot's description is null because "new" is already in the Row's
                // contentDescription.
                Icon(
                    painter = painterResource(id = R.drawable.main_asset_basic_shape_dotted),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp),
                    tint = AppColors.newDotColor,
                )
            }
        }
    }
}
