/*
 * Packs several small callbacks into one no-argument function: kind selects the action, target is
 * the callee or data source, and payload is the argument or state. Most kinds pass payload to
 * target as a Function1, after a cast to the type that kind expects. Kind 2 flips a boolean state
 * before calling target, and kind 5 copies a conversation id from target into a state. Each branch
 * returns Unit.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiTitleData;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData;

import app.im.model.ConversationSummary;

import java.util.Map;

import kotlin.Unit;

import app.listing.SrpDaPremiumBannerViewData;

public final class FilterActionHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0-6, including a negative one, falls to
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public FilterActionHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // A target or payload that does not match the kind it was built with fails here with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    ((Function1) target).invoke((DynamicFilterGroupChoiceHolderItem) this.payload);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) target).invoke((ItemCardSelectiTitleData) this.payload);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The state must hold a non-null Boolean. It is flipped before target runs, so
                    // the callback sees the new value.
                    MutableState state = (MutableState) this.payload;
                    state.setValue(!(Boolean) state.getValue());
                    ((kotlin.jvm.functions.Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Function1) target).invoke((KeywordItemViewData) this.payload);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Function1) target).invoke((Map) this.payload);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // In this kind, target is the data and payload the state that receives its
                    // conversation id.
                    String conversationId = ((ConversationSummary) target).getConversationId();
                    ((MutableState) this.payload).setValue(conversationId);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ((Function1) target).invoke((SrpDaPremiumBannerViewData) this.payload);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) target).invoke((ItemCardGeneralViewModelData) this.payload);
                    return Unit.INSTANCE;
                }
        }
    }
}
