/*
 * Holds one callback and uses it in one of two ways, chosen by the constructor. The one-argument
 * constructor gives variant 0, which composes an IconButton with the callback as its click handler
 * and errorContentLambda as its icon. The two-argument constructor gives variant 1, which reruns
 * LifecycleEffect with the callback and forced flags.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ConversationScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final int variant;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The button is skipped when the flags show no change and recomposition is not
                    // forced.
                    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.material3.IconButtonKt.IconButton(this.content, null, false, null, null, null, BuyerConversationListKt.errorContentLambda, composer, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) p1).intValue();
                    // Forced flags make the restarted LifecycleEffect run its body again instead
                    // of skipping.
                    BuyerConversationListKt.LifecycleEffect(this.content, (Composer) p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public ConversationScreenContent(kotlin.jvm.functions.Function0 content) {
        super();
        this.variant = 0;
        this.content = content;
    }

    /**
     * Always sets variant 1, whatever index is passed.
     */
    public ConversationScreenContent(kotlin.jvm.functions.Function0 content, int index) {
        super();
        this.variant = 1;
        this.content = content;
    }
}
