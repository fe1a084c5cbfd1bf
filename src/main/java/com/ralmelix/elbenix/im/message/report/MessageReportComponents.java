/*
 * Builds the Compose UI for reporting a message: a full screen that reads a view model's UiState
 * and shows a top bar, a scrollable list of report reasons with a notice below it, a bottom report
 * button and, when a remembered flag is set, a confirmation dialog. MessageReportScreen is the
 * entry point. It passes the current UiState to ReasonList, which emits one ReasonItem per reason,
 * and binds the click callbacks to the view model through remembered function objects. Two
 * LaunchedEffects, keyed on the submit-succeeded and submit-failed values, react to submission
 * results, and the first one is handed the dialog flag. Every composable uses the same call order:
 * open a restart group, compute dirty flags, create or reuse each layout node and set its measure
 * policy, locals, key hash and modifier, close the nodes in reverse order, and register a restart
 * object with updateScope.
 */
package com.ralmelix.elbenix.im.message.report;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import dismiss.DismissRequestLambda;
import fonts.AppFonts;
import nodehash.CompositeKeyHashHelper;
import restart.RestartLambda;
import spacer.SpacerHelper;

import java.util.List;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.ComposerCalls;

/**
 * Holds only static composable functions, and because the class is abstract it cannot be
 * instantiated directly.
 */
