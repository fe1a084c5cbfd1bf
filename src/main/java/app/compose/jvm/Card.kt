// Java-callable bridges to material3's card colours and elevation: CardColors' getters and constructor
// take Color (an inline class: getContainerColor-0d7_KjU, a constructor with a DefaultConstructorMarker)
// and CardDefaults.cardElevation takes Dp (cardElevation-aqJV_2Y). Colours are raw longs, elevations
// raw floats in dp. The Card composable itself (CardKt.Card) has a plain name and is called directly.
// See README "Compose bridges for Java".
@file:JvmName("CardJvm")

package app.compose.jvm

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** colors.containerColor as its raw long. */
fun containerColor(colors: CardColors): Long = colors.containerColor.value.toLong()

/** colors.contentColor as its raw long. */
fun contentColor(colors: CardColors): Long = colors.contentColor.value.toLong()

/** colors.disabledContainerColor as its raw long. */
fun disabledContainerColor(colors: CardColors): Long = colors.disabledContainerColor.value.toLong()

/** colors.disabledContentColor as its raw long. */
fun disabledContentColor(colors: CardColors): Long = colors.disabledContentColor.value.toLong()

/** CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) from raw longs. */
fun cardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): CardColors =
    CardColors(
        Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
    )

/**
 * CardDefaults.cardElevation(defaultElevation) (cardElevation-aqJV_2Y$default with the pressed, focused,
 * hovered, dragged and disabled elevations left to the library's defaults, mask 62).
 */
@Composable
fun cardElevation(defaultElevation: Float): CardElevation =
    CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation))
