/*
 * Acts as a composable body, a Kotlin Function2 that takes the Composer and the changed flags, and
 * renders items through DetailComposables.ItemList. It hands ItemList a remembered
 * TrackingClickAction built from binding and callbacks. The two kinds differ only in the kind
 * given to TrackingClickAction: kind 0 builds kind 1 and any other kind builds kind 0. When the
 * flags say nothing changed and the composer allows skipping, the body is skipped.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import com.ebay.kr.ralmelix.feature.vip.composable.DetailComposables;

import java.util.List;

import app.vip.databinding.VipDetailBaseBinding2;
import viewdata.PriceViewInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailComposeLambda implements Function2 {
    public final int kind;
    public final VipDetailBaseBinding2 binding;
    public final PriceViewInfo callbacks;
    public final List items;

    public DetailComposeLambda(List list, VipDetailBaseBinding2 vipDetailBaseBinding2, PriceViewInfo detailItemData, int kind) {
        this.kind = kind;
        this.items = list;
        this.binding = vipDetailBaseBinding2;
        this.callbacks = detailItemData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                // Low two bits equal to 2 mark unchanged input, so composition may be skipped:
                // flags 6 give 6 & 3 = 2 and false, while flags 3 give 3 and true.
                boolean shouldCompose = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedFlags & 1)) {
                    // The non-short-circuit | makes both changedInstance checks run every time, so
                    // each keeps its own stored comparison.
                    boolean changed = composerImpl.changedInstance(this.binding) | composerImpl.changedInstance(this.callbacks);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built only on first composition or when binding or callbacks
                    // is a different instance; otherwise the remembered one is reused, so ItemList
                    // gets the same lambda across recompositions.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new TrackingClickAction(this.binding, this.callbacks, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    DetailComposables.ItemList(this.items, (Function0) rememberedValue, composer, 0);
                } else {
                    // Skipping leaves the previously composed content in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldCompose = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedFlags & 1)) {
                    boolean changed = composerImpl.changedInstance(this.binding) | composerImpl.changedInstance(this.callbacks);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same steps as kind 0, but the action is built with kind 0.
                        rememberedValue = new TrackingClickAction(this.binding, this.callbacks, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    DetailComposables.ItemList(this.items, (Function0) rememberedValue, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