public abstract class MessageReportComponents {
    // Scrollable column with the title, one item per report reason and the notice below
    public static final void ReasonList(UiState uiState, kotlin.jvm.functions.Function1 onReasonClick, Composer composer, int changed) {
        // Every call below uses the ComposerImpl methods, so the composer passed in must be that
        // implementation or this cast throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup further down. Every path in between,
        // including the skip branch, must leave the node and group calls balanced.
        composerImpl.startRestartGroup(1263174075);
        // Each parameter gets its own bit slot: uiState writes 4 if changed and 2 if not, and
        // onReasonClick writes 32 or 16. For example, with changed 0, an unchanged state and a new
        // callback, dirty = 0 | 2 | 32 = 34.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changedInstance(onReasonClick) ? 32 : 16);
        // 0x13 masks bits 0, 1 and 4, and 18 is bits 1 and 4. The body is skipped only when both
        // parameters report unchanged and bit 0 is clear. With dirty 34, 34 & 0x13 = 2, which is
        // not 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The scroll modifier follows fillMaxSize, so the whole column scrolls as one unit.
            // rememberScrollState starts at 0 and keeps its position across recompositions.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            float spacing = 16;
            // Padding added after verticalScroll lies inside the scrolling content, so the 16
            // inset scrolls along with the items.
            Modifier paddedModifier = PaddingJvm.padding(scrollModifier, spacing, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // The outer column stacks its children from the top and aligns them to the start. The
            // reason items get their own inner column with separate spacing.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high half into its low
            // half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against the current composition before
            // the chain is stored on the node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On the first composition getInserting is true and a new node comes from the
            // ComposeUiNode constructor. Later passes reuse the existing node, so the setters
            // below must run after this step either way.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are written in this order for the
            // outer column. The inner column and the nodes in the other composables repeat the
            // same sequence.
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashBoxed);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // A fixed 24 gap sits above the title, while the gaps below it reuse the 16 spacing
            // value.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 24), composerImpl, 0);
            TextStyle titleStyle = com.ralmelix.elbenix.im.common.ImComposablesKt.m(androidx.compose.ui.unit.TextUnitKt.getSp(16), androidx.compose.ui.unit.TextUnitKt.getSp(22), composerImpl);
            // The title uses a fixed color literal and the style built just above. None of its
            // text parameters depend on uiState, so it is the same on every pass.
            TextJvm.text("신고하는 이유를 선택해 주세요.", null,
                    androidx.compose.ui.graphics.ColorKt.Color(4280427042L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 390, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, spacing), composerImpl, 0);
            // spacedBy(8) puts 8 between consecutive reason items only, with no gap before the
            // first item or after the last.
            androidx.compose.ui.layout.MeasurePolicy itemsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementJvm.spacedBy(8), startAlignment, composerImpl, 6);
            long itemsKey = composerImpl.getCompositeKeyHashCode();
            int itemsKeyHash = (int) (itemsKey ^ itemsKey >>> 32);
            CompositionLocalMap itemsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The inner column has only the empty Modifier, so it takes its width from its content
            // within the padded outer column.
            Modifier itemsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, itemsPolicy);
            UpdaterJvm.set(setLocals, composerImpl, itemsLocalMap);
            // Takes the same key-hash setter and reconcile function that the outer node's setup
            // passes one by one.
            CompositeKeyHashHelper.applyHash(itemsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, itemsModifier);
            // The replace group wraps the loop so a change in the number of reasons does not shift
            // the slots of the siblings composed after the list.
            composerImpl.startReplaceGroup(-2017910247);
            int index = 0;
            // Elements are read as Object and cast to MessageReportReason below, so any other
            // element type throws ClassCastException. An empty list emits no items, but the title
            // and notice still appear.
            for (Object reason : uiState.reasons) {
                int nextIndex = index + 1;
                // Guards the hand-kept int counter. If it ever wrapped negative,
                // throwIndexOverflow throws, and the throw null after it only ends the branch for
                // the compiler.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = ((MessageReportReason) reason).getLabel();
                // Only the item whose position equals selectedIndex is marked. Any value that
                // matches no position, such as a negative one, leaves every item unselected.
                boolean selected = index == uiState.selectedIndex;
                // The callback slot equals 32 only when changedInstance reported a new
                // onReasonClick. Either that or a different index forces a fresh click object.
                boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(index);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The remembered click object is built from this item's index and
                    // onReasonClick, and is kept per position until one of those changes.
                    onClick = new com.ebay.kr.ralmelix.feature.common.banner.IndexedClickLambda(index, 1, onReasonClick);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Passing 0 as the changed value makes ReasonItem work out its own change flags
                // for text, selection and callback.
                ReasonItem(text, selected, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                index = nextIndex;
            }
            // The replace group and then the inner column node are closed in the reverse order of
            // opening, which returns the composer to the outer column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, spacing), composerImpl, 0);
            // The notice follows the reason list inside the outer scrolling column, so it scrolls
            // with the reasons.
            ReportNotice(composerImpl, 0);
            SpacerHelper.addSpacerAndEnd(modifierCompanion, 20, composerImpl, true);
        } else {
            // When nothing changed, the composer keeps everything this group emitted last time
            // instead of running the body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state that could invalidate it, and
        // in that case nothing is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the same uiState, onReasonClick and original changed
            // value, so a recomposition of this scope reruns with identical inputs.
            scope.updateScope(new com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda(uiState, onReasonClick, changed, 14));
        }
    }

    // Top bar with the back icon, the centered title and a bottom divider
    public static final void SubmitButton(kotlin.jvm.functions.Function0 onSubmitClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(406200439);
        int dirty;
        // When the caller's changed already carries bits in the 6 mask for the first slot, that
        // value is trusted. For example, MessageReportScreen passes 2 for an unchanged callback,
        // and changedInstance is not consulted.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onSubmitClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The mask 3 keeps bits 0 and 1. The body is skipped only when the callback reports
        // unchanged (bit 1) and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The bar is full width and 48 tall with a white rectangular background, and its
            // children position themselves through boxScope.align.
            Modifier barModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48);
            long backgroundColor = ColorJvm.WHITE;
            Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = BackgroundJvm.background(barModifier, backgroundColor, backgroundShape);
            // The outer box uses top-start as its default alignment. Each child below overrides
            // this with its own align modifier.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashBoxed);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The icon area sits at the vertical center of the left edge, indented by 10 from the
            // start.
            Modifier iconPadding = PaddingJvm.padding(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterStart()), 10, 0.0F, 0.0F,
                    0.0F, 14);
            float iconSize = 32;
            Modifier sizedIcon = SizeJvm.size(iconPadding, iconSize);
            // The interaction source is remembered across recompositions. Only while the slot
            // still holds the Empty marker is the value taken from the helper call instead.
            Object interactionSource = composerImpl.rememberedValue();
            // The clickable wraps the 32-size padded area, so the touch target is larger than the
            // drawn icon itself, and a tap invokes onSubmitClick.
            Modifier clickableIcon = ClickableJvm.clickable(sizedIcon,
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (interactionSource == androidx.compose.runtime.Composer.Companion.getEmpty()
                    ? androidx.camera.camera2.internal.C_2.v(composerImpl) : interactionSource), null, false, null, onSubmitClick, 28);
            // The inner box centers its single child, the back icon, within the clickable area.
            MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long iconKey = composerImpl.getCompositeKeyHashCode();
            int iconKeyHash = (int) (iconKey ^ iconKey >>> 32);
            CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableIcon);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, iconBoxPolicy);
            UpdaterJvm.set(setLocals, composerImpl, iconLocalMap);
            CompositeKeyHashHelper.applyHash(iconKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, iconModifier);
            // Loads the back icon painter from a fixed drawable resource id.
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231589, composerImpl, 0);
            long iconTint = app.compose.jvm.ColorJvm.UNSPECIFIED;
            // The icon is drawn at the same 32 size as its clickable box and has a "Back" content
            // description for accessibility.
            IconJvm.icon(backIcon, "Back", SizeJvm.size(modifierCompanion, iconSize), iconTint, composerImpl, 3512, 0);
            // Closes the icon box before the title is emitted, so the title and divider become
            // children of the outer bar box rather than of the icon box.
            composerImpl.endNode();
            TextStyle titleStyle = com.ralmelix.elbenix.im.common.ImComposablesKt.m(androidx.compose.ui.unit.TextUnitKt.getSp(18), androidx.compose.ui.unit.TextUnitKt.getSp(24), composerImpl);
            // Reads the font family from the LocalFontFamily composition local, so the title
            // follows whatever font an ancestor provides.
            androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(AppFonts.LocalFontFamily);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            long titleColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
            // The title is aligned to the bar's center independently of the icon, so it stays
            // centered whatever the icon's width.
            TextJvm.text("신고하기", boxScope.align(modifierCompanion, center), titleColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    1573248, 0, 130872);
            // Divider along the bottom edge
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getBottomCenter()), 1.0F), 1),
                    androidx.compose.ui.graphics.ColorKt.Color(4294309365L), backgroundShape), composerImpl, 0);
            // Closes the outer bar box that the first startReusableNode in this method opened.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same callback and original changed value when its
            // scope is invalidated.
            scope.updateScope(new com.ralmelix.elbenix.im.message.detail.profile.ProfileSectionLambda(onSubmitClick, changed, 2));
        }
    }

    // Bulleted notice lines shown under the reasons
    public static final void ReportNotice(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126154233);
        // With no parameters, the only input is changed: a nonzero value forces the body to run,
        // and otherwise the composer may skip it.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            TextStyle noticeStyle = com.ralmelix.elbenix.im.common.ImComposablesKt.m(androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(16), composerImpl);
            long noticeColor = androidx.compose.ui.graphics.ColorKt.Color(4284572001L);
            // The list holds exactly two fixed notice strings, so the loop below emits two rows.
            List notices = kotlin.collections.CollectionsKt.listOf(new String[]{"신고된 메시지는 확인 후 운영 정책에 따라 조치합니다.",
                    "신고한 사실은 상대방에게 알려지지 않습니다."});
            // Puts 6 between the two notice rows, with no gap before the first row or after the
            // last.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = ArrangementJvm.spacedBy(6);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Unlike the other columns, this one passes 6 as the measure-policy flag, in the same
            // position that ReasonList's inner spacedBy column uses.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashBoxed);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // The replace group around the loop keeps the row nodes together as one unit in the
            // slot table.
            composerImpl.startReplaceGroup(-1056085357);
            // Each notice gets its own row node, closed by the p(true) at the end of the loop
            // body. The bullet comes first, then the notice text with LayoutWeightElement.
            for (String notice : (List<String>) notices) {
                // Rows align children to the top, so the bullet lines up with the first line of a
                // notice that wraps onto several lines.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                long rowKey = composerImpl.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, rowLocalMap);
                Integer rowKeyHashBoxed = rowKeyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, rowKeyHashBoxed);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, rowModifier);
                // The bullet is a separate text node before the notice text, drawn in the same
                // color and style.
                TextJvm.text("· ", null, noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composerImpl, 390, 0, 131066);
                // The value checked here must match the 1.0 passed to LayoutWeightElement below and stay above
                // zero. At or below zero the guard reports "invalid weight".
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill true gives the notice text all row width left after the
                // bullet, so long notices wrap beside the bullet instead of beneath it.
                TextJvm.text(notice, new LayoutWeightElement(1.0F, true), noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composerImpl, 384, 0,
                        131064);
                // Closes this iteration's row node, so each notice is a sibling row in the column.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Closes the notice column after the replace group ends, in the reverse order of
            // opening.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with its original changed value when its scope is
            // invalidated.
            scope.updateScope(new com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda(changed, 27));
        }
    }

    // Rounded, bordered row with a selection icon and the reason text
    public static final void ReasonItem(String reason, boolean selected, kotlin.jvm.functions.Function0 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1668937619);
        // Three parameter slots: reason writes 4 or 2, selected writes 32 or 16, and onItemClick
        // writes 256 or 128.
        int dirty = changed | (composerImpl.changed(reason) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // 0x93 masks bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. For example, all three
        // unchanged gives 2 | 16 | 128 = 146, and the item is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float smallSpacing = 8;
            // The same 8 serves as the corner radius here and as the gap between icon and text
            // below.
            androidx.compose.foundation.shape.RoundedCornerShape itemShape = ShapeJvm.roundedCornerShape(smallSpacing);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The modifier order matters: width, then clip to the rounded shape so the rectangular
            // background shows rounded, then a 1-wide border in the same shape, then clickable
            // covering the whole item.
            Modifier itemModifier = ClickableJvm.clickable(BackgroundJvm.border(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), itemShape), androidx.compose.ui.graphics.ColorKt.Color(4294638330L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, androidx.compose.ui.graphics.ColorKt.Color(4293848814L), itemShape), false, null, null, onItemClick, 15);
            float horizontalPadding = 16;
            float verticalPadding = 14;
            // Padding comes after clickable in the chain, so the 16 and 14 insets lie inside the
            // touch area and the padded margin is clickable too.
            Modifier paddedModifier = PaddingJvm.padding(itemModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // The row centers its children vertically, so the 20 icon stays in the middle of text
            // that wraps onto several lines.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashBoxed);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            int iconRes;
            // The selected flag picks one of two drawable resources, and the icon updates when
            // ReasonList passes a different selectedIndex.
            if (selected) {
                iconRes = 2131231412;
            } else {
                iconRes = 2131231413;
            }
            androidx.compose.ui.graphics.painter.Painter selectionIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composerImpl, 0);
            long iconTint = app.compose.jvm.ColorJvm.UNSPECIFIED;
            // The icon has a null content description, so accessibility services rely on the
            // reason text beside it.
            IconJvm.icon(selectionIcon, null, SizeJvm.size(modifierCompanion, 20), iconTint, composerImpl, 3512, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, smallSpacing), composerImpl, 0);
            TextStyle reasonStyle = com.ralmelix.elbenix.im.common.ImComposablesKt.m(androidx.compose.ui.unit.TextUnitKt.getSp(14), androidx.compose.ui.unit.TextUnitKt.getSp(20), composerImpl);
            long reasonColor = androidx.compose.ui.graphics.ColorKt.Color(4282532418L);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the reason text take the rest of the row after the icon and the 8
            // gap, so long reasons wrap within the item.
            TextJvm.text(reason, new LayoutWeightElement(1.0F, true), reasonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reasonStyle, composerImpl,
                    dirty & 0xe | 0x180, 0, 131064);
            // Closes the item's row node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures reason, callback, selection and the original changed
            // value, so a rerun uses identical inputs.
            scope.updateScope(new RestartLambda(reason, onItemClick, selected, changed, 6));
        }
    }

    /**
     * Collects the view model's UiState and lays out the full screen. It decides between the error
     * content and the reason list, shows the bottom bar only when there is no error, and shows the
     * dialog while the remembered flag is true.
     */
    public static final void MessageReportScreen(MessageReportViewModel viewModel, kotlin.jvm.functions.Function0 onBackClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2079757361);
        // viewModel sets 4 or 2 and onBackClick sets 32 or 16. Later steps read the onBackClick
        // slot again to pass it along and to key the dialog callback.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBackClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // uiState is a State whose getValue is read at each use below, so each read observes
            // the latest collected value.
            State uiState = ComposerCalls.collectAsStateWithLifecycle(viewModel.uiState, null, composerImpl, 7);
            Object rememberedDialogState = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The dialog flag is created once, starting at false with structural equality, and is
            // kept for the life of this composition. Recompositions reuse the same MutableState.
            if (rememberedDialogState == empty) {
                rememberedDialogState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedDialogState);
            }
            MutableState showDialog = (MutableState) rememberedDialogState;
            // The submit-succeeded value is the effect's key: LaunchedEffect starts its block
            // again only when this value changes between compositions.
            Boolean reportCompleted = ((UiState) uiState.getValue()).getSubmitSucceeded();
            // A new effect object is remembered when uiState or the view model changes.
            // LaunchedEffect still keeps its running block until the key changes.
            boolean completedInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object completedEffect = composerImpl.rememberedValue();
            if (completedInvalid || completedEffect == empty) {
                // The success effect receives showDialog along with the view model and state, so
                // the dialog flag can be changed from that effect.
                completedEffect = new MessageReportScreenKt$MessageReportScreen$1$1(viewModel, uiState, showDialog, null);
                composerImpl.updateRememberedValue(completedEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(reportCompleted, (kotlin.jvm.functions.Function2) completedEffect, composerImpl, 0);
            // The failure path works the same way, keyed on the submit-failed value, but its
            // effect is not given the dialog flag.
            Boolean reportFailed = ((UiState) uiState.getValue()).getSubmitFailed();
            boolean failedInvalid = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object failedEffect = composerImpl.rememberedValue();
            if (failedInvalid || failedEffect == empty) {
                failedEffect = new MessageReportScreenKt$MessageReportScreen$2$1(viewModel, uiState, null);
                composerImpl.updateRememberedValue(failedEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(reportFailed, (kotlin.jvm.functions.Function2) failedEffect, composerImpl, 0);
            androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The background is applied before statusBarsPadding, so the white fills behind the
            // status bar while the content starts below it.
            Modifier screenModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundJvm.background(fullSize, ColorJvm.WHITE, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashBoxed);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // Shifting dirty right by 3 and masking with 0xe moves the onBackClick slot into the
            // first parameter slot of SubmitButton. For example, an unchanged callback gives 16 >>
            // 3 = 2, and 2 & 0xe = 2.
            SubmitButton(onBackClick, composerImpl, dirty >> 3 & 0xe);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 makes the content box fill the column height between the top bar and
            // the bottom bar.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long contentKey = composerImpl.getCompositeKeyHashCode();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The content box's modifier is only the weight, so its children size themselves
            // within the space the weight leaves.
            Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocals, composerImpl, contentLocalMap);
            CompositeKeyHashHelper.applyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, contentModifier);
            // Each branch opens a replace group with its own key, so switching between the error
            // content and the reason list replaces one subtree with the other instead of mixing
            // their slots.
            if (((UiState) uiState.getValue()).isError) {
                composerImpl.startReplaceGroup(-519059478);
                // The error callback is rebuilt only when the view model instance changes, and is
                // otherwise reused from the remembered slot.
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object callback = composerImpl.rememberedValue();
                if (viewModelChanged || callback == empty) {
                    callback = new MessageReportCallback(viewModel, 0);
                    composerImpl.updateRememberedValue(callback);
                }
                // The error content receives the remembered callback bound to the view model and
                // the full-size modifier.
                com.ralmelix.elbenix.im.common.ImComposablesKt.f(48, (kotlin.jvm.functions.Function0) callback, composerImpl, fullSize);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-518799419);
                // The state value is read once and the same snapshot is passed down, so the list
                // sees a consistent reasons list and selectedIndex.
                UiState value = (UiState) uiState.getValue();
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object onReasonClick = composerImpl.rememberedValue();
                if (viewModelChanged || onReasonClick == empty) {
                    // The reason click handler is a function-reference object bound to the view
                    // model, cast through KFunction to the Function1 that ReasonList expects.
                    onReasonClick = new MessageReportScreenKt$MessageReportScreen$3$1$2$1(viewModel);
                    composerImpl.updateRememberedValue(onReasonClick);
                }
                ReasonList(value, (kotlin.jvm.functions.Function1) (kotlin.reflect.KFunction) onReasonClick, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the content box, so the bottom bar below becomes the next child of the outer
            // column.
            composerImpl.endNode();
            // The bottom bar appears only when there is no error. The other branch opens an empty
            // replace group so the single endReplaceGroup below balances either way.
            if (!((UiState) uiState.getValue()).isError) {
                composerImpl.startReplaceGroup(1889824155);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object onReportClick = composerImpl.rememberedValue();
                if (viewModelChanged || onReportClick == empty) {
                    // The report click handler is likewise bound to the view model and rebuilt
                    // only when the view model instance changes.
                    onReportClick = new MessageReportScreenKt$MessageReportScreen$3$2$1(viewModel);
                    composerImpl.updateRememberedValue(onReportClick);
                }
                BottomSubmitBar((kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) onReportClick, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1885629607);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column. The dialog below is composed outside that node, within this
            // restart group.
            composerImpl.endNode();
            // Reading the MutableState here subscribes this scope, so any change to the flag
            // recomposes the screen and adds or removes the dialog.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.startReplaceGroup(-1145105136);
                // The onBackClick slot equals 32 only when changedInstance reported a new back
                // callback. Only then, or on the first pass, is the confirm object rebuilt.
                int backClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object onConfirmClick = composerImpl.rememberedValue();
                if (backClickChanged != 0 || onConfirmClick == empty) {
                    // The confirm object is built from onBackClick and the dialog flag, so
                    // confirming the dialog can reach both.
                    onConfirmClick = new com.ebay.kr.ralmelix.feature.vip.composable.ToggleThenInvoke(onBackClick, showDialog, 1);
                    composerImpl.updateRememberedValue(onConfirmClick);
                }
                ReportDialog((kotlin.jvm.functions.Function0) onConfirmClick, composerImpl, 0);
            } else {
                // An empty replace group with a different key keeps the group count balanced when
                // no dialog is shown.
                composerImpl.startReplaceGroup(-1149412431);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the view model, the back callback and the original
            // changed value for reruns of this scope.
            scope.updateScope(new com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda(viewModel, onBackClick, changed, 13));
        }
    }

    // Bottom area with a gradient shadow line and the report button
    public static final void BottomSubmitBar(kotlin.jvm.functions.Function0 onReportClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(606922635);
        // One parameter slot: onReportClick writes 4 if its instance changed, otherwise 2, and the
        // caller's bits are ORed in.
        int dirty = (composerImpl.changedInstance(onReportClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            long backgroundColor = ColorJvm.WHITE;
            Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The background is applied before navigationBarsPadding, so the white extends under
            // the navigation bar while the button stays above it.
            Modifier barModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(BackgroundJvm.background(fullWidth, backgroundColor, backgroundShape));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashBoxed);
            kotlin.jvm.functions.Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // A 2-tall, full-width strip sits above the button and acts as a shadow line.
            Modifier shadowModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 2);
            long shadowBase = app.compose.jvm.ColorJvm.BLACK;
            // Two copies of black are built with 0.0 and 0.1 and boxed into Color values. The
            // vertical gradient runs from the first at the top to the second at the bottom of the
            // strip.
            long transparentShadow = ColorJvm.copy(0.0F, shadowBase);
            Color startColor = app.compose.jvm.ColorJvm.box(transparentShadow);
            long faintShadow = ColorJvm.copy(0.1F, shadowBase);
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(shadowModifier, app.compose.jvm.GradientJvm.verticalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{startColor, app.compose.jvm.ColorJvm.box(faintShadow)})), null, 6), composerImpl,
                    6);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier buttonFullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float topPadding = 8;
            // The insets are 16 at the sides, 8 on top and 0 at the bottom, with a height of 48.
            // The 8 value also sets the rounded corner radius of the clip.
            Modifier buttonClip = androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(PaddingJvm.padding(buttonFullWidth, horizontalPadding, topPadding, horizontalPadding,
                    0.0F, 8), 48), ShapeJvm.roundedCornerShape(topPadding));
            // Clip, then background, then clickable: the fill follows the rounded clip, and taps
            // inside the clipped button call onReportClick.
            Modifier buttonModifier = ClickableJvm.clickable(BackgroundJvm.background(buttonClip, androidx.compose.ui.graphics.ColorKt.Color(4278240256L), backgroundShape),
                    false, null, null, onReportClick, 15);
            // The button box centers its only child, the label text.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long buttonKey = composerImpl.getCompositeKeyHashCode();
            int buttonKeyHash = (int) (buttonKey ^ buttonKey >>> 32);
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocals, composerImpl, buttonLocalMap);
            CompositeKeyHashHelper.applyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, buttonMaterialized);
            TextStyle buttonStyle = com.ralmelix.elbenix.im.common.ImComposablesKt.m(androidx.compose.ui.unit.TextUnitKt.getSp(16), androidx.compose.ui.unit.TextUnitKt.getSp(22), composerImpl);
            androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(AppFonts.LocalFontFamily);
            // The label reuses the white background color as its text color, drawn semi-bold in
            // the font family read from LocalFontFamily.
            TextJvm.text("신고하기", null, backgroundColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), fontFamily, 0L, null, null,
                    0L, 0, false, 0, 0, null, buttonStyle, composerImpl, 1573254, 0, 130874);
            // Closes the button box, so the trailing spacer is emitted in the outer column beneath
            // the button.
            composerImpl.endNode();
            SpacerHelper.addSpacerAndEnd(modifierCompanion, 10, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same callback and original changed value when its
            // scope is invalidated.
            scope.updateScope(new ReportConfirmContent(onReportClick, changed, 2));
        }
    }

    /**
     * Shows a Dialog whose content is a remembered composable lambda built from onConfirmClick.
     * The dismiss request object is remembered once and does not depend on any parameter.
     */
    public static final void ReportDialog(kotlin.jvm.functions.Function0 onConfirmClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1355040677);
        // One parameter slot, as in BottomSubmitBar: 4 for a new confirm callback instance, 2
        // otherwise.
        int dirty = (composerImpl.changedInstance(onConfirmClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object onDismissRequest = composerImpl.rememberedValue();
            // The dismiss handler is created only on the first pass and then reused, because no
            // parameter feeds into it.
            if (onDismissRequest == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismissRequest = new DismissRequestLambda(18);
                composerImpl.updateRememberedValue(onDismissRequest);
            }
            // rememberComposableLambda with tracking enabled keeps one lambda instance for the key
            // and updates its captured content object, so the dialog content can recompose without
            // the Dialog being recreated.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismissRequest, app.compose.jvm.DialogJvm.dialogProperties(false, 4),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1285753828, true, new ReportConfirmContent(onConfirmClick), composerImpl, 54), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same confirm callback and original changed value
            // when its scope is invalidated.
            scope.updateScope(new ReportConfirmContent(onConfirmClick, changed, 1));
        }
    }
}
