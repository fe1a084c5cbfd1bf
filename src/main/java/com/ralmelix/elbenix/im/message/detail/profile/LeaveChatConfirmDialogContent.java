/*
 * Compose lambda for a two-button confirmation dialog, with the branch chosen by sectionKind. Kind
 * 0 draws the dialog inline. It hands the host dialog Window, if any, to a WindowDimReset run as a
 * SideEffect, and it drives a full-screen scrim's alpha from an Animatable that starts at 0.
 * Inside the scrim sits a white card holding a title, a message, a confirm button bound to
 * onConfirm and a cancel button bound to onCancel. Kind 1 re-enters
 * ProfileBlockComposables.ShowDialogWindow, and any other kind re-enters BlockConfirmDialog, both
 * with the same two callbacks. Every node is opened with startReusableNode and closed by a
 * matching endNode in strict nesting order.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import app.ui.theme.FontFamilies;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * 대화방 나가기 확인 다이얼로그 콘텐츠. 확인 / 취소 입력.
 */
public final class LeaveChatConfirmDialogContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Fixed at construction. It picks the invoke branch: 0 renders the dialog body, 1 calls
     * ShowDialogWindow, and every other value calls BlockConfirmDialog.
     */
    public final int sectionKind;

    /**
     * Always sets sectionKind to 0, so an instance made with this constructor renders the full
     * dialog inline.
     */
    public LeaveChatConfirmDialogContent(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel) {
        this.sectionKind = 0;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (sectionKind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A value of 2 in the low two bits is the state where the caller reports nothing
                // changed. Only in that case can shouldExecute, which also receives the force bit
                // (changed & 1), choose to skip.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // When this content is hosted inside a Compose dialog, the view's parent
                    // implements DialogWindowProvider and supplies the Window. In any other host,
                    // window stays null, and that null is what reaches WindowDimReset.
                    ViewParent parent = ((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView())).getParent();
                    androidx.compose.ui.window.DialogWindowProvider windowProvider;
                    if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
                        windowProvider = (androidx.compose.ui.window.DialogWindowProvider) parent;
                    } else {
                        windowProvider = null;
                    }
                    Window window;
                    if (windowProvider != null) {
                        window = windowProvider.getWindow();
                    } else {
                        window = null;
                    }
                    // The runnable is rebuilt on the first composition (the empty sentinel) or
                    // when a different Window instance arrives. Otherwise the remembered instance
                    // is reused, so the SideEffect does not run against a stale window.
                    boolean changedWindow = composerImpl.changedInstance(window);
                    Object it = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changedWindow || it == empty) {
                        it = new com.ralmelix.elbenix.im.common.WindowDimReset(window, 1);
                        composerImpl.updateRememberedValue(it);
                    }
                    // SideEffect runs the remembered runnable after each composition that is
                    // applied, not only the first.
                    androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) it, composer, 0);
                    // 배경 알파 애니메이션 상태
                    Object it2 = composerImpl.rememberedValue();
                    // Created only on the first composition and kept across recompositions. Its
                    // start value of 0f means the whole scrim and card begin fully transparent.
                    if (it2 == empty) {
                        it2 = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                        composerImpl.updateRememberedValue(it2);
                    }
                    androidx.compose.animation.core.Animatable alpha = (androidx.compose.animation.core.Animatable) it2;
                    boolean changedAlpha = composerImpl.changedInstance(alpha);
                    Object it3 = composerImpl.rememberedValue();
                    // The coroutine body is remembered and rebuilt only when the Animatable
                    // instance changes. Because LaunchedEffect is keyed on Unit.INSTANCE, the
                    // coroutine starts once on entering composition and is not restarted by later
                    // recompositions.
                    if (changedAlpha || it3 == empty) {
                        it3 = new BuyerSellerProfileScreenKt$LeaveChatConfirmDialog$1$2$1(alpha, null);
                        composerImpl.updateRememberedValue(it3);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2) it3, composer, 0);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Reading alpha.getValue() during composition subscribes this scope to the
                    // animation, so each new value recomposes. The alpha modifier wraps the
                    // full-size box, so the card and buttons inside fade together with the scrim.
                    Modifier scaled = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ((Number) alpha.getValue()).floatValue());
                    long scrimColor = androidx.compose.ui.graphics.ColorKt.Color(2147483648L);
                    Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    Modifier scrim = BackgroundJvm.background(scaled, scrimColor, shape);
                    Object it4 = composerImpl.rememberedValue();
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (it4
                            == empty ? androidx.camera.camera2.internal.C_2.v(composerImpl) : it4);
                    Object it5 = composerImpl.rememberedValue();
                    if (it5 == empty) {
                        it5 = new com.ebay.kr.picturepicker.editor.AppInitSupplier(16);
                        composerImpl.updateRememberedValue(it5);
                    }
                    // The backdrop gets its own click handler, remembered once. Taps on the scrim
                    // outside the card therefore go to that handler and not to onConfirm or
                    // onCancel.
                    Modifier clickable = ClickableJvm.clickable(scrim, interactionSource, null, false, null,
                            (kotlin.jvm.functions.Function0) it5, 28);
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long l = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XOR-ing the high half into the
                    // low half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int i = (int) (l ^ l >>> 32);
                    CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On the first composition getInserting is true and a new node is built from
                    // the ComposeUiNode constructor. On recomposition useNode reuses the existing
                    // node. Either way, a matching endNode must follow.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, composition locals, key hash, the deactivation check and the
                    // modifier are applied to the node just opened. They must come after
                    // createNode or useNode and before any child node starts.
                    UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterJvm.set(setLocalMap, composer, context);
                    Integer compositeKey = i;
                    kotlin.jvm.functions.Function2 layout3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    UpdaterJvm.set(layout3, composer, compositeKey);
                    kotlin.jvm.functions.Function1 layout4 = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    UpdaterJvm.reconcile(layout4, composer);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    UpdaterJvm.set(setModifier, composer, modifier);
                    // The card is 280 wide with a white fill and rounded corners of radius 8. It
                    // lays out its children in a column aligned to the top and start.
                    Modifier modifier2 = SizeJvm.width(companion, 280);
                    long white = ColorJvm.WHITE;
                    float dp8 = 8;
                    Modifier dialogBackground = BackgroundJvm.background(modifier2, white, ShapeJvm.roundedCornerShape(dp8));
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment,
                            composer, 0);
                    long l2 = composerImpl.getCompositeKeyHashCode();
                    int i2 = (int) (l2 ^ l2 >>> 32);
                    CompositionLocalMap context2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier dialogModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dialogBackground);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
                    UpdaterJvm.set(setLocalMap, composer, context2);
                    androidx.fragment.app.a_2.v(i2, composer, layout3, composer, layout4);
                    UpdaterJvm.set(setModifier, composer, dialogModifier);
                    Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    float horizontal = 16;
                    // Inner column holding the title and message: full width, padded 16 and 32,
                    // children centered horizontally with 8 between them.
                    Modifier modifier5 = PaddingJvm.padding(modifier4, horizontal, 32);
                    androidx.compose.ui.Alignment.Horizontal alignmentHorizontal = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(dp8), alignmentHorizontal, composer, 54);
                    long l3 = composerImpl.getCompositeKeyHashCode();
                    int i3 = (int) (l3 ^ l3 >>> 32);
                    CompositionLocalMap context3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier5);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, titlePolicy);
                    UpdaterJvm.set(setLocalMap, composer, context3);
                    androidx.fragment.app.a_2.v(i3, composer, layout3, composer, layout4);
                    UpdaterJvm.set(setModifier, composer, modifier6);
                    androidx.compose.ui.text.font.FontWeight extraBold = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
                    long color = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
                    Object textAlign = app.compose.jvm.TextJvm.textAlign(3);
                    TextStyle textStyle = ProfileBlockComposables.DefaultTextStyle;
                    // Title at 14sp with a 20sp line height in extra bold. The message below uses
                    // the same size and line height but passes no font weight, and the trailing
                    // flag ints differ between the two calls to match.
                    app.compose.jvm.TextJvm.text("나가기", null, color, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, extraBold, null, 0L, null, textAlign, androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle,
                            composer, 1597830, 12582960, 127914);
                    app.compose.jvm.TextJvm.text("이 대화는 목록에서 제거됩니다.\n새로운 메시지가 오면\n다시 나타날 수 있어요", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), androidx.compose.ui.unit.TextUnitKt.getSp(14),
                            null, null, null, 0L, null, app.compose.jvm.TextJvm.textAlign(3), androidx.compose.ui.unit.TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle, composer, 24966,
                            12582960, 127978);
                    // Closes the title and message column, so the button column that follows
                    // becomes a sibling inside the card rather than a child of the text column.
                    composerImpl.endNode();
                    // Button column: full width, 16 on each side, 24 at the bottom, with buttons
                    // spaced 12 apart.
                    Modifier modifier8 = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), horizontal,
                            0.0F, horizontal, 24, 2);
                    androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(12), startAlignment, composer, 6);
                    long l4 = composerImpl.getCompositeKeyHashCode();
                    int i4 = (int) (l4 ^ l4 >>> 32);
                    CompositionLocalMap context4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier8);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, buttonsPolicy);
                    UpdaterJvm.set(setLocalMap, composer, context4);
                    androidx.fragment.app.a_2.v(i4, composer, layout3, composer, layout4);
                    UpdaterJvm.set(setModifier, composer, modifier9);
                    Modifier modifier10 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    float dp = 44;
                    // Confirm button: full width, height 44, clipped to an 8-radius shape before
                    // the fill. The fill itself uses the rectangle shape, but the earlier clip
                    // still gives it rounded corners. A click calls onConfirm directly.
                    Modifier modifier11 = ClickableJvm.clickable(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(modifier10, dp), ShapeJvm.roundedCornerShape(dp8)),
                            androidx.compose.ui.graphics.ColorKt.Color(4278240256L), shape), false, null, null, this.onConfirm, 15);
                    MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long l5 = composerImpl.getCompositeKeyHashCode();
                    int i5 = (int) (l5 ^ l5 >>> 32);
                    CompositionLocalMap context5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier12 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier11);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy2);
                    UpdaterJvm.set(setLocalMap, composer, context5);
                    androidx.fragment.app.a_2.v(i5, composer, layout3, composer, layout4);
                    UpdaterJvm.set(setModifier, composer, modifier12);
                    androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    ProvidableCompositionLocal fontFamilyLocal = FontFamilies.LocalFontFamily;
                    // White semi-bold 16sp label with a 22sp line height. Its font family is read
                    // from LocalFontFamily, so it follows whatever family an ancestor provides.
                    app.compose.jvm.TextJvm.text("나가기", null, white, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, semiBold,
                            (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(fontFamilyLocal), 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(22), 0,
                            false, 0, 0, null, textStyle, composer, 1597830, 12582960, 128810);
                    composerImpl.endNode();
                    // Cancel button: same size and clipping as the confirm button, with a white
                    // fill plus a 1-wide border on the same 8-radius shape. A click calls
                    // onCancel.
                    Modifier dpInt4Modifier = ClickableJvm.clickable(BackgroundJvm.border(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), dp), ShapeJvm.roundedCornerShape(dp8)), white, shape),
                            1, androidx.compose.ui.graphics.ColorKt.Color(4290624957L), ShapeJvm.roundedCornerShape(dp8)), false, null, null, this.onCancel, 15);
                    MeasurePolicy boxPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long l6 = composerImpl.getCompositeKeyHashCode();
                    int i7 = (int) (l6 ^ l6 >>> 32);
                    CompositionLocalMap context6 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier13inner = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dpInt4Modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy3);
                    UpdaterJvm.set(setLocalMap, composer, context6);
                    androidx.fragment.app.a_2.v(i7, composer, layout3, composer, layout4);
                    UpdaterJvm.set(setModifier, composer, modifier13inner);
                    androidx.compose.ui.text.font.FontFamily fontFamily2 = (androidx.compose.ui.text.font.FontFamily) composerImpl
                            .consume(fontFamilyLocal);
                    app.compose.jvm.TextJvm.text("취소", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), androidx.compose.ui.unit.TextUnitKt.getSp(16), null, semiBold, fontFamily2, 0L, null, null, androidx.compose.ui.unit.TextUnitKt.getSp(22), 0, false,
                            0, 0, null, textStyle, composer, 1597830, 12582960, 128810);
                    // The four endNode calls close, from the innermost out: the cancel box, the
                    // button column, the card column and the outer scrim box. Dropping or
                    // reordering any of them breaks node nesting for the whole dialog.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Taken only when shouldExecute allows skipping. The previously composed
                    // dialog stays as it was, and no remember slots or effects are touched.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restart path. The changed argument is unboxed only to enforce its type, and a fixed
            // flag value is passed on instead.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // 48 | 1 gives 49. The low bit forces the re-invoked composable to execute rather
                // than skip.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                ProfileBlockComposables.ShowDialogWindow(this.onConfirm, this.onCancel, composer, changedFlags2);
                return Unit.INSTANCE;
            }
            // Catches every sectionKind other than 0 and 1, including negative values.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                ProfileBlockComposables.BlockConfirmDialog(this.onConfirm, this.onCancel, composer, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * sectionKind decides whether this instance renders the dialog itself (0) or acts as a restart
     * lambda for ShowDialogWindow (1) or BlockConfirmDialog (any other value).
     */
    public LeaveChatConfirmDialogContent(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int changedFlags, int sectionKind) {
        this.sectionKind = sectionKind;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}
