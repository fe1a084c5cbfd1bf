package com.ebay.kr.ralmelix.smilepay

import shared.CardType

/**
 * A web page's Smile Pay state, as SMSReceiver reads it: the card picked on the payment page (none until the
 * page picks one).
 */
class SmilePayState {
    @JvmField
    val state = State()

    class State {
        @JvmField
        val cardInfo = CardInfo()
    }

    class CardInfo {
        var cardType: CardType? = null
    }
}
