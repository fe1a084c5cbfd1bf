package network

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The mobile carrier's name as [NetworkStatus.refresh] last read it (guarded by this class's
 * lock), and the text size helper the highlighted keyword styles use.
 */
object CarrierState {
    @JvmStatic
    var carrierName: String? = "Unknown"

    /** [value] scaled pixels. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
