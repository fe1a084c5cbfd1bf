package f3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import theme.GDSTypography

/**
 * The heading's text style by heading size, handed out by the GDS data factory: bold in the GDS
 * font, 22sp large, 20sp medium, 18sp small (plain sizes from the names, README says so).
 */
object HeadingStyleProvider {
    fun textStyle(size: HeadingSize): TextStyle = TextStyle(
        fontFamily = GDSTypography.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = when (size) {
            HeadingSize.LARGE -> 22.sp
            HeadingSize.MEDIUM -> 20.sp
            HeadingSize.SMALL -> 18.sp
        },
    )
}
