package labelstyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.compose.component.label.Label

/**
 * The advertisement label's style, handed out by the GDS data factory: 10sp text in a 2dp-rounded
 * box (plain values, README says so).
 */
object LabelStyleProvider {
    fun textStyle(label: Label.AD): TextStyle = TextStyle(fontSize = 10.sp, lineHeight = 14.sp)

    fun shape(): Shape = RoundedCornerShape(2.dp)
}
