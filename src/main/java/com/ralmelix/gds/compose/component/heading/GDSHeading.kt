/*
 * Renders a section heading row from a HomeSectionHeaderData: an optional title image, one or two
 * title lines, and an optional shortcut text with an icon on the right. GDSHeading derives two
 * flags from the title fields and passes them down, so TitleImage, TitleSection and
 * ShortCutSection share the same layout decisions. Each child returns early or is skipped when its
 * data is empty, and then draws nothing. Colors come from hex strings in the data when present,
 * otherwise from AppTheme defaults.
 */
package com.ralmelix.gds.compose.component.heading

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import f3.HeadingStyleProvider
import sectionheader.HomeSectionHeaderData
import theme.AppTheme
import color.ColorHelper
import design.GdsDimens

/**
 * Three optional callbacks drive clickability; a null callback leaves that area non-clickable
 * rather than clickable with no action.
 */
@Composable
fun GDSHeading(
    headingSectionData: HomeSectionHeaderData,
    modifier: Modifier = Modifier,
    size: HeadingSize = HeadingSize.SMALL,
    onHeaderClick: (() -> Unit)? = null,
    onTitleImageClick: (() -> Unit)? = null,
    onShortCutClick: (() -> Unit)? = null
) {
    // Despite its name, this is true only when both title and subTitle pass the check, meaning two
    // lines will be drawn; for example, title "A" with a null subTitle gives false.
    val hasSubTitle = headingSectionData.title.isNotNullOrEmpty() && headingSectionData.subTitle.isNotNullOrEmpty()
    // True when either line has text; with both empty, no TitleSection is composed and the image
    // fills the row.
    val hasTitle = headingSectionData.title.isNotNullOrEmpty() || headingSectionData.subTitle.isNotNullOrEmpty()
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
            .clickable(enabled = onHeaderClick != null, onClick = { onHeaderClick?.invoke() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a title the image takes the remaining width
        TitleImage(
            modifier = if (hasTitle) Modifier else Modifier.weight(1f),
            imageUrl = headingSectionData.titleImageUrl,
            contentDescription = headingSectionData.titleImageContentDescription,
            hasTitle = hasTitle,
            onTitleImageClick = onTitleImageClick
        )

        // TitleSection takes the remaining width with weight 1f, so a long title ellipsizes
        // instead of pushing the shortcut off screen.
        if (hasTitle) {
            TitleSection(
                modifier = Modifier.weight(1f),
                headingSectionData = headingSectionData,
                size = size
            )
        }

        // This gap is added even when ShortCutSection draws nothing because shortCutText is empty.
        Spacer(modifier = Modifier.width(24.dp))
        // With two title lines the shortcut is aligned to the bottom line
        ShortCutSection(
            modifier = Modifier
                .align(if (hasSubTitle) Alignment.Bottom else Alignment.CenterVertically)
                .padding(bottom = if (hasSubTitle) 3.dp else 0.dp)
                .clickable(enabled = onShortCutClick != null, onClick = { onShortCutClick?.invoke() }),
            headingSectionData = headingSectionData
        )
    }
}

@Composable
private fun TitleImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentDescription: String?,
    hasTitle: Boolean,
    onTitleImageClick: (() -> Unit)? = null
) {
    // A null or empty URL skips both the image and its trailing spacer.
    if (imageUrl.isNullOrEmpty()) return
    // Next to a title the image is a 40dp square. On its own, only the height is fixed at 24dp,
    // and the width comes from the weight modifier passed in.
    val imageModifier = if (hasTitle) Modifier.size(40.dp) else Modifier.height(24.dp)
    // Crossfade only affects the network load below; the request is still built in inspection mode
    // but is not used there.
    val imageRequest = ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true).build()

    // In previews no image is loaded: a placeholder-colored box is drawn instead, with no click
    // handling.
    if (LocalInspectionMode.current) {
        Image(
            painter = ColorPainter(AppTheme.placeholder),
            contentDescription = "",
            modifier = modifier.then(imageModifier),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )
    } else {
        AsyncImage(
            model = imageRequest,
            contentDescription = contentDescription,
            modifier = modifier.then(imageModifier).clickable(enabled = onTitleImageClick != null, onClick = { onTitleImageClick?.invoke() }),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )
    }
    // The 8dp gap separates the image from the title and is only needed when a title follows.
    if (hasTitle) {
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
private fun TitleSection(
    modifier: Modifier = Modifier,
    headingSectionData: HomeSectionHeaderData,
    size: HeadingSize = HeadingSize.SMALL,
) {
    // The base style is looked up through ServiceLocator for the given size. Font padding is
    // turned off and line height is centered without trimming, so the 22 lineHeight sets each
    // line's spacing.
    val headingStyle = ServiceLocator.get().create(HeadingStyleProvider::class.java)
        .textStyle(size)
        .copy(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
        )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One color applies to both lines: the parsed titleColor when it is non-empty, otherwise
        // AppTheme.titleText.
        val baseColor = headingSectionData.titleColor.takeIf { !it.isNullOrEmpty() }?.let { ColorHelper.parseColor(it) } ?: AppTheme.titleText
        val title = headingSectionData.title
        if (!title.isNullOrEmpty()) {
            // Each line is limited to one unwrapped line that ends in an ellipsis when it
            // overflows.
            Text(text = title, color = baseColor, lineHeight = GdsDimens.textSize(22), overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = headingStyle)
        }
        val subTitle = headingSectionData.subTitle
        if (!subTitle.isNullOrEmpty()) {
            Text(text = subTitle, color = baseColor, lineHeight = GdsDimens.textSize(22), overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = headingStyle)
        }
    }
}

@Composable
private fun ShortCutSection(modifier: Modifier = Modifier, headingSectionData: HomeSectionHeaderData) {
    // The shortcut text is used both as the visible label and as the spoken description.
    val shortCutContentDescription = headingSectionData.shortCutText
    if (shortCutContentDescription.isNullOrEmpty()) return

    // clearAndSetSemantics replaces the children's semantics, so accessibility services announce
    // the shortcut once as a single element.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = shortCutContentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same color tints the icon, so the text and the icon always match.
        val actualColor = headingSectionData.shortCutTextColor.takeIf { !it.isNullOrEmpty() }?.let { ColorHelper.parseColor(it) } ?: AppTheme.shortCutText
        Text(text = shortCutContentDescription, color = actualColor, softWrap = false, fontSize = GdsDimens.textSize(12), overflow = TextOverflow.Ellipsis, maxLines = 1)
        Icon(painter = painterResource(AppResources.DrawableIds.shortCutIcon), contentDescription = null, modifier = Modifier.size(12.dp), tint = actualColor)
    }
}
