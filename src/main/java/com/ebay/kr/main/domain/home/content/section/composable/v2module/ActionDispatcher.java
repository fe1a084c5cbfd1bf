/*
 * Turns a fixed integer kind into one action singleton and passes it to the stored onAction
 * callback each time it is invoked with no arguments, so a click handler can be built once and
 * remembered. The kind is set at construction and never changes; TextOrItemsContent builds one
 * with kind 1 for its more button.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.ItemClickAction;
import app.home.MoreClickAction;
import app.home.RetryAction;
import app.home.ScrollAction;
import app.home.RefreshAction;
import app.home.DefaultAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public ActionDispatcher(Function1 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both send ItemClickAction, 2 sends MoreClickAction, 3 RetryAction, 4
        // ScrollAction and 5 RefreshAction; any other value, negative ones included, falls to
        // DefaultAction.
        switch (this.kind) {
            case 0:
                ItemClickAction itemClickAction = ItemClickAction.INSTANCE;
                this.onAction.invoke(itemClickAction);
                return kotlin.Unit.INSTANCE;
            case 1:
                ItemClickAction itemClickAction2 = ItemClickAction.INSTANCE;
                this.onAction.invoke(itemClickAction2);
                return kotlin.Unit.INSTANCE;
            case 2:
                MoreClickAction moreClickAction = MoreClickAction.INSTANCE;
                this.onAction.invoke(moreClickAction);
                return kotlin.Unit.INSTANCE;
            case 3:
                RetryAction retryAction = RetryAction.INSTANCE;
                this.onAction.invoke(retryAction);
                return kotlin.Unit.INSTANCE;
            case 4:
                ScrollAction scrollAction = ScrollAction.INSTANCE;
                this.onAction.invoke(scrollAction);
                return kotlin.Unit.INSTANCE;
            case 5:
                RefreshAction refreshAction = RefreshAction.INSTANCE;
                this.onAction.invoke(refreshAction);
                return kotlin.Unit.INSTANCE;
            default:
                DefaultAction defaultAction = DefaultAction.INSTANCE;
                this.onAction.invoke(defaultAction);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Function1 onAction;
}
