package com.ebay.kr.ralmelix.feature.vip.composable

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.display.image.ImageComponentData
import app.display.image.ImageDisplayContent
import app.entity.ExposureSource
import app.entity.TrackingSource
import app.model.ImageInfo
import certification.CertificationHeaderData
import coil3.compose.AsyncImage
import color.ColorParser
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.vip.presentation.detail.data.AdditionalDetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import com.ebay.kr.vip.presentation.detail.data.RewardInfo
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import option.SelectableOption
import radio.RadioColorSet
import radio.RadioIndicator
import radio.RadioStyle
import statisticsmodel.DetailStatistics

/*
 * The item page's detail composables (VipDetailComposableKt) read more names of the data classes
 * than those hold, and call a few composables of their own that stand here: the reward popup's
 * three content styles, the reward option row, the review row, the statistics block, the nudge
 * and info boxes, and the period timer of a general section.
 */

/** A fee's texts: its content texts (the first one labels the fee tag). */
val ImageDisplayContent.displayTexts: List<DisplayText>?
    get() = text

/** A fee's amount badge: its image (the tag shows it beside the text). */
val ImageDisplayContent.amount: ImageComponentData?
    get() = image

/** A fee tag's image, as the related-item cards name it. */
val ImageDisplayContent.tagName: ImageComponentData?
    get() = image

/**
 * The popup's content style (set by the reward section that opens it; null draws no content). It
 * is read untyped: the content switch compares it with the styles by the numbers it names them
 * by and draws nothing for any other.
 */
val RewardItem.PopupItem.style: Any?
    get() = popupStyle

/** A popup row's label and value texts, the label on the left and the value on the right. */
@Composable
fun PopupStyleOneContent(item: RewardItem.PopupItem, onAction: (Any) -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        item.contents?.filterNotNull()?.forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.tag?.getUrl()?.takeIf { it.isNotEmpty() }?.let { url ->
                    AsyncImage(model = url, contentDescription = row.tag.getAltText(), modifier = Modifier.height(14.dp))
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(text = annotatedStringOf(row.labels), modifier = Modifier.weight(1f))
                Text(text = annotatedStringOf(row.values), textAlign = TextAlign.End)
            }
            row.landing?.let { landing ->
                Text(
                    text = annotatedStringOf(landing.text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAction(landing) }
                        .padding(vertical = 4.dp),
                    textAlign = TextAlign.End,
                )
            }
        }
        item.notice?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = annotatedStringOf(it), fontSize = 12.sp)
        }
    }
}

/** Each popup row's title (its basic display texts) over its detail lines. */
@Composable
fun PopupStyleTwoContent(item: RewardItem.PopupItem) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        item.contents?.filterNotNull()?.forEach { row ->
            Text(text = annotatedStringOf(row.basicDisplays ?: row.labels), modifier = Modifier.padding(top = 8.dp))
            row.details?.filterNotNull()?.forEach { line -> BulletLine(AnnotatedString(line)) }
            row.detailDisplays?.filterNotNull()?.forEach { line -> BulletLine(annotatedStringOf(line)) }
        }
        item.notice?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = annotatedStringOf(it), fontSize = 12.sp)
        }
    }
}

/** The popup's own detail lines, one bullet each. */
@Composable
fun PopupStyleThreeContent(item: RewardItem.PopupItem) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        item.details?.filterNotNull()?.forEach { line -> BulletLine(AnnotatedString(line)) }
        item.notice?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = annotatedStringOf(it), fontSize = 12.sp)
        }
    }
}

/** A 2dp round bullet before one line of text. */
@Composable
private fun BulletLine(text: AnnotatedString) {
    Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 4.dp)) {
        Box(
            Modifier
                .padding(top = 7.dp, end = 8.dp)
                .size(2.dp)
                .background(Color.Gray, CircleShape)
        )
        Text(text = text, fontSize = 13.sp)
    }
}

/**
 * One reward option: a radio indicator (only when there is a choice, [selectable]) before the
 * option's content line; a tap runs [onClick].
 */
@Composable
fun RewardOptionItem(
    option: SelectableOption,
    isSelected: Boolean,
    selectable: Boolean,
    onClick: () -> Unit,
) {
    val content = (option as RewardInfo.Section.Option).content
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = selectable) { onClick() }
            .padding(vertical = 6.dp)
            .semantics { selected = isSelected },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectable) {
            RadioIndicator(
                isSelected,
                RadioStyle(
                    RadioColorSet(
                        Color(0xFF0F55D2), Color(0xFFB5B5B5), Color(0xFFB5B5B5), Color(0xFFB5B5B5),
                        Color.White, Color(0xFFF5F5F5), Color(0xFF222222), Color(0xFFB5B5B5),
                    )
                ),
                null,
                false,
                null,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (content != null) {
            Column { RewardItemContent(content) }
        }
    }
}

