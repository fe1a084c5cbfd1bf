package app.home.background

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only backgroundConfig has no default, and it may still be null. Paddings default to zero, and
 * the dividers and overlay default to null.
 */
data class HomeModuleBackgroundUiData(
    val backgroundConfig: BackgroundConfig?,
    val padding: PaddingValues = PaddingValues(0.dp),
    val headerPadding: PaddingValues = PaddingValues(0.dp),
    val bodyPadding: PaddingValues = PaddingValues(0.dp),
    val topDividerConfig: DividerConfig? = null,
    val bottomDividerConfig: DividerConfig? = null,
    val headerOverlayImageUrl: String? = null,
    val headerOverlayMaxWidth: Dp? = null,
    val headerBackgroundStartYOffsetDp: Dp = 0.dp,
    val preBackgroundPadding: PaddingValues = PaddingValues(0.dp),
) {
    /**
     * The body's padding ([bodyPadding], which the section factories fill from the card's content
     * padding), as the Java background box (app.dispatch.ComposeLambda kind 9) reads it.
     */
    @JvmField
    val contentPadding: PaddingValues = bodyPadding

    /** The module's outer padding ([padding]), as ComposeLambda kind 10's container box reads it. */
    @JvmField
    val containerPadding: PaddingValues = padding

    companion object {
        /**
         * The background of a home module as the Java style mapper (display.BackgroundStyleMapper)
         * builds it: its fill, paddings and bottom divider, the rest left to their defaults.
         */
        @JvmStatic
        fun create(
            backgroundConfig: BackgroundConfig?,
            padding: PaddingValues,
            headerPadding: PaddingValues,
            bodyPadding: PaddingValues,
            bottomDividerConfig: DividerConfig?,
        ): HomeModuleBackgroundUiData = HomeModuleBackgroundUiData(
            backgroundConfig,
            padding,
            headerPadding,
            bodyPadding,
            bottomDividerConfig = bottomDividerConfig,
        )
    }
}

/**
 * A copy whose header overlay is at most [maxWidth] wide (a Dp, boxed: Java callers pass it from
 * app.compose.jvm.DpJvm.box), the rest kept.
 */
fun HomeModuleBackgroundUiData.withHeaderOverlayMaxWidth(maxWidth: Any?): HomeModuleBackgroundUiData =
    copy(headerOverlayMaxWidth = maxWidth as Dp?)
