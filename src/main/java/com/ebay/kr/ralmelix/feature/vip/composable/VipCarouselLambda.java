/*
 * Implements a three-argument Compose content lambda whose classId picks one of four bodies: a
 * horizontal grid with two row heights, a deal-live item card, a broadcast card (image, shading,
 * badge, overlay text, logo, play icon, title row with an alarm toggle, and a button card), or a
 * label chip. The four Object fields hold what each body needs and are cast only inside invoke, so
 * the constructor arguments must match the classId chosen. invoke gets a scope or item, the
 * Composer and the caller's change flags. Click handlers and dispatchers are kept in composer
 * slots and rebuilt only when their inputs change.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import app.compose.jvm.ShapeJvm;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Dp;
import ui.shape.PlatformBridge;
import app.registry.ObjectSpreadList;
import labelchip.LabelChipDefaults;
import labelchip.LabelChipScope;
import labelchip.LabelChipSingletons;
import app.dispatch.ActionDispatcher;
import requirements.Requirements;
import app.device.CommonUtils;
import androidx.compose.foundation.shape.RoundedCornerShape;
import typography.TypographyKey;
import typography.TypographyStyle;
import app.home.model2.DealLiveVideoItemData;
import app.home.model2.V2BroadcastAUiData;
import app.im.util.ImUtils;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.BooleanStateSetter;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveBadgeKt;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveClickLambda;
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;
import app.compose.jvm.TextStyleJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DpJvm;

public final class VipCarouselLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the grid, 1 the deal-live card, 2 the broadcast card, and
     * any other value the label chip. The meaning of first to fourth depends on this value.
     */
    public final int classId;
    /**
     * For classId 0 the LazyGridState, for 1 the LazyListState, for 2 the V2BroadcastAUiData shown
     * on screen, and otherwise a composable Function2 that yields the chip label.
     */
    public final Object first;
    /**
     * For classId 0 the item list, for 1 the DealLiveCItemViewHolder whose viewModel is forwarded,
     * for 2 the V2BroadcastAUiData handed to click handlers, and otherwise the LabelChipDefaults.
     */
    public final Object second;
    /**
     * For classId 0 the first grid action, for 1 the Dp passed to the card, for 2 the button click
     * handler, and otherwise the Function3 handed to the chip.
     */
    public final Object third;
    /**
     * For classId 0 the second grid action, for 1 the MutableIntState scaled into a progress
     * value, for 2 the alarm click handler, and otherwise the chip's Function0 click handler.
     */
    public final Object fourth;

    /**
     * General constructor. Nothing is checked here, so a wrong type for the chosen classId
     * surfaces only as a ClassCastException when invoke runs.
     */
    public VipCarouselLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Builds the classId 2 variant. The parameter order differs from the field order: clickData
     * goes into second and onButtonClick into third. Swapping them would break the casts in case
     * 2.
     */
    public VipCarouselLambda(V2BroadcastAUiData uiData, Function1 onButtonClick, V2BroadcastAUiData clickData,
            Function1 onAlarmClick) {
        this.classId = 2;
        this.first = uiData;
        this.third = onButtonClick;
        this.second = clickData;
        this.fourth = onAlarmClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The Composer's empty sentinel. Each rememberedValue() check below compares against it to
        // find a slot that has never been filled.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Composer composer = (Composer) obj2;
        switch (this.classId) {
            case 0: {
                List horizontalPadding = (List) obj;
                ((Integer) obj3).getClass();
                // Two entries are always added by the loop below, so the reduce that follows has
                // something to start from.
                ArrayList arrayList = new ArrayList<>(2);
                // Exactly two heights are taken. A missing index becomes Dp(0), and
                // entries past the second are ignored. For example, [16, 24] gives 16 and 24, [16]
                // gives 16 and 0, and an empty list gives 0 and 0.
                for (int i = 0; i < 2; i++) {
                    float value = DpJvm.value(i >= 0 && i < horizontalPadding.size() ? horizontalPadding.get(i)
                            : DpJvm.box(0));
                    arrayList.add(DpJvm.box(value));
                }
                // Sums the boxed Dp values by hand, starting from the first one. For [16, 24] the
                // total is 40.
                Iterator iterator = arrayList.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object acc = iterator.next();
                while (iterator.hasNext()) {
                    float next = DpJvm.value(iterator.next());
                    float sum = DpJvm.value(acc) + next;
                    acc = DpJvm.box(sum);
                }
                // The grid height is the two row heights plus one vertical gap between them. With
                // rows 16 and 24 the modifier gets 40 + VerticalSpacing.
                float totalHeight = DpJvm.value(acc);
                float verticalSpacing = VipCarouselV3Module.VerticalSpacing;
                // The padded two-value list is what lazyHorizontalGrid receives as its first
                // argument, so its length matches the two heights summed above.
                ObjectSpreadList objectSpreadList = new ObjectSpreadList(arrayList);
                Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(app.compose.jvm.SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                        1 * verticalSpacing + totalHeight), "vip_carousel_v3_carousel");
                PaddingValues contentPadding = app.compose.jvm.PaddingJvm.paddingValues(2, VipCarouselV3Module.ContentPadding);
                androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.jvm.ArrangementJvm
                        .spacedBy(VipCarouselV3Module.HorizontalSpacing);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.compose.jvm.ArrangementJvm
                        .spacedBy(verticalSpacing);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                List items = (List) this.second;
                // The items list is compared with changedInstance (reference identity), while the
                // two actions use changed. Any of the three differing, or an unfilled slot,
                // rebuilds the ActionDispatcher. Otherwise the instance from the previous
                // composition is reused.
                boolean itemsChanged = composerImpl.changedInstance(items);
                Function1 firstAction = (Function1) this.third;
                boolean firstChanged = itemsChanged | composerImpl.changed(firstAction);
                Function1 secondAction = (Function1) this.fourth;
                boolean anyChanged = firstChanged | composerImpl.changed(secondAction);
                Object content = composerImpl.rememberedValue();
                if (anyChanged || content == empty) {
                    content = new ActionDispatcher(items, 27, firstAction, secondAction);
                    composerImpl.updateRememberedValue(content);
                }
                Function1 gridContent = (Function1) content;
                // The grid content is the remembered dispatcher cast to Function1. The trailing
                // integer is the fixed change mask passed along with the call.
                app.compose.jvm.ComposerCalls.lazyHorizontalGrid(objectSpreadList, modifier, (LazyGridState) this.first,
                        contentPadding, horizontalArrangement, verticalArrangement, null, false, null, gridContent,
                        composer, 1772544);
                return Unit.INSTANCE;
            }
            case 1: {
                DealLiveVideoItemData itemData = (DealLiveVideoItemData) obj;
                int changed = (Integer) obj3;
                // The int state is scaled by 100 before it reaches the card. A state value of 3
                // becomes 300.
                int progress = ((androidx.compose.runtime.MutableIntState) this.fourth).getIntValue() * 100;
                ContentViewModel viewModel = ((DealLiveCItemViewHolder) this.second).viewModel;
                // Only the bits 0xe of the caller's flags are forwarded, so the card sees change
                // information for its first argument only.
                DealLiveSectionKt.DealLiveCItemCard(itemData, progress, (androidx.compose.foundation.lazy.LazyListState) this.first,
                        viewModel, (Dp) this.third, composer, changed & 0xe);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                int changed = (Integer) obj3;
                // Skipping is allowed only when bit 4 is set and bit 0 is clear. A mask of 16
                // gives false, while 17 and 0 both give true. shouldExecute then also weighs the
                // forced bit (changed & 1) and the composer's own skipping state.
                boolean shouldRender = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    // The outermost Box is top-start aligned and does not propagate minimum
                    // constraints. Every child aligned through boxScope below is placed within it.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    // fold the 64-bit compound key into an int hash
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A node is created on first insertion and reused on recomposition. The
                    // setters that follow must run between startReusableNode and the matching
                    // endNode at the end of this branch, or they would apply to the wrong node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UpdaterJvm.set(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    UpdaterJvm.set(setCompositeKeyHash, composer, keyHashBoxed);
                    Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    UpdaterJvm.reconcile(initNode, composer);
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    UpdaterJvm.set(setModifier, composer, materialized);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Reading the inspection-mode local splits the image drawing. In inspection
                    // mode a fixed painter resource fills the box, so no network image is
                    // requested.
                    boolean inInspectionMode = composerImpl.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    V2BroadcastAUiData uiData = (V2BroadcastAUiData) this.first;
                    if (inInspectionMode) {
                        composerImpl.startReplaceGroup(-1032513492);
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230914, composer, 6), null,
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, contentScale, 0.0F, null, composer, 25016, 104);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Both branches open a replace group with their own key and close it, so
                        // flipping inspection mode replaces the subtree instead of misaligning
                        // slots.
                        composerImpl.startReplaceGroup(-1032184086);
                        // The loaded flag is tied to imageUrl. A new URL replaces it with a fresh
                        // false state, so the placeholder shows again until the new image reports
                        // in.
                        boolean imageChanged = composerImpl.changed(uiData.imageUrl);
                        Object loadedState = composerImpl.rememberedValue();
                        if (imageChanged || loadedState == empty) {
                            loadedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(loadedState);
                        }
                        MutableState isImageLoaded = (MutableState) loadedState;
                        androidx.compose.ui.Modifier imageFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        MeasurePolicy imagePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long imageKey = composerImpl.getCompositeKeyHashCode();
                        int imageKeyHash = (int) (imageKey ^ imageKey >>> 32);
                        CompositionLocalMap imageLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier imageModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, imageFill);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, imagePolicy);
                        UpdaterJvm.set(setLocalMap, composer, imageLocalMap);
                        androidx.fragment.app.a_2.v(imageKeyHash, composer, setCompositeKeyHash, composer, initNode);
                        UpdaterJvm.set(setModifier, composer, imageModifier);
                        // While the flag is false, an 82 by 85 placeholder is drawn centred in the
                        // outer box. The else branch opens an empty group so the group count stays
                        // balanced.
                        if (!(Boolean) isImageLoaded.getValue()) {
                            composerImpl.startReplaceGroup(220607253);
                            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231421, composer, 6), null,
                                    boxScope.align(app.compose.jvm.SizeJvm.size(modifierCompanion, 82, 85), center), null, null, 0.0F, null,
                                    composer, 56, 120);
                        } else {
                            composerImpl.startReplaceGroup(216604905);
                        }
                        composerImpl.endReplaceGroup();
                        boolean stateChanged = composerImpl.changed(isImageLoaded);
                        Object onStateAction = composerImpl.rememberedValue();
                        if (stateChanged || onStateAction == empty) {
                            // The setter wrapping the loaded flag is remembered per state instance
                            // and passed to asyncImage as its state callback. That callback is the
                            // only reference to the flag handed to the image loader.
                            onStateAction = new BooleanStateSetter(isImageLoaded, 2);
                            composerImpl.updateRememberedValue(onStateAction);
                        }
                        Function1 onState = (Function1) onStateAction;
                        // The image fills the inner box with crop scaling and is drawn after the
                        // placeholder, so it covers the placeholder inside the same node.
                        app.compose.jvm.CoilJvm.asyncImage(uiData.imageUrl, null, imageFill, null, null, onState, contentScale,
                                composer, 432);
                        // Closes the inner image box opened above. The endReplaceGroup that
                        // follows closes the non-inspection group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    long shadeColor = ColorJvm.BLACK;
                    // A full-size black layer at 15% alpha dims the whole image.
                    long dimColor = ColorJvm.copy(0.15F, shadeColor);
                    Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(fillMaxSize, dimColor, rectangle), composer, 6);
                    // A 170-high strip is pinned to the bottom centre and filled with a vertical
                    // gradient from transparent to 60% black to 60% black. The lower half stays
                    // evenly dark behind the title and button.
                    Modifier gradientModifier = boxScope.align(app.compose.jvm.SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 170),
                            androidx.compose.ui.Alignment.Companion.getBottomCenter());
                    // Transparent here is both the gradient's first stop and the default alarm
                    // background. Further down it is overwritten only when the notification is on.
                    long backgroundColor = ColorJvm.TRANSPARENT;
                    Color startColor = ColorJvm.box(backgroundColor);
                    long middleValue = ColorJvm.copy(0.6F, shadeColor);
                    Color middleColor = ColorJvm.box(middleValue);
                    long endValue = ColorJvm.copy(0.6F, shadeColor);
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(gradientModifier,
                            PlatformBridge.createVerticalGradient(8,
                            kotlin.collections.CollectionsKt.listOf(new Color[]{startColor, middleColor,
                            ColorJvm.box(endValue)})), null, 6), composer, 0);
                    // The badge needs all four conditions. A start or end time of 0 hides it even
                    // when isBadgeVisible is true. A null badgeLabel is passed as an empty string.
                    if (uiData.isBadgeVisible && uiData.hasSchedule && uiData.startTime != 0L
                            && uiData.endTime != 0L) {
                        composerImpl.startReplaceGroup(-1030282143);
                        String badgeLabelValue = uiData.badgeLabel;
                        String badgeLabel = badgeLabelValue == null ? "" : badgeLabelValue;
                        DealLiveBadgeKt.DealLiveBadge(uiData.badgeStatus, false, uiData.badgeText, badgeLabel,
                                uiData.badgeTime, composer, 0, 2);
                    } else {
                        composerImpl.startReplaceGroup(-1036021793);
                    }
                    composerImpl.endReplaceGroup();
                    if (uiData.showOverlayText) {
                        composerImpl.startReplaceGroup(-1029939872);
                        // Overlay text is at most 180 wide, padded by 14 and drawn white. Its
                        // shadow is 20% black with blur radius 1.
                        Modifier overlayModifier = app.compose.jvm.PaddingJvm.padding(app.compose.jvm.SizeJvm.widthIn(modifierCompanion, 0.0F, 180, 1), 14);
                        // the shadow offset is an Offset(0, 1) packed into a long
                        TextStyle overlayStyle = TextStyleJvm.copy(((TypographyStyle) GDSDataFactoryImpl.instance
                                .get(TypographyKey.class)).defaultTextStyle(composer), 0L, 0L, null, null, 0L,
                                app.compose.jvm.ShadowJvm.textShadow(ColorJvm.copy(0.2F, shadeColor),
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 1.0F), 0L, null, null, 0, 16769023);
                        long overlayTextColor = ColorJvm.WHITE;
                        TextJvm.text(uiData.overlayText, overlayModifier, overlayTextColor, 0L, null, null, null, 0L, null, null,
                                0L, 2, false, 1, 0, null, overlayStyle, composer, 432, 24960, 110584);
                    } else {
                        composerImpl.startReplaceGroup(-1036021793);
                    }
                    composerImpl.endReplaceGroup();
                    // A 72-square logo is pinned to the top-end corner with crop scaling. It uses
                    // logoDescription as its content description.
                    Modifier logoModifier = app.compose.jvm.SizeJvm.size(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 72);
                    ComposerCalls.asyncImage(uiData.logoUrl, uiData.logoDescription, logoModifier,
                            contentScale, composer, 1572864);
                    // The play icon sits in a full-size box with 100 of top padding and top-centre
                    // alignment. It is 40 square and tinted white at 90% alpha. The hidden branch
                    // reuses the same empty-group key as the other hidden branches.
                    if (uiData.showPlayButton) {
                        composerImpl.startReplaceGroup(-1028736979);
                        Modifier playBoxModifier = app.compose.jvm.PaddingJvm.padding(fillMaxSize, 0.0F, 100, 0.0F, 0.0F, 13);
                        MeasurePolicy playPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                        long playKey = composer.getCompositeKeyHashCode();
                        int playKeyHash = (int) (playKey ^ playKey >>> 32);
                        CompositionLocalMap playLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier playModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, playBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, playPolicy);
                        UpdaterJvm.set(setLocalMap, composer, playLocalMap);
                        androidx.fragment.app.a_2.v(playKeyHash, composer, setCompositeKeyHash, composer, initNode);
                        UpdaterJvm.set(setModifier, composer, playModifier);
                        Painter playPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231633, composer, 6);
                        long playTint = ColorJvm.copy(0.9F, ColorJvm.WHITE);
                        // The second argument is the icon's content description string.
                        IconJvm.icon(playPainter, "\uc7ac\uc0dd", app.compose.jvm.SizeJvm.size(modifierCompanion, 40), playTint, composer, 3512,
                                0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(-1036021793);
                    }
                    composerImpl.endReplaceGroup();
                    // The text column is pinned to the bottom start, fills the width and is padded
                    // by 12. It holds the title row and the button card, in that order.
                    Modifier columnModifier = app.compose.jvm.PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifierCompanion,
                            androidx.compose.ui.Alignment.Companion.getBottomStart()), 1.0F), 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    ComposerImpl columnComposer = (ComposerImpl) composer;
                    long columnKey = columnComposer.getCompositeKeyHashCode();
                    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
                    UpdaterJvm.set(setLocalMap, composer, columnLocalMap);
                    androidx.fragment.app.a_2.v(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    UpdaterJvm.set(setModifier, composer, columnMaterialized);
                    // The row spreads its children evenly and centres them vertically, with 2 of
                    // horizontal padding.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
                    Modifier rowModifier = app.compose.jvm.PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 2, 0.0F, 2);
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    long rowKey = columnComposer.getCompositeKeyHashCode();
                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(createNode);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, rowPolicy);
                    UpdaterJvm.set(setLocalMap, composer, rowLocalMap);
                    androidx.fragment.app.a_2.v(rowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                    UpdaterJvm.set(setModifier, composer, rowMaterialized);
                    TypographyKey typographyKey = (TypographyKey) GDSDataFactoryImpl.instance.get(TypographyKey.class);
                    // The title style is read inside its own replace group, using the typography
                    // resource and the true flag.
                    columnComposer.startReplaceGroup(-846527353);
                    TextStyle titleStyle = TypographyStyle.textStyleOf(2131952535, true, columnComposer);
                    columnComposer.endReplaceGroup();
                    long titleLineHeight = ImUtils.sp(22);
                    long textColor = ColorJvm.WHITE;
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    boolean showNotificationButton = uiData.showNotificationButton;
                    // The title takes the remaining width through a weight of 1 with fill. It
                    // reserves 14 at its end only when the alarm button follows it. Without the
                    // button that padding is 0.
                    Modifier titleModifier = app.compose.jvm.PaddingJvm.padding(weight, 0.0F, 0.0F,
                            showNotificationButton ? (float) 14 : 0, 0.0F, 11);
                    TextJvm.text(uiData.title, titleModifier, textColor, 0L, null, null, null, 0L, null, null, titleLineHeight, 2,
                            false, 2, 0, null, titleStyle, composer, 384, 25008, 108536);
                    // The shown data drives layout and the title, while this second object is what
                    // the click handlers receive and what the alarm description names.
                    V2BroadcastAUiData clickData = (V2BroadcastAUiData) this.second;
                    if (showNotificationButton) {
                        composerImpl.startReplaceGroup(-656359601);
                        // The alarm button is a 32 circle clipped first, so the border and
                        // background follow the circle. When the notification is on, border and
                        // fill both use the resolved color resource. When it is off, the border is
                        // white and the fill is transparent.
                        Modifier alarmSize = app.compose.jvm.SizeJvm.size(modifierCompanion, 32);
                        RoundedCornerShape circle = ShapeJvm.CIRCLE;
                        Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(alarmSize, circle);
                        float borderWidth = 1;
                        boolean notificationOn = uiData.isNotificationOn;
                        long borderColor;
                        if (notificationOn) {
                            composerImpl.startReplaceGroup(1502856212);
                            borderColor = CommonUtils.resolveColor(composer, 2131100592);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1502856942);
                            composerImpl.endReplaceGroup();
                            borderColor = textColor;
                        }
                        Modifier bordered = BackgroundJvm.border(clipped, borderWidth, borderColor,
                                circle);
                        if (notificationOn) {
                            composerImpl.startReplaceGroup(1502862420);
                            backgroundColor = CommonUtils.resolveColor(composer, 2131100592);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1502863156);
                            composerImpl.endReplaceGroup();
                        }
                        Modifier alarmBackground = BackgroundJvm.background(bordered, backgroundColor,
                                rectangle);
                        Function1 onAlarmClick = (Function1) this.fourth;
                        // The alarm handler is rebuilt when either the callback or clickData
                        // changes. The remembered Function0 is then made the circle's click
                        // action.
                        boolean alarmChanged = composerImpl.changed(onAlarmClick) | composerImpl.changed(clickData);
                        Object alarmAction = composerImpl.rememberedValue();
                        if (alarmChanged || alarmAction == empty) {
                            alarmAction = new DealLiveClickLambda(onAlarmClick, clickData, 1);
                            composerImpl.updateRememberedValue(alarmAction);
                        }
                        Modifier alarmClickable = ClickableJvm.clickable(alarmBackground, false, null, null,
                                (Function0) alarmAction, 15);
                        MeasurePolicy alarmPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        long alarmKey = columnComposer.getCompositeKeyHashCode();
                        int alarmKeyHash = (int) (alarmKey ^ alarmKey >>> 32);
                        CompositionLocalMap alarmLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier alarmMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, alarmClickable);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(createNode);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, alarmPolicy);
                        UpdaterJvm.set(setLocalMap, composer, alarmLocalMap);
                        androidx.fragment.app.a_2.v(alarmKeyHash, composer, setCompositeKeyHash, composer, initNode);
                        UpdaterJvm.set(setModifier, composer, alarmMaterialized);
                        // The state description switches between two string resources on
                        // isNotificationOn, each read inside its own group. It is fed into the
                        // remembered semantics action below.
                        String stateDescription;
                        if (notificationOn) {
                            composerImpl.startReplaceGroup(1467370321);
                            stateDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886192, composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1467480464);
                            stateDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886191, composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        Painter alarmPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231249, composer, 6);
                        // The spoken label joins a string resource and clickData.title with a
                        // comma and a space.
                        String alarmDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886113, composer, 0) + ", "
                                + clickData.title;
                        Modifier iconModifier = app.compose.jvm.SizeJvm.size(modifierCompanion, 20);
                        // The semantics block is rebuilt whenever uiData or the state description
                        // changes, so toggling the notification updates what accessibility
                        // services read.
                        boolean semanticsChanged = composerImpl.changed(uiData) | composerImpl.changed(stateDescription);
                        Object semanticsAction = composerImpl.rememberedValue();
                        if (semanticsChanged || semanticsAction == empty) {
                            semanticsAction = new DetailBindingAction(uiData, 8, stateDescription);
                            composerImpl.updateRememberedValue(semanticsAction);
                        }
                        IconJvm.icon(alarmPainter, alarmDescription, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconModifier, false,
                                (Function1) semanticsAction), textColor, composer, 3080, 0);
                        // Closes the alarm box. The endNode after the group closes the title row.
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(-665526983);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    // The button card spans the column width below the row, with 10 of top
                    // padding. Its click handler is remembered on onButtonClick and clickData,
                    // like the alarm handler.
                    Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.compose.jvm.PaddingJvm.padding(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13),
                            1.0F);
                    Function1 onButtonClick = (Function1) this.third;
                    boolean buttonChanged = composerImpl.changed(onButtonClick) | composerImpl.changed(clickData);
                    Object buttonAction = composerImpl.rememberedValue();
                    if (buttonChanged || buttonAction == empty) {
                        buttonAction = new DealLiveClickLambda(onButtonClick, clickData, 2);
                        composerImpl.updateRememberedValue(buttonAction);
                    }
                    Modifier buttonClickable = ClickableJvm.clickable(buttonModifier, false, null, null,
                            (Function0) buttonAction, 15);
                    RoundedCornerShape buttonShape = ShapeJvm.roundedCornerShape(8);
                    // The card's container is white, and its content color is whatever the color
                    // scheme pairs with white. The disabled content uses that color at 38% alpha.
                    // The disabled container is left unspecified so it resolves to the defaults.
                    long contentColor = app.compose.jvm.ColorSchemeJvm.contentColorFor(textColor, composer, 0);
                    long disabledContainerColor = ColorJvm.UNSPECIFIED;
                    long disabledContentColor = ColorJvm.copy(0.38F, contentColor);
                    androidx.compose.material3.CardColors buttonDefaults = androidx.compose.material3.CardDefaults.INSTANCE.getDefaultCardColors$material3(
                            columnComposer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // 16L is the unspecified color, which falls back to the defaults
                    long resolvedContainer = textColor == 16L ? app.compose.jvm.CardJvm.containerColor(buttonDefaults) : textColor;
                    long resolvedContent = contentColor == 16L ? app.compose.jvm.CardJvm.contentColor(buttonDefaults) : contentColor;
                    long resolvedDisabledContainer = disabledContainerColor == 16L ? app.compose.jvm.CardJvm.disabledContainerColor(buttonDefaults)
                            : disabledContainerColor;
                    long resolvedDisabledContent = disabledContentColor == 16L ? app.compose.jvm.CardJvm.disabledContentColor(buttonDefaults)
                            : disabledContentColor;
                    // The card's body is a remembered composable lambda built from the shown data,
                    // the button callback and clickData. Both the card and the body receive the
                    // same handler.
                    androidx.compose.material3.CardKt.Card(buttonClickable, buttonShape,
                            app.compose.jvm.CardJvm.cardColors(resolvedContainer, resolvedContent,
                            resolvedDisabledContainer, resolvedDisabledContent),
                            app.compose.jvm.CardJvm.cardElevation(0.0f, composer, 0), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(979792027, true,
                            new DetailContentLambda(uiData, 1, onButtonClick, clickData), composer, 54), composer, 196608,
                            16);
                    // These two endNode calls close the column and then the outermost box,
                    // matching the two startReusableNode calls still open at this point.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LabelChipScope chipScope = (LabelChipScope) obj;
                int changed = (Integer) obj3;
                // If the caller gave no change bits for the scope (bits 1 and 2 both clear), they
                // are filled in here: 4 if the composer sees chipScope as changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(chipScope) ? 4 : 2;
                }
                // Skipping is allowed only for the pattern 18, meaning the scope is unchanged, bit
                // 4 is set and no force is requested. Adding the force bit (19) or a changed scope
                // (20) makes it render.
                boolean shouldRender = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    Integer zero = 0;
                    // The label is produced by calling the stored composable function with this
                    // composer and 0 as its change flags. A blank result, such as spaces only,
                    // fails before the chip is drawn.
                    String label = (String) ((Function2) this.first).invoke(composer, zero);
                    if (StringsKt.isBlank(label)) {
                        Requirements.throwIllegalArgument("Label must not be blank");
                    }
                    ((LabelChipDefaults) this.second).getClass();
                    // The chip is the shared composable lambda held in LabelChipSingletons and is
                    // always drawn enabled. The getClass call on the defaults only dereferences
                    // them.
                    androidx.compose.runtime.internal.ComposableLambda chip = LabelChipSingletons.chip;
                    Boolean enabled = Boolean.TRUE;
                    Function0 onClick = (Function0) this.fourth;
                    // The scope's change bits are moved up by nine into mask 0x1c00. For changed =
                    // 4 this gives 2048 (0x800), which is what the chip receives as its flags.
                    chip.invoke(label, enabled, chipScope, (Function3) this.third, onClick, composer,
                            changed << 9 & 0x1c00);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