/** A review row: the review texts and, after them, the rating text. */
@JvmName("ReviewTextRow")
@Composable
fun ListTextRow(labelText: List<DisplayText>, ratingText: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = annotatedStringOf(labelText), fontSize = 12.sp)
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = ratingText, fontSize = 12.sp)
    }
}

/** Plain [texts] joined with [separator]; the two flags of the display-text form change nothing. */
fun buildJoinedText(
    texts: List<String>,
    separator: String,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
): AnnotatedString = AnnotatedString(texts.joinToString(separator))

/** The summary's header: its title texts. */
val ItemAdditionSummaryResponse.header: ItemAdditionSummaryResponse.TitleData
    get() = title

/** The title's main texts. */
val ItemAdditionSummaryResponse.TitleData.titleSpans: List<DisplayText>?
    get() = basicDisplays

/** The title's secondary texts, after a bar. */
val ItemAdditionSummaryResponse.TitleData.subTitleSpans: List<DisplayText>?
    get() = secondaryDisplays

/** Only a summary with additional information can open and close. */
val ItemAdditionSummaryResponse.isExpandable: Boolean
    get() = hasAdditionalInfos()

/** The summary rows show when there are any. */
val ItemAdditionSummaryResponse.isSummaryVisible: Boolean
    get() = hasDetailSubSections()

/** The summary rows: the detail subsections. */
val ItemAdditionSummaryResponse.summaryItems: List<AdditionalDetailSubSectionItemData>?
    get() = detailSubSections

/** The additional information shown when the summary is open. */
val ItemAdditionSummaryResponse.additionalInfoItems: List<AdditionalInfoItemData>?
    get() = additionalInfos

/** The image's description for accessibility: its alternative text. */
val ImageInfo.description: String?
    get() = getAltText()

/** An additional-info entry's type. */
val AdditionalInfoItemData.itemType: com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo.AdditionalInfoItemType
    get() = type

/** An additional-info entry's data (every entry type the composables draw carries one). */
val AdditionalInfoItemData.itemDetail: AdditionalInfoItemData.Data
    get() = requireNotNull(data) { "additional info entry of type $type has no data" }

/** A detail-text entry's rows: its label-value contents. */
val AdditionalInfoItemData.Data.items: List<AdditionalInfoItemData.Data.LabelValueContentData>?
    get() = contents

/**
 * The certification header as the additional-info list calls it: a click on its link hands the
 * link on as an exposure source (its text, the landing URL and no tracking).
 */
@JvmName("ProductSummaryHeaderWithSource")
@Composable
fun ProductSummaryHeader(
    data: CertificationHeaderData,
    onActionDispatch: (ExposureSource) -> Unit,
    onExposureLog: (String) -> Unit,
) {
    ProductSummaryHeader(
        data,
        { url: String -> onActionDispatch(LinkSource(url)) },
        onExposureLog,
    )
}

/** A link handed on from a certification header: its URL, no text and no tracking. */
private class LinkSource(override val landingUrl: String) : ExposureSource {
    override val text: String
        get() = ""
    override val tracking: TrackingSource?
        get() = null
}

/**
 * An info box of the additional information: its title texts and its label-value rows on its
 * background colour (light grey when the colour does not parse), with rounded 8dp corners.
 */
@Composable
fun DetailInfoBox(data: ExposureSource) {
    val detail = data as AdditionalInfoItemData.Data
    val background = ColorParser.toComposeColor(detail.backgroundColor) ?: Color(0xFFF5F5F5)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        if (detail.basicDisplays.isNotEmpty()) {
            Text(text = annotatedStringOf(detail.basicDisplays))
        }
        detail.contents.forEachIndexed { index, row ->
            if (index > 0 || detail.basicDisplays.isNotEmpty()) Spacer(Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = annotatedStringOf(row.labels))
                Text(text = annotatedStringOf(row.values), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            }
        }
    }
}

/**
 * A nudge of the detail subsections: the nudge's icon and texts on its background colour; a tap
 * runs [onClick]. A payload that is no subsection data draws nothing.
 */
