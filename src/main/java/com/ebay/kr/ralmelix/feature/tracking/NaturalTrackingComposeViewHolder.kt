package com.ebay.kr.ralmelix.feature.tracking

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import viewdata.ViewDataBase
import intent.IntentSender

/**
 * [TrackingComposeViewHolder] 를 상속받아 ViewHolder item 내부에서
 * 내부 컨텐츠가 가장 큰 높이를 가지도록 설정하기 위해 작성된
 * 상속구조를 가지는 ViewHolder 입니다.
 */
open class NaturalTrackingComposeViewHolder<Item : ViewDataBase<*>>(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
) : TrackingComposeViewHolder<Item>(
    parent = parent,
    viewLifecycleOwner = viewLifecycleOwner,
    intentSender = intentSender,
    initialTrackingContextHolder = TrackingContextHolder(parent.context)
) {
    /**
     * Content Composable 은 레이아웃측정에서 가장 높이가 높은 Composable 이 부모의 높이에 영향을 주기를 의도한경우 사용합니다.
     * NaturalTrackingComposeViewHolder 는 Layout Composable 을 활용하여 여러 Composable 을 같은 위치(0, 0)에 겹쳐 배치합니다.
     * 만약 컨텐츠끼리의 높이 편차가 크고 가장 높은 요소의 높이를 기준으로 부모 높이정의를 하고자 한다면, 이 함수에 컨텐츠 구현을 진행하세요.
     */
    @Composable
    open fun ContentComposableInLayout(item: Item) = Unit

    /**
     * 뷰홀더에서 [Layout] 기능으로 새롭게 만들어진 최대높이 측정 레이아웃을 기반으로 뷰홀더를 구성합니다.
     */
    @Composable
    override fun ItemComposable(item: Item) {
        // Holds the last measured height across recompositions; -1 makes the first measurement
        // always differ, so it requests a parent layout.
        val maxHeightState = remember { intArrayOf(-1) }

        val policy = remember(maxHeightState, itemView) {
            // 컨텐츠의 높이가 변경될 경우 RecyclerView 의 ViewHolder 에서 측정에 영향이 발생하므로
            // LayoutManager 를 명시적으로 다시 호출해야 합니다.
            MaxHeightMeasurePolicy(
                heightState = maxHeightState,
                view = itemView
            )
        }

        Layout(
            content = { ContentComposableInLayout(item) },
            measurePolicy = policy,
        )
    }

    private class MaxHeightMeasurePolicy(
        private val heightState: IntArray,
        private val view: View
    ) : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            // Each child gets min height 0 and unbounded max height so it reports its natural
            // height instead of one clamped by the parent.
            val placeables = measurables
                .map { measurable ->
                    measurable.measure(
                        constraints.copy(
                            minHeight = 0,
                            maxHeight = Constraints.Infinity
                        )
                    )
                }

            // With no children the layout is 0 tall.
            val maxHeight = placeables.maxOfOrNull { it.height } ?: 0

            // Only a changed height requests a parent layout, so repeated measure passes with the
            // same height cause no extra layouts; the request is posted to run after the current
            // pass.
            if (heightState[0] != maxHeight) {
                heightState[0] = maxHeight
                view.post { requestParentLayout(view) }
            }

            return layout(
                width = constraints.maxWidth,
                height = maxHeight
            ) {
                placeAll(
                    placeables = placeables,
                    scope = this
                )
            }
        }

        /**
         * Nothing happens unless the direct parent is a RecyclerView.
         */
        private fun requestParentLayout(view: View) {
            (view.parent as? RecyclerView)?.requestLayout()
        }

        private fun placeAll(
            placeables: List<Placeable>,
            scope: Placeable.PlacementScope
        ) {
            placeables.forEach {
                // All children overlap at the origin, later ones drawn on top; the tallest one
                // sets the height.
                with(scope) { it.placeRelative(x = 0, y = 0) }
            }
        }
    }
}
