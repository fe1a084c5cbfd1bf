package designsystem

import androidx.compose.ui.graphics.Color

/** The design system's colours the chat screens name. */
object GdsColors {
    /** The hairline under the top bar and between list sections (light grey). */
    val Divider: Color = Color(0xFFEEEEEE)
}
