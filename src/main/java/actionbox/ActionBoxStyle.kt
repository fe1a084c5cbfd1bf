package actionbox

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of a bottom action box; the small style goes with ActionButtonSize.SMALL (36dp tall), the
 * large one with ActionButtonSize.LARGE (44dp tall).
 */
sealed class ActionBoxStyle(
    val labelSize: TextUnit,
    val subLabelSize: TextUnit,
    val cornerRadius: Dp,
    val horizontalPadding: Dp,
)

object SmallActionBoxStyle : ActionBoxStyle(12.sp, 11.sp, 4.dp, 8.dp)

object LargeActionBoxStyle : ActionBoxStyle(14.sp, 12.sp, 6.dp, 12.dp)
