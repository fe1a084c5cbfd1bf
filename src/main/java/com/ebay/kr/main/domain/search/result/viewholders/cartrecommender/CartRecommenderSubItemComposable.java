/*
 * A Function2 that Compose calls with a Composer and changed flags to draw one sub-item card with
 * the caller's content. The two constructors fix variant to 0 or 1. Variant 0 is the skippable
 * body that CartRecommenderComposeKt wraps in a ComposableLambdaImpl. Variant 1 always calls
 * CartRecommenderSubItem, with flags from updateChangedFlags(1).
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class CartRecommenderSubItemComposable implements Function2 {
    public final int variant;
    public final CartRecommenderSubItemViewData item;
    public final Function3 content;

    /**
     * This constructor produces variant 0 and is the one CartRecommenderComposeKt uses for each
     * card.
     */
    public CartRecommenderSubItemComposable(CartRecommenderSubItemViewData cartRecommenderSubItemViewData, Function3 composableFunction3) {
        this.variant = 0;
        this.item = cartRecommenderSubItemViewData;
        this.content = composableFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                int changedValue = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips the card when the flags report no change and the composer allows skipping.
                if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // Passing 0 makes CartRecommenderSubItem check its own arguments.
                    CartRecommenderSubItemKt.CartRecommenderSubItem(this.item, this.content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default:
                // Unboxes changed only for its effect; a null value would throw here.
                changed.intValue();
                CartRecommenderSubItemKt.CartRecommenderSubItem(this.item, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * The int argument is not stored; whatever value is passed, the instance is variant 1.
     */
    public CartRecommenderSubItemComposable(CartRecommenderSubItemViewData cartRecommenderSubItemViewData, Function3 composableFunction3, int variantTag) {
        this.variant = 1;
        this.item = cartRecommenderSubItemViewData;
        this.content = composableFunction3;
    }
}
