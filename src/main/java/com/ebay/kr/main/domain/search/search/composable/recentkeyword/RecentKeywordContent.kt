package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.render.CtaRenderModel
import app.interaction.InteractionContent
import app.interaction.InteractionItem

/**
 * The content of a call-to-action card bubble (MessageBubbleStyles.KeywordSection): the card's
 * title and options as the content lambda of kind 1 ([RecentKeywordContentLayout]) draws them.
 * [kind] is the compact form (a card without options), [horizontal] the grid layout; a tapped
 * option's key goes to [content]; [sessionId] and [pageId] are the card's session and the
 * conversation, and [excludedKeys] the options already clicked.
 */
@Composable
fun RecentKeywordContentLayout(
    kind: Boolean,
    data: InteractionContent,
    items: List<InteractionItem>,
    horizontal: Boolean,
    content: (String, String) -> Unit,
    model: CtaRenderModel,
    sessionId: String,
    pageId: String,
    excludedKeys: Set<String>,
) {
    // The raw list type selects the Java class's constructor (this function takes typed items).
    val rawItems: List<Any?> = items
    RecentKeywordContentLayout(kind, data, rawItems, horizontal, content, model, sessionId, pageId, excludedKeys).invoke(currentComposer, 0)
}
