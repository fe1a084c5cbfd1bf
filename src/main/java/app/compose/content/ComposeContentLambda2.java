/*
 * Builds Jetpack Compose UI for many unrelated screens through one Function2 class. Each instance
 * holds a switchId and three untyped captured values, and invoke(composer, changed) picks a case
 * by switchId and casts the captured values to the types that case needs. Many cases simply
 * forward to another composable. The others emit layout nodes by hand through ComposerImpl,
 * remember click actions keyed on their inputs, and skip work when the changed mask allows it.
 * Cases 5, 15 and 19 build nearly the same bulleted, scrolling popup body for three data types,
 * and cases 4 and 18 create a fresh case-5 or case-19 instance as their popover content. The
 * constructors place their arguments into different slots, so a caller must pick the overload
 * whose slot order matches the case it targets.
 */
package app.compose.content;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import app.compose.jvm.TextJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.entity.VipRelatedItemUiData;
import app.home.model2.ItemComponentModelV2;
import minishop.MiniShopItemData;
import app.shop.viewdata.ReviewPopupItem;
import app.shop.viewdata.ReviewSectionItem;
import app.shop.viewdata.ShopItemData;
import app.vip.databinding.VipDetailSectionBaseBinding;

import compose.ui.ExtendToolItemKt;


import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.vip.composable.MiniShopGoodsItemKt;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposables;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverTrackingAction;
import com.ebay.kr.main.domain.home.content.section.SectionContentKt;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleComposables;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ActionCallback;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerKt;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiFooterContainerData;
import com.ebay.kr.main.domain.search.search.composable.SearchComposables;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.DetailPopupData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionPopup;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverPosition;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;
import com.ralmelix.elbenix.compat.common.CompatLocals;
import com.ralmelix.elbenix.im.conversation.ConversationButtons;
import com.ralmelix.elbenix.im.conversation.ConversationScreenContent;
import com.ralmelix.elbenix.im.conversation.ConversationUiState;
import com.ralmelix.elbenix.im.conversation.EventDispatchAction;
import com.ralmelix.elbenix.im.conversation.SwipeToDeleteKt;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.im.accs.ImageTextComposables;
import com.ralmelix.elbenix.impl.push.PushRegistry;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;
import com.google.android.gms.measurement.internal.z_2;

import app.customs.list.CustomsInfoListItem;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.ClickAction;

import homeactions.ItemClickAction;

import app.item2.HomeItemCardData;

import app.image5.ImageData;

import itemcard.ItemCardData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;


import resources.ResourceColors;

import scroll.ScrollModifiers;

import searchdata.SearchUiState;

import shapes.Shapes;

import app.itemcard.thumbnail.ThumbnailItemInfo;

import palette.Palette;

import review.ReviewSummary;

import app.review.ui.ReviewPopoverAction;

import typography.StyleSpec;
import typography.TextStyleSpec;

import app.compose.support.ComposeUtils;

import androidx.compose.ui.unit.TextUnitKt;

import util.AppUtils;

import app.home.ActionButtonUiData;
import app.home.V2GalleryX1AUiData;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.DividerJvm;

