package com.ralmelix.elbenix.im.message.detail

import app.interaction.CardItemExtractor
import app.chat.render.AnswerRenderModel
import app.chat.render.CardRenderModel
import app.chat.render.CtaRenderModel
import app.chat.render.InteractionRenderModel
import app.chat.render.MessageRender
import app.chat.render.SystemRenderModel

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
