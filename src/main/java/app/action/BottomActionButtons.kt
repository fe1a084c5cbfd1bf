/*
 * Draws a home module's bottom action buttons in Compose. BottomActionButton picks a drawing by
 * the host's class and maps the button size to an ItemState. Every branch ends in the private
 * ButtonRow, which lays out an icon and texts inside a bordered, clickable row. ExpandButton and
 * RefreshButton read the module's state from GroupDetailListBinding (expandedState and indexState)
 * when drawn. A tap hands both the data and that state object to onClick, which is left to act on
 * them.
 */
package app.action

import action.data.ActionExpandData
import action.data.ActionRefreshData
import action.data.BottomActionHost
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.binding.GroupDetailListBinding
import app.ui.theme2.ItemState
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * The module's bottom action buttons ([BottomActionHost]): the landing, expand and refresh buttons,
 * drawn with the button state the module keeps ([GroupDetailListBinding]). A tap hands the data and
 * that state to the caller's click handler, as the item card's plain action button does.
 */
object BottomActionButtons {

    /** Picks the host kind's own drawing; the button size maps to the state button's size. */
    @JvmStatic
    @Composable
    fun BottomActionButton(
        host: BottomActionHost,
        info: GroupDetailListBinding,
        modifier: Modifier,
        size: ActionButtonSize,
        onClick: (Any?, Any?) -> Unit,
    ) {
        // Only SMALL gives the smaller state; every other size draws at the default height.
        val itemState = if (size == ActionButtonSize.SMALL) ItemState.Small else ItemState.Default
        // Host kinds other than these three draw nothing.
        when (host) {
            is ActionExpandData -> ExpandButton(host, info, modifier, itemState, onClick)
            is ActionRefreshData -> RefreshButton(host, info, modifier, itemState, onClick)
            is action.data.DaldaRiaData -> ButtonRow(
                host.prefixText, host.suffixText, host.colorCode, host.imagePosition,
                R.drawable.gds_ic_chevron_right_18, 0f, modifier, itemState,
            ) { onClick(host, info) }
            else -> Unit
        }
    }

    /** Opens or closes the module: the prefix text while closed, the suffix text once expanded. */
    @JvmStatic
    @Composable
    fun ExpandButton(
        data: ActionExpandData,
        info: GroupDetailListBinding,
        modifier: Modifier,
        state: ItemState,
        onClick: (Any?, Any?) -> Unit,
    ) {
        // Read while drawing, so the label and the chevron's turn follow the expanded flag as it
        // stands at each composition.
        val expanded = info.expandedState.value
        // The down chevron is turned 180 degrees while expanded, so it then points up.
        ButtonRow(
            if (expanded) data.suffixText else data.prefixText, null, data.colorCode, data.imagePosition,
            R.drawable.gds_ic_chevron_down_18, if (expanded) 180f else 0f, modifier, state,
        ) { onClick(data, info) }
    }

    /** Steps to the module's next split: its text with the shown page of [ActionRefreshData.totalPageCount]. */
    @JvmStatic
    @Composable
    fun RefreshButton(
        data: ActionRefreshData,
        info: GroupDetailListBinding,
        modifier: Modifier,
        state: ItemState,
        onClick: (Any?, Any?) -> Unit,
    ) {
        // The raw index is not bounded by the page count; the modulo below wraps it.
        val page = info.indexState.intValue
        // Example: index 5 with 3 pages gives " 3/3" and index 6 gives " 1/3". A page count of
        // zero or less shows no counter, which also keeps the modulo from dividing by zero.
        val pages = if (data.totalPageCount > 0) " ${page % data.totalPageCount + 1}/${data.totalPageCount}" else null
        // The right chevron stays unturned, and the counter goes in as the trailing text.
        ButtonRow(
            data.prefixText, pages, data.colorCode, data.imagePosition,
            R.drawable.gds_ic_chevron_right_18, 0f, modifier, state,
        ) { onClick(data, info) }
    }

    /**
     * Shared drawing of every button: an optional icon before or after the text, plus an optional
     * trailing text such as the page counter.
     */
    @Composable
    private fun ButtonRow(
        text: String?,
        trailingText: String?,
        colorCode: String?,
        imagePosition: ImagePosition,
        iconId: Int,
        iconRotation: Float,
        modifier: Modifier,
        state: ItemState,
        onClick: () -> Unit,
    ) {
        // A Custom state brings its own shape; the others get 8 dp rounded corners, used by both
        // background and border.
        val shape = if (state is ItemState.Custom) state.shape else RoundedCornerShape(8.dp)
        val height = if (state is ItemState.Small) 36.dp else 44.dp
        val iconSize = if (state is ItemState.Small) 12.dp else 16.dp
        // When parseColor gives null for the colour code, the text and icon fall back to the same
        // colour resource the border uses.
        val textColor = color.ColorHelper.parseColor(colorCode) ?: colorResource(2131099856)
        Row(
            modifier
                .fillMaxWidth()
                .heightIn(min = height)
                .background(Color.White, shape)
                .border(1.dp, colorResource(2131099856), shape)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Defined once so the same icon can be placed on either side of the text.
            val icon = @Composable {
                Icon(
                    painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize).rotate(iconRotation),
                    tint = textColor,
                )
            }
            // An imagePosition that is neither LEFT nor RIGHT leaves the icon out.
            if (imagePosition == ImagePosition.LEFT) icon()
            Text(text.orEmpty(), color = textColor, maxLines = 1)
            // A null trailing text adds nothing, so only the refresh button's counter shows here.
            if (trailingText != null) Text(trailingText, color = textColor, maxLines = 1)
            if (imagePosition == ImagePosition.RIGHT) icon()
        }
    }
}
