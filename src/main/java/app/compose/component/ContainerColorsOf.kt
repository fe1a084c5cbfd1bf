@file:JvmName("ContainerColorsOf")

package app.compose.component

import androidx.compose.ui.graphics.Color

/** A button's colours from Compose Colors (the enabled container and content, then the disabled pair). */
fun ContainerColors(
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
): ContainerColors = ContainerColors(
    containerColor.value.toLong(),
    contentColor.value.toLong(),
    disabledContainerColor.value.toLong(),
    disabledContentColor.value.toLong(),
)
