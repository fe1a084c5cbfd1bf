package optionstate

/**
 * A text option's entry state (whether it is filled, the texts and the texts by option name): the
 * order item's SelectionState, under the name the combination selection and the cart use.
 */
typealias TextOptionState = app.detail.payment.SelectionState
