/*
 * Adapts three different composable calls to the Function2 (Composer, Int) shape, and the
 * constructor used fixes which one runs: kind 0 draws the carousel section, kind 1 the cart
 * recommender section and kind 2 the sheet content. The six Object fields are shared slots whose
 * meaning depends on the constructor, so invoke must cast each slot back to the type that
 * constructor stored there. Kinds 0 and 1 do not use the incoming int and return Unit. Kind 2
 * forwards that int and returns whatever renderSheetContent returns.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;

import animation.AnimationJobMap;
import kotlinx.collections.immutable.ImmutableList;
import com.ebay.kr.main.domain.search.search.composable.SearchResultComposables;
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.shop.viewdata.VipSectionModel;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    /**
     * Holds the section model for kind 0, Modifier.Companion for kind 1 and the animatable for
     * kind 2, so it must only be read through the cast that matches kind.
     */
    public final Object modifier;
    public final boolean enabled;
    public final Object onChange;
    public final Object onAction;
    public final Object onDismiss;
    public final Object onConfirm;

    public ComposeWrapper(VipSectionModel section, boolean enabled, Function1 onChange, Function1 onAction, Function1 onDismiss, Function1 onConfirm, int changed) {
        this.kind = 0;
        this.modifier = section;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on are built from the constant 1, not from obj2, so bit 0 is
                // always set for this call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VipSectionModel section = (VipSectionModel) this.modifier;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function1 onConfirm = (Function1) this.onConfirm;
                VipCarouselV3Module.VipCarouselSection(section, this.enabled, (Function1) this.onChange, (Function1) this.onAction, onDismiss, onConfirm, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                // Kind 1 keeps the item list in the onDismiss slot and the lifecycle owner in
                // onConfirm, as the second constructor stored them. These casts throw
                // ClassCastException if another constructor filled the slots.
                ImmutableList items = (ImmutableList) this.onDismiss;
                Function1 onAction = (Function1) this.onAction;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.onConfirm;
                SearchResultComposables.CartRecommenderSection((androidx.compose.ui.Modifier.Companion) this.modifier, items, (Function1) this.onChange, this.enabled, onAction, owner, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Unlike kinds 0 and 1, kind 2 passes the caller's flags through unchanged.
                int changed = (Integer) obj2;
                androidx.compose.animation.core.b_2 animatable = (androidx.compose.animation.core.b_2) this.modifier;
                AnimationJobMap jobMap = (AnimationJobMap) this.onChange;
                ComposeBaseActivity activity = (ComposeBaseActivity) this.onAction;
                androidx.compose.ui.Modifier sheetModifier = (androidx.compose.ui.Modifier) this.onDismiss;
                Function2 content = (Function2) this.onConfirm;
                // Returns the callee's result rather than Unit.
                return ComposeBaseActivity.renderSheetContent(this.enabled, animatable, jobMap, activity, sheetModifier, content, composer, changed);
            }
        }
    }

    /**
     * Kind 1 constructor. Its parameter order does not follow the slot names, so items go into
     * onDismiss and owner into onConfirm.
     */
    public ComposeWrapper(androidx.compose.ui.Modifier.Companion modifier, ImmutableList items, Function1 onChange, boolean enabled, Function1 onAction, androidx.lifecycle.LifecycleOwner owner, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.onDismiss = items;
        this.onChange = onChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onConfirm = owner;
    }

    /**
     * Kind 2 constructor. Content is stored in onConfirm and handed to renderSheetContent as its
     * content argument.
     */
    public ComposeWrapper(boolean enabled, androidx.compose.animation.core.b_2 animatable, AnimationJobMap jobMap, ComposeBaseActivity activity,
            androidx.compose.ui.Modifier sheetModifier, Function2 content) {
        this.kind = 2;
        this.enabled = enabled;
        this.modifier = animatable;
        this.onChange = jobMap;
        this.onAction = activity;
        this.onDismiss = sheetModifier;
        this.onConfirm = content;
    }
}
