package app.ui.composable

import androidx.compose.runtime.Composable
import app.chat.render.CardRenderModel
import cardrender.CardSummary

/**
 * The chat's card message bodies as the card registrations (app.ui2.AttachImageAdapter) call them:
 * static, with the composer and the changed flags last. A card of these kinds shows its title and
 * summary ([CardSummary]), as [cardrender.CardRenderers] draws every kind but the order card.
 */
object MessageCardComposables {
    /** A product list, voucher or express card. */
    @JvmStatic
    @Composable
    fun MessageCard(model: CardRenderModel) {
        CardSummary(model)
    }

    /** A card with an action. */
    @JvmStatic
    @Composable
    fun MessageCardAction(model: CardRenderModel) {
        CardSummary(model)
    }

    /** An image card. */
    @JvmStatic
    @Composable
    fun MessageCardImage(model: CardRenderModel) {
        CardSummary(model)
    }

    /** A text card. */
    @JvmStatic
    @Composable
    fun MessageCardText(model: CardRenderModel) {
        CardSummary(model)
    }

    /** A link card. */
    @JvmStatic
    @Composable
    fun MessageCardLink(model: CardRenderModel) {
        CardSummary(model)
    }
}

/** The status card (MessageCardComposables' sibling registration). */
object MessageCardStatusComposables {
    /** A status card. */
    @JvmStatic
    @Composable
    fun MessageCardStatus(model: CardRenderModel) {
        CardSummary(model)
    }
}
