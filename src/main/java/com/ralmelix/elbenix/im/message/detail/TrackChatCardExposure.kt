package com.ralmelix.elbenix.im.message.detail

import app.interaction.CardItemExtractor
import app.chat.render.AnswerRenderModel
import app.chat.render.CardRenderModel
import app.chat.render.CtaRenderModel
import app.chat.render.InteractionRenderModel
import app.chat.render.MessageRender
import app.chat.render.SystemRenderModel
import app.interaction.InteractionContent
import app.interaction.InteractionItem

/** 메시지 렌더 1건에 대한 card/메시지 expose 를 1회 처리한다 (CTA 포함). */
internal fun trackChatCardExposure(model: MessageRender, state: ChatCardTrackingState) {
    if (model is CtaRenderModel) {
        // CTA: cards 배열 item 별 expose. 카드별 dedup.
        val cards = parseSellerInfo(model)?.let { CardItemExtractor.extractCards(it) }.orEmpty()
        // Keys carry the card index, so each card in one CTA is exposed once. Unparseable seller
        // info gives an empty list and logs nothing.
        cards.forEachIndexed { index, _ ->
            if (state.exposedKeys.add("CTA#${model.itemId}#$index")) {
                trackDagentEvent(model, cards, index, isExpose = true)
            }
        }
    } else {
        // Set.add returns false on repeats, so each kind logs once per itemId.
        cardKindsOf(model).forEach { kind ->
            if (state.exposedKeys.add("$kind#${model.itemId}")) {
                trackCard(kind, kind.exposeArg1, isExpose = true, model = model)
            }
        }
    }
    // 일반 메시지(상품 카드·시스템·특수 카드 제외) Exposure 1회.
    if (model !is CardRenderModel && model !is InteractionRenderModel && model !is AnswerRenderModel &&
        model !is CtaRenderModel && model !is SystemRenderModel && state.exposedItemIds.add(model.itemId)
    ) {
        // exposedItemIds is kept apart from exposedKeys, so this fires once per itemId.
        trackMessageEvent(model, "/General.Exposure.Event", isExposure = true)
    }
}

// ChatCardTracker's helpers under the names and parameter names the exposure code above calls.

/** The CTA's seller info parsed into its interaction content, or null when it cannot be parsed. */
private fun parseSellerInfo(model: CtaRenderModel): InteractionContent? = ChatCardTracker.parseSellerInfo(model)

/** One CTA card's exposure (or click), the card being [index] of [cards]. */
private fun trackDagentEvent(model: CtaRenderModel, cards: List<InteractionItem>, index: Int, isExpose: Boolean) {
    ChatCardTracker.trackDagentEvent(model, cards, index, isExpose)
}

/** The card kinds [model] is tracked as. */
@Suppress("UNCHECKED_CAST")
private fun cardKindsOf(model: MessageRender): List<ChatCardTracker.CardKind> =
    ChatCardTracker.cardKindsOf(model) as List<ChatCardTracker.CardKind>

/** A card event with the tracker's defaults (no extra parameters, group 0), as ChatCardLogger.logClick. */
private fun trackCard(kind: ChatCardTracker.CardKind, eventName: String, isExpose: Boolean, model: MessageRender) {
    ChatCardTracker.trackCard(kind, eventName, isExpose, model, null, 0, 0x70)
}

/** A plain message's exposure (or click) event. */
private fun trackMessageEvent(model: MessageRender, eventName: String, isExposure: Boolean) {
    ChatCardTracker.trackMessageEvent(model, eventName, isExposure)
}
