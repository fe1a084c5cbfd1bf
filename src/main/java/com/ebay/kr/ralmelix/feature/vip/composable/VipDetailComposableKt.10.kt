package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.TextSpanUtils
import com.ebay.kr.vip.presentation.detail.data.ProductDetailData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import extensions.applyModifier
import model.Product
import typography.TypographyData
import typography.textStyleResource

@Composable
fun ListTextRow(
    task: List<String>,
    contentDescription: String? = null,
){
    Row(
        modifier = Modifier
            .let {
                // Semantics are added only when a description is given; with null the Row keeps
                // the plain Modifier.
                if (contentDescription != null) it.semantics { this.contentDescription = contentDescription }
                else it
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.list_check),
            contentDescription = "",
            tint = colorResource(R.color.color_0f55d2),
            modifier = Modifier.size(16.dp)
        )

        // The entries of task are joined with a single space into one Text.
        Text(
            text = TextSpanUtils.buildJoinedText(
                task,
                " ",
                false,
                true
            )
        )
    }
}

@Composable
fun ClickableTextRow(text: String, onClick: () -> Unit) {
    // The text is centered over the full width and the arrow overlays the end, so the arrow never
    // shifts the text.
    Box(
        modifier = Modifier
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 8.dp,
                bottom = 8.dp
            )
            .fillMaxWidth(),
    ) {
        // Resolves the design-system typography data before reading the text style
        GDSDataFactoryImpl.get(TypographyData::class.java)
        val textStyle = textStyleResource(2131951986, false)
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle
        )
        // Only this 32dp arrow is clickable, not the whole row; in inspection mode it gets no
        // content description.
        Icon(
            painter = painterResource(id = R.drawable.store_right_arrow),
            contentDescription = if (LocalInspectionMode.current) null else stringResource(id = R.string.content_description_vip_detail_product_list_arrow),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .size(32.dp)
                .clickable { onClick.invoke() },
            tint = colorResource(2131099856)
        )
    }
}

@Composable
fun TitleBadgeRow(
    onClick: () -> Unit,
    modifier : Modifier,
    vipBadgeSize: Dp = 40.dp,
    vipBadgeIconSize: Dp = 24.dp,
    touchSize: Dp = vipBadgeSize,
    vipBadgeColor : Color = colorResource(R.color.primaryColor),
    contentDescription: String = stringResource(id = R.string.vip_badge_info_content_description)
) {
    // The outer box sets the touch area (touchSize, by default the badge size) and clips it to a
    // circle, while the inner box draws the badge.
    Box(
        modifier = modifier
            .size(touchSize)
            .clip(CircleShape)
            .applyModifier(onClick),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(vipBadgeSize)
                .background(colorResource(2131100704), CircleShape)
                .border(1.dp, vipBadgeColor, CircleShape),
            contentAlignment = Alignment.Center
        ){
            Icon(
                painter = painterResource(id = R.drawable.vip_emblem),
                contentDescription = contentDescription,
                tint = colorResource(2131099855),
                modifier = Modifier.size(vipBadgeIconSize)
            )
        }
    }
}

@Composable
fun PopoverWithTitle(
    item: Product
){
    // The view is read during composition because the click lambda below is not composable and
    // cannot read LocalView itself.
    val view = LocalView.current
    // remember keeps one state across recompositions, so a shown popover stays shown; it starts
    // hidden.
    val popoverVisibilityState = remember { PopoverVisibilityState(false) }

    Box(
        modifier = Modifier.padding(top = 2.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.info_icon),
            contentDescription = stringResource(R.string.content_description_text_format_bogus, "\ubc30\uc1a1\uc815\ubcf4"),
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable { popoverVisibilityState.show(view, item) },
            colorFilter = ColorFilter.tint(colorResource(R.color.primaryColor))
        )
    }

    // item must be a ProductDetailData.DeliveryInfo; any other Product throws ClassCastException
    // here on the first composition.
    val deliveryInfo = item as ProductDetailData.DeliveryInfo
    // Visibility is driven only by popoverVisibilityState: the icon click shows it and dismissal
    // hides it.
    GDSPopover(
        popoverState = popoverVisibilityState,
        popoverType = PopoverType.WithTitle,
        title = deliveryInfo.title,
        onDismiss = { popoverVisibilityState.hide() },
        isCloseable = true
    ) {
        Text(text = deliveryInfo.description)
    }
}
