package deliverytag

import com.ebay.kr.mage.ui.common.DisplayText

/** One delivery tag of an item card: its text (e.g. the delivery fee) and the label image beside it. */
data class DeliveryTagData(
    val text: DisplayText?,
    val label: CardLabel?,
)
