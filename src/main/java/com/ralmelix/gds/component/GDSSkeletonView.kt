/*
 * A Compose-backed view that draws a shimmering skeleton over a mask drawable while loading. XML
 * attributes seed the mask, colour, width, peak alpha and timing. Each of these is Compose state,
 * so changing one recomposes Content. The view starts hidden. Setting loading toggles visibility,
 * and Content draws only when a mask is also set.
 */
package com.ralmelix.gds.component

import com.ralmelix.gds.R
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.skeleton.SkeletonShimmer
import app.databinding2.AttrIdArrays

/**
 * Skeleton 컴포넌트
 */
class GDSSkeletonView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    var maskRes by mutableIntStateOf(0)
    var skeletonBackgroundColor by mutableStateOf<Color?>(null)
    /**
     * Defaults to DEFAULT_SHIMMER_WIDTH, 240dp.
     */
    var shimmerWidth: Dp by mutableStateOf(Dp(DEFAULT_SHIMMER_WIDTH))

    var shimmerPeakAlpha by mutableFloatStateOf(0.4f)
    var durationMillis by mutableIntStateOf(1500)
    var repeatDelayMillis by mutableIntStateOf(500)
    private val loadingState = mutableStateOf(false)

    /** 로딩 상태를 설정하면 View의 visibility도 자동으로 변경된다. */
    var loading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
            // GONE rather than INVISIBLE, so the hidden skeleton takes no layout space.
            visibility = if (value) VISIBLE else GONE
        }

    /** Sets [loading] (and with it the view's visibility), as the screens call it. */
    @JvmName("updateLoading")
    fun setLoading(value: Boolean) {
        // The JVM name updateLoading avoids clashing with the setter generated for loading, while
        // Kotlin callers still write setLoading.
        loading = value
    }

    @Composable
    override fun Content() {
        // Nothing is composed while not loading, or while maskRes is 0, which is the default when
        // the mask attribute is missing.
        if (loading && maskRes != 0) {
            // With no colour set, the background falls back to bg_gray04, resolved inside
            // composition.
            val bgColor = skeletonBackgroundColor ?: colorResource(R.color.bg_gray04)
            SkeletonShimmer(
                maskRes,
                skeletonBackgroundColor = bgColor,
                shimmerPeakAlpha = shimmerPeakAlpha,
                shimmerWidth = shimmerWidth,
                durationMillis = durationMillis,
                repeatDelayMillis = repeatDelayMillis,
            )
        }
    }

    init {
        // 초기에는 숨김
        visibility = GONE
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        val typeArray = context.obtainStyledAttributes(attrs, AttrIdArrays.ATTR_GROUP_D, 0, 0)

        maskRes = typeArray.getResourceId(2, 0)

        // hasValue separates an absent colour, which keeps null and the resource fallback, from an
        // explicit 0.
        if (typeArray.hasValue(0)) {
            skeletonBackgroundColor = Color(typeArray.getColor(0, 0))
        }

        // These defaults match the property initialisers: 0.4 alpha, 1500 ms duration and 500 ms
        // delay.
        shimmerPeakAlpha = typeArray.getFloat(4, 0.4f)

        if (typeArray.hasValue(5)) {
            // getDimension returns pixels, so dividing by density gives dp. For example, 720px at
            // density 3 gives 240dp.
            shimmerWidth = (typeArray.getDimension(5, 0f) / typeArray.resources.displayMetrics.density).dp
        }

        durationMillis = typeArray.getInt(1, 1500)
        repeatDelayMillis = typeArray.getInt(3, 500)

        typeArray.recycle()
    }

    companion object {
        const val DEFAULT_SHIMMER_WIDTH = 240f
    }

}
