/*
 * A single Function0 whose invoke runs one of four small actions, chosen by variant and applied to
 * the stored target. Variant 0 reads the away-from-bottom state, 1 dispatches BuyerEnrichment.kind
 * to a view model, 2 tests the insets, and any other value closes the activity.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

public final class AwayFromBottomFlow implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * This constructor always selects variant 2. The density argument is not stored.
     */
    public AwayFromBottomFlow(androidx.compose.foundation.layout.b_2 insets, Density densityScope) {
        this.variant = 2;
        this.target = insets;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChatScrollAffordancesKt$ChatScrollAffordances$2$1.isAwayFromBottom((androidx.compose.runtime.State) this.target);
            case 1:
                BuyerEnrichment buyerEnrichment = BuyerEnrichment.kind;
                ((BuyerChatEntryViewModel) this.target).dispatch(buyerEnrichment);
                return kotlin.Unit.INSTANCE;
            case 2:
                // The result is a boxed Boolean: true only when d is positive, so a value of 0
                // gives false.
                return ((androidx.compose.foundation.layout.b_2) this.target).e().d > 0;
            default:
                return MessageDetailActivity.closeScreen((MessageDetailActivity) this.target);
        }
    }

    /**
     * The caller picks the variant, and target must have the type that variant casts to:
     * androidx.compose.runtime.State for 0, BuyerChatEntryViewModel for 1, insets for 2 and
     * MessageDetailActivity otherwise.
     */
    public AwayFromBottomFlow(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
