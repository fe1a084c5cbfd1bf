package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * One-argument lambdas without captured values, merged into one class; [kind] picks the body.
 * - 3: the grouping row header's semantics block (GroupingItemComposeKt): the header is a heading,
 *   as the Kotlin grouping and cart recommender headers mark theirs (`semantics { heading() }`).
 * - 4: the tab strip's selection callback when the row is given none (GroupingItemComposeKt): it
 *   ignores the selected index, as the Kotlin row's `{ _ -> }` default does.
 * - 18: the product thumbnail's draw block (ComposeContentLambda variant 2, `drawWithContent`): the
 *   image, then the light dim the app lays over product images (black at 4%, as
 *   app.compose.layout.AppUtils's product image overlay).
 */
class CartRecommenderLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (p1 as SemanticsPropertyReceiver).heading()
            18 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawRect(Color.Black.copy(alpha = 0.04f))
            }
            // 4, and any kind without a body of its own: the argument is not used.
            else -> Unit
        }
        return Unit
    }
}
