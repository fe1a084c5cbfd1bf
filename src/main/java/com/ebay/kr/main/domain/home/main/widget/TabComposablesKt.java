/*
 * Compose UI for the home tab strip: HomeTabIndicator lays out a horizontally scrolling row for a
 * list of SectionFragmentItem, and MainTabCellCompose draws one cell as an image or a title, with
 * an underline when selected and an optional trailing icon. The indicator builds
 * SelectedIndicatorData from the selected index and the selected section's unselected-tab font
 * color, and passes it, with the items, to the row content. MainTabCellCompose takes the same data
 * type and compares its selected index with the tab's own index. Both functions cache lambdas and
 * state in the composer's slots, rebuilding them only when the dirty bits show that a relevant
 * argument changed. Both also register a restart lambda so they can be recomposed on their own.
 */
package com.ebay.kr.main.domain.home.main.widget;

import app.compose.jvm.TextStyleJvm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.holder.MultiActionLambda;

import app.ui.tabs.MainTabCellViewData;
import app.ui.tabs.SectionFragmentItem;

import cell.MainTabCellRestart;

import indicator.HomeTabIndicatorRestart;

import image.NetworkImageKt;

import typography.GdsTextStyles;
import typography.GdsTypography;

import color.ColorParser;

import util.ComposeUtils;

import nodes.ComposeNodes;


import androidx.compose.ui.unit.Density;
import app.compose.jvm.DpJvm;


import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import com.ebay.kr.ralmelix.feature.vip.composable.IntValueSetter;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.List;

