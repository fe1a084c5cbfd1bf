package ui.chip

import androidx.compose.ui.graphics.Color

/**
 * A [ChipColorSet] from Compose colours, for Kotlin callers: the set keeps each colour as its
 * packed value (Color.value), as the compiled chips read it.
 */
fun ChipColorSet(
    containerColor: Color,
    selectedContainerColor: Color,
    disabledContainerColor: Color,
    labelColor: Color,
    selectedLabelColor: Color,
    disabledLabelColor: Color,
): ChipColorSet = ChipColorSet(
    containerColor.value.toLong(),
    selectedContainerColor.value.toLong(),
    disabledContainerColor.value.toLong(),
    labelColor.value.toLong(),
    selectedLabelColor.value.toLong(),
    disabledLabelColor.value.toLong(),
)
