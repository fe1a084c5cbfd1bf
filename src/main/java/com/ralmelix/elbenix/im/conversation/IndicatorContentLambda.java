/*
 * Two Compose content lambdas share one class, and the constructor that is called fixes the kind.
 * Kind 0 draws ConversationItem for a display model. Kind 1 draws TapDismissArea with a Modifier.
 * Both pass the stored action on and ignore their trailing int parameter.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class IndicatorContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Holds the display model for kind 0 or the Modifier for kind 1; invoke casts it to match the
     * kind, so a mismatched value fails with ClassCastException.
     */
    public final Object content;

    /**
     * Builds kind 0; the parameter i is not stored.
     */
    public IndicatorContentLambda(BuyerConversationListDisplayModel buyerConversationListDisplayModel, kotlin.jvm.functions.Function0 action, int i) {
        this.kind = 0;
        this.content = buyerConversationListDisplayModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The changed flags are always built from the constant 1 rather than from a stored
                // value.
                ConversationItems.ConversationItem((BuyerConversationListDisplayModel) this.content, this.action, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // TapDismissArea takes its arguments in a different order, with the flags first
                // and the Modifier last.
                ConversationNoticeUi.TapDismissArea(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.action, (Composer) obj, (Modifier) this.content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1; the parameter i is ignored here too.
     */
    public IndicatorContentLambda(kotlin.jvm.functions.Function0 action, Modifier modifier, int i) {
        this.kind = 1;
        this.action = action;
        this.content = modifier;
    }
}
