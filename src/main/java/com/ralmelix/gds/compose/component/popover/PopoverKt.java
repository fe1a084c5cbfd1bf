/*
 * Builds a popover for Compose. GDSPopover resolves omitted arguments, and while the
 * PopoverVisibilityState reports visible it remembers a PopoverPositionProvider, a Boolean state
 * starting false and a launched effect. It then opens a Popup whose body is a
 * PopoverContentLambda. PopoverContent draws the framed box and, by PopoverType, routes either to
 * TitledPopoverContent (title row, close icon, spacer, content) or to PopoverButtonRow (content
 * beside a close icon). Each function that opens a restart group packs a 3-bit change code per
 * argument into an int, tests it to decide whether to skip, shifts codes into the callee's slot
 * layout, and registers a restart lambda through endRestartGroup.
 */
package com.ralmelix.gds.compose.component.popover;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupProperties;



import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import fivearg.FiveArgRestartLambda;

import app.ui3.UiHelpers;

import java.util.WeakHashMap;

import kotlin.Unit;

import twoarg.TwoArgRestartLambda;

import typography.TypographyKey;
import typography.TypographyKeyImpl;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.TextStyleJvm;

public abstract class PopoverKt {
    /**
     * Icon block used by the IconButton in TitledPopoverContent.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DismissButtonContent;
    /**
     * Icon block used by the IconButton in PopoverButtonRow.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultPopoverContent;

    static {
        // Both wrappers are built once in the static initializer with tracking off, so every
        // composition shares the same block instances.
        DetailComposeLambda titledCloseIcon = new DetailComposeLambda(1);
        DismissButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2125039384, false, titledCloseIcon);
        DetailComposeLambda closeIcon = new DetailComposeLambda(2);
        DefaultPopoverContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1892099448, false, closeIcon);
    }

    /**
     * changed carries the caller's code per argument in declaration order, visibleState in bits
     * 1-2 and type in bits 4-5, up to adjustPosition in bits 28-29. defaults bits 2, 3, 4, 6, 7, 8
     * and 9 mark title, message, buttonText, position, offset, width and adjustPosition as
     * omitted.
     */
    public static final void GDSPopover(
            PopoverVisibilityState visibleState,
            PopoverType type,
            CharSequence title,
            String message,
            String buttonText,
            kotlin.jvm.functions.Function0 onDismiss,
            PopoverPosition position,
            long offset,
            float width,
            boolean adjustPosition,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2070395088);
        int dirty;
        // A slot the caller already filled is kept; only a zero slot is filled here, with 4 for
        // changed since the last composition or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(visibleState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int noOrdinal = -1;
        if ((changed & 0x30) == 0) {
            // Enums are compared by ordinal, with -1 standing for null.
            dirty |= composer2.changed(type == null ? -1 : type.ordinal()) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        CharSequence title2;
        if (titleDefault != 0) {
            // An omitted argument gets code 3 in its slot (0x180 here), marking it static so it
            // never forces execution.
            dirty |= 0x180;
            title2 = title;
        } else if ((changed & 0x180) == 0) {
            title2 = title;
            dirty |= composer2.changedInstance(title) ? 256 : 128;
        } else {
            title2 = title;
        }
        int messageDefault = defaults & 8;
        String message2;
        if (messageDefault != 0) {
            dirty |= 0xc00;
            message2 = message;
        } else if ((changed & 0xc00) == 0) {
            message2 = message;
            dirty |= composer2.changed(message) ? 2048 : 1024;
        } else {
            message2 = message;
        }
        int buttonTextDefault = defaults & 0x10;
        String buttonText2;
        if (buttonTextDefault != 0) {
            dirty |= 0x6000;
            buttonText2 = buttonText;
        } else if ((changed & 0x6000) == 0) {
            buttonText2 = buttonText;
            dirty |= composer2.changed(buttonText) ? 16384 : 8192;
        } else {
            buttonText2 = buttonText;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int positionDefault = defaults & 0x40;
        if (positionDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changed(position != null ? position.ordinal() : noOrdinal) ? 1048576 : 524288;
        }
        int offsetDefault = defaults & 0x80;
        if (offsetDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.changed(offset) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // width is not compared here; when the caller leaves its slot empty it is given the
            // same code, 2 shifted into bits 25-26.
            dirty |= 0x2000000;
        }
        int adjustPositionDefault = defaults & 0x200;
        if (adjustPositionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changed(adjustPosition) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        PopoverPosition position2;
        CharSequence title3;
        boolean adjustPosition2;
        // The mask keeps bit 0 and the low code bit of each slot, and equals 0x12492492 only when
        // every slot reads same or static and bit 0 is clear, which skips the body. Example: a new
        // type puts 32 in its slot, bit 4 stays clear, the comparison fails and the body runs.
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer2.startDefaults();
            int dirty2;
            // Bit 0 of changed with valid defaults means the caller already resolved defaults, so
            // the passed values are kept as given.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                position2 = position;
                // Bits 25-27, the width slot, are cleared in both branches, so later shifts read
                // width as uncertain rather than as the code recorded before defaulting.
                dirty2 = dirty & 0xf1ffffff;
            } else {
                if (titleDefault != 0) {
                    title2 = "";
                }
                if (messageDefault != 0) {
                    message2 = null;
                }
                if (buttonTextDefault != 0) {
                    buttonText2 = null;
                }
                // Other defaults: position Bottom, offset packed (0, 8), width the screen width,
                // adjustPosition false, and message and buttonText null.
                position2 = positionDefault != 0 ? PopoverPosition.Bottom : position;
                // x goes in the high 32 bits and y in the low 32, each as raw float bits; masking
                // y with 0xffffffffL keeps sign extension from spilling into x.
                if (offsetDefault != 0) {
                    // packed (x = 0, y = 8) offset
                    offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(8) & 0xffffffffL;
                }
                if ((defaults & 0x100) != 0) {
                    // screenWidthDp is read as a plain float, so a defaulted width equals the
                    // screen width exactly; PopoverContent tests that equality to add side
                    // padding.
                    width = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                }
                dirty2 = dirty & 0xf1ffffff;
                if (adjustPositionDefault != 0) {
                    adjustPosition = false;
                }
            }
            composer2.endDefaults();
            PopoverScope popoverScope = (PopoverScope) GDSDataFactoryImpl.INSTANCE.get(PopoverScope.class);
            // This RoundedCornerShape reaches PopoverContent as the shape for both background and
            // border.
            androidx.compose.foundation.shape.RoundedCornerShape padding = PopoverDefaults.padding;
            // Only a visible state builds the Popup; the hidden branch opens an empty replace
            // group with its own key so start and end stay paired.
            if (visibleState.isVisible()) {
                composer2.startReplaceGroup(885878664);
                // Repacks the position (bits 19-20), offset (22-23) and adjustPosition (28-29)
                // slots into slots 0, 1 and 2 of a fresh int. Example: a changed position gives
                // 0x100000 in dirty2, which shifts right by 18 to 4 in slot 0.
                int providerChanged = dirty2 >> 18 & 0x7e | dirty2 >> 21 & 0x380;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
                // For each repacked slot, code 0 (uncertain) calls composer.changed, code 4 counts
                // as changed outright, and 2 or 6 count as unchanged; density and view are always
                // compared. The non-short-circuit | makes all five terms run.
                boolean invalid = ((providerChanged & 0xe ^ 6) > 4 && composer2.changed(position2.ordinal()) || (providerChanged & 6) == 4)
                        | ((providerChanged & 0x70 ^ 0x30) > 32 && composer2.changed(offset) || (providerChanged & 0x30) == 32)
                        | composer2.changed(density) | composer2.changed(view)
                        | (((providerChanged & 0x380 ^ 0x180) <= 256 || !composer2.changed(adjustPosition))
                                && (providerChanged & 0x180) != 256 ? false : alwaysTrue);
                Object provider = composer2.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The provider is rebuilt when any input changed or on first composition, when the
                // slot still holds the empty marker.
                if (!invalid && provider != empty) {
                    adjustPosition2 = adjustPosition;
                } else {
                    adjustPosition2 = adjustPosition;
                    provider = new PopoverPositionProvider(position2, offset, density, view, adjustPosition2);
                    composer2.updateRememberedValue(provider);
                }
                PopoverPositionProvider popoverPositionProvider = (PopoverPositionProvider) provider;
                Object stateHolder = composer2.rememberedValue();
                if (stateHolder == empty) {
                    // Created once per entry into composition and starts as false;
                    // PopoverContentLambda reads it to set the body's alpha.
                    stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(stateHolder);
                }
                MutableState state = (MutableState) stateHolder;
                Unit unit = Unit.INSTANCE;
                Object effect = composer2.rememberedValue();
                if (effect == empty) {
                    // Remembered so the same coroutine block object is reused; LaunchedEffect
                    // keyed on Unit launches it once while this branch stays in composition, and
                    // the block is given the state.
                    effect = new GDSPopoverKt$GDSPopover$1$1(state, null);
                    composer2.updateRememberedValue(effect);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer2, 0);
                title3 = title2;
                // The popup is placed by the remembered provider and hands onDismiss to Popup as
                // its dismiss callback. Its body is remembered under a fixed key, so the lambda
                // instance survives recomposition. In the flags, dirty2 >> 12 & 0x70 moves
                // onDismiss's slot (bits 16-17) into Popup's second slot, and 0xd80 marks the
                // third and fourth as static.
                androidx.compose.ui.window.AndroidPopup_androidKt.Popup(popoverPositionProvider, onDismiss, new PopupProperties(true, true, true, true),
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(830598615, true,
                                new PopoverContentLambda(width, type, title3, message2, buttonText2, onDismiss, padding,
                                        content, state),
                                composer2, 54),
                        composer2, dirty2 >> 12 & 0x70 | 0xd80, 0);
            } else {
                adjustPosition2 = adjustPosition;
                title3 = title2;
                composer2.startReplaceGroup(881200082);
            }
            composer2.endReplaceGroup();
        } else {
            // Skipped: the previous output stays, and the resolved values are the arguments as
            // passed.
            composer2.skipToGroupEnd();
            position2 = position;
            adjustPosition2 = adjustPosition;
            title3 = title2;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults together with the values
            // resolved here, so recomposing this scope alone replays the same call.
            scope.updateScope(new PopoverRestartLambda(visibleState, type, title3, message2, buttonText2, onDismiss, position2,
                    offset, width, adjustPosition2, content, changed, defaults));
        }
    }

