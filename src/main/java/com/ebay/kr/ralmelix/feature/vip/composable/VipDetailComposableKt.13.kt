package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.entity.ColorBadgeData
import app.entity.DetailSubSectionItemData
import app.entity.GeneralSectionData
import app.entity.ItemListData
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.TextSpanUtils
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.log.ErrorLogger
import util.parseColor

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GeneralSection(
    data: GeneralSectionData,
    viewModel: DetailViewModel?,
    emitToEventChannel: (Pair<String, Int>) -> Unit,
    generateLogData: () -> Unit,
    executeAction: (Any) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Date strings are parsed to epoch millis; null when they cannot be parsed.
    val startTime = remember(data.startDate) { TimeUtils.parseDate(data.startDate)?.time }
    val endTime = remember(data.endDate) { TimeUtils.parseDate(data.endDate)?.time }

    val remainingTimeText = remember(data) { mutableStateOf("") }
    // Starts hidden, so no timer text is shown until the updater sets this to true.
    val isTimerVisible = remember { mutableStateOf(false) }

    // Created once without keys, so the updater keeps the start and end times from the first
    // composition even if data later changes.
    val remainingTimeUpdater = remember {
        RemainingTimeUpdater(startTime, endTime, context, viewModel, viewModel, isTimerVisible, remainingTimeText)
    }

    // Refreshes the period state whenever the screen is resumed.
    LaunchedEffect(Unit) {
        // The block starts each time the lifecycle reaches RESUMED and is cancelled when it drops
        // below, so the updater runs again on every resume. LaunchedEffect(Unit) keeps
        // recomposition from restarting it.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            remainingTimeUpdater.run()
        }
    }

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, end = 24.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        // The FlowRow keeps its 4dp top and bottom padding even when the timer is hidden.
        if (isTimerVisible.value) {
            Text(text = remainingTimeText.value)
        }
    }
}

@Composable
fun ItemList(data: ItemListData) {
    // When items is null, the column is still drawn with its background and padding, just empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131100704), RoundedCornerShape(8.dp))
            .padding(16.dp)
            .focusable(true)
    ) {
        (data as AdditionalInfoItemData.Detail).items?.forEachIndexed { index, item ->
            if (index > 0) {
                // Together with ItemRow's 8dp top padding for index > 0, rows end up 16dp apart.
                // The first row gets neither.
                Spacer(Modifier.height(8.dp))
            }
            ItemRow(item, index)
        }
    }
}

@Composable
fun ItemRow(item: DetailSubSectionItemData, index: Int) {
    val labelValueContentData = item as AdditionalInfoItemData.Detail.LabelValueContentData

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (index > 0) 8.dp else 0.dp)
            .focusable(true)
    ) {
        Text(text = TextSpanUtils.toAnnotatedString(labelValueContentData.label))
        // weight(1f) gives the value all width the label leaves, so the label keeps its natural
        // width and the value is right-aligned.
        Text(
            text = TextSpanUtils.toAnnotatedString(labelValueContentData.value),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun ColorBadgeRow(
    item: ColorBadgeData,
    executeAction: (ColorBadgeData) -> Unit
) {
    val contents = item as AdditionalInfoItemData.Detail

    // An unparsable color string is logged and falls back to black.
    val color = runCatching { parseColor(contents.backgroundColor) }
        .onFailure { ErrorLogger.logError(it) }
        .getOrDefault(android.graphics.Color.BLACK)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color(color), RoundedCornerShape(8.dp))
            .clickable { executeAction(item) }
            .focusable(true),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = TextSpanUtils.toAnnotatedString(contents.title))
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(2131231280),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colorResource(2131100704))
            )
        }
    }
}
