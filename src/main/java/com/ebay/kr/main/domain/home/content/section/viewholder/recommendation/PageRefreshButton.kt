/*
 * Draws a rounded action button whose content row shows a refresh icon, a single-line title and a
 * page counter written as current/total. The caller owns both page numbers and the click handler,
 * and the button keeps no state of its own. The default buttonSize reuses the textStyle parameter,
 * so a caller's custom style also reaches the default size. The preview holds the page number in
 * local state and cycles it on each click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import com.ebay.kr.ralmelix.R
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.button.ActionButton
import com.ralmelix.gds.compose.component.button.ActionButtonType
import theme.AppTheme
import theme.GDSTypography

/** Action button with a refresh icon, a title and the current/total page. */
@Composable
fun PageRefreshButton(
    title: String,
    totalPage: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = ServiceLocator.get().create(GDSTypography::class.java).textStyle(false),
    buttonSize: ButtonSize = ButtonSize.SmallSize(
        contentPadding = PaddingValues(0.dp),
        textStyle = textStyle,
        shape = RoundedCornerShape(24.dp)
    ),
    borderColor: Color = AppTheme.border,
    borderWidth: Dp = 1.dp,
    onClick: () -> Unit
) {
    // The arguments go in as totalPage, then currentPage, so the placeholders in the string
    // resource must follow that same order.
    val stateDescriptionPage = stringResource(
        id = R.string.accessibility_recommendation_current_page, totalPage, currentPage
    )

    // The test tag lets UI tests find the button, and the semantics block gives accessibility
    // services the page text as the button's state.
    ActionButton(
        modifier = modifier
            .testTag("PageRefreshButton")
            .semantics { stateDescription = stateDescriptionPage },
        type = ActionButtonType.CustomType {
            // The default buttonSize sets contentPadding to zero, so with that default all inner
            // spacing comes from this padding.
            Row(
                modifier = Modifier.padding(horizontal = 35.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is only decorative, so it has no content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_refresh),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.icon,
                )

                // A weight with fill false lets a long title shrink and end in an ellipsis so the
                // counter stays visible, while a short title keeps its natural width.
                Text(
                    modifier = Modifier.padding(start = 4.dp).weight(1f, fill = false),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )

                // The leading space separates the counter from the title.
                Text(text = " $currentPage", style = textStyle)
                // Only the total gets an explicit color; the current page takes its color from the
                // style.
                Text(text = "/$totalPage", color = AppTheme.text, maxLines = 1, style = textStyle)
            }
        },
        buttonSize = buttonSize,
        borderColor = borderColor,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

@Preview(showBackground = true, widthDp = 360)
@Composable
fun PageRefreshButtonPreView() {
    // Changing this state recomposes the preview, so the counter text updates after each click.
    var currentPage by remember { mutableIntStateOf(1) }
    PageRefreshButton(
        title = "다른 상품 보기",
        currentPage = currentPage,
        totalPage = 4,
        modifier = Modifier
            .padding(top = 16.dp)
            .wrapContentSize()
            .defaultMinSize(minWidth = 232.dp, minHeight = 44.dp),
        onClick = remember {
            {
                // The lambda is remembered once but reads the delegated state on each call, so it
                // always sees the latest value; 4 % 4 + 1 wraps back to 1, giving the cycle 1, 2,
                // 3, 4, 1.
                currentPage = (currentPage % 4) + 1
            }
        }
    )
}
