/*
 * Packs captured values into a two-argument function whose meaning depends on kind, and each
 * constructor fixes kind. Kind 0, set by the first constructor, reads the fields as a modifier,
 * four lists and an event handler, and forwards them to VipComposablesKt.AttachImages. Kind 1, set
 * by the second constructor, reads them as a card message, a callback, card content, a text, a
 * hash and a set of sent keys. It handles one card button: it resolves the button's action, checks
 * eligibility and duplicates, reports the button to ChatCardTracker and hands the action to the
 * callback.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import chatcard.AccountCardAction;
import chatcard.CardAction;
import chatcard.CardBox;
import chatcard.CardBoxParser;
import chatcard.CardContent;

import chatmessage.CardMessage;

import com.ralmelix.elbenix.im.message.detail.ChatCardTracker;
import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleRules;
import com.ralmelix.elbenix.impl.im.accs.CardActionResolver;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vipmodel.EventHandler;

public final class AttachImageAdapter implements Function2 {
    public final int kind;
    public final Object modifierOrCard;
    public final Object itemsOrCallback;
    public final Object itemsOrContent;
    public final Object itemsOrText;
    public final Object itemsOrHash;
    public final Object handlerOrSentKeys;

    /**
     * The variant argument is not stored, so this constructor always yields kind 0.
     */
    public AttachImageAdapter(androidx.compose.ui.Modifier.Companion modifier, List list, List list2, List list3, List list4,
            EventHandler onEvent, int variant) {
        this.kind = 0;
        this.modifierOrCard = modifier;
        this.itemsOrCallback = list;
        this.itemsOrContent = list2;
        this.itemsOrText = list3;
        this.itemsOrHash = list4;
        this.handlerOrSentKeys = onEvent;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // The second argument is ignored, and the changed flags always come from
                // updateChangedFlags(1).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.modifierOrCard;
                List parsedCardBoxes = (List) this.itemsOrCallback;
                List gifImages = (List) this.itemsOrContent;
                List fileImages = (List) this.itemsOrText;
                List documentAttachments = (List) this.itemsOrHash;
                EventHandler onEvent = (EventHandler) this.handlerOrSentKeys;
                VipComposablesKt.AttachImages(modifier, parsedCardBoxes, gifImages, fileImages, documentAttachments, onEvent, composer, changed);
                return Unit.INSTANCE;
            default:
                // For kind 1 the first argument is the button's index in the card and the second
                // is its CardBox.
                Integer boxedIndex = (Integer) first;
                int index = boxedIndex;
                CardBox senderQuartet = (CardBox) second;
                CardContent buyerQuartet = (CardContent) this.itemsOrContent;
                CardMessage card = (CardMessage) this.modifierOrCard;
                String conversationRoomId = card.conversationRoomId;
                String originRoomId = card.contextId;
                // A null result still reaches the eligibility check, but the action != null test
                // below stops it, so no tracking or callback happens.
                CardAction action = CardActionResolver.resolve(conversationRoomId, buyerQuartet.data, senderQuartet, (String) this.itemsOrText, originRoomId);
                if (!card.supersededByNewerCard) {
                    String buyerQuartetHash = (String) this.itemsOrHash;
                    boolean isAccountAction = action instanceof AccountCardAction;
                    if (CardBubbleRules.isEligible(card, buyerQuartetHash, isAccountAction)) {
                        // Each button of a card is reported only once
                        String dedupeKey = card.itemId + "#" + index;
                        // All three tests must pass: the key is not in the sent-keys set, the card
                        // does not already list this index as clicked, and an action exists.
                        if (!((Set) this.handlerOrSentKeys).contains(dedupeKey) && !card.clickedButtonIndices.contains(boxedIndex) && action != null) {
                            ChatCardTracker tracker = ChatCardTracker.INSTANCE;
                            CardContent content = ChatCardTracker.contentOf(card);
                            // The boxes are parsed again from the card's own content, with an
                            // empty list when there is no content, so the bounds check below
                            // always has a list to compare against.
                            List parsedCardBoxes2 = content != null ? CardBoxParser.parse(content) : null;
                            if (parsedCardBoxes2 == null) {
                                parsedCardBoxes2 = EmptyList.INSTANCE;
                            }
                            // An out-of-range index, such as 3 on a card with three boxes, skips
                            // tracking but still delivers the action to the callback.
                            if (index >= 0 && index < ((Collection) parsedCardBoxes2).size()) {
                                ChatCardTracker.trackButton(card, parsedCardBoxes2, index, false);
                            }
                            if (action instanceof AccountCardAction) {
                                AccountCardAction accountAction = (AccountCardAction) action;
                                // An account action is rebuilt with the same fields plus dedupeKey
                                // as its last argument, so the callback receives the key along
                                // with the action.
                                CardAction updatedAction = new AccountCardAction(accountAction.targetAccountId, accountAction.actionCode, accountAction.roomId, accountAction.contextId, dedupeKey);
                                ((Function1) this.itemsOrCallback).invoke(updatedAction);
                            } else {
                                ((Function1) this.itemsOrCallback).invoke(action);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public AttachImageAdapter(CardMessage card, Function1 callback, CardContent content, String text, String hash, Set sentKeys) {
        this.kind = 1;
        this.modifierOrCard = card;
        this.itemsOrCallback = callback;
        this.itemsOrContent = content;
        this.itemsOrText = text;
        this.itemsOrHash = hash;
        this.handlerOrSentKeys = sentKeys;
    }
}