import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class TabComposablesKt {
    /**
     * Items must hold SectionFragmentItem entries, since the selected entry is cast to that type;
     * selectedIndex may be out of range.
     */
    public static final void HomeTabIndicator(Modifier modifier, List items, HomeViewModel viewModel,
            Function1 onItemClick, int selectedIndex, Composer composer, int changed) {
        // Works only with the runtime's ComposerImpl; any other Composer fails this cast.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay stable so the runtime matches this call's slots, and it pairs
        // with endRestartGroup below.
        composerImpl.startRestartGroup(-1714990408);
        // Packs three bits per parameter above bit 0: modifier is fixed at 6, items gets 32 if its
        // instance differs or 16 if not, viewModel 256 or 128, onItemClick 2048 or 1024,
        // selectedIndex 16384 or 8192. With changed at 0 and only selectedIndex new, dirty is
        // 17558 and dirty & 0x2493 is 1170, not 9362, so the body runs; with nothing new, dirty is
        // 9366, which masks to 9362, and the body is skipped.
        int dirty = changed | 6 | (composerImpl.changedInstance(items) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changed(selectedIndex) ? 16384 : 8192);
        Modifier resultModifier;
        // Skips the body when no parameter changed
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // The list state is remembered with the default start (first item, no offset), so the
            // row keeps its scroll position across recompositions.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Density and the screen width in dp are read here so the scroll block below can be
            // rebuilt when either of them changes.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // getOrNull gives null for an index outside items, for example index 5 with 3 items,
            // which leaves the unselected color null.
            SectionFragmentItem selectedItem = (SectionFragmentItem) kotlin.collections.CollectionsKt.getOrNull(items, selectedIndex);
            Section section;
            String unselectedTabFontColor;
            if (selectedItem != null && (section = selectedItem.section) != null) {
                unselectedTabFontColor = section.getUnselectedTabFontColor();
            } else {
                unselectedTabFontColor = null;
            }
            // A new SelectedIndicatorData is built on every run; changed() compares it by equals
            // with the stored one to decide whether the row content is rebuilt.
            SelectedIndicatorData indicatorData = new SelectedIndicatorData(selectedIndex, unselectedTabFontColor);
            Integer selectedKey = selectedIndex;
            // The scroll block is rebuilt when the list state, selectedIndex (dirty & 0xe000 equal
            // to 16384), density or screen width changes; otherwise the stored block is reused.
            boolean scrollInvalid = composerImpl.changed(listState) | (dirty & 0xe000) == 16384 | composerImpl.changed(density)
                    | composerImpl.changed(screenWidthDp);
            Object scrollEffect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // getEmpty() marks a slot that has never been written, so the first composition always
            // creates the block.
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new HomeTabIndicatorComposeKt$HomeTabIndicator$1$1(listState, density, selectedIndex,
                        screenWidthDp, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // The effect relaunches only when selectedIndex or items change by equals; a change in
            // density or width alone swaps the stored block but does not restart an effect that is
            // already running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(selectedKey, items, (Function2) scrollEffect, composerImpl, 0);
            // Row layout values: height 48, 16 of content padding at the start and end, and 14
            // between cells.
            Modifier rowModifier = SizeJvm.height(baseModifier, 48);
            float horizontalPadding = 16;
            PaddingValues contentPadding = PaddingJvm.paddingValues(horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(14);
            // The row content is rebuilt when items, the indicator data, the view model or
            // onItemClick (dirty & 0x1c00 equal to 2048) change; otherwise the LazyRow gets the
            // same lambda instance.
            boolean contentInvalid = composerImpl.changedInstance(items) | composerImpl.changed(indicatorData) | composerImpl.changedInstance(viewModel)
                    | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == empty) {
                MultiActionLambda itemsContent = new MultiActionLambda(items, indicatorData, viewModel, onItemClick, 6);
                composerImpl.updateRememberedValue(itemsContent);
                content = itemsContent;
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24960, 488);
            // After a run the restart lambda receives Modifier.Companion; after a skip it receives
            // the caller's modifier.
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup gives null when the group needs no restart scope; otherwise the lambda
        // re-invokes this function with the same arguments and the original changed flags rather
        // than dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeTabIndicatorRestart(resultModifier, items, viewModel, onItemClick, selectedIndex, changed));
        }
    }

    /**
     * Reads indicator and tab fields without null checks, so both must be non-null.
     */
    public static final void MainTabCellCompose(Modifier modifier, MainTabCellViewData tab,
            SelectedIndicatorData indicator, Function1 onActionClick, Function1 onSelectClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1556742682);
        // Uses the same three-bit packing as HomeTabIndicator: tab 32 or 16, indicator 256 or 128,
        // onActionClick 2048 or 1024, onSelectClick 16384 or 8192. changed() compares tab and
        // indicator by equals, and changedInstance() compares the lambdas by reference.
        int dirty = changed | 6 | (composerImpl.changed(tab) ? 32 : 16) | (composerImpl.changed(indicator) ? 256 : 128)
                | (composerImpl.changedInstance(onActionClick) ? 2048 : 1024) | (composerImpl.changedInstance(onSelectClick) ? 16384 : 8192);
        Modifier baseModifier;
        // Skips the body when no parameter changed
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            baseModifier = androidx.compose.ui.Modifier.Companion;
            Object selectedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectedValue == empty) {
                // Remembered with no key, so this comparison only sets the starting value; for
                // example, selectedIndex 2 and tab index 2 give true. A later indicator does not
                // re-run it, and only the effect below is handed this state.
                selectedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(indicator.selectedIndex == tab.getIndex(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;
            Object contentWidthValue = composerImpl.rememberedValue();
            if (contentWidthValue == empty) {
                // Starts at 0, which gives a zero-wide underline until a width is stored in it.
                contentWidthValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(contentWidthValue);
            }
            MutableIntState contentWidth = (MutableIntState) contentWidthValue;
            Object showTextValue = composerImpl.rememberedValue();
            String imageUrl = tab.imageUrl;
            if (showTextValue == empty) {
                // The text fallback starts on when imageUrl is null or has length 0; because it is
                // remembered without a key, a later imageUrl does not reset it.
                showTextValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(imageUrl == null || imageUrl.length() == 0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(showTextValue);
            }
            State showTextState = (MutableState) showTextValue;
            int tabDirty = dirty & 0x70;
            // The selection block is rebuilt when indicator (dirty & 0x380 equal to 256) or tab
            // (dirty & 0x70 equal to 32) differs.
            int selectionInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
            Object selectionEffect = composerImpl.rememberedValue();
            if (selectionInvalid != 0 || selectionEffect == empty) {
                selectionEffect = new MainTabCellComposeKt$MainTabCellCompose$1$1(indicator, tab, selectedState, null);
                composerImpl.updateRememberedValue(selectionEffect);
            }
            // Keyed only on indicator: a new indicator equal to the old one does not relaunch the
            // effect, and a new tab alone swaps the stored block without relaunching it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(indicator, (Function2) selectionEffect, composerImpl, 0);
            Modifier heightModifier = SizeJvm.height(baseModifier, 48);
            // The semantics lambda depends only on tab, so only a different tab rebuilds it.
            int tabInvalid = tabDirty == 32 ? 1 : 0;
            Object semantics = composerImpl.rememberedValue();
            if (tabInvalid != 0 || semantics == empty) {
                semantics = new HomeWidgetLambda(tab, 0);
                composerImpl.updateRememberedValue(semantics);
            }
            // mergeDescendants is true, so accessibility services see the cell and its children as
            // one node.
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(heightModifier, true,
                    (Function1) semantics);
            boolean selected = (Boolean) selectedState.getValue();
            Object interactionValue = composerImpl.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(interactionValue);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionValue;
            // The click handler is rebuilt when onSelectClick (dirty & 0xe000 equal to 16384) or
            // tab differs, and it is handed both.
            int clickInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || onClick == empty) {
                onClick = new ActionInvoker(onSelectClick, 4, tab);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier selectableModifier = app.compose.jvm.SelectableJvm.selectable(semanticsModifier, selected,
                    interactionSource, null, false, (Function0) onClick, 24);
            // The outer node is measured as a row with start arrangement and top alignment, so the
            // box and the optional icon column sit side by side.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(),
                    composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its halves; for example,
            // 0x0000000300000005 gives 3 ^ 5 = 6.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, selectableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition useNode takes the existing
            // one in its place.
            composerImpl.startReusableNode();
            State selectedValueState = selectedState;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each node is set up in this order: measure policy, composition locals, key hash,
            // deactivation check, then modifier. The box and column below hand the middle steps to
            // ComposeNodes.applyKeyHash.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocals);
            Integer columnHashKey = columnHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, columnHashKey);
            Function1 nodeUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(nodeUpdate, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, columnModifier);
            // The box fills the row's height, which the cell modifier sets to 48, and stacks the
            // image or title with the underline.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, boxLocals);
            ComposeNodes.applyKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
            UpdaterJvm.set(setModifier, composerImpl, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Tab image, shown while the text fallback is off
            if (!(Boolean) showTextState.getValue() && ComposeUtils.hasText(imageUrl)) {
                composerImpl.startReplaceGroup(1417798802);
                // The image is 22 high, sized to wrap its content and centered in the box.
                Modifier imageModifier = boxScope.align(SizeJvm.wrapContentSize(SizeJvm.height(baseModifier, 22), 3), androidx.compose.ui.Alignment.Companion.getCenter());
                Object imageWidthSetter = composerImpl.rememberedValue();
                // Created once and handed contentWidth, the same state the underline takes its
                // width from.
                if (imageWidthSetter == empty) {
                    imageWidthSetter = new IntValueSetter(contentWidth, 1);
                    composerImpl.updateRememberedValue(imageWidthSetter);
                }
                Modifier measuredImageModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(imageModifier,
                        (Function1) imageWidthSetter);
                ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillHeight();
                // The image state callback is rebuilt when onActionClick (dirty & 0x1c00 equal to
                // 2048) or tab differs, and it is handed the showText state that switches this box
                // between image and title.
                int stateInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (tabDirty == 32 ? 1 : 0);
                Object onState = composerImpl.rememberedValue();
                State currentShowText;
                if (stateInvalid == 0 && onState != empty) {
                    currentShowText = showTextState;
                } else {
                    onState = new ListItem(onActionClick, 6, tab, currentShowText = showTextState);
                    composerImpl.updateRememberedValue(onState);
                }
                Function1 onStateChanged = (Function1) onState;
                showTextState = currentShowText;
                NetworkImageKt.NetworkImage(tab.imageUrl, null, measuredImageModifier, null, contentScale, 0.0F,
                        onStateChanged, composerImpl, 196656, 216);
                composerImpl.endReplaceGroup();
            } else {
                // An empty replace group stands in for the image, so the group sequence stays
                // balanced when no image is drawn.
                composerImpl.startReplaceGroup(1414160146);
                composerImpl.endReplaceGroup();
            }
            boolean showText = (Boolean) showTextState.getValue();
            // Bottom-center alignment, shared by the title and the underline.
            androidx.compose.ui.Alignment centerHorizontally = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // Tab title text
            if (showText && ComposeUtils.hasText(tab.title)) {
                composerImpl.startReplaceGroup(1418929775);
                TextStyle baseStyle;
                // The style follows the remembered selected state, not indicator.selectedIndex
                // directly.
                if ((Boolean) selectedValueState.getValue()) {
                    composerImpl.startReplaceGroup(1899201898);
                    GdsTypography typography = (GdsTypography) GDSDataFactoryImpl.instance.create(GdsTypography.class);
                    composerImpl.startReplaceGroup(-905748090);
                    TextStyle selectedStyle = GdsTextStyles.textStyle(2131952531, true, composerImpl);
                    composerImpl.endReplaceGroup();
                    // The selected title takes tab.selectedColor over the base text style.
                    baseStyle = TextStyleJvm.copy(selectedStyle, tab.selectedColor(composerImpl), 0L, null, null, 0L, null, 0L,
                            null, null, 0, 16777214);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1899371437);
                    GdsTypography typography = (GdsTypography) GDSDataFactoryImpl.instance.create(GdsTypography.class);
                    composerImpl.startReplaceGroup(6968726);
                    TextStyle unselectedStyle = GdsTextStyles.textStyle(2131952532, true, composerImpl);
                    composerImpl.endReplaceGroup();
                    // The unselected color comes from the selected section's
                    // unselectedTabFontColor; when parsing yields null, a color resource is used
                    // instead.
                    androidx.compose.ui.graphics.Color parsedColor = app.compose.jvm.ColorJvm.parse(indicator.unselectedTabFontColor);
                    long textColor;
                    if (parsedColor == null) {
                        textColor = androidx.fragment.app.a_2.j(composerImpl, -1324197378, 2131099855, composerImpl,
                                false);
                    } else {
                        composerImpl.startReplaceGroup(-1324199486);
                        composerImpl.endReplaceGroup();
                        textColor = app.compose.jvm.ColorJvm.rawValue(parsedColor);
                    }
                    baseStyle = TextStyleJvm.copy(unselectedStyle, textColor, 0L, null, null, 0L, null, 0L, null, null, 0,
                            16777214);
                    composerImpl.endReplaceGroup();
                }
                // Both styles then get a 22 sp value, PlatformTextStyle(false), which turns off
                // font padding, and a centered line height.
                TextStyle textStyle = TextStyleJvm.copy(baseStyle, 0L, 0L, null, null, 0L, null, ComposeUtils.toSp(22, composerImpl),
                        new PlatformTextStyle(false), TextStyleJvm.getCenteredLineHeight(), 0, 15073279);
                // The title is fully opaque when selected and drawn at 0.9 alpha otherwise,
                // aligned bottom-center with padding.
                Modifier textModifier = PaddingJvm.padding(boxScope.align(androidx.compose.ui.draw.AlphaKt.alpha(baseModifier,
                        ((Boolean) selectedValueState.getValue()).booleanValue() ? 1.0F : 0.9F), centerHorizontally),
                        0.0F, 0.0F, 0.0F, 12, 7);
                Object textSemantics = composerImpl.rememberedValue();
                if (textSemantics == empty) {
                    textSemantics = new E0_2(16);
                    composerImpl.updateRememberedValue(textSemantics);
                }
                // clearAndSetSemantics drops the title's own semantics and keeps only what the
                // remembered lambda sets, so the title is not announced as a separate text.
                Modifier semanticTextModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(textModifier,
                        (Function1) textSemantics);
                Object textWidthSetter = composerImpl.rememberedValue();
                MutableIntState currentWidth;
                // Handed the same width state as the image callback, and created only once.
                if (textWidthSetter == empty) {
                    textWidthSetter = new IntValueSetter(currentWidth = contentWidth, 2);
                    composerImpl.updateRememberedValue(textWidthSetter);
                } else {
                    currentWidth = contentWidth;
                }
                Modifier measuredTextModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(semanticTextModifier,
                        (Function1) textWidthSetter);
                String title = tab.title;
                contentWidth = currentWidth;
                TextJvm.text(title, measuredTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composerImpl, 0, 0, 131068);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the structure balanced when the title is not drawn.
                composerImpl.startReplaceGroup(1414160146);
                composerImpl.endReplaceGroup();
            }
            // Underline as wide as the measured content of the selected tab
            if ((Boolean) selectedValueState.getValue()) {
                composerImpl.startReplaceGroup(1419593516);
                // The width is contentWidth converted from pixels to dp with the current density;
                // for example, 90 at density 3 gives 30. The underline is 2 high, aligned
                // bottom-center, padded with 0 and -10, and filled with tab.selectedColor.
                androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(PaddingJvm.padding(boxScope.align(
                        SizeJvm.height(SizeJvm.width(baseModifier,
                                DpJvm.toDp((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), contentWidth.getIntValue())), 2),
                        centerHorizontally), 0, -10), tab.selectedColor(composerImpl),
                        androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1414160146);
            }
            // Closes whichever group was opened, the underline's or the empty one, so each branch
            // must open exactly one group.
            composerImpl.endReplaceGroup();
            // Closes the box node, so the icon column that follows becomes the box's sibling in
            // the row.
            composerImpl.endNode();
            // The optional column beside the box holds a spacer 14 high above an icon of size 7,
            // tinted from a color resource.
            if (tab.hasIcon) {
                composerImpl.startReplaceGroup(-1305362753);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                        composerImpl, 0);
                long rowKey = composerImpl.getCompositeKeyHashCode();
                int rowHash = (int) (rowKey ^ rowKey >>> 32);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, rowLocals);
                ComposeNodes.applyKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                UpdaterJvm.set(setModifier, composerImpl, rowModifier);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 14), composerImpl, 0);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231629, composerImpl, 6);
                long tint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100636, composerImpl, 0);
                IconJvm.icon(painter, null, SizeJvm.size(baseModifier, 7), tint, composerImpl, 440, 0);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1311340948);
            }
            // Closes either the icon group or the empty group opened in the else branch.
            composerImpl.endReplaceGroup();
            // Closes the outer row node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the restart lambda keeps the caller's modifier.
            baseModifier = modifier;
        }
        // As in HomeTabIndicator, the restart lambda receives the original changed flags, not
        // dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainTabCellRestart(baseModifier, tab, indicator, onActionClick, onSelectClick, changed));
        }
    }

    /**
     * The name DealLiveItemLambda's tab row calls the cell by: the same cell as
     * {@link #MainTabCellCompose}, with onImageLoaded and onClick in the same slots.
     */
    public static final void MainTabCell(Modifier modifier, MainTabCellViewData tab,
            SelectedIndicatorData indicator, Function1 onImageLoaded, Function1 onClick,
            Composer composer, int changed) {
        // Passes composer and changed flags through untouched, so skipping and restarting are
        // handled by MainTabCellCompose's own group.
        MainTabCellCompose(modifier, tab, indicator, onImageLoaded, onClick, composer, changed);
    }
}
