package uimodel

import app.shared.ClickTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A tracked clickable text (a chat link or button label), as ClickTracker.Content draws it: the text,
 * what a tap does, and the click tracking the tap sends (its area code and origin).
 */
data class ClickUiModel(
    override val text: String,
    override val tracking: UTSTrackingDataV2? = null,
    override val onClick: () -> Unit = {},
) : ClickTracker.Clickable
