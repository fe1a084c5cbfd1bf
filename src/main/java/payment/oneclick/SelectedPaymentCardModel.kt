package payment.oneclick

/**
 * A payment card the one-click payment popup lists (OneClickPaymentModel.content); the response
 * carries them and the settings screen passes them on unread.
 */
class SelectedPaymentCardModel
