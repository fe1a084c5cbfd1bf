/*
 * Wraps Compose's LazyRow so the row fills the full width and takes a heightIn bound from a
 * remembered Dp state that starts at 0. It also remembers a LinkedHashSet and passes it, with that
 * height state, to a LaunchedEffect keyed on key and to the item-content builder. That builder
 * also receives list, the current Density and itemContent. Reading the height state during
 * composition means any change to it recomposes the row. Parameters marked in defaults are filled
 * in once inside the defaults group, and the resolved values go to LazyRow and to the restart
 * lambda.
 */
package com.ebay.kr.mage.ui.widget.compose.lazy;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.compose.jvm.SizeJvm;

public abstract class PersistentHeightLazyRowKt {
    public static final void PersistentHeightLazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, List list, Object key,
            androidx.compose.runtime.internal.ComposableLambda itemContent, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end, and both the
        // running path and the skipping path reach that call, so group nesting stays balanced.
        composerImpl.startRestartGroup(1450051863);
        // Bit 1 of defaults marks modifier as omitted. An omitted parameter gets its changed slot
        // forced to 6 and is never compared. A supplied one is compared and gets 4 when it differs
        // from the last composition and 2 when it is the same.
        int modifierDefault = defaults & 1;
        int dirtyBase;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirtyBase = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirtyBase = changed;
        }
        // state has no default bit, so it is always compared: 32 if it changed, 16 if not.
        int dirtyWithState = dirtyBase | (composerImpl.changed(state) ? 32 : 16);
        int paddingDefault = defaults & 4;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            dirtyWithState |= 0x180;
            paddingValue = contentPadding;
        } else if ((changed & 0x180) == 0) {
            paddingValue = contentPadding;
            dirtyWithState |= composerImpl.changed(contentPadding) ? 256 : 128;
        } else {
            paddingValue = contentPadding;
        }
        int dirtyWithArrangement = dirtyWithState | 0xc00;
        Arrangement.Horizontal arrangementValue;
        // The arrangement is compared only when the caller left its slot empty and did not omit
        // it; an omitted arrangement is recorded as unchanged (8192) because its default is filled
        // in later.
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                arrangementValue = horizontalArrangement;
                if (composerImpl.changed(horizontalArrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                arrangementValue = horizontalArrangement;
                arrangementFlag = 8192;
            }
            dirtyWithArrangement |= arrangementFlag;
        } else {
            arrangementValue = horizontalArrangement;
        }
        // list is checked with changedInstance, so a new list object counts as a change even when
        // its elements are equal.
        int dirty = dirtyWithArrangement | 0x2cb0000 | (composerImpl.changedInstance(list) ? 536870912 : 268435456);
        int keyDefault = defaults & 0x400;
        int dirty1;
        Object keyValue;
        if (keyDefault != 0) {
            dirty1 = changed1 | 6;
            keyValue = key;
        } else {
            keyValue = key;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composerImpl.changedInstance(key) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        // itemContent is compared only when the caller gave no information for it in changed1; its
        // 32 flag later decides whether the content lambda is rebuilt.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(itemContent) ? 32 : 16;
        }
        boolean itemContentChanged = true;
        androidx.compose.foundation.OverscrollEffect overscrollValue;
        FlingBehavior flingValue;
        androidx.compose.ui.Alignment.Vertical alignmentValue;
        // The body runs when a compared slot reports a change or when the composer cannot skip
        // this call; otherwise skipToGroupEnd keeps the previous UI.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int dirtyForRow;
            // With bit 1 of changed set and the defaults still valid, the defaults group is
            // skipped and the arguments are used as passed; the arrangement's slot bits are
            // cleared when that parameter is defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                alignmentValue = verticalAlignment;
                flingValue = flingBehavior;
                overscrollValue = overscrollEffect;
                dirtyForRow = ((defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty) & 0xf1c7ffff;
            } else {
                // Omitted parameters get their defaults here: the plain Modifier, zero padding on
                // all sides, Arrangement.Start and Alignment.Top.
                modifierValue = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifierValue;
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingValue = app.compose.jvm.PaddingJvm.paddingValues(zero, zero, zero, zero, 0);
                }
                if ((defaults & 0x10) != 0) {
                    arrangementValue = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    dirty &= ~0xe000;
                }
                alignmentValue = (defaults & 0x20) != 0 ? androidx.compose.ui.Alignment.Companion.getTop() : verticalAlignment;
                if ((defaults & 0x40) != 0) {
                    // A defaulted fling behaviour is a DefaultFlingBehavior over a remembered
                    // spline decay, rebuilt only when the decay spec changes, so one instance
                    // serves across recompositions.
                    DecayAnimationSpec decaySpec = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
                    boolean decayChanged = composerImpl.changed(decaySpec);
                    Object rememberedFling = composerImpl.rememberedValue();
                    if (decayChanged || rememberedFling == empty) {
                        rememberedFling = new androidx.compose.foundation.gestures.DefaultFlingBehavior(decaySpec, androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale());
                        composerImpl.updateRememberedValue(rememberedFling);
                    }
                    flingValue = (FlingBehavior) rememberedFling;
                } else {
                    flingValue = flingBehavior;
                }
                overscrollValue = (defaults & 0x100) != 0 ? OverscrollKt.rememberOverscrollEffect(composerImpl, 0) : overscrollEffect;
                dirtyForRow = dirty & 0xf1c7ffff;
                // A missing key becomes Integer 0, so the LaunchedEffect below has a fixed key and
                // launches once.
                keyValue = keyDefault != 0 ? Integer.valueOf(0) : keyValue;
                if ((defaults & 0x80) != 0) {
                    userScrollEnabled = true;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // The height state is created once, as 0 dp under structural equality, so writing an
            // equal Dp value triggers no recomposition.
            Object rememberedHeight = composerImpl.rememberedValue();
            if (rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.compose.jvm.DpJvm.box(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedHeight);
            }
            MutableState maxHeight = (MutableState) rememberedHeight;
            // The set is remembered for the life of this call site and shared by the effect and
            // the item content, so both work on the same entries.
            Object rememberedSet = composerImpl.rememberedValue();
            if (rememberedSet == empty) {
                rememberedSet = new LinkedHashSet<>();
                composerImpl.updateRememberedValue(rememberedSet);
            }
            Set itemSet = (Set) rememberedSet;
            // Since the set instance is remembered, changedInstance is false after the first pass
            // and the effect lambda is reused.
            boolean setChanged = composerImpl.changedInstance(itemSet);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (setChanged || rememberedEffect == empty) {
                rememberedEffect = new LazyDslKt$PersistentHeightLazyRow$1$1(itemSet, maxHeight, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // LaunchedEffect cancels and relaunches its coroutine when keyValue changes; the
            // remembered set and height state are not reset by that.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keyValue, (kotlin.jvm.functions.Function2) rememberedEffect, composerImpl, 0);
            // Reading maxHeight.getValue() here subscribes this composition, so each change to the
            // stored height recomposes the row with the new heightIn bound.
            Modifier rowModifier = SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierValue, 1.0F), app.compose.jvm.DpJvm.value(maxHeight.getValue()), 0.0F, 2);
            // The content lambda is rebuilt when list or the set is a new instance, when Density
            // changes, or when itemContent's slot reads 32; otherwise LazyRow receives the same
            // remembered lambda.
            boolean invalid = composerImpl.changedInstance(list) | composerImpl.changedInstance(itemSet) | composerImpl.changed(density)
                    | ((dirty1 & 0x70) != 32 ? false : itemContentChanged);
            Object rememberedContent = composerImpl.rememberedValue();
            if (invalid || rememberedContent == empty) {
                androidx.compose.foundation.text.q0_2 content = new androidx.compose.foundation.text.q0_2(list,
                        itemSet, density, maxHeight, itemContent, 3);
                composerImpl.updateRememberedValue(content);
                rememberedContent = content;
            }
            // reverseLayout is fixed to false, and the masked dirtyForRow forwards this call's
            // flags for the parameters LazyRow shares.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, state, paddingValue, false, arrangementValue, alignmentValue, flingValue, userScrollEnabled,
                    overscrollValue, (Function1) rememberedContent, composerImpl, dirtyForRow & 0xffffff0, 0);
        } else {
            composerImpl.skipToGroupEnd();
            alignmentValue = verticalAlignment;
            flingValue = flingBehavior;
            overscrollValue = overscrollEffect;
        }
        // Re-run this composable with the same arguments when it is recomposed
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Only a non-null scope gets the restart lambda, which receives the values resolved in
        // this pass together with the original changed and defaults masks.
        if (scope != null) {
            scope.updateScope(new LazyContentLambda(modifierValue, state, paddingValue, arrangementValue,
                    alignmentValue, flingValue, userScrollEnabled, overscrollValue, list, keyValue, itemContent,
                    changed, changed1, defaults));
        }
    }
}