    /**
     * GDSPopover under the name the VIP guide popover calls it by: the same arguments, changed
     * flags and defaults bits.
     */
    public static final void Popover(
            PopoverVisibilityState visibleState,
            PopoverType type,
            CharSequence title,
            String message,
            String buttonText,
            kotlin.jvm.functions.Function0 onDismiss,
            PopoverPosition position,
            long offset,
            float width,
            boolean adjustPosition,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed,
            int defaults) {
        GDSPopover(visibleState, type, title, message, buttonText, onDismiss, position, offset, width, adjustPosition,
                content, composer, changed, defaults);
    }

    /**
     * Lays out a full-width row, 16 apart and top-aligned, holding a weighted box with content and
     * then a 24-size IconButton that calls close.
     */
    public static final void PopoverButtonRow(androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function0 close,
            Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1888976326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(close) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low code bits of both slots; 18 means both read same.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(16), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 54);
            long keyHash = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by xoring its two halves, the form
            // the key setter takes.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the row node, created while inserting and otherwise reused; measure policy,
            // locals, key and modifier are then set on it in that order.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer2, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer2, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composer2, keyValue);
            Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyNode, composer2);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer2, rowModifier);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the box the row's remaining width after the icon
            // button.
            androidx.compose.ui.Modifier weightModifier = PaddingJvm.padding(new LayoutWeightElement(1.0F, true), 0.0F, 2,
                    0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash2 = composer2.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, weightModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer2, boxPolicy);
            UpdaterJvm.set(setLocalMap, composer2, localMap2);
            // Applies the same key and node setup to the box as the row received, through a
            // helper.
            UiHelpers.applyComposeEffect(compoundKey2, composer2, setCompositeKeyHash, composer2, applyNode);
            UpdaterJvm.set(setModifier, composer2, boxModifier);
            // content receives its own slot (bits 1-3) of dirty as its changed value.
            content.invoke(composer2, Integer.valueOf(dirty & 0xe));
            // Closes the box, so the IconButton below is the row's second child; the later endNode
            // closes the row.
            composer2.endNode();
            // dirty >> 3 & 0xe moves close's slot into IconButton's first slot;
            // DefaultPopoverContent supplies the icon.
            androidx.compose.material3.IconButtonKt.IconButton(close, SizeJvm.size(modifier, 24), false, null, null, null, (Function2) DefaultPopoverContent, composer2,
                    dirty >> 3 & 0xe | 0x180030, 60);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restart with the caller's original changed value.
            scope.updateScope(new TwoArgRestartLambda(content, close, changed, 25));
        }
    }

    /**
     * Draws the popover frame and picks its inner layout by type. Every argument is compared
     * regardless of changed, and each result is ORed into changed.
     */
    public static final void PopoverContent(
            androidx.compose.ui.Modifier modifier,
            float width,
            PopoverType type,
            CharSequence title,
            String message,
            String buttonText,
            kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.foundation.shape.RoundedCornerShape shape,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1036551479);
        int dirty = changed
                | (composer2.changed(modifier) ? 4 : 2)
                | (composer2.changed(width) ? 32 : 16)
                | (composer2.changed(type.ordinal()) ? 256 : 128)
                | (composer2.changedInstance(title) ? 2048 : 1024)
                | (composer2.changed(message) ? 16384 : 8192)
                | (composer2.changed(buttonText) ? 131072 : 65536)
                | (composer2.changedInstance(onDismiss) ? 1048576 : 524288)
                | (composer2.changed(shape) ? 8388608 : 4194304)
                | (composer2.changedInstance(content) ? 67108864 : 33554432);
        // Skips only when all nine slots read same and bit 0 is clear; 0x2492493 picks those bits,
        // and 0x2492492 is the all-same pattern.
        if (composer2.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            float screenWidth = ((Configuration) composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // The remembered side padding is recomputed when width's slot reads changed (32) or
            // nothing is remembered yet. Example: width 360 with screenWidthDp 360 gives 16; width
            // 280 gives 0.
            int widthChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object objQ = composer2.rememberedValue();
            if (widthChanged != 0 || objQ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // horizontal padding only when the popover spans the whole screen
                float paddingEnd = app.compose.jvm.DpJvm.equals(width, screenWidth) ? (float) 16 : 0;
                androidx.compose.ui.unit.Dp dimensionValue = app.compose.jvm.DpJvm.box(paddingEnd);
                composer2.updateRememberedValue(dimensionValue);
                objQ = dimensionValue;
            }
            // Unboxes the remembered Dp back to its float value.
            float dimension = app.compose.jvm.DpJvm.value(objQ);
            // Modifiers apply outer to inner: safe-drawing insets, the remembered side padding,
            // the fixed width, a filled background in shape, and a 1-wide border in the same
            // shape, so the background and border cover exactly the sized box.
            androidx.compose.ui.Modifier decorated = BackgroundJvm.border(BackgroundJvm.background(SizeJvm.width(PaddingJvm.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier,
                                            androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer2, 0).getSafeDrawing()),
                                    dimension, 0.0F, 2), width),
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composer2, 0), shape),
                    1, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composer2, 0), shape);
            float inner = 16;
            // Inner padding of 16, 14, 16 and 16 keeps the content inside the border.
            androidx.compose.ui.Modifier padded = PaddingJvm.padding(decorated, inner, 14, inner, inner);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composer2.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
            Integer keyValue = compoundKey;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2, boxModifier);
            // Each branch has its own replace group key, so switching type replaces the inner
            // layout instead of reusing it; any other type value throws.
            switch (type) {
                case WithTitle:
                    composer2.startReplaceGroup(166430658);
                    // The shifts move title, message, buttonText and onDismiss (bits 10-21) down
                    // into slots 0-3, and content (bits 25-26) into slot 4 of
                    // TitledPopoverContent.
                    TitledPopoverContent(title, message, buttonText, onDismiss, content, composer2,
                            dirty >> 9 & 0x1ffe | dirty >> 12 & 0xe000);
                    composer2.endReplaceGroup();
                    break;
                case Default:
                    composer2.startReplaceGroup(166435357);
                    // content's slot (bits 25-26) moves to slot 0 and onDismiss's (bits 19-20) to
                    // slot 1; title, message and buttonText do not reach this layout.
                    PopoverButtonRow(content, onDismiss, composer2, dirty >> 15 & 0x70 | dirty >> 24 & 0xe);
                    composer2.endReplaceGroup();
                    break;
                default:
                    throw app.util.ItemTextUtils.noWhenBranch(composer2, 166429167, false);
            }
            // Closes the framed box node opened above.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registers the classId 1 form of PopoverContentLambda, which recomposes this function
            // with the same arguments.
            scope.updateScope(new PopoverContentLambda(modifier, width, type, title, message, buttonText, onDismiss, shape,
                    content, changed));
        }
    }

    /**
     * Stacks, in a column, a full-width row (optional image, title, close icon, 6 apart and
     * vertically centered), an 8-high spacer, and then content.
     */
    public static final void TitledPopoverContent(
            CharSequence title,
            String message,
            String buttonText,
            kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1302438288);
        int partial;
        if ((changed & 6) == 0) {
            partial = (composer2.changedInstance(title) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x30) == 0) {
            partial |= composer2.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= composer2.changed(buttonText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partial |= composer2.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? partial | (composer2.changedInstance(content) ? 16384 : 8192) : partial;
        // 0x2493 covers bit 0 and the low code bits of five slots; 9362 (0x2492) is all same.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            long keyHash = composer2.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer2, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer2, localMap);
            Integer keyValue = compoundKey;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composer2, keyValue);
            Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyNode, composer2);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer2, columnModifier);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(6), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 54);
            long keyHash2 = composer2.getCompositeKeyHashCode();
            int compoundKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, fillModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer2, rowPolicy);
            UpdaterJvm.set(setLocalMap, composer2, localMap2);
            UiHelpers.applyComposeEffect(compoundKey2, composer2, setCompositeKeyHash, composer2, applyNode);
            UpdaterJvm.set(setModifier, composer2, rowModifier);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Title style comes from the shared TypographyKey, copied with a color from resources;
            // both title overloads below use it.
            TextStyle textStyle = TextStyleJvm.copy(((TypographyKeyImpl) (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class))
                            .titleStyle(composer2),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composer2, 0), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214);
            // A non-null message is passed with buttonText to asyncImage at height 14, ahead of
            // the title; null leaves an empty group so groups stay balanced. In the flags, dirty
            // >> 3 moves message and buttonText into slots 0 and 1, and 0x180 marks the modifier
            // static.
            if (message != null) {
                composer2.startReplaceGroup(-1309104152);
                androidx.compose.ui.Modifier imageModifier = SizeJvm.height(modifier, 14);
                int shifted = dirty >> 3;
                ComposerCalls.asyncImage(message, buttonText, imageModifier, null, composer2,
                        shifted & 0xe | 0x180 | shifted & 0x70);
            } else {
                composer2.startReplaceGroup(-1316641864);
            }
            composer2.endReplaceGroup();
            // Only String and AnnotatedString titles are drawn, each through its own text overload
            // with weight 1, so the title takes the width between image and icon; any other
            // CharSequence shows no title.
            if (title instanceof String) {
                composer2.startReplaceGroup(-1308861360);
                TextJvm.text((String) title, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle,
                        composer2, 0, 24960, 110588);
                composer2.endReplaceGroup();
            } else {
                if (title instanceof androidx.compose.ui.text.AnnotatedString) {
                    composer2.startReplaceGroup(-1308563760);
                    TextJvm.text((androidx.compose.ui.text.AnnotatedString) title, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                            null, null, textStyle, composer2, 0, 24960, 241660);
                } else {
                    composer2.startReplaceGroup(-1316641864);
                }
                composer2.endReplaceGroup();
            }
            // dirty >> 9 & 0xe moves onDismiss's slot into IconButton's first slot;
            // DismissButtonContent is the icon.
            androidx.compose.material3.IconButtonKt.IconButton(onDismiss, SizeJvm.size(modifier, 24), false, null, null, null, (Function2) DismissButtonContent, composer2,
                    dirty >> 9 & 0xe | 0x180030, 60);
            // Closes the row, so the spacer and content become the column's next children.
            composer2.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composer2, 0);
            // content gets its own slot, moved down from bits 13-14.
            content.invoke(composer2, Integer.valueOf(dirty >> 12 & 0xe));
            // Closes the column.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restart with the caller's original changed value.
            scope.updateScope(new FiveArgRestartLambda(title, message, buttonText, onDismiss, content, changed, 13));
        }
    }
}
