/*
 * Composables that follow which items of a lazy list, lazy grid or paged list are on screen and
 * pass them to callbacks, each skipping its body when its packed changed flags show every argument
 * unchanged. TrackVisibleLazyColumn lays out a LazyRow and calls TrackVisibleLazyListItems; that
 * method and TrackVisibleLazyGridItems wrap their scroll state in a remembered supplier and call
 * TrackVisibleItems, which launches a coroutine keyed on lifecycleOwner and items.
 * TrackVisibleGridItemsInPaging feeds TrackVisibleItemsInPaging the same way for LazyPagingItems.
 * TrackVisibleItemsWithBindContent calls TrackVisibleItemsWithBind, which while enabled runs
 * TrackVisibleItemsWithBindInternal, where three coroutines share a remembered list state and set
 * state. Each method registers a restart lambda holding its arguments so the runtime can recompose
 * it on its own.
 */
package com.ebay.kr.mage.compose.arch.layout;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.l0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import callbacks.ConfigurationChangeCallbacks;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemContentLambda;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.itemcard2.ComposableLambdaAdapter;

// Composables that track which list items become visible.
public abstract class AtsSideEffectKt {
    // Lazy column that reports visible items of the given list state.
    public static final void TrackVisibleLazyColumn(kotlinx.collections.immutable.ImmutableList items, Modifier modifier, Function1 onVisibleItem, boolean enable,
                                                    LazyListState state, PaddingValues contentPadding,
                                                    androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement,
                                                    androidx.compose.ui.Alignment.Vertical horizontalAlignment, FlingBehavior flingBehavior,
                                                    boolean userScrollEnabled, LifecycleOwner lifecycleOwner,
                                                    Function2 itemContent, Composer composer, int changed) {
        // Each parameter owns a three-bit field of changed, starting at bit 1 (items at bits 1–3,
        // the next parameter at 4–6, and so on); for the items field, 2 means unchanged, 4 means
        // changed and 8 marks a value compared by instance, and a zero field tells this method to
        // compare the argument itself with the composer.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1086657258);
        int i;
        if ((changed & 6) == 0) {
            // When the caller set the 8 flag, items is compared by identity through
            // changedInstance instead of by equality through changed.
            i = changed | (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composerImpl.changedInstance(onVisibleItem) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composerImpl.changed(enable) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changed(state) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composerImpl.changed(contentPadding) ? 131072 : 65536;
        }
        // The field at bits 19–21 is set to 3 (1572864 = 3 << 19) without any comparison, so it
        // never by itself makes the body run.
        i |= 1572864;
        if ((changed & 12582912) == 0) {
            i |= composerImpl.changed(verticalArrangement) ? 8388608 : 4194304;
        }
        // The two highest fields are filled without comparing: 3 << 25 always, and 1 << 28
        // (unchanged) is added only when the caller left the field at bits 28–30 at zero.
        int dirty = (changed & 805306368) == 0 ? i | 369098752 : i | 100663296;
        // dirty1 holds the fields of the later parameters; 22 presets its first two fields to 3
        // and 1, and only itemContent, in the third field, is actually compared.
        int dirty1 = 22 | (composerImpl.changedInstance(itemContent) ? 256 : 128);
        FlingBehavior flingBehavior2;
        LifecycleOwner lifecycleOwner2;
        androidx.compose.ui.Alignment.Vertical horizontalAlignment2;
        // 306783378 has the low bit of each of ten fields set; if every field in dirty and dirty1
        // reads unchanged and bit 0, the forced-recomposition bit, is clear, shouldExecute returns
        // false and the previous output is reused through skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // With bit 0 set and valid defaults, the group of defaults remembered on the last run
            // is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                horizontalAlignment2 = horizontalAlignment;
                flingBehavior2 = flingBehavior;
                lifecycleOwner2 = lifecycleOwner;
            } else {
                // Otherwise horizontalAlignment, flingBehavior, lifecycleOwner and
                // userScrollEnabled are replaced by Alignment.Top, a remembered
                // DefaultFlingBehavior, the LocalLifecycleOwner value and true, whatever the
                // caller passed.
                horizontalAlignment2 = androidx.compose.ui.Alignment.Companion.getTop();
                DecayAnimationSpec decayAnimationSpec = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
                boolean decayChanged = composerImpl.changed(decayAnimationSpec);
                Object object = composerImpl.rememberedValue();
                // The fling behavior is rebuilt only when the remembered spline decay spec
                // changes, so the same instance survives recompositions.
                if (decayChanged || object == empty) {
                    object = new androidx.compose.foundation.gestures.DefaultFlingBehavior(decayAnimationSpec, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
                    composerImpl.updateRememberedValue(object);
                }
                flingBehavior2 = (FlingBehavior) object;
                // Here the owner comes from the platform composition local; the paging grid and
                // bind-content methods read the LocalLifecycleOwner of androidx.lifecycle.compose
                // instead.
                lifecycleOwner2 = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                userScrollEnabled = true;
            }
            // -113 is ~112 and clears the second field of dirty1, and 0x8fffffff clears bits 28–30
            // of dirty, so the flags passed on below carry no state for those fields.
            dirty1 &= -113;
            dirty &= 0x8fffffff;
            composerImpl.endDefaults();
            int i9 = dirty & 14;
            int i10 = dirty >> 9;
            int i12 = dirty >> 3;
            // Flags are repacked into the callee's layout: items stays at bits 1–3, dirty >> 9
            // moves state from bits 13–15 to 4–6, dirty >> 3 moves enable from 10–12 to 7–9 and
            // dirty << 6 moves onVisibleItem from 7–9 to 13–15; the owner's field stays zero, so
            // the callee compares the owner itself.
            TrackVisibleLazyListItems(items, state, enable, lifecycleOwner2, onVisibleItem, composerImpl,
                    i9 | (i10 & 112) | (i12 & 896) | ((dirty << 6) & 57344), 0);
            // The item-content lambda is rebuilt when itemContent's field reads changed (256) or
            // items changed, checked by instance when items carries the 8 flag; otherwise LazyRow
            // receives the same lambda instance as on the last run.
            boolean contentChanged = (dirty1 & 896) == 256 | (i9 == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(items));
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ItemContentLambda(itemContent, 6, items);
                composerImpl.updateRememberedValue(content);
            }
            // LazyRow gets the resolved horizontalAlignment2, flingBehavior2 and
            // userScrollEnabled, with false and null filling two of its other parameters.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment2, flingBehavior2, userScrollEnabled, null,
                    (Function1) content, composerImpl,
                    (i12 & 14) | (i10 & 112) | (i10 & 896) | (i10 & 7168) | (i10 & 57344) | (i10 & 458752) | 12582912, 256);
        } else {
            // On a skip the original arguments are kept, so the restart lambda below captures the
            // same values the caller gave.
            composerImpl.skipToGroupEnd();
            horizontalAlignment2 = horizontalAlignment;
            flingBehavior2 = flingBehavior;
            lifecycleOwner2 = lifecycleOwner;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the
        // ColumnContentLambda, holding every argument and the original changed, lets the runtime
        // re-invoke this method alone during recomposition.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ColumnContentLambda(items, modifier, onVisibleItem, enable, state, contentPadding,
                    verticalArrangement, horizontalAlignment2, flingBehavior2, userScrollEnabled, lifecycleOwner2, itemContent, changed));
        }
    }

    /**
     * While enable is true, launches a coroutine keyed on lifecycleOwner and items that receives
     * the owner, the visibleItems supplier and both callbacks; the list and grid trackers both end
     * up here.
     */
    public static final void TrackVisibleItems(kotlinx.collections.immutable.ImmutableList items, boolean enable, LifecycleOwner lifecycleOwner,
                                               Function0 visibleItems, Function1 onVisible, Function1 onInvisible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(394646519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composerImpl.changed(enable) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composerImpl.changedInstance(lifecycleOwner) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composerImpl.changedInstance(visibleItems) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composerImpl.changedInstance(onVisible) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            dirty |= (composerImpl.changedInstance(onInvisible) ? 131072 : 65536);
        }
        // Example: with changed = 0 and all six arguments equal to the last run, dirty becomes 2 |
        // 16 | 128 | 1024 | 8192 | 65536 = 74898, so dirty & 74899 equals 74898 and the body is
        // skipped unless bit 0 forces a run.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // The two branches use different replace-group keys, so turning enable off drops the
            // group holding the LaunchedEffect, which cancels its coroutine, and turning it on
            // again starts a fresh one.
            if (enable) {
                composerImpl.startReplaceGroup(1589274238);
                // The effect body is rebuilt when visibleItems (2048), onVisible (16384) or
                // onInvisible (131072) are flagged changed, or when the owner instance differs;
                // enable and items are not part of this check.
                boolean forceRestart = (dirty & 7168) == 2048 | composerImpl.changedInstance(lifecycleOwner) | (dirty & 57344) == 16384 | (dirty & 458752) == 131072;
                Object object = composerImpl.rememberedValue();
                if (forceRestart || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    object = new AtsSideEffectKt$TrackVisibleItems$1$1(lifecycleOwner, visibleItems, onVisible, onInvisible, null);
                    composerImpl.updateRememberedValue(object);
                }
                // LaunchedEffect restarts its coroutine only when lifecycleOwner or items change;
                // a body rebuilt above under the same keys takes effect only from the next
                // restart.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleOwner, items, (Function2) object, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1587827499);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The l0_2 restart lambda reruns this method with the same arguments and the original
            // changed.
            endRestartGroup.updateScope(new l0_2(items, enable, lifecycleOwner, visibleItems, onVisible, onInvisible, changed));
        }
    }

    /**
     * Tracks a LazyGridState by building a remembered supplier over the grid state and handing it,
     * with onVisibleItem, to TrackVisibleItems; bit 8 of mask0 means lifecycleOwner was omitted
     * and is read from LocalLifecycleOwner.
     */
    public static final void TrackVisibleLazyGridItems(kotlinx.collections.immutable.ImmutableList items, LazyGridState state, boolean enable, LifecycleOwner lifecycleOwner,
                                                       Function1 onVisibleItem, Composer composer, int changed, int mask0) {
        int i;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(410977018);
        if ((changed & 6) == 0) {
            i = changed | (composer2.changedInstance(items) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.changed(enable) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // An omitted owner is recorded as unchanged (1024) without a comparison, since its
            // value is only resolved in the defaults block below.
            i |= (mask0 & 8) != 0 ? 1024 : composer2.changedInstance(lifecycleOwner) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer2.changedInstance(onVisibleItem) ? 16384 : 8192;
        }
        if (composer2.shouldExecute((i & 9363) != 9362, i & 1)) {
            composer2.startDefaults();
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((mask0 & 8) != 0) {
                    lifecycleOwner = (LifecycleOwner) composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    // -7169 is ~7168 and clears the owner's field at bits 10–12, leaving the
                    // resolved owner for TrackVisibleItems to compare.
                    i &= -7169;
                }
            } else {
                // With bit 0 set and valid defaults, the owner is not read again, but an omitted
                // owner's field is still cleared.
                composer2.skipToGroupEnd();
                if ((mask0 & 8) != 0) {
                    i &= -7169;
                }
            }
            composer2.endDefaults();
            // (i & 112) == 32 means state's field reads changed; only then is the supplier rebuilt
            // around the new state, so TrackVisibleItems otherwise sees the same supplier
            // instance.
            boolean stateChanged = (i & 112) == 32;
            Object object = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateChanged || object == empty) {
                Object lazyGridVisibleItemsSupplier = new LazyGridVisibleItemsSupplier(state, 1);
                composer2.updateRememberedValue(lazyGridVisibleItemsSupplier);
                object = lazyGridVisibleItemsSupplier;
            }
            Function0 supplier = (Function0) object;
            Object object2 = composer2.rememberedValue();
            // The HookingPurchaseLambda is remembered with no key, so one instance lives as long
            // as this group.
            if (object2 == empty) {
                Object hookingLambda = new HookingPurchaseLambda((byte) 0, 11);
                composer2.updateRememberedValue(hookingLambda);
                object2 = hookingLambda;
            }
            // Repacked for TrackVisibleItems: items stays, i >> 3 moves enable to bits 4–6 and the
            // owner to 7–9, i << 3 moves onVisibleItem from 13–15 to 16–18, and 24576 (3 << 13)
            // marks field 4, filled by the remembered HookingPurchaseLambda, without comparison;
            // the supplier's field stays zero so the callee compares it.
            TrackVisibleItems(items, enable, lifecycleOwner, supplier, (Function1) object2, onVisibleItem, composer2,
                    (i & 14) | 24576 | ((i >> 3) & 112) | ((i >> 3) & 896) | ((i << 3) & 458752));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The ComposableLambdaAdapter restart lambda, with 2 as its last argument where the
            // list variant passes 1, re-invokes this method with the original changed and mask0.
            endRestartGroup.updateScope(new ComposableLambdaAdapter(items, state, enable,
                    lifecycleOwner, onVisibleItem, changed, mask0, 2));
        }
    }

    /**
     * Same flow as the grid tracker but over a LazyListState, remembering a StateTargetSupplier
     * built with 2 and a HookingPurchaseLambda built with 10.
     */
    public static final void TrackVisibleLazyListItems(kotlinx.collections.immutable.ImmutableList items, LazyListState state,
                                                       boolean enable, LifecycleOwner lifecycleOwner, Function1 onVisibleItem, Composer composer, int changed, int mask0) {
        int i;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1615534598);
        if ((changed & 6) == 0) {
            i = changed | (composer2.changedInstance(items) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.changed(enable) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= (mask0 & 8) != 0 ? 1024 : composer2.changedInstance(lifecycleOwner) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer2.changedInstance(onVisibleItem) ? 16384 : 8192;
        }
        // 9362 is 2 | 16 | 128 | 1024 | 8192, the unchanged pattern of all five fields; any
        // changed field or bit 0 makes the body run.
        if (composer2.shouldExecute((i & 9363) != 9362, i & 1)) {
            composer2.startDefaults();
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((mask0 & 8) != 0) {
                    lifecycleOwner = (LifecycleOwner) composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    i &= -7169;
                }
            } else {
                composer2.skipToGroupEnd();
                if ((mask0 & 8) != 0) {
                    i &= -7169;
                }
            }
            composer2.endDefaults();
            boolean stateChanged = (i & 112) == 32;
            Object object = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The supplier is keyed only on state's field; a new onVisibleItem reaches
            // TrackVisibleItems through the packed flags, not through this supplier.
            if (stateChanged || object == empty) {
                Object stateTargetSupplier = new StateTargetSupplier(state, 2);
                composer2.updateRememberedValue(stateTargetSupplier);
                object = stateTargetSupplier;
            }
            Function0 supplier = (Function0) object;
            // rememberedValue reads slots in call order, so the supplier and the lambda must be
            // requested in this same order on every run or each would receive the other's slot.
            Object object2 = composer2.rememberedValue();
            if (object2 == empty) {
                Object hookingLambda = new HookingPurchaseLambda((byte) 0, 10);
                composer2.updateRememberedValue(hookingLambda);
                object2 = hookingLambda;
            }
            TrackVisibleItems(items, enable, lifecycleOwner, supplier, (Function1) object2, onVisibleItem, composer2,
                    (i & 14) | 24576 | ((i >> 3) & 112) | ((i >> 3) & 896) | ((i << 3) & 458752));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambdaAdapter(items, state, enable,
                    lifecycleOwner, onVisibleItem, changed, mask0, 1));
        }
    }

    /**
     * Launches a coroutine keyed on the paged items and lifecycleOwner that gets the owner, the
     * items, the supplier and onVisibleItem; unlike TrackVisibleItems it has no enable switch, and
     * its last parameter serves as the changed flags.
     */
    public static final void TrackVisibleItemsInPaging(LazyPagingItems<Object> items,
                                                       Function0 visibleItemsSupplier,
                                                       LifecycleOwner lifecycleOwner, Function1 onVisibleItem, Composer composer, int mask0) {
        int changed;
        Object obj;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(320779488);
        // Bit 8 of the flags makes items compare by instance; TrackVisibleGridItemsInPaging always
        // sets it.
        if ((mask0 & 6) == 0) {
            changed = mask0 | (((mask0 & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2);
        } else {
            changed = mask0;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.changedInstance(visibleItemsSupplier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Field 2 has no parameter behind it and is filled by comparing the constant true,
            // which reads changed only when no earlier value is stored.
            changed |= composerImpl.changed(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed |= composerImpl.changedInstance(lifecycleOwner) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed |= composerImpl.changedInstance(onVisibleItem) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            composerImpl.startReplaceGroup(39828396);
            boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
            // The effect body is rebuilt when items changed (field value 4, or an instance change
            // when flagged by 8), the owner instance changed, the supplier's field reads 32 or
            // onVisibleItem's reads 16384.
            boolean restartGroup = ((changed & 14) == 4 || ((changed & 8) != 0 && composerImpl.changedInstance(items))) |
                    ownerChanged |
                    ((changed & 112) == 32) |
                    ((changed & 57344) == 16384);
            Object object = composerImpl.rememberedValue();
            if (restartGroup || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Object paging = new AtsPagingSideEffectKt$TrackVisibleItemsInPaging$1$1(lifecycleOwner, items, visibleItemsSupplier, onVisibleItem, null);
                composerImpl.updateRememberedValue(paging);
                obj = paging;
            } else {
                obj = object;
            }
            // The keys are items, then lifecycleOwner, so a new LazyPagingItems instance or owner
            // restarts the coroutine.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(items, lifecycleOwner, (Function2) obj, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ConfigurationChangeCallbacks with 9 re-invokes this method; the grid wrapper below
            // builds it with 10.
            endRestartGroup.updateScope(new ConfigurationChangeCallbacks(
                    items, visibleItemsSupplier, lifecycleOwner, onVisibleItem, mask0, 9));
        }
    }

    /**
     * Adapts a LazyGridState to TrackVisibleItemsInPaging by remembering a
     * LazyGridVisibleItemsSupplier built with 0 around it.
     */
    public static final void TrackVisibleGridItemsInPaging(LazyPagingItems<Object> items,
                                                           LazyGridState state, LifecycleOwner lifecycleOwner,
                                                           Function1 onVisibleItem, Composer composer, int mask0) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(149890885);
        if ((mask0 & 6) == 0) {
            i = mask0 | (((mask0 & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2);
        } else {
            i = mask0;
        }
        if ((mask0 & 48) == 0) {
            i |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((mask0 & 384) == 0) {
            i |= composerImpl.changed(true) ? 256 : 128;
        }
        if ((mask0 & 3072) == 0) {
            // The owner's field is set to unchanged without comparing and is cleared again below
            // in both branches.
            i |= 1024;
        }
        if ((mask0 & 24576) == 0) {
            i |= composerImpl.changedInstance(onVisibleItem) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((i & 9363) != 9362, i & 1)) {
            composerImpl.startDefaults();
            // On a fresh run or invalid defaults, the passed lifecycleOwner is replaced by
            // LocalLifecycleOwner from androidx.lifecycle.compose; only a skipped defaults group
            // keeps the passed one.
            if ((mask0 & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                i &= -7169;
            } else {
                composerImpl.skipToGroupEnd();
                i &= -7169;
            }
            composerImpl.endDefaults();
            boolean stateChanged = (i & 112) == 32;
            Object object = composerImpl.rememberedValue();
            if (stateChanged || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                object = new LazyGridVisibleItemsSupplier(state, 0);
                composerImpl.updateRememberedValue(object);
            }
            // Flags passed on: items with 8 set, so the callee compares it by instance; the
            // constant field at 896 and onVisibleItem at 57344 keep their positions; the supplier
            // and owner fields stay zero and are compared by the callee.
            AtsSideEffectKt.TrackVisibleItemsInPaging(items, (Function0) object, lifecycleOwner, onVisibleItem, composerImpl,
                    (i & 14) | 8 | (i & 896) | (i & 57344));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfigurationChangeCallbacks(
                    items, state, lifecycleOwner, onVisibleItem, mask0, 10));
        }
    }

    /**
     * Runs TrackVisibleItemsWithBindInternal only while enable is true, adding bindHistoryKey to
     * the inputs that drive tracking.
     */
    public static final void TrackVisibleItemsWithBind(kotlinx.collections.immutable.ImmutableList items, long bindHistoryKey, boolean enable,
                                                       LifecycleOwner lifecycleOwner, Function0 visibleItems, Function1 onVisible, Function1 onInvisible,
                                                       Composer composer, int changed) {
        ComposerImpl startReplaceableGroup = (ComposerImpl) composer;
        startReplaceableGroup.startRestartGroup(-486364358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startReplaceableGroup.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (startReplaceableGroup.changed(bindHistoryKey) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (startReplaceableGroup.changed(enable) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(lifecycleOwner) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(visibleItems) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(onVisible) ? 131072 : 65536);
        }
        if ((1572864 & changed) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(onInvisible) ? 1048576 : 524288);
        }
        // 599186 is 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288, all seven fields unchanged; for
        // example, a new bindHistoryKey sets 32 instead of 16 and the body runs.
        if (startReplaceableGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Different group keys per branch mean disabling drops the Internal group with its
            // remembered states and effects, so re-enabling starts again from an empty list and an
            // empty set.
            if (enable) {
                startReplaceableGroup.startReplaceGroup(1939394299);
                // The repacking drops enable's field: items and the key keep bits 1–6, while the
                // owner, the supplier and both callbacks each move down three bits into the
                // callee's fields 2–5.
                TrackVisibleItemsWithBindInternal(items, bindHistoryKey, lifecycleOwner, visibleItems, onVisible, onInvisible, startReplaceableGroup, (dirty & 126) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168) | ((dirty >> 3) & 57344) | ((dirty >> 3) & 458752));
            } else {
                startReplaceableGroup.startReplaceGroup(1936972424);
            }
            startReplaceableGroup.endReplaceGroup();
        } else {
            startReplaceableGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startReplaceableGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The RowContentLambda restart lambda reruns this method with the same arguments and
            // the original changed.
            endRestartGroup.updateScope(new RowContentLambda(items, bindHistoryKey, enable,
                    lifecycleOwner, visibleItems, onVisible, onInvisible, changed));
        }
    }

    /**
     * Keeps two remembered states across recompositions, a list starting as EmptyList and a set
     * starting as EmptySet, and launches three coroutines that share them with the supplier and
     * the callbacks.
     */
    public static final void TrackVisibleItemsWithBindInternal(kotlinx.collections.immutable.ImmutableList items, long bindHistoryKey,
                                                               LifecycleOwner lifecycleOwner, Function0 visibleItems, Function1 onVisible, Function1 onInvisible,
                                                               Composer composer, int changed) {
        ComposerImpl startReplaceableGroup = (ComposerImpl) composer;
        startReplaceableGroup.startRestartGroup(-319368077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startReplaceableGroup.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (startReplaceableGroup.changed(bindHistoryKey) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(lifecycleOwner) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(visibleItems) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(onVisible) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            dirty |= (startReplaceableGroup.changedInstance(onInvisible) ? 131072 : 65536);
        }
        if (startReplaceableGroup.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // Both states are remembered without keys and persist until this group leaves
            // composition; under structural equality, writing an equal list or set does not notify
            // readers.
            Object object = startReplaceableGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (object == empty) {
                Object mutableStateOf = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                startReplaceableGroup.updateRememberedValue(mutableStateOf);
                object = mutableStateOf;
            }
            MutableState visibleItems1 = (MutableState) object;
            // The three effect bodies take the slots after the two states, so all five remember
            // calls must keep this order on every run.
            Object object2 = startReplaceableGroup.rememberedValue();
            if (object2 == empty) {
                Object mutableStateOf2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                startReplaceableGroup.updateRememberedValue(mutableStateOf2);
                object2 = mutableStateOf2;
            }
            MutableState visibleKeys = (MutableState) object2;
            // First effect: keyed on owner and items and rebuilt when the owner instance,
            // onVisible (16384) or onInvisible (131072) changes; it gets both states and both
            // callbacks but not the supplier.
            boolean forceRestart = startReplaceableGroup.changedInstance(lifecycleOwner) | ((dirty & 57344) == 16384) | ((dirty & 458752) == 131072);
            Object object3 = startReplaceableGroup.rememberedValue();
            if (forceRestart || object3 == empty) {
                Object object4 = new TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$1$1(lifecycleOwner, visibleKeys, visibleItems1, onVisible, onInvisible, null);
                startReplaceableGroup.updateRememberedValue(object4);
                object3 = object4;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleOwner, items, (Function2) object3, startReplaceableGroup, 0);
            // Second effect: keyed only on bindHistoryKey, boxed as a Long for LaunchedEffect; its
            // body gets both states and the supplier and is rebuilt when the supplier's field
            // reads 2048.
            Long bindKey = bindHistoryKey;
            boolean supplierChanged = (dirty & 7168) == 2048;
            Object object4 = startReplaceableGroup.rememberedValue();
            if (supplierChanged || object4 == empty) {
                Object object42 = new TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$2$1(visibleKeys, visibleItems1, visibleItems, null);
                startReplaceableGroup.updateRememberedValue(object42);
                object4 = object42;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(bindKey, (Function2) object4, startReplaceableGroup, 0);
            // Third effect: keyed on owner and items like the first; it gets the supplier and the
            // list state and is rebuilt on an owner or supplier change.
            boolean forceRestart2 = startReplaceableGroup.changedInstance(lifecycleOwner) | ((dirty & 7168) == 2048);
            Object object5 = startReplaceableGroup.rememberedValue();
            if (forceRestart2 || object5 == empty) {
                Object visibleItems2 = new TrackVisibleItemsWithBindComposeKt$TrackVisibleItemsWithBindInternal$3$1(lifecycleOwner, visibleItems, visibleItems1, null);
                startReplaceableGroup.updateRememberedValue(visibleItems2);
                object5 = visibleItems2;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleOwner, items, (Function2) object5, startReplaceableGroup, 0);
        } else {
            startReplaceableGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startReplaceableGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The TextContentLambda restart lambda reruns this method with the same arguments and
            // the original changed.
            endRestartGroup.updateScope(new TextContentLambda(items, bindHistoryKey,
                    lifecycleOwner, visibleItems, onVisible, onInvisible, changed));
        }
    }

    /**
     * Runs TrackVisibleItemsWithBind and then invokes composableLambda in the same group, so the
     * tracking effects sit next to the given content; bit 8 of mask0 marks an omitted
     * lifecycleOwner.
     */
    public static final void TrackVisibleItemsWithBindContent(kotlinx.collections.immutable.ImmutableList items,
                                                              long bindHistoryKey, boolean enable, LifecycleOwner lifecycleOwner,
                                                              Function0 visibleItems, Function1 onVisible, Function1 onInvisible,
                                                              androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int changed, int mask0) {
        LifecycleOwner localLifecycleOwner;
        int i;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(509291267);
        if ((changed & 6) == 0) {
            // localLifecycleOwner starts as the passed owner and may be replaced in the defaults
            // block; the restart lambda captures the resolved value.
            localLifecycleOwner = lifecycleOwner;
            i = changed | (composer2.changedInstance(items) ? 4 : 2);
        } else {
            localLifecycleOwner = lifecycleOwner;
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changed(bindHistoryKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.changed(enable) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= (mask0 & 8) != 0 ? 1024 : composer2.changedInstance(localLifecycleOwner) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer2.changedInstance(visibleItems) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i |= composer2.changedInstance(onVisible) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composer2.changedInstance(onInvisible) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i |= composer2.changedInstance(composableLambda) ? 8388608 : 4194304;
        }
        // 4793490 is the unchanged pattern for all eight fields, the lambda included, so a new
        // composableLambda instance also reruns the tracker call.
        if (composer2.shouldExecute((i & 4793491) != 4793490, 1 & i)) {
            composer2.startDefaults();
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((mask0 & 8) != 0) {
                    localLifecycleOwner = (LifecycleOwner) composer2.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    i &= -7169;
                }
            } else {
                composer2.skipToGroupEnd();
                if ((mask0 & 8) != 0) {
                    i &= -7169;
                }
            }
            composer2.endDefaults();
            TrackVisibleItemsWithBind(items, bindHistoryKey, enable, localLifecycleOwner, visibleItems, onVisible, onInvisible, composer2,
                    i & 4194302);
            // (i >> 21) & 14 moves composableLambda's field from bits 22–24 down to bits 1–3,
            // where the lambda reads its own flags.
            composableLambda.invoke(composer2, Integer.valueOf((i >> 21) & 14));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The BoxContentLambda restart lambda reruns this method with the resolved owner, the
            // original changed and mask0.
            endRestartGroup.updateScope(new BoxContentLambda(items, bindHistoryKey, enable,
                    localLifecycleOwner, visibleItems, onVisible, onInvisible, composableLambda, changed, mask0));
        }
    }

}
