package lambdas

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import com.google.common.reflect.w_2

/**
 * A lambda class the shrinker merged, its body chosen by [kind]. The tree builds one kind: 27, the
 * DrawTransform of com.google.common.reflect.w_2 kind 17 (a copy of CanvasDrawScope's draw
 * context), which is the library's own transform of the same draw scope (CanvasDrawScope builds it
 * with asDrawTransform over the draw parameters that w_2 reads and writes).
 */
class SelectorLambda(owner: Any?, kind: Int) : DrawTransform by transformOf(owner, kind)

private fun transformOf(owner: Any?, kind: Int): DrawTransform {
    require(kind == 27) { "SelectorLambda kind $kind" }
    return ((owner as w_2).tertiary as CanvasDrawScope).drawContext.transform
}
