package com.ralmelix.elbenix.im.message.detail

object ChatCardTracker {
        enum class CardKind(
            val cardType: String,
            val exposeArg1: String,
            val clickArg1: String,
        ) {
            /**
             * PRODUCT_CARD uses the Product event paths; every other kind uses the General ones.
             */
            PRODUCT_CARD("item_card", "/Product.Exposure.Event", "/Product.Click.Event"),
            FAQ("faq", "/General.Exposure.Event", "/General.Click.Event"),
            DIRECT_MODE("direct_mode_button", "/General.Exposure.Event", "/General.Click.Event"),
            AGENT("agent", "/General.Exposure.Event", "/General.Click.Event");

            /**
             * Only FAQ appends seq, e.g. seq 2 gives "dfaq2"; DIRECT_MODE and AGENT share
             * "ddirect".
             */
            fun spmD(seq: Int): String = when (this) {
                PRODUCT_CARD -> "ditem"
                FAQ -> "dfaq$seq"
                DIRECT_MODE, AGENT -> "ddirect"
            }
        }
}