/**
 * Composable content holder; switchId selects which content is rendered from the captured values.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Chooses the branch invoke runs. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls through to the SwipeToDeleteRow default. The field is final and
     * set once by whichever constructor ran, so a given instance renders the same branch for its
     * whole life.
     */
    public final int switchId;
    /**
     * Untyped slot whose meaning depends on switchId. It holds a content lambda in cases 0, 1, 2,
     * 8 and the default, a View in the popup bodies (5, 15, 19), and a String, Modifier or data
     * object elsewhere. Nothing checks the type at construction; a mismatch only shows up as a
     * ClassCastException when invoke reaches that case.
     */
    public final Object capturedB;
    /**
     * Second untyped slot. It often carries the main data object of a case, such as a list, a
     * popup, a UI state or a Modifier. The popup bodies read their contents from it.
     */
    public final Object capturedC;
    /**
     * Third untyped slot. It is often a callback (Function0 or Function1), but it can also be a
     * ComposeView (cases 4, 5, 18, 19), a Context (case 15), a MutableState (case 25) or a
     * SubcomposeMeasureScope (case 1).
     */
    public final Object capturedD;

    /**
     * Stores content in capturedB, first in capturedC and second in capturedD. The other
     * constructors fill the slots in other orders, so the overload must match the slots the target
     * case reads. Case 0, for example, reads a List from capturedC and lambdas from capturedB and
     * capturedD, which this order fits.
     */
    public ComposeContentLambda2(ComposableLambdaImpl content, Object first, Object second, int id) {
        switchId = id;
        capturedB = content;
        capturedC = first;
        capturedD = second;
    }

    /**
     * Body of case 19. Case 18 builds it with a ReviewSectionPopup in capturedC, the LocalView in
     * capturedB and a ComposeView in capturedD. It lays out a height-bounded scrolling column with
     * one sub-column per content entry: a title, one bulleted row per detail line, and an optional
     * clickable landing row. Cases 5 and 15 build the same structure from other popup types.
     */
    private final Object renderReviewSectionPopup(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // Only the low two bits of changed matter here. hasChanges is false just when they equal
        // 2: changed = 6 gives 6 & 3 = 2 and lets shouldExecute skip, while changed = 1 gives 1
        // and also sets forceFlag to 1.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, none of the layout below is composed on this pass, and only
        // composerImpl.skipToGroupEnd() in the else branch runs.
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // The scroll position starts at 0 and is remembered in this group, so it survives
            // recomposition while the popup stays composed. The same ScrollState object goes to
            // both withScrollbar and verticalScroll, so both read one offset.
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The chain builds from the inside out: fillMaxWidth, heightIn with bounds 0 and 240,
            // the withScrollbar helper, then verticalScroll. verticalScroll is enabled (true),
            // uses the default fling behaviour (null) and is not reversed (false).
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ScrollModifiers.withScrollbar(app.compose.jvm.SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer), scrollState, true, null, false);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Column policy that stacks children from the top and aligns them to the start edge.
            // It is written onto the node opened just below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // Hash of the current position in the composition, used below to tag the node so saved
            // state can be matched to it.
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XORing its high half into its low half. >>>
            // binds tighter than ^, so this is key ^ (key >>> 32). For key 0x0000000100000002 the
            // high half 1 XOR the low half 2 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            // The composition locals in scope here are stored on the node, so modifier elements
            // that read locals resolve against this position.
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before the result is stored on the node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            // Factory for a plain layout node. It is used only when a new node has to be created.
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node. It stays open until the endNode after the contents loop. Each
            // startReusableNode below needs exactly one matching endNode, or the node tree and the
            // slot table fall out of step.
            composerImpl.startReusableNode();
            // getInserting is true when this spot is being composed for the first time, so a node
            // is built from the factory. On later passes the existing node is reused and only the
            // setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy, the locals, the key hash and the modifier onto the node
            // just started. The other node blocks in this class repeat the same order.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            // UpdaterJvm.reconcile runs the handler from getApplyOnDeactivatedNodeAssertion
            // between the key hash and the modifier, as the other node blocks here do.
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Null contents compose nothing but still open and close a replace group. The null and
            // non-null branches use different group keys, so a switch between them replaces one
            // group with the other instead of reusing slots that belonged to different content.
            List contents = ((ReviewSectionPopup) this.capturedC).getContents();
            if (contents == null) {
                composerImpl.startReplaceGroup(1631663368);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1631663369);
                // index drives only the top-padding choice. nextIndex is computed at the top of
                // each pass and assigned at the bottom.
                int index = 0;
                for (Object element : contents) {
                    int nextIndex = index + 1;
                    // index can only turn negative after Integer.MAX_VALUE entries wrap the int.
                    // throwIndexOverflow throws in that case, and the throw null after it only
                    // tells Java that this branch does not continue.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each entry is cast first to ReviewSectionItem and later to
                    // ReviewSectionPopup.ReviewSectionContent. An entry of any other
                    // ReviewSectionItem subtype fails that second cast with ClassCastException.
                    ReviewSectionItem item = (ReviewSectionItem) element;
                    // The first entry gets 0 in the one nonzero padding slot and each later entry
                    // gets 20. Three entries give 0, 20, 20, so space appears between entries but
                    // not above the first.
                    Modifier itemModifier = PaddingJvm.padding(modifierCompanion, 0.0F,
                            index == 0 ? (float) 0 : 20, 0.0F, 0.0F, 13);
                    // Each entry gets its own column node. It is opened here, holds the title, the
                    // detail rows and the landing, and is closed by the endNode at the bottom of
                    // the loop body.
                    MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment,
                            composer, 0);
                    long itemKey = composerImpl.getCompositeKeyHashCode();
                    int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                    CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                    Function0 itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(itemNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, itemPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, itemLocalMap);
                    Integer boxedItemKeyHash = itemKeyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedItemKeyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, itemMaterialized);
                    ReviewSectionPopup.ReviewSectionContent content = (ReviewSectionPopup.ReviewSectionContent) item;
                    // The title becomes an AnnotatedString through TextSpanUtils.buildJoinedText
                    // and is drawn by TextJvm.text with no modifier, so it is the first child of
                    // the entry column.
                    TextJvm.text(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer, 15), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
                    // Detail lines come as a list of lists. Each inner list is one row and is
                    // joined into a single AnnotatedString below.
                    List details = content.getDetails();
                    // Top alignment shared by the detail rows and by the outer row of the landing.
                    androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    if (details == null) {
                        composerImpl.startReplaceGroup(1835536788);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1835536789);
                        // One Row node per detail line, each closed by the endNode at the end of
                        // this loop body. The rows carry no key, so their slots follow list
                        // position.
                        for (List row : (List<List>) details) {
                            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            float spacing = 8;
                            // spacedBy(8) puts 8 units between the bullet box and the text. The
                            // same spacing value also goes into the bullet's padding, so the two
                            // stay in step if it is changed.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(spacing),
                                    rowAlignment, composer, 6);
                            long rowKey = composerImpl.getCompositeKeyHashCode();
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                            Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(rowNodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                            Integer boxedRowKeyHash = rowKeyHash;
                            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedRowKeyHash);
                            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                            // bullet dot in front of the row text
                            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(
                                    PaddingJvm.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F,
                                            13), 2), ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET),
                                    composer, 0);
                            // The row text is joined from the inner list the same way the title
                            // is.
                            AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false, composer, 15);
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // LayoutWeightElement(1.0F, true) gives the text weight 1 with fill.
                            // It takes the whole width left after the 2-unit bullet and the 8-unit
                            // gap, and wraps inside that width instead of pushing the row wider.
                            TextJvm.text(rowText, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    null, composer, 0, 0, 524284);
                            // Closes this detail row's node.
                            composerImpl.endNode();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // The landing is optional. When present it adds one more bulleted row whose
                    // content is a tappable text with an image.
                    ReviewSectionPopup.ReviewSectionContent.ReviewSectionContentLanding landing = content.getLanding();
                    if (landing == null) {
                        composerImpl.startReplaceGroup(1836722538);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1836722539);
                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float spacing = 8;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(spacing),
                                rowAlignment, composer, 6);
                        long rowKey = composerImpl.getCompositeKeyHashCode();
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Opens the outer row of the landing, laid out like a detail row. It stays
                        // open until the second of the two endNode calls at the end of this
                        // branch.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setter functions are held in locals because the inner landing row
                        // below reuses them, together with rowNodeFactory.
                        Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        UpdaterJvm.set(measurePolicySetter, composer, rowPolicy);
                        Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterJvm.set(localMapSetter, composer, rowLocalMap);
                        Integer boxedRowKeyHash = rowKeyHash;
                        Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterJvm.set(keyHashSetter, composer, boxedRowKeyHash);
                        Function1 attachHandler = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        UpdaterJvm.reconcile(attachHandler, composer);
                        Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        UpdaterJvm.set(modifierSetter, composer, rowMaterialized);
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(
                                PaddingJvm.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                                2), ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer, 0);
                        // hasUrl is recomputed on every pass from the landing URL and is handed to
                        // clickable below.
                        boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                        // capturedB is the LocalView that case 18 read and stored when it built
                        // this instance.
                        View view = (View) capturedB;
                        // The click action is rebuilt when the View, the landing or the
                        // ComposeView differs by identity from the last pass, or when its slot is
                        // still empty. Using | rather than || makes every changedInstance call run
                        // each pass, so each call stays tied to its own slot.
                        boolean viewChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(landing);
                        ComposeView composeView = (ComposeView) capturedD;
                        boolean anyChanged = viewChanged | composerImpl.changedInstance(composeView);
                        // rememberedValue reads the next slot of this group. The empty sentinel
                        // means nothing has been stored there yet, which is the case on the first
                        // pass.
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ClickAction gets the ComposeView, an int that differs between the
                            // call sites in this class (24 here, 4 in case 5, 22 in case 15, 23 in
                            // case 17), the landing and the View.
                            onClick = new ClickAction(composeView, 24, landing, view);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered action is the click callback, so the same action instance
                        // is reused while its inputs stay the same. hasUrl is passed with it,
                        // which ties the row's clickable setup to whether a URL is present.
                        Modifier clickableModifier = ClickableJvm.clickable(modifierCompanion, hasUrl, null,
                                null, (Function0) onClick, 14);
                        androidx.compose.ui.Alignment.Vertical landingAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The inner row starts at the start edge and centres its child vertically.
                        // It holds the landing text with its image.
                        MeasurePolicy landingPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                landingAlignment, composer, 48);
                        long landingKey = composerImpl.getCompositeKeyHashCode();
                        int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                        CompositionLocalMap landingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The clickable modifier is materialized for the inner row only; the outer
                        // bulleted row keeps plain fillMaxWidth.
                        Modifier landingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        // Second node opened inside the landing row. It reuses the factory and the
                        // setters but gets its own policy, locals, key hash and clickable
                        // modifier.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowNodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(measurePolicySetter, composer, landingPolicy);
                        UpdaterJvm.set(localMapSetter, composer, landingLocalMap);
                        UpdaterJvm.set(keyHashSetter, composer, Integer.valueOf(landingKeyHash));
                        UpdaterJvm.reconcile(attachHandler, composer);
                        UpdaterJvm.set(modifierSetter, composer, landingMaterialized);
                        // The landing text is built the same way as the title and drawn with an
                        // image described by ImageData, placed with ImagePosition.RIGHT.
                        ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(landing.getText(), null,
                                false, false, composer, 15), new ImageData(2131231280, null, null, null, 0.0F, null, null,
                                254), 0, ImagePosition.RIGHT, composer, 3456, 0);
                        // The first endNode closes the inner clickable row and the second closes
                        // the outer bulleted row. Dropping either would make the entry's closing
                        // endNode close the wrong node.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes this entry's column.
                    composerImpl.endNode();
                    index = nextIndex;
                }
                // Closes the replace group of the non-null contents branch.
                composerImpl.endReplaceGroup();
            }
            // Closes the scrolling column opened before the loop.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previous output and slots of this group untouched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 23. capturedC must be ActionButtonUiData, capturedB a Modifier and capturedD a
     * Function2. rawChanged is never read.
     */
    private final Object renderActionButton(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // A fixed mask from updateChangedFlags goes to the callee in place of rawChanged. This
        // branch therefore calls V2ModuleComposables.renderActionButton on every invoke and leaves
        // any skipping to it.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        V2ModuleComposables.renderActionButton((ActionButtonUiData) this.capturedC, (Modifier) capturedB,
                (Function2) capturedD, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 24. capturedB must be an ItemCardSelectiItemData and both capturedC and
     * capturedD must be Function1.
     */
    private final Object renderSelectiItem(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The Box and the card both use ItemCardSelectiContainerKt.IMAGE_SIZE as their width,
            // so the card always matches its container's width.
            float itemWidth = ItemCardSelectiContainerKt.IMAGE_SIZE;
            Modifier boxModifier = app.compose.jvm.SizeJvm.width(modifierCompanion, itemWidth);
            // The Box policy aligns children to the top start and passes false, so children are
            // not forced up to the Box's minimum size.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the Box node. It is closed by the single endNode after TargetItemCard.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier itemModifier = app.compose.jvm.SizeJvm.width(modifierCompanion, itemWidth);
            Function1 onItemClick = (Function1) this.capturedC;
            // changed compares the callback by equals, while changedInstance compares itemData by
            // identity. A difference in either, or an empty slot, rebuilds the ActionCallback.
            boolean clickChanged = composerImpl.changed(onItemClick);
            ItemCardSelectiItemData itemData = (ItemCardSelectiItemData) capturedB;
            boolean anyChanged = clickChanged | composerImpl.changedInstance(itemData);
            Object itemAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (anyChanged || itemAction == empty) {
                // Selector 1 builds the callback that clickable attaches to the card's modifier.
                // The second callback below wraps capturedD's function with selector 0.
                itemAction = new ActionCallback(onItemClick, itemData, 1);
                composerImpl.updateRememberedValue(itemAction);
            }
            // The clickable wraps the inner width modifier, so the tap area is the card itself,
            // sized the same as the Box.
            Modifier clickableModifier = ClickableJvm.clickable(itemModifier, false, null, null,
                    (Function0) itemAction, 15);
            ItemCardData itemCard = itemData.itemCardData;
            Function1 onSecondaryClick = (Function1) capturedD;
            // The second remembered callback takes the next slot. It depends on capturedD's
            // function and the same itemData, so each of the two callbacks is rebuilt only when
            // its own inputs change.
            boolean secondaryChanged = composerImpl.changed(onSecondaryClick) | composerImpl.changedInstance(itemData);
            Object secondaryAction = composerImpl.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ActionCallback(onSecondaryClick, itemData, 0);
                composerImpl.updateRememberedValue(secondaryAction);
            }
            // TargetItemCard receives the item's itemCardData, the clickable modifier and the
            // second callback as a separate Function0.
            SpdyConnectionHelper.TargetItemCard(itemCard, clickableModifier, (Function0) secondaryAction, composer, 0);
            // Closes the Box opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 25. capturedD must be a MutableState whose value is a Boolean, capturedC a
     * SelectiToggleData and capturedB a Function1.
     */
    private final Object renderSelectiToggle(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // Padding with ItemCardSelectiContainerKt.SPACING as its first value, then width
            // ICON_SIZE, then fillMaxHeight appended through then. The button fills the height its
            // parent allows.
            Modifier toggleModifier = app.compose.jvm.SizeJvm.width(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion,
                    ItemCardSelectiContainerKt.SPACING, 0.0F, 0.0F, 0.0F, 14),
                    ItemCardSelectiContainerKt.ICON_SIZE).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
            // Reading the MutableState during composition makes this scope recompose when the
            // Boolean changes. A null value would fail the unboxing with NullPointerException.
            boolean selected = (Boolean) ((MutableState) capturedD).getValue();
            // The data is cast to ItemCardSelectiFooterContainerData, and its getBgColors list is
            // passed to CircleIconButton as its options.
            ItemCardSelectiFooterContainerData toggleData = (ItemCardSelectiFooterContainerData) this.capturedC;
            List options = toggleData.getBgColors();
            Function1 onToggle = (Function1) capturedB;
            // onToggle is compared by equals and toggleData by identity. Either change, or an
            // empty slot, rebuilds the action.
            boolean anyChanged = composerImpl.changed(onToggle) | composerImpl.changedInstance(toggleData);
            Object toggleAction = composerImpl.rememberedValue();
            if (anyChanged || toggleAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // ActionInvoker is built from onToggle, the int 9 and toggleData.
                toggleAction = new ActionInvoker(onToggle, 9, toggleData);
                composerImpl.updateRememberedValue(toggleAction);
            }
            // This branch opens no node and so has no endNode. CircleIconButton emits its own
            // layout.
            ItemCardSelectiContainerKt.CircleIconButton(toggleModifier, selected, options, (Function0) toggleAction, composer, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 26. capturedC must be a Modifier, capturedB a SearchUiState and capturedD a
     * Function1. rawChanged is never read.
     */
    private final Object renderSearchSection(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // rawChanged is replaced by updateChangedFlags(65), so SearchComposables.SearchSection
        // runs on every invoke and does its own skipping, if any.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        SearchUiState searchState = (SearchUiState) capturedB;
        Function1 onEvent = (Function1) capturedD;
        SearchComposables.SearchSection((Modifier) this.capturedC, searchState, onEvent, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 27. capturedC must be a TitleAndItemsSectionResponse, and capturedB and
     * capturedD both Function1. rawChanged is never read.
     */
    private final Object renderTitleAndItemsSection(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // As with the other forwarding cases, this branch passes a fixed mask and has no skip
        // check of its own. TitleAndItemsSection gets the response and both callbacks in the order
        // shown.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TitleAndItemsStaticModuleKt.TitleAndItemsSection((TitleAndItemsSectionResponse) this.capturedC,
                (Function1) capturedB, (Function1) capturedD, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Body of case 28. capturedC must be a ConversationUiState, capturedB a Function1 and
     * capturedD a Function0. The outer modifier comes from CompatLocals.LocalModifier, not
     * from a captured slot.
     */
    private final Object renderConversationContent(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            // The outer Box takes its modifier from the CompatLocals.LocalModifier composition
            // local. consume reads the nearest provided value, so a provider higher in the tree
            // sizes this screen.
            Modifier screenModifier = (Modifier) composerImpl.consume(CompatLocals.LocalModifier);
            // The Box policy with TopStart alignment holds two children: the column and, when
            // shown, the floating button. The button comes later and is therefore drawn over the
            // column.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the Box node. It is closed by the last endNode of this branch, after the
            // optional button group.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters and nodeFactory are held in locals because the inner column reuses them.
            Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(measurePolicySetter, composer, boxPolicy);
            Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(keyHashSetter, composer, boxedKeyHash);
            Function1 attachHandler = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(attachHandler, composer);
            Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(modifierSetter, composer, materialized);
            // BoxScopeInstance is used only to reach matchParentSize for the floating button.
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column stacks the top bar and then the divider from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The column gets the bare Modifier companion, so its size comes from its policy and
            // its children within the Box.
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // Opens the column node inside the Box, using the same factory as the Box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(measurePolicySetter, composer, columnPolicy);
            UpdaterJvm.set(localMapSetter, composer, columnLocalMap);
            UpdaterJvm.set(keyHashSetter, composer, Integer.valueOf(columnKeyHash));
            UpdaterJvm.reconcile(attachHandler, composer);
            UpdaterJvm.set(modifierSetter, composer, columnMaterialized);
            // The top bar's content is a remembered composable lambda under a fixed key. It wraps
            // capturedD's Function0 in ConversationScreenContent.
            com.ralmelix.elbenix.im.conversation.ConversationListTopBarKt.ConversationTopAppBar(
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1175510844, true,
                            new ConversationScreenContent((Function0) capturedD), composer, 54),
                    composer, 0);
            // A divider in Palette.divider is drawn under the top bar as the column's second
            // child.
            DividerJvm.horizontalDivider(null, 1, Palette.divider, composer, 48, 1);
            // Closes the column before the optional button, so the button becomes a sibling of the
            // column inside the Box rather than a child of the column.
            composerImpl.endNode();
            // showScrollButton is read from capturedC on each pass. True opens a keyed group
            // holding the button, and false opens an empty group with another key. The single
            // endReplaceGroup after the if closes whichever one was opened.
            if (((ConversationUiState) this.capturedC).showScrollButton) {
                composerImpl.startReplaceGroup(-1931587460);
                Function1 onEvent = (Function1) capturedB;
                // Only onEvent keys this action, compared by equals. The UI state is not a key
                // because the action never receives it.
                boolean eventChanged = composerImpl.changed(onEvent);
                Object eventAction = composerImpl.rememberedValue();
                if (eventChanged || eventAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // EventDispatchAction wraps onEvent with the int 7 and is stored in the slot
                    // for later passes.
                    eventAction = new EventDispatchAction(onEvent, 7);
                    composerImpl.updateRememberedValue(eventAction);
                }
                // matchParentSize sizes the button's modifier to the Box after the Box's other
                // children are measured, without changing the Box's own size.
                ConversationButtons.floatingButton(0, (Function0) eventAction, composer, boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion));
            } else {
                composerImpl.startReplaceGroup(-1938450085);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer Box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on switchId. Cases that call shouldExecute skip their work when the changed mask
     * allows it. The forwarding cases pass a fixed updateChangedFlags mask to their callee and
     * have no skip check of their own. Each path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (switchId) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    // SectionContent gets the List in capturedC, capturedB as its Function2
                    // content and capturedD as its Function3. Both lambdas are first cast to
                    // ComposableLambdaImpl, so a plain function object in either slot throws
                    // ClassCastException.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) capturedB;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) capturedD;
                    SectionContentKt.SectionContent((List) this.capturedC, (Function2) firstContent, (kotlin.jvm.functions.Function3) secondContent, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // capturedC must be an ArrayList of Numbers holding pixel sizes, and
                        // capturedD is the SubcomposeMeasureScope used to convert them.
                        Iterable pixelSizes = (ArrayList) this.capturedC;
                        // An ArrayList is a Collection, so collectionSizeOrDefault returns its
                        // size and dpList is presized to the input. The default of 10 applies only
                        // to non-collection iterables.
                        ArrayList dpList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pixelSizes, 10));
                        for (Number number : (Iterable<Number>) pixelSizes) {
                            // intValue truncates, so a Float 12.7 is converted as 12 pixels. Each
                            // value is converted on its own and added as a boxed Dp in input
                            // order.
                            int pixels = number.intValue();
                            float dp = app.compose.jvm.DpJvm.toDp((SubcomposeMeasureScope) capturedD, pixels);
                            dpList.add(app.compose.jvm.DpJvm.box(dp));
                        }
                        // The content lambda in capturedB receives the Dp list and a changed mask
                        // of 0, leaving any skipping to that lambda.
                        Integer noFlags = 0;
                        ((ComposableLambdaImpl) capturedB).invoke(dpList, composer, noFlags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Same conversion for one value. The int field of capturedD is converted
                        // with the SubcomposeMeasureScope in capturedC, which is the reverse of
                        // case 1's slots, and the single Dp goes to capturedB's lambda.
                        int pixels = ((PixelSize) capturedD).value;
                        float dp = app.compose.jvm.DpJvm.toDp((SubcomposeMeasureScope) this.capturedC, pixels);
                        Dp dpValue = app.compose.jvm.DpJvm.box(dp);
                        Integer noFlags = 0;
                        ((ComposableLambdaImpl) capturedB).invoke(dpValue, composer, noFlags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged. ExtendToolItem runs on every invoke with
                    // the modifier, the label and the click callback.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    String label = (String) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC must be a Modifier, capturedB a String and capturedD a
                    // Function0. rawChanged is never read.
                    ExtendToolItemKt.ExtendToolItem((Modifier) this.capturedC, label, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // LocalView is read here and later stored as the View slot of the case-5
                        // content. It is separate from the ComposeView held in capturedD.
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The visibility state is remembered with no inputs, so it is created
                        // once, starting hidden (false). It survives recomposition even when the
                        // ComposeView or the popup changes.
                        if (remembered == empty) {
                            remembered = new PopoverVisibilityState(false);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        PopoverVisibilityState popoverState = (PopoverVisibilityState) remembered;
                        // The icon painter and its description come from app resources. The
                        // description uses the Context of capturedD's view, while both actions get
                        // capturedC's ComposeView.
                        Painter infoIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231322, composer, 6);
                        // The icon is 24 units square; case 18 draws an icon from the same
                        // resource id at 16.
                        Modifier iconModifier = app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 24);
                        ComposeView composeView = (ComposeView) this.capturedC;
                        boolean viewChanged = composerImpl.changedInstance(composeView);
                        ReviewSummary.Popup popup = (ReviewSummary.Popup) capturedB;
                        // The icon action is rebuilt when the ComposeView or the popup changes by
                        // identity, or when its slot is empty. It shares popoverState with the
                        // dismiss action; the icon variant passes 0 and the dismiss variant passes
                        // 1.
                        boolean anyChanged = viewChanged | composerImpl.changedInstance(popup);
                        Object iconAction = composerImpl.rememberedValue();
                        if (anyChanged || iconAction == empty) {
                            iconAction = new ReviewPopoverAction(popoverState, composeView, popup, 0);
                            composerImpl.updateRememberedValue(iconAction);
                        }
                        // The clickable goes on the icon modifier, so tapping the icon runs the
                        // remembered icon action.
                        Modifier clickableIcon = ClickableJvm.clickable(iconModifier, false, null, null,
                                (Function0) iconAction, 15);
                        // capturedD is cast to ComposeView and stored as a View. It supplies the
                        // description's Context and becomes capturedD of the popover content.
                        View hostView = (ComposeView) capturedD;
                        String description = hostView.getContext().getString(2131887545);
                        long tint = ResourceColors.colorOf(composer, 2131099849);
                        // The tint colour is applied to the painter through ColorFilterJvm.tint.
                        // The image carries the clickable modifier built above.
                        androidx.compose.foundation.ImageKt.Image(infoIcon, description, clickableIcon, null, null, 0.0F,
                                app.compose.jvm.ColorFilterJvm.tint(tint, 5), composer, 8, 56);
                        // The popover title is built from the popup's title with buildJoinedText.
                        // The popover is shown with PopoverType.WithTitle at
                        // PopoverPosition.Bottom.
                        AnnotatedString title = TextSpanUtils.buildJoinedText(popup.getTitle(), null, false, false,
                                composer, 15);
                        PopoverType type = PopoverType.WithTitle;
                        PopoverPosition position = PopoverPosition.Bottom;
                        // packed offset: x = 0, y = 8
                        long offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(8) & 0xffffffffL;
                        // The dismiss action has the same two keys as the icon action but a slot
                        // of its own, read right after the icon action's slot.
                        boolean dismissChanged = composerImpl.changedInstance(composeView) | composerImpl.changedInstance(popup);
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new ReviewPopoverAction(popoverState, composeView, popup, 1);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        // GDSPopover gets the state, the dismiss action, the position and the
                        // offset. Its body is a lambda remembered under a fixed key. Each pass
                        // builds a new case-5 instance with the four-argument constructor, which
                        // puts popup in capturedC, view in capturedB and hostView in capturedD,
                        // and the remembered lambda picks up that instance.
                        PopoverKt.GDSPopover(popoverState, type, title, null, null,
                                (Function0) dismissAction, position, offset, 0.0F, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(606087728, true,
                                        new ComposeContentLambda2(popup, 5, view, hostView), composer, 54), composer,
                                14155830, 792);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Content of the case-4 popover. It follows renderReviewSectionPopup step for step but
            // reads ReviewSummary.Popup and its nested Content and Landing types, and its rows
            // come from Content.getContents rather than getDetails.
            case 5:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // The scroll state is remembered here, so it lasts as long as the popover
                        // body stays composed.
                        ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ScrollModifiers.withScrollbar(
                                app.compose.jvm.SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer),
                                scrollState, true, null, false);
                        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        long compoundKey = composerImpl.getCompositeKeyHashCode();
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Null contents take the empty replace group, which uses a different key
                        // from the non-null one.
                        List contents = ((ReviewSummary.Popup) this.capturedC).getContents();
                        if (contents == null) {
                            composerImpl.startReplaceGroup(1243700035);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1243700036);
                            int index = 0;
                            for (Object element : contents) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Entries are cast to ReviewSummary.Popup.Content; an element of
                                // another type throws ClassCastException here.
                                ReviewSummary.Popup.Content content = (ReviewSummary.Popup.Content) element;
                                // Same 0-then-20 top padding as case 19: three entries get 0, 20,
                                // 20.
                                Modifier itemModifier = PaddingJvm.padding(modifierCompanion, 0.0F,
                                        index == 0 ? (float) 0 : 20, 0.0F, 0.0F, 13);
                                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                        startAlignment, composer, 0);
                                long itemKey = composerImpl.getCompositeKeyHashCode();
                                int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                                CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                                Function0 itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(itemNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, itemPolicy);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, itemLocalMap);
                                Integer boxedItemKeyHash = itemKeyHash;
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer,
                                        boxedItemKeyHash);
                                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer,
                                        itemMaterialized);
                                TextJvm.text(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer,
                                        15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                        0, 0, 524286);
                                // Each row is an inner list joined into one AnnotatedString below;
                                // a null row list skips straight to the landing.
                                List rows = content.getContents();
                                androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                                if (rows == null) {
                                    composerImpl.startReplaceGroup(381185175);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(381185176);
                                    for (List row : (List<List>) rows) {
                                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                        float spacing = 8;
                                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                                ArrangementJvm.spacedBy(spacing), rowAlignment, composer,
                                                6);
                                        long rowKey = composerImpl.getCompositeKeyHashCode();
                                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                        Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                        Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                        composerImpl.startReusableNode();
                                        if (composerImpl.getInserting()) {
                                            composerImpl.createNode(rowNodeFactory);
                                        } else {
                                            composerImpl.useNode();
                                        }
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer,
                                                rowPolicy);
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer,
                                                rowLocalMap);
                                        Integer boxedRowKeyHash = rowKeyHash;
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer,
                                                boxedRowKeyHash);
                                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer,
                                                rowMaterialized);
                                        // Bullet box, 2 units square with the shared spacing value
                                        // in its padding, drawn with Shapes.BULLET.
                                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(PaddingJvm.padding(modifierCompanion, 0.0F,
                                                        spacing, 0.0F, 0.0F, 13), 2),
                                                ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer,
                                                0);
                                        AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false,
                                                composer, 15);
                                        if (!(1.0F > 0.0)) {
                                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(
                                                    "invalid weight; must be greater than zero");
                                        }
                                        TextJvm.text(rowText, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                                0, null, null, null, composer, 0, 0, 524284);
                                        composerImpl.endNode();
                                    }
                                    composerImpl.endReplaceGroup();
                                }
                                // An optional landing adds a bulleted row with a tappable text and
                                // image, built from the same two nested row nodes as case 19.
                                ReviewSummary.Popup.Content.Landing landing = content.getLanding();
                                if (landing == null) {
                                    composerImpl.startReplaceGroup(382296835);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(382296836);
                                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    float spacing = 8;
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(spacing),
                                            rowAlignment, composer, 6);
                                    long rowKey = composerImpl.getCompositeKeyHashCode();
                                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(rowNodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                                    UpdaterJvm.set(measurePolicySetter, composer, rowPolicy);
                                    Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                    UpdaterJvm.set(localMapSetter, composer, rowLocalMap);
                                    Integer boxedRowKeyHash = rowKeyHash;
                                    Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    UpdaterJvm.set(keyHashSetter, composer, boxedRowKeyHash);
                                    Function1 attachHandler = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                                    UpdaterJvm.reconcile(attachHandler, composer);
                                    Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                                    UpdaterJvm.set(modifierSetter, composer, rowMaterialized);
                                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(
                                            PaddingJvm.padding(modifierCompanion, 0.0F, spacing,
                                                    0.0F, 0.0F, 13), 2), ResourceColors.colorOf(composer, 2131099850),
                                            Shapes.BULLET), composer, 0);
                                    boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                                    // capturedB is the LocalView case 4 read, and capturedD below
                                    // is case 4's hostView.
                                    View view = (View) capturedB;
                                    boolean viewChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(landing);
                                    ComposeView composeView = (ComposeView) capturedD;
                                    boolean anyChanged = viewChanged | composerImpl.changedInstance(composeView);
                                    Object onClick = composerImpl.rememberedValue();
                                    if (anyChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                        // ClickAction gets the ComposeView, the int 4, the landing
                                        // and the view. It is rebuilt when any of the three
                                        // objects changes by identity or the slot is empty.
                                        onClick = new ClickAction(composeView, 4, landing, view);
                                        composerImpl.updateRememberedValue(onClick);
                                    }
                                    Modifier clickableModifier = ClickableJvm.clickable(modifierCompanion,
                                            hasUrl, null, null, (Function0) onClick, 14);
                                    androidx.compose.ui.Alignment.Vertical landingAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                    MeasurePolicy landingPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                            landingAlignment, composer, 48);
                                    long landingKey = composerImpl.getCompositeKeyHashCode();
                                    int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                                    CompositionLocalMap landingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier landingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(rowNodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    UpdaterJvm.set(measurePolicySetter, composer, landingPolicy);
                                    UpdaterJvm.set(localMapSetter, composer, landingLocalMap);
                                    UpdaterJvm.set(keyHashSetter, composer, Integer.valueOf(landingKeyHash));
                                    UpdaterJvm.reconcile(attachHandler, composer);
                                    UpdaterJvm.set(modifierSetter, composer, landingMaterialized);
                                    ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(
                                            landing.getText(), null, false, false, composer, 15),
                                            new ImageData(2131231280, null, null, null, 0.0F, null, null, 254), 0,
                                            ImagePosition.RIGHT, composer, 3456, 0);
                                    // Closes the inner clickable row and then the outer bulleted
                                    // row, in that order.
                                    composerImpl.endNode();
                                    composerImpl.endNode();
                                    composerImpl.endReplaceGroup();
                                }
                                composerImpl.endNode();
                                index = nextIndex;
                            }
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the scrolling column.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // capturedC must be a Modifier, capturedB a CustomsInfoListItem and capturedD a
            // Function0. rawChanged is never read.
            case 6:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged, so ImUtils.renderPopover is called on
                    // every invoke and decides by itself whether to skip.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    ImUtils.renderPopover((Modifier) this.capturedC, (CustomsInfoListItem) capturedB,
                            (Function0) capturedD, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged. The thumbnail data and the click callback
                    // are passed to ComposeUtils.ThumbnailCard unchanged.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ThumbnailItemInfo thumbnail = (ThumbnailItemInfo) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC is cast to androidx.compose.ui.Modifier.Companion itself, not to Modifier, so
                    // passing a chained Modifier here throws ClassCastException.
                    ComposeUtils.ThumbnailCard((androidx.compose.ui.Modifier.Companion) this.capturedC, thumbnail, onClick, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    TextFieldSelectionManager selection = (TextFieldSelectionManager) capturedD;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) capturedB;
                    // The root box is reached through LibraryStatics.call, with the class and
                    // function named by two strings. capturedC goes in as the Modifier, capturedD
                    // as the TextFieldSelectionManager and capturedB as the content lambda.
                    app.internals.LibraryStatics.call("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextFieldRootBox",
                            (Modifier) this.capturedC, selection, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) rawComposer;
                    // The PushRegistry is passed in LifecycleStartEffect's key position, so a
                    // different registry instance restarts the effect. capturedD is the effect
                    // body run when the owner starts.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // capturedC must be a PushRegistry, capturedB a LifecycleOwner and capturedD a
                    // Function1.
                    androidx.lifecycle.compose.LifecycleEffectKt.LifecycleStartEffect((PushRegistry) this.capturedC, (LifecycleOwner) capturedB,
                            (Function1) capturedD, composer, updatedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) rawComposer;
                    // LifecycleEventEffect runs onEvent each time lifecycleOwner's lifecycle
                    // dispatches the Lifecycle.Event held in capturedC. A fixed mask replaces
                    // rawChanged.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) capturedB;
                    Function0 onEvent = (Function0) capturedD;
                    // capturedC must be a Lifecycle.Event, capturedB a LifecycleOwner and
                    // capturedD a Function0.
                    androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect((Lifecycle.Event) this.capturedC, lifecycleOwner, onEvent, composer,
                            updatedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) rawComposer;
                    // The data cast is to MiniShopItemData. MiniShopGoodsItem receives the data,
                    // the modifier and the click callback in that order.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Modifier modifier = (Modifier) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC must be a MiniShopGoodsItemData, capturedB a Modifier and
                    // capturedD a Function0.
                    MiniShopGoodsItemKt.MiniShopGoodsItem((MiniShopItemData) this.capturedC, modifier, onClick,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged. The reward item, the Function0 and the
                    // Function1 go to RewardItemSection in that order.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onClick = (Function0) capturedB;
                    Function1 onEvent = (Function1) capturedD;
                    // capturedC must be a PriceViewInfoItem.PriceAreaInfoItem.RewardItem,
                    // capturedB a Function0 and capturedD a Function1.
                    VipComposables.RewardItemSection((PriceViewInfoItem.PriceAreaInfoItem.RewardItem) this.capturedC,
                            onClick, onEvent, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged. DetailItemRow receives the modifier first,
                    // then the ShopItemData and the Function1.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    ShopItemData shopItem = (ShopItemData) capturedB;
                    Function1 onEvent = (Function1) capturedD;
                    // capturedC must be a Modifier, capturedB a ShopItemData and capturedD a
                    // Function1.
                    VipComposables.DetailItemRow((Modifier) this.capturedC, shopItem, onEvent, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        Map contentMap = (Map) this.capturedC;
                        // capturedC may be null. In that case kotlin.collections.MapsKt.emptyMap() is passed instead, so the
                        // text call never receives a null inline-content map.
                        Map inlineContent = contentMap == null ? kotlin.collections.MapsKt.emptyMap() : contentMap;
                        // The line height is 22 sp, built with TextUnitKt.getSp.
                        long lineHeight = TextUnitKt.getSp(22);
                        // capturedB is cast to StyleSpec and then to TextStyleSpec.
                        // resolveStyle(false, composer) produces the TextStyle. An object that is
                        // a StyleSpec but not a TextStyleSpec throws ClassCastException.
                        TextStyle textStyle = ((TextStyleSpec) (StyleSpec) capturedB).resolveStyle(false, composer);
                        // fillMaxWidth comes first, then padding with 8 and 36 in its second and
                        // third value slots and 0 in the others.
                        Modifier textModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                                androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 8, 36, 0.0F, 9);
                        // capturedD must already be an AnnotatedString. The inline-content map
                        // lets placeholders inside it resolve to composables, and an empty map
                        // just leaves none resolved.
                        TextJvm.text((AnnotatedString) capturedD, textModifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false,
                                0, 0, inlineContent, null, textStyle, composer, 48, 48, 194556);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Third copy of the bulleted popup body, for TopItemInfoData.ReviewData.Popup. It
            // differs from cases 5 and 19 in three ways: entries after the first get 16 instead of
            // 20, entries are cast through ReviewPopupItem, and capturedD is a Context rather than
            // a ComposeView.
            case 15:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(ScrollModifiers.withScrollbar(
                                app.compose.jvm.SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer),
                                scrollState, true, null, false);
                        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        long compoundKey = composerImpl.getCompositeKeyHashCode();
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The contents list of the popup in capturedC drives the loop. A null list
                        // composes an empty keyed group.
                        List contents = ((TopItemInfoData.ReviewData.Popup) this.capturedC).getContents();
                        if (contents == null) {
                            composerImpl.startReplaceGroup(360064858);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(360064859);
                            int index = 0;
                            for (Object element : contents) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Entries are cast to ReviewPopupItem and then to
                                // TopItemInfoData.ReviewData.Popup.Content. Another
                                // ReviewPopupItem subtype fails the second cast.
                                ReviewPopupItem popupItem = (ReviewPopupItem) element;
                                Modifier itemModifier = PaddingJvm.padding(modifierCompanion, 0.0F,
                                        index == 0 ? (float) 0 : 16, 0.0F, 0.0F, 13);
                                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                        startAlignment, composer, 0);
                                long itemKey = composerImpl.getCompositeKeyHashCode();
                                int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                                CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                                Function0 itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(itemNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, itemPolicy);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, itemLocalMap);
                                Integer boxedItemKeyHash = itemKeyHash;
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer,
                                        boxedItemKeyHash);
                                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer,
                                        itemMaterialized);
                                TopItemInfoData.ReviewData.Popup.Content content =
                                        (TopItemInfoData.ReviewData.Popup.Content) popupItem;
                                TextJvm.text(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer,
                                        15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                        0, 0, 524286);
                                // Rows come from Content.getContents, one bulleted row per inner
                                // list.
                                List rows = content.getContents();
                                androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                                if (rows == null) {
                                    composerImpl.startReplaceGroup(-883635835);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-883635834);
                                    for (List row : (List<List>) rows) {
                                        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                        float spacing = 8;
                                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                                ArrangementJvm.spacedBy(spacing), rowAlignment, composer,
                                                6);
                                        long rowKey = composerImpl.getCompositeKeyHashCode();
                                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                        Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                        Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                        composerImpl.startReusableNode();
                                        if (composerImpl.getInserting()) {
                                            composerImpl.createNode(rowNodeFactory);
                                        } else {
                                            composerImpl.useNode();
                                        }
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer,
                                                rowPolicy);
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer,
                                                rowLocalMap);
                                        Integer boxedRowKeyHash = rowKeyHash;
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer,
                                                boxedRowKeyHash);
                                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer,
                                                rowMaterialized);
                                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(PaddingJvm.padding(modifierCompanion, 0.0F,
                                                        spacing, 0.0F, 0.0F, 13), 2),
                                                ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer,
                                                0);
                                        AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false,
                                                composer, 15);
                                        if (!(1.0F > 0.0)) {
                                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(
                                                    "invalid weight; must be greater than zero");
                                        }
                                        TextJvm.text(rowText, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                                0, null, null, null, composer, 0, 0, 524284);
                                        composerImpl.endNode();
                                    }
                                    composerImpl.endReplaceGroup();
                                }
                                // An optional landing row, built from the same nested outer and
                                // inner rows as in case 19.
                                TopItemInfoData.ReviewData.Popup.Content.Landing landing = content.getLanding();
                                if (landing == null) {
                                    composerImpl.startReplaceGroup(-882249267);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-882249266);
                                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                                    float spacing = 8;
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(spacing),
                                            rowAlignment, composer, 6);
                                    long rowKey = composerImpl.getCompositeKeyHashCode();
                                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(rowNodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    Function2 measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                                    UpdaterJvm.set(measurePolicySetter, composer, rowPolicy);
                                    Function2 localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                    UpdaterJvm.set(localMapSetter, composer, rowLocalMap);
                                    Integer boxedRowKeyHash = rowKeyHash;
                                    Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    UpdaterJvm.set(keyHashSetter, composer, boxedRowKeyHash);
                                    Function1 attachHandler = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                                    UpdaterJvm.reconcile(attachHandler, composer);
                                    Function2 modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                                    UpdaterJvm.set(modifierSetter, composer, rowMaterialized);
                                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(app.compose.jvm.SizeJvm.size(
                                            PaddingJvm.padding(modifierCompanion, 0.0F, spacing,
                                                    0.0F, 0.0F, 13), 2), ResourceColors.colorOf(composer, 2131099850),
                                            Shapes.BULLET), composer, 0);
                                    boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                                    // capturedB is the View used both as a remember key and as
                                    // ClickAction's last argument.
                                    View view = (View) capturedB;
                                    boolean viewChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(landing);
                                    // The Context takes the ComposeView's place both as a
                                    // changedInstance key and as ClickAction's first argument.
                                    Context context = (Context) capturedD;
                                    boolean anyChanged = viewChanged | composerImpl.changedInstance(context);
                                    Object onClick = composerImpl.rememberedValue();
                                    if (anyChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                        // ClickAction is built with the int 22, distinct from the
                                        // ints used at the other call sites.
                                        onClick = new ClickAction(context, 22, landing, view);
                                        composerImpl.updateRememberedValue(onClick);
                                    }
                                    Modifier clickableModifier = ClickableJvm.clickable(modifierCompanion,
                                            hasUrl, null, null, (Function0) onClick, 14);
                                    androidx.compose.ui.Alignment.Vertical landingAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                    MeasurePolicy landingPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                            landingAlignment, composer, 48);
                                    long landingKey = composerImpl.getCompositeKeyHashCode();
                                    int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                                    CompositionLocalMap landingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier landingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                                    composerImpl.startReusableNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(rowNodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    UpdaterJvm.set(measurePolicySetter, composer, landingPolicy);
                                    UpdaterJvm.set(localMapSetter, composer, landingLocalMap);
                                    UpdaterJvm.set(keyHashSetter, composer, Integer.valueOf(landingKeyHash));
                                    UpdaterJvm.reconcile(attachHandler, composer);
                                    UpdaterJvm.set(modifierSetter, composer, landingMaterialized);
                                    ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(
                                            landing.getText(), null, false, false, composer, 15),
                                            new ImageData(2131231280, null, null, null, 0.0F, null, null, 254), 0,
                                            ImagePosition.RIGHT, composer, 3456, 0);
                                    composerImpl.endNode();
                                    composerImpl.endNode();
                                    composerImpl.endReplaceGroup();
                                }
                                composerImpl.endNode();
                                index = nextIndex;
                            }
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the scrolling column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) rawComposer;
                    // capturedB is the click callback. capturedC must be a VipRelatedItemUiData,
                    // and VipRelatedItem receives it first.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onClick = (Function0) capturedB;
                    // capturedD must be the androidx.compose.ui.Modifier.Companion type itself, or the cast
                    // throws ClassCastException.
                    androidx.compose.ui.Modifier.Companion modifierCompanion = (androidx.compose.ui.Modifier.Companion) capturedD;
                    VipComposables.VipRelatedItem((VipRelatedItemUiData) this.capturedC, onClick, modifierCompanion,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The click action is keyed on the view holder, the entry and the binding,
                    // each compared by identity. A change in any of them rebuilds the action.
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        DetailSectionViewHolder viewHolder = (DetailSectionViewHolder) this.capturedC;
                        boolean holderChanged = composerImpl.changedInstance(viewHolder);
                        DetailPopupData.Entry entry = (DetailPopupData.Entry) capturedB;
                        boolean entryChanged = holderChanged | composerImpl.changedInstance(entry);
                        VipDetailSectionBaseBinding binding = (VipDetailSectionBaseBinding) capturedD;
                        boolean anyChanged = entryChanged | composerImpl.changedInstance(binding);
                        Object onClick = composerImpl.rememberedValue();
                        if (anyChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ClickAction gets the view holder, the int 23, the entry and the
                            // binding.
                            onClick = new ClickAction(viewHolder, 23, entry, binding);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // DetailPopupFrame receives only the remembered action and null. Nothing
                        // else from the captured slots is drawn here.
                        VipComposables.DetailPopupFrame((Function0) onClick, null, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same popover pattern as case 4, for a ReviewSectionPopup. The icon is 16 units
            // instead of 24 and is tinted with the colour resource the bullets use. The actions
            // are PopoverTrackingAction instead of ReviewPopoverAction, and the content is a new
            // case-19 instance.
            case 18:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // The LocalView read here becomes capturedB of the case-19 content and
                        // later the View passed to its landing ClickAction.
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The visibility state is created once, hidden, with no keys. It outlives
                        // changes to the ComposeView or the popup, which rebuild only the actions.
                        if (remembered == empty) {
                            remembered = new PopoverVisibilityState(false);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        PopoverVisibilityState popoverState = (PopoverVisibilityState) remembered;
                        Painter infoIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231322, composer, 0);
                        // The icon is 16 units square.
                        Modifier iconModifier = app.compose.jvm.SizeJvm.size(androidx.compose.ui.Modifier.Companion, 16);
                        ComposeView composeView = (ComposeView) this.capturedC;
                        boolean viewChanged = composerImpl.changedInstance(composeView);
                        ReviewSectionPopup popup = (ReviewSectionPopup) capturedB;
                        boolean anyChanged = viewChanged | composerImpl.changedInstance(popup);
                        Object iconAction = composerImpl.rememberedValue();
                        if (anyChanged || iconAction == empty) {
                            // The icon action is PopoverTrackingAction with variant 0, sharing
                            // popoverState with the variant-1 dismiss action below.
                            iconAction = new PopoverTrackingAction(popoverState, composeView, popup, 0);
                            composerImpl.updateRememberedValue(iconAction);
                        }
                        Modifier clickableIcon = ClickableJvm.clickable(iconModifier, false, null, null,
                                (Function0) iconAction, 15);
                        // hostView supplies the Context for the description string and becomes
                        // capturedD of the case-19 instance.
                        View hostView = (ComposeView) capturedD;
                        String description = hostView.getContext().getString(2131887545);
                        // The tint uses the same colour resource as the bullets drawn in
                        // renderReviewSectionPopup.
                        long tint = ResourceColors.colorOf(composer, 2131099850);
                        androidx.compose.foundation.ImageKt.Image(infoIcon, description, clickableIcon, null, null, 0.0F,
                                app.compose.jvm.ColorFilterJvm.tint(tint, 5), composer, 8, 56);
                        AnnotatedString title = TextSpanUtils.buildJoinedText(popup.getTitle(), null, false, false,
                                composer, 15);
                        PopoverType type = PopoverType.WithTitle;
                        PopoverPosition position = PopoverPosition.Bottom;
                        // packed offset: x = 0, y = 8
                        long offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(8) & 0xffffffffL;
                        boolean dismissChanged = composerImpl.changedInstance(composeView) | composerImpl.changedInstance(popup);
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            // The dismiss action gets its own slot, keyed like the icon action.
                            dismissAction = new PopoverTrackingAction(popoverState, composeView, popup, 1);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        // The popover body is remembered under its own fixed key. Each pass builds
                        // a case-19 instance with popup in capturedC, view in capturedB and
                        // hostView in capturedD, matching the casts in renderReviewSectionPopup.
                        PopoverKt.GDSPopover(popoverState, type, title, null, null,
                                (Function0) dismissAction, position, offset, 0.0F, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(815319885, true,
                                        new ComposeContentLambda2(popup, 19, view, hostView), composer, 54), composer,
                                14155830, 792);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Delegates to renderReviewSectionPopup, which does its own skip check.
            case 19:
                return renderReviewSectionPopup(rawComposer, rawChanged);
            case 20:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Emits one card per list item straight into the caller's layout, with no
                        // node of its own. No key group wraps an iteration, so remember slots
                        // follow list position. Moving an item makes changedInstance see a
                        // different object at that position and rebuild its action.
                        for (ItemComponentModelV2 item : (List<ItemComponentModelV2>) this.capturedC) {
                            // Each card is 136 units wide.
                            Modifier cardModifier = app.compose.jvm.SizeJvm.width(androidx.compose.ui.Modifier.Companion, 136);
                            // capturedB is cast to String and passed, with ItemScaleType.MEDIUM
                            // and the item, to z_2.b. The HomeItemCardData it returns feeds
                            // ItemInfoSection.
                            HomeItemCardData cardData = z_2.b(item, ItemScaleType.MEDIUM, (String) capturedB, null, null,
                                    false, 52);
                            Function1 onItemClick = (Function1) capturedD;
                            // onItemClick is compared by equals and the item by identity. Each
                            // loop pass reads its own slot, in order.
                            boolean anyChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                            Object clickAction = composerImpl.rememberedValue();
                            if (anyChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // ItemClickAction wraps capturedD's Function1 and the item, with 1
                                // here and 2 in case 21.
                                clickAction = new ItemClickAction(1, onItemClick, item);
                                composerImpl.updateRememberedValue(clickAction);
                            }
                            // ItemInfoSection gets the card data, the width modifier and the
                            // remembered action as its click callback.
                            androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, cardModifier, false, null,
                                    (Function0) clickAction, composer, 48, 12);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                        // Single-item form of case 20: the same 136 width, scale type and String
                        // slot, with capturedC holding one ItemComponentModelV2 instead of a list.
                        Modifier cardModifier = app.compose.jvm.SizeJvm.width(androidx.compose.ui.Modifier.Companion, 136);
                        ItemScaleType type = ItemScaleType.MEDIUM;
                        ItemComponentModelV2 item = (ItemComponentModelV2) this.capturedC;
                        HomeItemCardData cardData = z_2.b(item, type, (String) capturedB, null, null, false, 52);
                        Function1 onItemClick = (Function1) capturedD;
                        boolean anyChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object clickAction = composerImpl.rememberedValue();
                        if (anyChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ItemClickAction uses 2 here.
                            clickAction = new ItemClickAction(2, onItemClick, item);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(cardData, cardModifier, false, null,
                                (Function0) clickAction, composer, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged, so renderItemCard runs on every invoke
                    // with the gallery data, the modifier and the callback.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // capturedC must be a V2GalleryX1AUiData, capturedB the
                    // androidx.compose.ui.Modifier.Companion type itself and capturedD a Function0.
                    V2ModuleComposables.renderItemCard((V2GalleryX1AUiData) this.capturedC,
                            (androidx.compose.ui.Modifier.Companion) capturedB, (Function0) capturedD, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Cases 23 to 28 delegate to private methods that take the same two arguments and do
            // their own casts.
            case 23:
                return renderActionButton(rawComposer, rawChanged);
            case 24:
                return renderSelectiItem(rawComposer, rawChanged);
            case 25:
                return renderSelectiToggle(rawComposer, rawChanged);
            case 26:
                return renderSearchSection(rawComposer, rawChanged);
            case 27:
                return renderTitleAndItemsSection(rawComposer, rawChanged);
            case 28:
                return renderConversationContent(rawComposer, rawChanged);
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    // A fixed mask replaces rawChanged. Any id outside 0 to 28 reaches this
                    // branch, so an instance built with slots meant for another case fails here
                    // with ClassCastException.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    // Every unlisted switchId lands here. capturedC must be a Function0,
                    // capturedD the androidx.compose.ui.Modifier.Companion type itself and capturedB the content
                    // lambda.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) capturedB;
                    // SwipeToDeleteRow gets capturedC as its Function0, capturedD as the modifier
                    // and capturedB as its content.
                    SwipeToDeleteKt.SwipeToDeleteRow((Function0) this.capturedC, (androidx.compose.ui.Modifier.Companion) capturedD,
                            content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores first in capturedC, second in capturedB and third in capturedD, with id as the case.
     * Cases 4 and 18 use it to build cases 5 and 19 from (popup, id, view, hostView).
     */
    public ComposeContentLambda2(Object first, int id, Object second, Object third) {
        switchId = id;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }

    /**
     * Stores first in capturedC, second in capturedD and the content lambda in capturedB, with id
     * last. The second argument lands in capturedD here but in capturedB in the other
     * five-argument constructor.
     */
    public ComposeContentLambda2(Object first, Object second, ComposableLambdaImpl content, int unused, int id) {
        switchId = id;
        capturedC = first;
        capturedD = second;
        capturedB = content;
    }

    /**
     * Same slot order as the (first, id, second, third) constructor, but the id comes last with
     * another int before it. The second argument goes to capturedB, unlike the
     * ComposableLambdaImpl overload above.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, int unused, int id) {
        switchId = id;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }
}
