package buttonstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The size-dependent measures the button styles share; plain values derived from the size names
 * (the code shows none), as the README says: large 16sp text in 16dp by 14dp padding, default
 * 14sp in 12dp by 10dp, medium 13sp in 10dp by 8dp, small 12sp in 8dp by 6dp.
 */
internal fun ButtonSize.fontSize(): Int = when (this) {
    ButtonSize.Large -> 16
    ButtonSize.ButtonSizeDefaults -> 14
    ButtonSize.MediumSize -> 13
    ButtonSize.SmallSize -> 12
    is ButtonSize.Custom -> base.fontSize()
}

internal fun ButtonSize.buttonTextStyle(): TextStyle = if (this is ButtonSize.Custom) textStyle else TextStyle(
    fontSize = fontSize().sp,
    lineHeight = (fontSize() + 4).sp,
    fontWeight = FontWeight.Bold,
)

internal fun ButtonSize.buttonPadding(): PaddingValues = when (this) {
    ButtonSize.Large -> PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    ButtonSize.ButtonSizeDefaults -> PaddingValues(horizontal = 12.dp, vertical = 10.dp)
    ButtonSize.MediumSize -> PaddingValues(horizontal = 10.dp, vertical = 8.dp)
    ButtonSize.SmallSize -> PaddingValues(horizontal = 8.dp, vertical = 6.dp)
    is ButtonSize.Custom -> contentPadding
}

internal fun ButtonSize.buttonShape(): Shape = if (this is ButtonSize.Custom) shape else RoundedCornerShape(
    when (this) {
        ButtonSize.Large -> 8.dp
        ButtonSize.ButtonSizeDefaults, ButtonSize.MediumSize -> 6.dp
        ButtonSize.SmallSize -> 4.dp
        is ButtonSize.Custom -> 4.dp
    }
)

/** The icon's height and width beside a button's text: the text size plus 2 dp. */
internal fun ButtonSize.iconSize(): Pair<Dp, Dp> = (fontSize() + 2).dp.let { it to it }
