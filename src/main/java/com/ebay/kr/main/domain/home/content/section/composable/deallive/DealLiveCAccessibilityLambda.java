/*
 * Acts as a Function1 block tied to one deal-live video item, with its behaviour picked by key.
 * Key 0 treats the argument as a semantics receiver and marks the node as a traversal group with a
 * collection position. Keys 1 and 2 take a ViewTrackingBuilder, and any other key gives the
 * semantics node a spoken description built from the item's clip name.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import app.home.model2.DealLiveVideoItemData;
import app.tracking.click.ViewTrackingBuilder;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DealLiveCAccessibilityLambda implements Function1 {
    public final int key;
    public final DealLiveVideoItemData item;

    public DealLiveCAccessibilityLambda(DealLiveVideoItemData item, int key) {
        this.key = key;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o) {
        Unit v = Unit.INSTANCE;
        // Every branch reads this same captured item, so the output differs only between instances
        // built with different items.
        DealLiveVideoItemData item = this.item;
        switch (this.key) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semCtx = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                // Because the node is a traversal group, accessibility services visit its children
                // together before focus moves on to its siblings.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup(semCtx, true);
                // Attaches item.index to the semantics node under a fixed property key.
                // The cards lie in one row, so the index is the column.
                androidx.compose.ui.semantics.CollectionItemInfo itemInfo = new androidx.compose.ui.semantics.CollectionItemInfo(0, 1, item.index, 1);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionItemInfo(semCtx, itemInfo);
                return v;
            }
            case 1: {
                ViewTrackingBuilder vtBuilder = (ViewTrackingBuilder) o;
                item.getClass();
                return v;
            }
            case 2: {
                ViewTrackingBuilder vtBuilder2 = (ViewTrackingBuilder) o;
                item.getClass();
                return v;
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semCtx = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                int processFlag = RalmelixApplication.processFlag;
                // The text comes from a string resource on the application-wide instance,
                // formatted with item.clipName as its only argument, so no Context has to be read
                // from the composition.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semCtx,
                        com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getString(2131886241, item.clipName));
                return v;
            }
        }
    }
}
