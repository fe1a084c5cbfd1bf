/*
 * Zero-argument click callback that calls the stored two-argument function with the boxed button
 * index and the AnswerButton it was built with; both switch branches make the same call.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import app.answer.AnswerButton;

public final class CardItemCallback implements kotlin.jvm.functions.Function0 {
    public final int $switching;
    public final kotlin.jvm.functions.Function2 $item;
    public final int $this_forEachIndexed;
    public final AnswerButton $button;

    public CardItemCallback(kotlin.jvm.functions.Function2 composableFunction2, int n, AnswerButton answerButton, int switching) {
        this.$switching = switching;
        this.$item = composableFunction2;
        // Index that CardListContent computed for this button, boxed as an Integer on each call.
        this.$this_forEachIndexed = n;
        this.$button = answerButton;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching) {
            case 0: {
                Integer n = this.$this_forEachIndexed;
                this.$item.invoke(n, this.$button);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer n = this.$this_forEachIndexed;
                this.$item.invoke(n, this.$button);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
