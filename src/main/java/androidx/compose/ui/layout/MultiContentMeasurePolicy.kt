/*
 * Adapts a MultiContentMeasurePolicy into a plain MeasurePolicy, so a layout with several content
 * groups can be measured through the single-list API. Each of the five overrides ignores the
 * measurables or intrinsic measurables it receives. Each instead passes childrenOfVirtualChildren,
 * with its own receiver scope, to the matching method of the wrapped policy. The calls run inside
 * with(multiContentMeasurePolicy) so that policy's scoped methods resolve. No state is held
 * besides the captured policy.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.node.childrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

/**
 * Creates a MeasurePolicy from a [MultiContentMeasurePolicy].
 */
@PublishedApi
internal fun createMeasurePolicy(multiContentMeasurePolicy: MultiContentMeasurePolicy) =
            object : MeasurePolicy {
                // Forwards with the width unchanged and returns whatever height the wrapped policy
                // computes.
                override fun IntrinsicMeasureScope.maxIntrinsicHeight(
                    measurables: List<IntrinsicMeasurable>,
                    width: Int
                ): Int =
                    with(multiContentMeasurePolicy) {
                        // The labelled this@maxIntrinsicHeight is needed because inside with() a
                        // bare this would refer to the wrapped policy rather than the
                        // IntrinsicMeasureScope receiver.
                        maxIntrinsicHeight(this@maxIntrinsicHeight, childrenOfVirtualChildren, width)
                    }
                override fun IntrinsicMeasureScope.maxIntrinsicWidth(
                    measurables: List<IntrinsicMeasurable>,
                    height: Int
                ): Int =
                    with(multiContentMeasurePolicy) {
                        maxIntrinsicWidth(
                            this@maxIntrinsicWidth,
                            childrenOfVirtualChildren,
                            height
                        )
                    }
                // The MeasureResult comes straight from the wrapped policy's measure, so placement
                // is decided entirely there.
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult =
                    with(multiContentMeasurePolicy) {
                        measure(this@measure, childrenOfVirtualChildren, constraints)
                    }
                override fun IntrinsicMeasureScope.minIntrinsicHeight(
                    measurables: List<IntrinsicMeasurable>,
                    width: Int
                ): Int =
                    with(multiContentMeasurePolicy) {
                        minIntrinsicHeight(this@minIntrinsicHeight, childrenOfVirtualChildren, width)
                    }
                override fun IntrinsicMeasureScope.minIntrinsicWidth(
                    measurables: List<IntrinsicMeasurable>,
                    height: Int
                ): Int =
                    with(multiContentMeasurePolicy) {
                        minIntrinsicWidth(
                            this@minIntrinsicWidth,
                            childrenOfVirtualChildren,
                            height
                        )
                    }
            }
