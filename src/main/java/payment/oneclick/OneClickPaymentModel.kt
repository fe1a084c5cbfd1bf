/*
 * Immutable payment state: title, description, optional selected-card list and three status flags.
 */
package payment.oneclick

data class OneClickPaymentModel(
    val title: String?,
    val description: String?,
    val content: List<SelectedPaymentCardModel>?,
    val oneClickPaymentEnabled : Boolean,
    val isVisible : Boolean,
    val isFailed : Boolean,
)
