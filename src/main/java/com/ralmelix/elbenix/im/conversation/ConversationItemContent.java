/*
 * Composable body for one conversation row. It remembers a ConversationClickTracker keyed on the
 * summary's identity, the row position and the onClick callback. It then renders the row through
 * ConversationItems.ConversationItem with the prepared display model and that tracker as the tap
 * handler.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import app.im.model.ConversationSummary;

public final class ConversationItemContent implements kotlin.jvm.functions.Function2 {
    public final ConversationSummary item;
    public final BuyerConversationListDisplayModel model;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int position;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the flags say nothing changed and recomposition is not forced;
        // otherwise the group is skipped.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConversationSummary item = this.item;
            // changedInstance compares by identity, so a new but equal summary object still
            // rebuilds the tracker.
            boolean itemChanged = composerImpl.changedInstance(item);
            int position = this.position;
            boolean positionChanged = itemChanged | composerImpl.changed(position);
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            // Every check runs (no short-circuit) so the composer's slot reads stay aligned; any
            // single change rebuilds the tracker.
            boolean invalid = positionChanged | composerImpl.changed(onClick);
            Object remembered = composerImpl.rememberedValue();
            // The Empty sentinel marks the first composition, when nothing has been remembered
            // yet.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ConversationClickTracker(item, position, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            ConversationItems.ConversationItem(this.model, (kotlin.jvm.functions.Function0) remembered, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ConversationItemContent(BuyerConversationListDisplayModel buyerConversationListDisplayModel, ConversationSummary item, int position, kotlin.jvm.functions.Function1 onArgFunction) {
        super();
        this.model = buyerConversationListDisplayModel;
        this.item = item;
        this.position = position;
        this.onClick = onArgFunction;
    }
}
