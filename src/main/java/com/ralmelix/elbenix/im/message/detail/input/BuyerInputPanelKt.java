/*
 * Renders the buyer's message input panel as a Compose function. It resolves defaulted parameters
 * and keeps remembered state for three snackbar flags and for the soft keyboard height. It then
 * lays out a Box that holds a transparent surface with the panel content and a top-centred
 * snackbar. The keyboard height comes from the window insets and a view-bound measuring effect,
 * and goes to a launched effect that also receives the saved-height state. A positive saved height
 * sets the panel height, and the function registers itself for restart with its resolved
 * arguments.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.theme.ThemeColors;
import app.util.ItemTextUtils;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.im.common.SnackbarComposables;
import com.ralmelix.elbenix.im.message.detail.BottomPanelContent;

import java.util.WeakHashMap;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class BuyerInputPanelKt {
    public static final float ContentPadding;
    public static final float MinTouchHeight;
    public static final float ItemSpacing;

    static {
        ContentPadding = 12;
        MinTouchHeight = 44;
        ItemSpacing = 10;
    }

    /**
     * changed and changed1 carry the caller's stability bits, three bits per parameter, while
     * defaults has one bit per parameter left at its default (0x40 for modifier, 0x1000 for
     * enabled); all three must match this argument order.
     */
    public static final void BuyerInputPanel(final String text, final Function1 onTextChange, final Function0 onCameraClick, final Function0 onGalleryClick,
            final Function0 onSendClick, androidx.compose.runtime.internal.ComposableLambda plusButtonContent, Modifier modifier,
            ImagePickerError imagePickerError, Function0 onSnackbarDismiss, BuyerBottomPanelState bottomPanelState, Function1 onBottomPanelStateChange, boolean enabled,
            Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup on both the executing and
        // skipping paths; leaving either path without it would corrupt the slot table.
        composerImpl.startRestartGroup(156534278);
        int dirty;
        // A zero field means the caller does not know whether text changed, so the composer
        // compares it with the stored value: 4 records changed, 2 records same. A nonzero field is
        // taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCameraClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onGalleryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSendClick) ? 16384 : 8192;
        }
        // Bits 0x30000 mark the plusButtonContent field as static, so it is never compared.
        int dirtyStatic = dirty | 0x30000;
        int modifierDefault = defaults & 0x40;
        int dirtyModifier;
        Modifier modifier1;
        // When modifier is defaulted, its field is written without a comparison, since the default
        // is substituted only later on the executing path.
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x1b0000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirtyModifier = dirtyStatic | (composerImpl.changed(modifier) ? 1048576 : 524288);
        }
        int dirtyErrorStatic = dirtyModifier | 0xc00000;
        int errorDefault = defaults & 0x100;
        int dirtyFull;
        if (errorDefault != 0) {
            dirtyFull = dirtyModifier | 0x6c00000;
        } else {
            // Enums are compared by ordinal, with null mapped to -1, so a null error and each
            // constant give distinct stored values.
            dirtyFull = dirtyErrorStatic | (composerImpl.changed(imagePickerError == null ? -1 : imagePickerError.ordinal()) ? 67108864 : 33554432);
        }
        int dismissDefault = defaults & 0x200;
        Function0 onSnackbarDismiss1;
        if (dismissDefault != 0) {
            dirtyFull |= 0x30000000;
            onSnackbarDismiss1 = onSnackbarDismiss;
        } else {
            onSnackbarDismiss1 = onSnackbarDismiss;
            // onSnackbarDismiss is compared only when the caller left its field unknown; these
            // bits are read again when the dismiss action is remembered.
            if ((changed & 0x30000000) == 0) {
                dirtyFull |= composerImpl.changedInstance(onSnackbarDismiss) ? 536870912 : 268435456;
            }
        }
        int stateDefault = 0x400 & defaults;
        int dirty1;
        if (stateDefault != 0) {
            // changed1 holds the fields for the parameters that do not fit in changed, starting
            // with bottomPanelState in its lowest field.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composerImpl.changed(bottomPanelState == null ? -1 : bottomPanelState.ordinal()) ? 4 : 2);
        }
        int changeDefault = defaults & 0x800;
        if (changeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onBottomPanelStateChange) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1 | (composerImpl.changed(enabled) ? 256 : 128);
        }
        Function1 onBottomPanelStateChange1;
        BuyerBottomPanelState bottomPanelState1;
        ImagePickerError imagePickerError1;
        androidx.compose.runtime.internal.ComposableLambda plusButtonContent1;
        // The mask keeps bit 0 and the low bit of each three-bit field, and 306783378 (0x12492492)
        // and 146 (0x92) are the patterns with every such bit set and bit 0 clear. The body is
        // therefore skipped only when every examined parameter reads as same or static; the low
        // bit of dirtyFull forces execution.
        if (composerImpl.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirtyFull & 1)) {
            plusButtonContent1 = ImagePickerUtils.plusButtonLambdaOn;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Defaults are applied only on this executing path; on the skip path the arguments
            // pass through untouched.
            if (modifierDefault != 0) {
                modifier1 = modifierCompanion;
            }
            if (errorDefault != 0) {
                imagePickerError1 = null;
            } else {
                imagePickerError1 = imagePickerError;
            }
            // Remembered values are read back in call order, so the sequence of rememberedValue
            // calls below must stay the same between compositions. The remembers guarded by
            // defaults bits stay stable because those bits are fixed per call site.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (dismissDefault != 0) {
                Object defaultDismiss = composerImpl.rememberedValue();
                if (defaultDismiss == empty) {
                    // The default dismiss callback is created once and reused, so its instance
                    // stays the same across recompositions.
                    defaultDismiss = new AppInitSupplier(14);
                    composerImpl.updateRememberedValue(defaultDismiss);
                }
                onSnackbarDismiss1 = (Function0) defaultDismiss;
            }
            if (stateDefault != 0) {
                bottomPanelState1 = BuyerBottomPanelState.NONE;
            } else {
                bottomPanelState1 = bottomPanelState;
            }
            if (changeDefault != 0) {
                Object defaultChange = composerImpl.rememberedValue();
                if (defaultChange == empty) {
                    defaultChange = new CartRecommenderItemPredicate(26);
                    composerImpl.updateRememberedValue(defaultChange);
                }
                onBottomPanelStateChange1 = (Function1) defaultChange;
            } else {
                onBottomPanelStateChange1 = onBottomPanelStateChange;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Three flags, each starting false, control the limit, personal-info and photo-privacy
            // snackbars. They are passed to both the panel content and the dismiss action, so both
            // work on the same state objects.
            Object limitState = composerImpl.rememberedValue();
            if (limitState == empty) {
                limitState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(limitState);
            }
            MutableState showLimit = (MutableState) limitState;
            Object personalInfoState = composerImpl.rememberedValue();
            if (personalInfoState == empty) {
                personalInfoState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(personalInfoState);
            }
            MutableState showPersonalInfo = (MutableState) personalInfoState;
            Object photoPrivacyState = composerImpl.rememberedValue();
            if (photoPrivacyState == empty) {
                photoPrivacyState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(photoPrivacyState);
            }
            MutableState showPhotoPrivacy = (MutableState) photoPrivacyState;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            float defaultHeight = InputDimens.defaultHeight;
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // Orientation is read here so that a rotation restarts the measuring effect keyed on
            // it.
            int orientation = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            boolean viewChanged = composerImpl.changed(view);
            Object cachedPreferences = composerImpl.rememberedValue();
            // The preferences handle is fetched again only when the view changes; mode 0 is
            // Context.MODE_PRIVATE.
            if (viewChanged || cachedPreferences == empty) {
                cachedPreferences = view.getContext().getApplicationContext().getSharedPreferences("im_input_panel", 0);
                composerImpl.updateRememberedValue(cachedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPreferences;
            // Last keyboard height persisted in preferences, used before the keyboard is shown
            Object savedHeightState = composerImpl.rememberedValue();
            if (savedHeightState == empty) {
                // This is read only on first composition, and a missing key yields 0, which sends
                // the panel to the default height below.
                savedHeightState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(preferences.getInt("soft_keyboard_height_px", 0));
                composerImpl.updateRememberedValue(savedHeightState);
            }
            MutableIntState savedKeyboardHeight = (MutableIntState) savedHeightState;
            // The navigation bar inset is subtracted so the bar is not counted as keyboard. For
            // example, a 900 px IME inset and a 120 px bar give 780; with the keyboard hidden, 0
            // minus 120 gives -120, which is clamped to 0.
            int imeHeight = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0).getIme().getInsets$foundation_layout().bottom
                    - androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars().getInsets$foundation_layout().bottom;
            if (imeHeight < 0) {
                imeHeight = 0;
            }
            Object measuredHeightState = composerImpl.rememberedValue();
            if (measuredHeightState == empty) {
                measuredHeightState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(measuredHeightState);
            }
            MutableIntState measuredKeyboardHeight = (MutableIntState) measuredHeightState;
            Integer orientationKey = orientation;
            boolean viewChangedInstance = composerImpl.changedInstance(view);
            Object measureCallback = composerImpl.rememberedValue();
            // The measuring callback is rebuilt only for a new view instance and receives the
            // measured-height state.
            if (viewChangedInstance || measureCallback == empty) {
                measureCallback = new SwitchingCallback(view, 19, measuredKeyboardHeight);
                composerImpl.updateRememberedValue(measureCallback);
            }
            // Because the effect is keyed on view and orientation, it is disposed and started
            // again whenever either of them changes.
            androidx.compose.runtime.EffectsKt.DisposableEffect(view, orientationKey, (Function1) measureCallback, composerImpl, 0);
            // The larger source wins, so a 0 from the insets does not hide a height measured by
            // the callback, and vice versa; 780 inset and 0 measured give 780.
            int keyboardHeight = Math.max(imeHeight, measuredKeyboardHeight.getIntValue());
            Integer keyboardHeightKey = keyboardHeight;
            // The saving coroutine is rebuilt when the height or the preferences instance changes.
            // Because the LaunchedEffect is keyed on the height, each distinct height starts one
            // fresh run.
            boolean heightChanged = composerImpl.changed(keyboardHeight) | composerImpl.changedInstance(preferences);
            Object saveHeightEffect = composerImpl.rememberedValue();
            if (heightChanged || saveHeightEffect == empty) {
                saveHeightEffect = new SoftKeyboardHeightKt$rememberSoftKeyboardHeight$2$1(keyboardHeight, preferences, savedKeyboardHeight, null);
                composerImpl.updateRememberedValue(saveHeightEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(keyboardHeightKey, (Function2) saveHeightEffect, composerImpl, 0);
            // A saved height above zero, in pixels, is converted to dp with the current Density.
            // Zero, as on a first run before any height is saved, falls back to
            // InputDimens.defaultHeight.
            float panelHeight = savedKeyboardHeight.getIntValue() > 0 ? app.compose.jvm.DpJvm.toDp(density, savedKeyboardHeight.getIntValue()) : InputDimens.defaultHeight;
            LinearGradient brush = ThemeColors.primaryGradient;
            // Image picker errors take precedence over the other snackbars
            BuyerSnackbarType activeSnackbar;
            if (imagePickerError1 == ImagePickerError.UNSUPPORTED_FORMAT) {
                activeSnackbar = BuyerSnackbarType.IMAGE_UNSUPPORTED_FORMAT;
            } else if (imagePickerError1 == ImagePickerError.FILE_SIZE_EXCEEDED) {
                activeSnackbar = BuyerSnackbarType.IMAGE_FILE_SIZE_EXCEEDED;
            } else if ((Boolean) showLimit.getValue()) {
                activeSnackbar = BuyerSnackbarType.LIMIT;
            } else if ((Boolean) showPersonalInfo.getValue()) {
                activeSnackbar = BuyerSnackbarType.PERSONAL_INFO;
            } else if ((Boolean) showPhotoPrivacy.getValue()) {
                activeSnackbar = BuyerSnackbarType.PHOTO_PRIVACY;
            } else {
                activeSnackbar = null;
            }
            int snackbarIndex;
            if (activeSnackbar == null) {
                snackbarIndex = -1;
            } else {
                // The mapping turns the enum ordinal into a branch number from 1 to 5; any other
                // value reaches the throw below.
                snackbarIndex = SnackbarTypeMappings.$EnumSwitchMapping$0[activeSnackbar.ordinal()];
            }
            String snackbarMessage;
            // Each branch reads its string inside its own replace group, so switching between
            // snackbars, or to none, replaces only that group in the slot table.
            if (snackbarIndex != -1) {
                if (snackbarIndex != 1) {
                    if (snackbarIndex != 2) {
                        if (snackbarIndex != 3) {
                            if (snackbarIndex != 4) {
                                if (snackbarIndex != 5) {
                                    throw ItemTextUtils.noWhenBranch(composerImpl, 105647630, false);
                                }
                                composerImpl.startReplaceGroup(105667319);
                                snackbarMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886842, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(105664343);
                                snackbarMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886842, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(105655634);
                            snackbarMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887077, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(105652826);
                        snackbarMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886809, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(105649402);
                    snackbarMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886814, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                // This empty group keeps the slot structure the same shape when no snackbar is
                // active.
                composerImpl.startReplaceGroup(-1019216329);
                composerImpl.endReplaceGroup();
                snackbarMessage = null;
            }
            // The Box children align to top-start, and minimum constraints are not passed down to
            // them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XOR of its two halves; for
            // example, 0x00000001_00000002 becomes 3.
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused afterwards. The setters
            // below push the measure policy, locals, key hash and modifier onto it, and endNode
            // closes it after both children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The panel content is wrapped as a remembered composable lambda that captures the
            // panel state, callbacks, computed panel height, keyboard and focus controllers,
            // gradient brush, enabled flag and the three snackbar flags.
            SurfaceJvm.surface(null, null, app.compose.jvm.ColorJvm.TRANSPARENT, 0L, 0.0F, 0.0F, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1303068869, true,
                    new BottomPanelContent(bottomPanelState1, onGalleryClick, onSendClick, panelHeight, onBottomPanelStateChange1, keyboardController, focusManager, enabled, brush, showPersonalInfo, showPhotoPrivacy, text, onCameraClick, onTextChange, showLimit), composerImpl, 54), composerImpl, 12583296,
                    123);
            boolean snackbarVisible = snackbarMessage != null;
            // SnackbarLayout always receives a non-null string, while visibility is carried
            // separately by snackbarVisible.
            String snackbarText = snackbarMessage == null ? "" : snackbarMessage;
            Modifier snackbarModifier = boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopCenter());
            // The dismiss action is rebuilt when the active snackbar changes or when the
            // onSnackbarDismiss field reads as changed (0x20000000 within mask 0x70000000).
            boolean dismissChanged = composerImpl.changed(activeSnackbar == null ? -1 : activeSnackbar.ordinal()) | (dirtyFull & 0x70000000) == 536870912;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                // The action receives the active type, the resolved dismiss callback and all three
                // flag states.
                dismissAction = new SnackbarDismissAction(activeSnackbar, onSnackbarDismiss1, showLimit, showPersonalInfo, showPhotoPrivacy);
                composerImpl.updateRememberedValue(dismissAction);
            }
            SnackbarComposables.SnackbarLayout(snackbarVisible, snackbarText, (Function0) dismissAction, snackbarModifier, 0, 2200L, 400, composerImpl, 14155776);
            composerImpl.endNode();
        } else {
            // On the skip path nothing re-executes, and the passed arguments are kept as they are
            // for the restart scope.
            composerImpl.skipToGroupEnd();
            plusButtonContent1 = plusButtonContent;
            bottomPanelState1 = bottomPanelState;
            onBottomPanelStateChange1 = onBottomPanelStateChange;
            imagePickerError1 = imagePickerError;
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope gets a
        // lambda that calls this function again with the resolved arguments and the original bit
        // masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BuyerInputPanelContent(text, onTextChange, onCameraClick, onGalleryClick, onSendClick, plusButtonContent1, modifier1, imagePickerError1, onSnackbarDismiss1, bottomPanelState1, onBottomPanelStateChange1, enabled, changed, changed1, defaults));
        }
    }
}