@Composable
fun renderNudge(payload: app.entity.DetailPayload, onClick: () -> Unit) {
    val data = payload as? DetailSubSectionItemData.Data ?: return
    val background = ColorParser.toComposeColor(data.backgroundColor) ?: Color(0xFFF5F5F5)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        data.icon?.getUrl()?.takeIf { it.isNotEmpty() }?.let { url ->
            AsyncImage(model = url, contentDescription = data.icon.getAltText(), modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(text = annotatedStringOf(data.basicDisplays), modifier = Modifier.weight(1f))
    }
}

/**
 * The statistics block: its summary text, which opens and closes the bars below ([onToggle] gets
 * the new state, [onTrack] the open state to track); open, each bar shows its label, a
 * proportional bar and its percentage.
 */
@Composable
fun DetailSection(
    data: DetailStatistics,
    isOpen: Boolean,
    onToggle: (Boolean) -> Unit,
    onTrack: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onTrack(!isOpen)
                    onToggle(!isOpen)
                }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = data.content.orEmpty(), modifier = Modifier.weight(1f))
            Text(text = if (isOpen) "\u25B2" else "\u25BC", fontSize = 10.sp)
        }
        if (isOpen) {
            data.bars?.forEach { bar ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val barColor = if (bar.isSelected) Color(0xFF0F55D2) else Color(0xFFB5B5B5)
                    Text(text = bar.strArrivalInfo, modifier = Modifier.width(80.dp), maxLines = 1, fontSize = 12.sp)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(4.dp)
                            .background(Color(0xFFEEEEEE))
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(bar.getPercentage().coerceIn(0, 100) / 100f)
                                .height(4.dp)
                                .background(barColor)
                        )
                    }
                    Text(text = "${bar.getPercentage()}%", modifier = Modifier.width(34.dp), textAlign = TextAlign.End, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Keeps a general section's period text: while the page is resumed, [run] checks the time once a
 * second; between [startTime] and [endTime] (epoch millis) it shows the time left (hours,
 * minutes, seconds), otherwise it hides the text and stops. [viewModel] and [refreshTarget] are
 * the page's view model as the section hands it over; the updater itself reads only the times.
 */
class RemainingTimeUpdater(
    private val startTime: Long?,
    private val endTime: Long?,
    private val context: android.content.Context,
    private val viewModel: DetailViewModel?,
    private val refreshTarget: DetailViewModel?,
    private val isTimerVisible: MutableState<Boolean>,
    private val remainingTimeText: MutableState<String>,
) {
    suspend fun run() {
        while (coroutineContext.isActive) {
            val now = System.currentTimeMillis()
            val start = startTime
            val end = endTime
            if (start == null || end == null || now < start || now >= end) {
                isTimerVisible.value = false
                remainingTimeText.value = ""
                return
            }
            val left = (end - now) / 1000
            remainingTimeText.value = String.format(
                java.util.Locale.ROOT, "%02d:%02d:%02d", left / 3600, (left / 60) % 60, left % 60
            )
            isTimerVisible.value = true
            delay(1000)
        }
    }
}

/** Shows the popover; the view and item it was opened for are the caller's. */
fun com.ralmelix.gds.compose.component.popover.PopoverVisibilityState.show(view: View, item: Any?) {
    show()
}

/** Hides the popover. */
fun com.ralmelix.gds.compose.component.popover.PopoverVisibilityState.hide() {
    dismiss()
}

/**
 * The texts joined by [separator] (none when null) in their styles, as [buildJoinedText] measures
 * them.
 */
@Composable
fun List<DisplayText>?.toAnnotatedString(
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
): AnnotatedString = com.ebay.kr.mage.ui.common.buildJoinedText(this, separator ?: "", isPaintSpCalculated, isDpSpUnit)

/** The text as one annotated string; without [showLineBreak] its line breaks become spaces. */
fun String.joinToAnnotatedString(showLineBreak: Boolean = false): AnnotatedString =
    AnnotatedString(if (showLineBreak) this else replace('\n', ' '))

/** The texts one after the other, in their styles (a missing list gives an empty string). */
fun toAnnotatedString(texts: List<DisplayText>?): AnnotatedString =
    com.ebay.kr.mage.ui.common.DisplayTextUtils.toAnnotatedString(texts)

/**
 * The reward notice: its title ([text]; a tap runs [onClick]), then the total amount and each
 * amount as the reward detail rows draw them (image, label texts, value texts).
 */
@Composable
fun VipDetailNotice(
    modifier: Modifier,
    text: AnnotatedString,
    totalAmount: RewardItem.DetailItem.TotalAmountItem?,
    amounts: List<RewardItem.DetailItem.AmountItem?>?,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
        )
        totalAmount?.let { total ->
            VipDetailInfo(null, total.title, total.value, total.popup, null, { onClick() }, Modifier.padding(top = 8.dp))
        }
        amounts?.filterNotNull()?.forEach { amount ->
            VipDetailInfo(amount.image, amount.label, amount.value, null, amount.landing, { onClick() }, Modifier.padding(top = 4.dp))
        }
    }
}

/**
 * One page of the option image viewer: the option's image over the whole page, scaled to fit,
 * with its description for accessibility.
 */
@Composable
fun OptionFullScreenPagerImage(item: OptionFullScreenPagerItem) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = item.contentDescription,
        modifier = Modifier.fillMaxSize(),
        contentScale = androidx.compose.ui.layout.ContentScale.Fit,
    )
}
