package app.compose.content;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.text.A_2;
import androidx.compose.foundation.text.selection.v0_2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.A0_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.entity.VipRelatedItemUiData;
import app.home.model2.ItemComponentModelV2;
import app.shop.viewdata.MiniShopGoodsItemData;
import app.shop.viewdata.ReviewPopupItem;
import app.shop.viewdata.ReviewSectionItem;
import app.shop.viewdata.ShopItemData;
import app.vip.databinding.VipDetailSectionBaseBinding;

import buttons.ButtonComposables;

import checks.Requirements;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.ralmelix.feature.vip.composable.MiniShopComposables;
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposables;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailSectionViewHolder;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverTrackingAction;
import com.ebay.kr.main.domain.home.content.section.SectionComposables;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleComposables;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationAction;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ActionCallback;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.SelectiContainerKt;
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.SelectiToggleData;
import com.ebay.kr.main.domain.search.search.composable.SearchComposables;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.DetailPopupData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionPopup;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsSectionKt;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.gds.compose.component.popover.ComposeGDSPopoverKt;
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
import com.ralmelix.elbenix.impl.push.SelectiItemCardKt;
import com.google.android.gms.measurement.internal.z_2;

import app.customs.list.CustomsInfoListItem;

import dimension.DpValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.ClickAction;

import homeactions.ItemClickAction;

import app.item2.HomeItemCardData;

import app.image5.ImageData;

import app.itemcard2.ItemCardData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.B_2;

import options.OptionList;

import resources.ResourceColors;

import scroll.ScrollModifiers;

import searchdata.SearchUiState;

import shapes.Shapes;

import app.itemcard.thumbnail.ThumbnailItemInfo;

import tokens.DesignTokens;

import tooltip.TooltipInfo;

import tooltipactions.TooltipClickAction;

import typography.StyleSpec;
import typography.TextStyleSpec;

import app.compose.support.ComposeUtils;

import units.TextUnits;

import util.AppUtils;

import app.home.ActionButtonUiData;
import app.home.V2GalleryX1AUiData;

/**
 * Composable content holder; switchId selects which content is rendered from the captured values.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * The three captured slots carry no fixed type. Each case casts them to what it needs, and the
     * four constructors fill them in different orders, so a caller must use the constructor whose
     * slot order matches the case it selects. A mismatch shows up only as a ClassCastException
     * when that case runs.
     */
    public final int switchId;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Slot order here: capturedB = content, capturedC = first, capturedD = second. Case 0 relies
     * on this order, since it casts both capturedB and capturedD to ComposableLambdaImpl.
     */
    public ComposeContentLambda2(ComposableLambdaImpl content, Object first, Object second, int id) {
        switchId = id;
        capturedB = content;
        capturedC = first;
        capturedD = second;
    }

    /**
     * Body of case 19. capturedC must be a ReviewSectionPopup, capturedB a View and capturedD a
     * ComposeView. Case 18 builds this holder as new ComposeContentLambda2(popup, 19, view,
     * hostView), which places popup, view and hostView in exactly those slots.
     */
    private final Object renderReviewSectionPopup(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // Only the low two bits of changed decide hasChanges, and the value 2 alone makes it
        // false. For example, changed = 6 gives 6 & 3 = 2, so hasChanges is false, while changed =
        // 7 gives 3, so it is true. forceFlag is bit 0 by itself.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, none of the layout below is composed on this pass, and only
        // composerImpl.W() in the else branch runs.
        if (composerImpl.T(forceFlag, hasChanges)) {
            ScrollState scrollState = androidx.compose.foundation.i_2.s(composer);
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            // The same scrollState instance goes to both ScrollModifiers.withScrollbar and the
            // outer i_2.t call. Keep it one instance if either call changes.
            Modifier scrollModifier = androidx.compose.foundation.i_2.t(ScrollModifiers.withScrollbar(SizeKt.f(SizeKt.c(
                    modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer), scrollState, true, true);
            androidx.compose.foundation.layout.d_2 topArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
            // example, 0x0000000500000003 becomes 5 ^ 3 = 6, and -1L becomes 0 because both halves
            // cancel.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composer, scrollModifier);
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKeyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
            // A null contents list still emits the outer scrolling column, just with no children.
            List contents = ((ReviewSectionPopup) this.capturedC).getContents();
            if (contents == null) {
                composerImpl.c0(1631663368);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1631663369);
                int index = 0;
                for (Object element : contents) {
                    int nextIndex = index + 1;
                    // index turns negative only after it has overflowed, which takes more than
                    // Integer.MAX_VALUE elements. If the call above returns normally, throw null
                    // raises a NullPointerException.
                    if (index < 0) {
                        androidx.camera.core.impl.utils.n_2.Q();
                        throw null;
                    }
                    ReviewSectionItem item = (ReviewSectionItem) element;
                    // The first section gets 0 top padding and every later one gets 20, so gaps
                    // appear only between sections and never above the first.
                    Modifier itemModifier = androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F,
                            index == 0 ? (float) 0 : 20, 0.0F, 0.0F, 13);
                    ColumnMeasurePolicy itemPolicy = ColumnKt.a(androidx.compose.foundation.layout.j_2.c, startAlignment,
                            composer, 0);
                    long itemKey = composerImpl.T;
                    int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                    p0_2 itemLocalMap = composerImpl.l();
                    Modifier itemMaterialized = androidx.compose.ui.a_2.c(composer, itemModifier);
                    Function0 itemNodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(itemNodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, itemPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, itemLocalMap);
                    Integer boxedItemKeyHash = itemKeyHash;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedItemKeyHash);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, itemMaterialized);
                    // Every element must be a ReviewSectionPopup.ReviewSectionContent. Any other
                    // ReviewSectionItem subtype throws ClassCastException here.
                    ReviewSectionPopup.ReviewSectionContent content = (ReviewSectionPopup.ReviewSectionContent) item;
                    TextKt.c(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer, 15), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
                    // Each entry of details is itself a list, and buildJoinedText joins it into
                    // the text of one bulleted row. A null details list leaves the section with
                    // its title only.
                    List details = content.getDetails();
                    androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.b_2.j;
                    if (details == null) {
                        composerImpl.c0(1835536788);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1835536789);
                        // The cast to List<List> is unchecked, so an element that is not a List
                        // fails only when it is assigned to row.
                        for (List row : (List<List>) details) {
                            Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                            // The same 8 serves as the row's horizontal gap and as the bullet's
                            // top padding, so changing one value moves both.
                            float spacing = 8;
                            RowMeasurePolicy rowPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.g(spacing),
                                    rowAlignment, composer, 6);
                            long rowKey = composerImpl.T;
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            p0_2 rowLocalMap = composerImpl.l();
                            Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                            Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.k(rowNodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, rowPolicy);
                            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, rowLocalMap);
                            Integer boxedRowKeyHash = rowKeyHash;
                            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedRowKeyHash);
                            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, rowMaterialized);
                            // bullet dot in front of the row text
                            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(SizeKt.j(
                                    androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F,
                                            13), 2), ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET),
                                    composer, 0);
                            AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false, composer, 15);
                            if (!(1.0F > 0.0)) {
                                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            TextKt.c(rowText, new l0_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    null, composer, 0, 0, 524284);
                            composerImpl.p(true);
                        }
                        composerImpl.p(false);
                    }
                    // A null landing adds no row. A non-null landing always renders its text,
                    // whatever its URL holds.
                    ReviewSectionPopup.ReviewSectionContent.ReviewSectionContentLanding landing = content.getLanding();
                    if (landing == null) {
                        composerImpl.c0(1836722538);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1836722539);
                        Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                        float spacing = 8;
                        RowMeasurePolicy rowPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.g(spacing),
                                rowAlignment, composer, 6);
                        long rowKey = composerImpl.T;
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        p0_2 rowLocalMap = composerImpl.l();
                        Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                        Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(rowNodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        Function2 measurePolicySetter = androidx.compose.ui.node.f_2.f;
                        androidx.compose.runtime.g_2.W(measurePolicySetter, composer, rowPolicy);
                        Function2 localMapSetter = androidx.compose.ui.node.f_2.e;
                        androidx.compose.runtime.g_2.W(localMapSetter, composer, rowLocalMap);
                        Integer boxedRowKeyHash = rowKeyHash;
                        Function2 keyHashSetter = androidx.compose.ui.node.f_2.g;
                        androidx.compose.runtime.g_2.W(keyHashSetter, composer, boxedRowKeyHash);
                        Function1 attachHandler = androidx.compose.ui.node.f_2.h;
                        androidx.compose.runtime.g_2.S(attachHandler, composer);
                        Function2 modifierSetter = androidx.compose.ui.node.f_2.d;
                        androidx.compose.runtime.g_2.W(modifierSetter, composer, rowMaterialized);
                        androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(SizeKt.j(
                                androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                                2), ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer, 0);
                        // hasUrl goes to the clickable modifier below together with the click
                        // action. It depends only on landing.getUrl() passing
                        // AppUtils.isNotNullOrEmpty.
                        boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                        View view = (View) capturedB;
                        // The single | keeps every composerImpl.h call running on each pass. With
                        // || the later calls would be skipped as soon as an earlier one returned
                        // true.
                        boolean viewChanged = composerImpl.h(view) | composerImpl.h(landing);
                        ComposeView composeView = (ComposeView) capturedD;
                        boolean anyChanged = viewChanged | composerImpl.h(composeView);
                        Object onClick = composerImpl.Q();
                        // A new ClickAction is built only when anyChanged is true or the value
                        // read back equals i_2.a. Otherwise the value read back is reused
                        // unchanged.
                        if (anyChanged || onClick == androidx.compose.runtime.i_2.a) {
                            // The int 24 is the only argument that differs in kind from the
                            // ClickAction built in case 5 (4) and case 15 (22), so keep each value
                            // with its own case.
                            onClick = new ClickAction(composeView, 24, landing, view);
                            composerImpl.n0(onClick);
                        }
                        Modifier clickableModifier = androidx.compose.foundation.i_2.l(modifierCompanion, hasUrl, null,
                                null, (Function0) onClick, 14);
                        // The landing row uses its own arrangement and alignment instead of the
                        // 8-spaced policy of the bullet row that wraps it.
                        androidx.compose.ui.f_2 landingAlignment = androidx.compose.ui.b_2.k;
                        RowMeasurePolicy landingPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.a,
                                landingAlignment, composer, 48);
                        long landingKey = composerImpl.T;
                        int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                        p0_2 landingLocalMap = composerImpl.l();
                        Modifier landingMaterialized = androidx.compose.ui.a_2.c(composer, clickableModifier);
                        // The landing node reuses rowNodeFactory and the setter locals captured
                        // above, and it is nested inside the bullet row opened just before.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(rowNodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(measurePolicySetter, composer, landingPolicy);
                        androidx.compose.runtime.g_2.W(localMapSetter, composer, landingLocalMap);
                        androidx.fragment.app.a_2.v(landingKeyHash, composer, keyHashSetter, composer, attachHandler);
                        androidx.compose.runtime.g_2.W(modifierSetter, composer, landingMaterialized);
                        // The landing text is drawn with an image on its right, and the link row
                        // keeps the bullet before it like the detail rows.
                        ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(landing.getText(), null,
                                false, false, composer, 15), new ImageData(2131231280, null, null, null, 0.0F, null, null,
                                254), 0, ImagePosition.RIGHT, composer, 3456, 0);
                        androidx.fragment.app.a_2.y(composerImpl, true, true, false);
                    }
                    composerImpl.p(true);
                    index = nextIndex;
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 23. capturedC must be ActionButtonUiData, capturedB a Modifier and capturedD a
     * Function2. rawChanged is never read.
     */
    private final Object renderActionButton(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int updatedFlags = androidx.compose.runtime.g_2.Z(1);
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
        if (composerImpl.T(forceFlag, hasChanges)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            // The outer box and the inner item modifier share ITEM_WIDTH, so the card fills the
            // box it sits in.
            float itemWidth = SelectiContainerKt.ITEM_WIDTH;
            Modifier boxModifier = SizeKt.n(modifierCompanion, itemWidth);
            X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composer, boxModifier);
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, boxPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKeyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
            Modifier itemModifier = SizeKt.n(modifierCompanion, itemWidth);
            Function1 onItemClick = (Function1) this.capturedC;
            // The callback is checked with composerImpl.f and the item data with composerImpl.h.
            // Both results are combined with |, so both checks always run.
            boolean clickChanged = composerImpl.f(onItemClick);
            ItemCardSelectiItemData itemData = (ItemCardSelectiItemData) capturedB;
            boolean anyChanged = clickChanged | composerImpl.h(itemData);
            Object itemAction = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (anyChanged || itemAction == empty) {
                // The two ActionCallbacks capture the same itemData and differ only in their
                // callback and their trailing int (1 here, 0 for the secondary one).
                itemAction = new ActionCallback(onItemClick, itemData, 1);
                composerImpl.n0(itemAction);
            }
            // Only itemAction becomes the card's clickable modifier. secondaryAction is handed to
            // SelectiItemCard as a separate argument.
            Modifier clickableModifier = androidx.compose.foundation.i_2.l(itemModifier, false, null, null,
                    (Function0) itemAction, 15);
            ItemCardData itemCard = itemData.itemCardData;
            // The secondary action is rebuilt whenever itemData changes, even if onSecondaryClick
            // is unchanged.
            Function1 onSecondaryClick = (Function1) capturedD;
            boolean secondaryChanged = composerImpl.f(onSecondaryClick) | composerImpl.h(itemData);
            Object secondaryAction = composerImpl.Q();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ActionCallback(onSecondaryClick, itemData, 0);
                composerImpl.n0(secondaryAction);
            }
            SelectiItemCardKt.SelectiItemCard(itemCard, clickableModifier, (Function0) secondaryAction, composer, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 25. capturedD must be a b0_2 whose value is a Boolean, capturedC a
     * SelectiToggleData and capturedB a Function1.
     */
    private final Object renderSelectiToggle(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, hasChanges)) {
            Modifier toggleModifier = SizeKt.n(androidx.compose.foundation.layout.e_2.H(androidx.compose.ui.m_2.a,
                    SelectiContainerKt.TOGGLE_START_PADDING, 0.0F, 0.0F, 0.0F, 14),
                    SelectiContainerKt.TOGGLE_WIDTH).o(SizeKt.b);
            // The value is read and unboxed on every pass, so a null value throws
            // NullPointerException here.
            boolean selected = (Boolean) ((b0_2) capturedD).getValue();
            SelectiToggleData toggleData = (SelectiToggleData) this.capturedC;
            OptionList options = toggleData.options;
            Function1 onToggle = (Function1) capturedB;
            // Both composerImpl calls run because the operator is |. The RecommendationAction is
            // rebuilt when either reports a change.
            boolean anyChanged = composerImpl.f(onToggle) | composerImpl.h(toggleData);
            Object toggleAction = composerImpl.Q();
            if (anyChanged || toggleAction == androidx.compose.runtime.i_2.a) {
                toggleAction = new RecommendationAction(onToggle, 9, toggleData);
                composerImpl.n0(toggleAction);
            }
            SelectiContainerKt.SelectiToggle(toggleModifier, selected, options, (Function0) toggleAction, composer, 6);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of case 26. capturedC must be a Modifier, capturedB a SearchUiState and capturedD a
     * Function1. rawChanged is never read.
     */
    private final Object renderSearchSection(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int updatedFlags = androidx.compose.runtime.g_2.Z(65);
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
        int updatedFlags = androidx.compose.runtime.g_2.Z(1);
        TitleAndItemsSectionKt.TitleAndItemsSection((TitleAndItemsSectionResponse) this.capturedC,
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
        if (composerImpl.T(forceFlag, hasChanges)) {
            Modifier screenModifier = (Modifier) composerImpl.j(CompatLocals.LocalModifier);
            X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composer, screenModifier);
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            Function2 measurePolicySetter = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(measurePolicySetter, composer, boxPolicy);
            Function2 localMapSetter = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(keyHashSetter, composer, boxedKeyHash);
            Function1 attachHandler = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(attachHandler, composer);
            Function2 modifierSetter = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(modifierSetter, composer, materialized);
            // boxScope is held back for the floating button below, which takes its placement
            // modifier from boxScope.b().
            androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.m, composer, 0);
            long columnKey = composerImpl.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocalMap = composerImpl.l();
            // The inner column gets the bare companion modifier, so its size comes only from its
            // own policy and children.
            Modifier columnMaterialized = androidx.compose.ui.a_2.c(composer, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(measurePolicySetter, composer, columnPolicy);
            androidx.compose.runtime.g_2.W(localMapSetter, composer, columnLocalMap);
            androidx.fragment.app.a_2.v(columnKeyHash, composer, keyHashSetter, composer, attachHandler);
            androidx.compose.runtime.g_2.W(modifierSetter, composer, columnMaterialized);
            // capturedD is passed on to ConversationScreenContent and nowhere else.
            androidx.compose.material3.g_2.a(null,
                    androidx.compose.runtime.internal.h_2.c(-1175510844,
                            new ConversationScreenContent((Function0) capturedD), composer), null, 47, null, null,
                    composer, 24966);
            androidx.compose.material3.v_2.d(null, 1, DesignTokens.DIVIDER, composer, 48, 1);
            // The column is closed before the floating button, so the button becomes a sibling of
            // the column inside the outer box and never a child of the column.
            composerImpl.p(true);
            // showScrollButton is read on every pass. When it is false, the button and its
            // EventDispatchAction are not created.
            if (((ConversationUiState) this.capturedC).showScrollButton) {
                composerImpl.c0(-1931587460);
                Function1 onEvent = (Function1) capturedB;
                boolean eventChanged = composerImpl.f(onEvent);
                Object eventAction = composerImpl.Q();
                // The EventDispatchAction depends only on onEvent. A change in ConversationUiState
                // alone keeps the action it reads back.
                if (eventChanged || eventAction == androidx.compose.runtime.i_2.a) {
                    eventAction = new EventDispatchAction(onEvent, 7);
                    composerImpl.n0(eventAction);
                }
                ConversationButtons.floatingButton(0, (Function0) eventAction, composer, boxScope.b());
            } else {
                composerImpl.c0(-1938450085);
            }
            // This call runs after both the button branch and the empty branch, so the two
            // branches above must stay balanced with it.
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Cases 19 and 23 to 28 delegate to the private methods above. Any switchId outside 0 to
        // 28, including a negative one, falls to the default swipe-to-delete branch.
        switch (switchId) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(433);
                    // Case 0 expects the first constructor's order: both content lambdas sit in
                    // capturedB and capturedD, and capturedC is passed on without a cast.
                    ComposableLambdaImpl firstContent = (ComposableLambdaImpl) capturedB;
                    ComposableLambdaImpl secondContent = (ComposableLambdaImpl) capturedD;
                    SectionComposables.SectionContainer(this.capturedC, firstContent, secondContent, composer,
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
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // capturedC must be an ArrayList whose elements are Numbers. A null
                        // element throws NullPointerException, and a non-integral value is
                        // truncated by intValue, for example 12.7 becomes 12.
                        Iterable pixelSizes = (ArrayList) this.capturedC;
                        ArrayList dpList = new ArrayList<>(kotlin.collections.r_2.S(pixelSizes, 10));
                        // Each pixel value is converted through capturedD in list order, so dpList
                        // keeps the same order and size as the input list.
                        for (Number number : (Iterable<Number>) pixelSizes) {
                            int pixels = number.intValue();
                            float dp = ((A0_2) capturedD).O(pixels);
                            dpList.add(new DpValue(dp));
                        }
                        Integer noFlags = 0;
                        ((ComposableLambdaImpl) capturedB).invoke(dpList, composer, noFlags);
                    } else {
                        composerImpl.W();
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
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // The single-value form of case 1. capturedD must be a PixelSize and
                        // capturedC the A0_2 used for the conversion.
                        int pixels = ((PixelSize) capturedD).value;
                        float dp = ((A0_2) this.capturedC).O(pixels);
                        DpValue dpValue = new DpValue(dp);
                        Integer noFlags = 0;
                        ((ComposableLambdaImpl) capturedB).invoke(dpValue, composer, noFlags);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    String label = (String) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC must be a Modifier, capturedB a String and capturedD a
                    // Function0. rawChanged is never read.
                    ButtonComposables.LabeledButton((Modifier) this.capturedC, label, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // This view comes from the composition local rather than a captured slot.
                        // It is forwarded to the popover body in case 5 as that holder's
                        // capturedB.
                        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
                        Object remembered = composerImpl.Q();
                        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                        // The visibility state is created with false only when the value read back
                        // equals i_2.a. No input is checked, so the same state object is kept even
                        // when popup or composeView changes.
                        if (remembered == empty) {
                            remembered = new PopoverVisibilityState(false);
                            composerImpl.n0(remembered);
                        }
                        PopoverVisibilityState popoverState = (PopoverVisibilityState) remembered;
                        Painter infoIcon = androidx.camera.core.c_2.C(2131231322, composer, 6);
                        // The info icon is 24 here and 16 in case 18. Otherwise the two popovers
                        // share the same layout.
                        Modifier iconModifier = SizeKt.j(androidx.compose.ui.m_2.a, 24);
                        ComposeView composeView = (ComposeView) this.capturedC;
                        boolean viewChanged = composerImpl.h(composeView);
                        // capturedC (a ComposeView) and capturedB (a TooltipInfo.Popup) feed both
                        // actions. capturedD is used only for its Context and as the nested body's
                        // capturedD.
                        TooltipInfo.Popup popup = (TooltipInfo.Popup) capturedB;
                        boolean anyChanged = viewChanged | composerImpl.h(popup);
                        Object iconAction = composerImpl.Q();
                        if (anyChanged || iconAction == empty) {
                            // The icon action and the dismiss action share popoverState and differ
                            // only in the trailing int, 0 for the icon and 1 for dismiss.
                            iconAction = new TooltipClickAction(popoverState, composeView, popup, 0);
                            composerImpl.n0(iconAction);
                        }
                        Modifier clickableIcon = androidx.compose.foundation.i_2.l(iconModifier, false, null, null,
                                (Function0) iconAction, 15);
                        View hostView = (ComposeView) capturedD;
                        // The content description is fetched from hostView's Context on every
                        // pass.
                        String description = hostView.getContext().getString(2131887545);
                        long tint = ResourceColors.colorOf(composer, 2131099849);
                        androidx.compose.foundation.i_2.c(infoIcon, description, clickableIcon, null, null, 0.0F,
                                new androidx.compose.ui.graphics.n_2(tint, 5), composer, 8, 56);
                        AnnotatedString title = TextSpanUtils.buildJoinedText(popup.getTitle(), null, false, false,
                                composer, 15);
                        PopoverType type = PopoverType.WithTitle;
                        PopoverPosition position = PopoverPosition.Bottom;
                        // packed offset: x = 0, y = 8
                        long offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(8) & 0xffffffffL;
                        boolean dismissChanged = composerImpl.h(composeView) | composerImpl.h(popup);
                        Object dismissAction = composerImpl.Q();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new TooltipClickAction(popoverState, composeView, popup, 1);
                            composerImpl.n0(dismissAction);
                        }
                        ComposeGDSPopoverKt.GDSPopover(popoverState, type, title, null, null,
                                (Function0) dismissAction, position, offset, 0.0F, false,
                                androidx.compose.runtime.internal.h_2.c(606087728,
                                        new ComposeContentLambda2(popup, 5, view, hostView), composer), composer,
                                14155830, 792);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            // The same layout as renderReviewSectionPopup, but for a TooltipInfo.Popup. capturedB
            // must be a View and capturedD a ComposeView, and the landing ClickAction uses 4
            // instead of 24.
            case 5:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        ScrollState scrollState = androidx.compose.foundation.i_2.s(composer);
                        androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
                        Modifier scrollModifier = androidx.compose.foundation.i_2.t(ScrollModifiers.withScrollbar(
                                SizeKt.f(SizeKt.c(modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer),
                                scrollState, true, true);
                        androidx.compose.foundation.layout.d_2 topArrangement = androidx.compose.foundation.layout.j_2.c;
                        androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        long compoundKey = composerImpl.T;
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        p0_2 localMap = composerImpl.l();
                        Modifier materialized = androidx.compose.ui.a_2.c(composer, scrollModifier);
                        Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKeyHash);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                        // A null contents list leaves the scrolling column empty.
                        List contents = ((TooltipInfo.Popup) this.capturedC).getContents();
                        if (contents == null) {
                            composerImpl.c0(1243700035);
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(1243700036);
                            int index = 0;
                            for (Object element : contents) {
                                int nextIndex = index + 1;
                                // Reached only if index overflows past Integer.MAX_VALUE elements.
                                // Then throw null raises NullPointerException if the call above
                                // returns.
                                if (index < 0) {
                                    androidx.camera.core.impl.utils.n_2.Q();
                                    throw null;
                                }
                                // Elements must be TooltipInfo.Popup.Content. Anything else throws
                                // ClassCastException.
                                TooltipInfo.Popup.Content content = (TooltipInfo.Popup.Content) element;
                                // The first block has no top gap and later blocks get 20, matching
                                // case 19.
                                Modifier itemModifier = androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F,
                                        index == 0 ? (float) 0 : 20, 0.0F, 0.0F, 13);
                                ColumnMeasurePolicy itemPolicy = ColumnKt.a(androidx.compose.foundation.layout.j_2.c,
                                        startAlignment, composer, 0);
                                long itemKey = composerImpl.T;
                                int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                                p0_2 itemLocalMap = composerImpl.l();
                                Modifier itemMaterialized = androidx.compose.ui.a_2.c(composer, itemModifier);
                                Function0 itemNodeFactory = androidx.compose.ui.node.f_2.b;
                                composerImpl.g0();
                                if (composerImpl.S) {
                                    composerImpl.k(itemNodeFactory);
                                } else {
                                    composerImpl.q0();
                                }
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, itemPolicy);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, itemLocalMap);
                                Integer boxedItemKeyHash = itemKeyHash;
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer,
                                        boxedItemKeyHash);
                                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer,
                                        itemMaterialized);
                                TextKt.c(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer,
                                        15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                        0, 0, 524286);
                                List rows = content.getContents();
                                androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.b_2.j;
                                if (rows == null) {
                                    composerImpl.c0(381185175);
                                    composerImpl.p(false);
                                } else {
                                    composerImpl.c0(381185176);
                                    // Each inner list becomes one bulleted row. A non-List element
                                    // fails at this unchecked assignment.
                                    for (List row : (List<List>) rows) {
                                        Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                                        float spacing = 8;
                                        RowMeasurePolicy rowPolicy = RowKt.a(
                                                androidx.compose.foundation.layout.j_2.g(spacing), rowAlignment, composer,
                                                6);
                                        long rowKey = composerImpl.T;
                                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                        p0_2 rowLocalMap = composerImpl.l();
                                        Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                                        Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                                        composerImpl.g0();
                                        if (composerImpl.S) {
                                            composerImpl.k(rowNodeFactory);
                                        } else {
                                            composerImpl.q0();
                                        }
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer,
                                                rowPolicy);
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer,
                                                rowLocalMap);
                                        Integer boxedRowKeyHash = rowKeyHash;
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer,
                                                boxedRowKeyHash);
                                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer,
                                                rowMaterialized);
                                        androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(
                                                SizeKt.j(androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F,
                                                        spacing, 0.0F, 0.0F, 13), 2),
                                                ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer,
                                                0);
                                        AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false,
                                                composer, 15);
                                        if (!(1.0F > 0.0)) {
                                            Requirements.throwIllegalArgument(
                                                    "invalid weight; must be greater than zero");
                                        }
                                        TextKt.c(rowText, new l0_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                                0, null, null, null, composer, 0, 0, 524284);
                                        composerImpl.p(true);
                                    }
                                    composerImpl.p(false);
                                }
                                // A null landing skips the link row. A present landing is drawn
                                // even when hasUrl is false.
                                TooltipInfo.Popup.Content.Landing landing = content.getLanding();
                                if (landing == null) {
                                    composerImpl.c0(382296835);
                                    composerImpl.p(false);
                                } else {
                                    composerImpl.c0(382296836);
                                    Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                                    float spacing = 8;
                                    RowMeasurePolicy rowPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.g(spacing),
                                            rowAlignment, composer, 6);
                                    long rowKey = composerImpl.T;
                                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                    p0_2 rowLocalMap = composerImpl.l();
                                    Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                                    Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                                    composerImpl.g0();
                                    if (composerImpl.S) {
                                        composerImpl.k(rowNodeFactory);
                                    } else {
                                        composerImpl.q0();
                                    }
                                    Function2 measurePolicySetter = androidx.compose.ui.node.f_2.f;
                                    androidx.compose.runtime.g_2.W(measurePolicySetter, composer, rowPolicy);
                                    Function2 localMapSetter = androidx.compose.ui.node.f_2.e;
                                    androidx.compose.runtime.g_2.W(localMapSetter, composer, rowLocalMap);
                                    Integer boxedRowKeyHash = rowKeyHash;
                                    Function2 keyHashSetter = androidx.compose.ui.node.f_2.g;
                                    androidx.compose.runtime.g_2.W(keyHashSetter, composer, boxedRowKeyHash);
                                    Function1 attachHandler = androidx.compose.ui.node.f_2.h;
                                    androidx.compose.runtime.g_2.S(attachHandler, composer);
                                    Function2 modifierSetter = androidx.compose.ui.node.f_2.d;
                                    androidx.compose.runtime.g_2.W(modifierSetter, composer, rowMaterialized);
                                    androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(SizeKt.j(
                                            androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F, spacing,
                                                    0.0F, 0.0F, 13), 2), ResourceColors.colorOf(composer, 2131099850),
                                            Shapes.BULLET), composer, 0);
                                    boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                                    View view = (View) capturedB;
                                    // Every composerImpl.h call runs because the operator is |. A
                                    // change to view, landing or composeView rebuilds the
                                    // ClickAction.
                                    boolean viewChanged = composerImpl.h(view) | composerImpl.h(landing);
                                    ComposeView composeView = (ComposeView) capturedD;
                                    boolean anyChanged = viewChanged | composerImpl.h(composeView);
                                    Object onClick = composerImpl.Q();
                                    if (anyChanged || onClick == androidx.compose.runtime.i_2.a) {
                                        onClick = new ClickAction(composeView, 4, landing, view);
                                        composerImpl.n0(onClick);
                                    }
                                    Modifier clickableModifier = androidx.compose.foundation.i_2.l(modifierCompanion,
                                            hasUrl, null, null, (Function0) onClick, 14);
                                    androidx.compose.ui.f_2 landingAlignment = androidx.compose.ui.b_2.k;
                                    RowMeasurePolicy landingPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.a,
                                            landingAlignment, composer, 48);
                                    long landingKey = composerImpl.T;
                                    int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                                    p0_2 landingLocalMap = composerImpl.l();
                                    Modifier landingMaterialized = androidx.compose.ui.a_2.c(composer, clickableModifier);
                                    composerImpl.g0();
                                    if (composerImpl.S) {
                                        composerImpl.k(rowNodeFactory);
                                    } else {
                                        composerImpl.q0();
                                    }
                                    androidx.compose.runtime.g_2.W(measurePolicySetter, composer, landingPolicy);
                                    androidx.compose.runtime.g_2.W(localMapSetter, composer, landingLocalMap);
                                    androidx.fragment.app.a_2.v(landingKeyHash, composer, keyHashSetter, composer,
                                            attachHandler);
                                    androidx.compose.runtime.g_2.W(modifierSetter, composer, landingMaterialized);
                                    ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(
                                            landing.getText(), null, false, false, composer, 15),
                                            new ImageData(2131231280, null, null, null, 0.0F, null, null, 254), 0,
                                            ImagePosition.RIGHT, composer, 3456, 0);
                                    androidx.fragment.app.a_2.y(composerImpl, true, true, false);
                                }
                                composerImpl.p(true);
                                index = nextIndex;
                            }
                            composerImpl.p(false);
                        }
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            // capturedC must be a Modifier, capturedB a CustomsInfoListItem and capturedD a
            // Function0. rawChanged is never read.
            case 6:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(385);
                    ImUtils.renderPopover((Modifier) this.capturedC, (CustomsInfoListItem) capturedB,
                            (Function0) capturedD, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    ThumbnailItemInfo thumbnail = (ThumbnailItemInfo) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC is cast to androidx.compose.ui.m_2 itself, not to Modifier, so
                    // passing a chained Modifier here throws ClassCastException.
                    ComposeUtils.ThumbnailCard((androidx.compose.ui.m_2) this.capturedC, thumbnail, onClick, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(385);
                    // capturedD must be a v0_2 and capturedB the ComposableLambdaImpl content.
                    // Both go to A_2.h unchanged.
                    v0_2 selection = (v0_2) capturedD;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) capturedB;
                    A_2.h((Modifier) this.capturedC, selection, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    // capturedC must be a PushRegistry, capturedB a LifecycleOwner and capturedD a
                    // Function1.
                    androidx.lifecycle.compose.a_2.b((PushRegistry) this.capturedC, (LifecycleOwner) capturedB,
                            (Function1) capturedD, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(7);
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) capturedB;
                    Function0 onEvent = (Function0) capturedD;
                    // capturedC must be a Lifecycle.Event, capturedB a LifecycleOwner and
                    // capturedD a Function0.
                    androidx.lifecycle.compose.a_2.a((Lifecycle.Event) this.capturedC, lifecycleOwner, onEvent, composer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    Modifier modifier = (Modifier) capturedB;
                    Function0 onClick = (Function0) capturedD;
                    // capturedC must be a MiniShopGoodsItemData, capturedB a Modifier and
                    // capturedD a Function0.
                    MiniShopComposables.MiniShopGoodsItem((MiniShopGoodsItemData) this.capturedC, modifier, onClick,
                            composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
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
                    int updatedFlags = androidx.compose.runtime.g_2.Z(7);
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
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        Map contentMap = (Map) this.capturedC;
                        // capturedC may be null. In that case B_2.Z() is passed instead, so the
                        // text call never receives a null inline-content map.
                        Map inlineContent = contentMap == null ? B_2.Z() : contentMap;
                        // The line height is fixed at 22 sp here and does not depend on the style
                        // resolved from capturedB.
                        long lineHeight = TextUnits.sp(22);
                        // capturedB must be a TextStyleSpec. The cast through StyleSpec fails with
                        // ClassCastException for any other StyleSpec.
                        TextStyle textStyle = ((TextStyleSpec) (StyleSpec) capturedB).resolveStyle(false, composer);
                        Modifier textModifier = androidx.compose.foundation.layout.e_2.H(SizeKt.c(
                                androidx.compose.ui.m_2.a, 1.0F), 0.0F, 8, 36, 0.0F, 9);
                        // capturedD must be an AnnotatedString, drawn full width with the padding
                        // built just above.
                        TextKt.c((AnnotatedString) capturedD, textModifier, 0L, 0L, null, 0L, null, lineHeight, 0, false,
                                0, 0, inlineContent, null, textStyle, composer, 48, 48, 194556);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            // The same layout as case 5, but for TopItemInfoData.ReviewData.Popup. Blocks are
            // spaced 16 instead of 20, capturedD must be a Context rather than a ComposeView, and
            // the landing ClickAction uses 22.
            case 15:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        ScrollState scrollState = androidx.compose.foundation.i_2.s(composer);
                        androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
                        Modifier scrollModifier = androidx.compose.foundation.i_2.t(ScrollModifiers.withScrollbar(
                                SizeKt.f(SizeKt.c(modifierCompanion, 1.0F), 0.0F, 240, 1), scrollState, 12, composer),
                                scrollState, true, true);
                        androidx.compose.foundation.layout.d_2 topArrangement = androidx.compose.foundation.layout.j_2.c;
                        androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        long compoundKey = composerImpl.T;
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        p0_2 localMap = composerImpl.l();
                        Modifier materialized = androidx.compose.ui.a_2.c(composer, scrollModifier);
                        Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKeyHash);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                        // A null contents list renders only the empty scrolling column.
                        List contents = ((TopItemInfoData.ReviewData.Popup) this.capturedC).getContents();
                        if (contents == null) {
                            composerImpl.c0(360064858);
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(360064859);
                            int index = 0;
                            for (Object element : contents) {
                                int nextIndex = index + 1;
                                // Negative only after int overflow, at more than Integer.MAX_VALUE
                                // elements. Then throw null raises NullPointerException if the
                                // call above returns.
                                if (index < 0) {
                                    androidx.camera.core.impl.utils.n_2.Q();
                                    throw null;
                                }
                                ReviewPopupItem popupItem = (ReviewPopupItem) element;
                                // The first block has 0 top padding and each later block has 16,
                                // the tighter spacing that sets this case apart from cases 5 and
                                // 19.
                                Modifier itemModifier = androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F,
                                        index == 0 ? (float) 0 : 16, 0.0F, 0.0F, 13);
                                ColumnMeasurePolicy itemPolicy = ColumnKt.a(androidx.compose.foundation.layout.j_2.c,
                                        startAlignment, composer, 0);
                                long itemKey = composerImpl.T;
                                int itemKeyHash = (int) (itemKey ^ itemKey >>> 32);
                                p0_2 itemLocalMap = composerImpl.l();
                                Modifier itemMaterialized = androidx.compose.ui.a_2.c(composer, itemModifier);
                                Function0 itemNodeFactory = androidx.compose.ui.node.f_2.b;
                                composerImpl.g0();
                                if (composerImpl.S) {
                                    composerImpl.k(itemNodeFactory);
                                } else {
                                    composerImpl.q0();
                                }
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, itemPolicy);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, itemLocalMap);
                                Integer boxedItemKeyHash = itemKeyHash;
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer,
                                        boxedItemKeyHash);
                                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer,
                                        itemMaterialized);
                                // Every ReviewPopupItem must be a
                                // TopItemInfoData.ReviewData.Popup.Content, or this cast throws.
                                TopItemInfoData.ReviewData.Popup.Content content =
                                        (TopItemInfoData.ReviewData.Popup.Content) popupItem;
                                TextKt.c(TextSpanUtils.buildJoinedText(content.getTitle(), null, false, false, composer,
                                        15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer,
                                        0, 0, 524286);
                                List rows = content.getContents();
                                androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.b_2.j;
                                if (rows == null) {
                                    composerImpl.c0(-883635835);
                                    composerImpl.p(false);
                                } else {
                                    composerImpl.c0(-883635834);
                                    // Each inner list becomes one bulleted row. A non-List element
                                    // fails when assigned here.
                                    for (List row : (List<List>) rows) {
                                        Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                                        float spacing = 8;
                                        RowMeasurePolicy rowPolicy = RowKt.a(
                                                androidx.compose.foundation.layout.j_2.g(spacing), rowAlignment, composer,
                                                6);
                                        long rowKey = composerImpl.T;
                                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                        p0_2 rowLocalMap = composerImpl.l();
                                        Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                                        Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                                        composerImpl.g0();
                                        if (composerImpl.S) {
                                            composerImpl.k(rowNodeFactory);
                                        } else {
                                            composerImpl.q0();
                                        }
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer,
                                                rowPolicy);
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer,
                                                rowLocalMap);
                                        Integer boxedRowKeyHash = rowKeyHash;
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer,
                                                boxedRowKeyHash);
                                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer,
                                                rowMaterialized);
                                        androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(
                                                SizeKt.j(androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F,
                                                        spacing, 0.0F, 0.0F, 13), 2),
                                                ResourceColors.colorOf(composer, 2131099850), Shapes.BULLET), composer,
                                                0);
                                        AnnotatedString rowText = TextSpanUtils.buildJoinedText(row, null, false, false,
                                                composer, 15);
                                        if (!(1.0F > 0.0)) {
                                            Requirements.throwIllegalArgument(
                                                    "invalid weight; must be greater than zero");
                                        }
                                        TextKt.c(rowText, new l0_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                                0, null, null, null, composer, 0, 0, 524284);
                                        composerImpl.p(true);
                                    }
                                    composerImpl.p(false);
                                }
                                // A null landing adds no link row.
                                TopItemInfoData.ReviewData.Popup.Content.Landing landing = content.getLanding();
                                if (landing == null) {
                                    composerImpl.c0(-882249267);
                                    composerImpl.p(false);
                                } else {
                                    composerImpl.c0(-882249266);
                                    Modifier rowModifier = SizeKt.c(modifierCompanion, 1.0F);
                                    float spacing = 8;
                                    RowMeasurePolicy rowPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.g(spacing),
                                            rowAlignment, composer, 6);
                                    long rowKey = composerImpl.T;
                                    int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                    p0_2 rowLocalMap = composerImpl.l();
                                    Modifier rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                                    Function0 rowNodeFactory = androidx.compose.ui.node.f_2.b;
                                    composerImpl.g0();
                                    if (composerImpl.S) {
                                        composerImpl.k(rowNodeFactory);
                                    } else {
                                        composerImpl.q0();
                                    }
                                    Function2 measurePolicySetter = androidx.compose.ui.node.f_2.f;
                                    androidx.compose.runtime.g_2.W(measurePolicySetter, composer, rowPolicy);
                                    Function2 localMapSetter = androidx.compose.ui.node.f_2.e;
                                    androidx.compose.runtime.g_2.W(localMapSetter, composer, rowLocalMap);
                                    Integer boxedRowKeyHash = rowKeyHash;
                                    Function2 keyHashSetter = androidx.compose.ui.node.f_2.g;
                                    androidx.compose.runtime.g_2.W(keyHashSetter, composer, boxedRowKeyHash);
                                    Function1 attachHandler = androidx.compose.ui.node.f_2.h;
                                    androidx.compose.runtime.g_2.S(attachHandler, composer);
                                    Function2 modifierSetter = androidx.compose.ui.node.f_2.d;
                                    androidx.compose.runtime.g_2.W(modifierSetter, composer, rowMaterialized);
                                    androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(SizeKt.j(
                                            androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F, spacing,
                                                    0.0F, 0.0F, 13), 2), ResourceColors.colorOf(composer, 2131099850),
                                            Shapes.BULLET), composer, 0);
                                    boolean hasUrl = AppUtils.isNotNullOrEmpty(landing.getUrl());
                                    View view = (View) capturedB;
                                    boolean viewChanged = composerImpl.h(view) | composerImpl.h(landing);
                                    // The ClickAction here captures a Context from capturedD,
                                    // where cases 5 and 19 pass a ComposeView. A change to view,
                                    // landing or context rebuilds it.
                                    Context context = (Context) capturedD;
                                    boolean anyChanged = viewChanged | composerImpl.h(context);
                                    Object onClick = composerImpl.Q();
                                    if (anyChanged || onClick == androidx.compose.runtime.i_2.a) {
                                        onClick = new ClickAction(context, 22, landing, view);
                                        composerImpl.n0(onClick);
                                    }
                                    Modifier clickableModifier = androidx.compose.foundation.i_2.l(modifierCompanion,
                                            hasUrl, null, null, (Function0) onClick, 14);
                                    androidx.compose.ui.f_2 landingAlignment = androidx.compose.ui.b_2.k;
                                    RowMeasurePolicy landingPolicy = RowKt.a(androidx.compose.foundation.layout.j_2.a,
                                            landingAlignment, composer, 48);
                                    long landingKey = composerImpl.T;
                                    int landingKeyHash = (int) (landingKey ^ landingKey >>> 32);
                                    p0_2 landingLocalMap = composerImpl.l();
                                    Modifier landingMaterialized = androidx.compose.ui.a_2.c(composer, clickableModifier);
                                    composerImpl.g0();
                                    if (composerImpl.S) {
                                        composerImpl.k(rowNodeFactory);
                                    } else {
                                        composerImpl.q0();
                                    }
                                    androidx.compose.runtime.g_2.W(measurePolicySetter, composer, landingPolicy);
                                    androidx.compose.runtime.g_2.W(localMapSetter, composer, landingLocalMap);
                                    androidx.fragment.app.a_2.v(landingKeyHash, composer, keyHashSetter, composer,
                                            attachHandler);
                                    androidx.compose.runtime.g_2.W(modifierSetter, composer, landingMaterialized);
                                    ImageTextComposables.renderImageWithText(TextSpanUtils.buildJoinedText(
                                            landing.getText(), null, false, false, composer, 15),
                                            new ImageData(2131231280, null, null, null, 0.0F, null, null, 254), 0,
                                            ImagePosition.RIGHT, composer, 3456, 0);
                                    androidx.fragment.app.a_2.y(composerImpl, true, true, false);
                                }
                                composerImpl.p(true);
                                index = nextIndex;
                            }
                            composerImpl.p(false);
                        }
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    Function0 onClick = (Function0) capturedB;
                    // capturedD must be the androidx.compose.ui.m_2 type itself, or the cast
                    // throws ClassCastException.
                    androidx.compose.ui.m_2 modifierCompanion = (androidx.compose.ui.m_2) capturedD;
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
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // capturedC must be a DetailSectionViewHolder, capturedB a
                        // DetailPopupData.Entry and capturedD a VipDetailSectionBaseBinding.
                        DetailSectionViewHolder viewHolder = (DetailSectionViewHolder) this.capturedC;
                        boolean holderChanged = composerImpl.h(viewHolder);
                        DetailPopupData.Entry entry = (DetailPopupData.Entry) capturedB;
                        boolean entryChanged = holderChanged | composerImpl.h(entry);
                        VipDetailSectionBaseBinding binding = (VipDetailSectionBaseBinding) capturedD;
                        // All three composerImpl.h checks run because the operator is |. The
                        // ClickAction tagged 23 is rebuilt when any of them reports a change.
                        boolean anyChanged = entryChanged | composerImpl.h(binding);
                        Object onClick = composerImpl.Q();
                        if (anyChanged || onClick == androidx.compose.runtime.i_2.a) {
                            onClick = new ClickAction(viewHolder, 23, entry, binding);
                            composerImpl.n0(onClick);
                        }
                        // Only the click action reaches DetailPopupFrame. The other argument is
                        // always null.
                        VipComposables.DetailPopupFrame((Function0) onClick, null, composer, 0);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // Taken from the composition local and forwarded to case 19 as capturedB
                        // of the popover body.
                        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
                        Object remembered = composerImpl.Q();
                        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                        // The visibility state is created once with false and kept across passes,
                        // whatever popup or composeView holds.
                        if (remembered == empty) {
                            remembered = new PopoverVisibilityState(false);
                            composerImpl.n0(remembered);
                        }
                        PopoverVisibilityState popoverState = (PopoverVisibilityState) remembered;
                        // Differs from case 4 in three ways: a 16 icon, a tint resource shared
                        // with the bullets of case 19, and PopoverTrackingAction in place of
                        // TooltipClickAction.
                        Painter infoIcon = androidx.camera.core.c_2.C(2131231322, composer, 0);
                        Modifier iconModifier = SizeKt.j(androidx.compose.ui.m_2.a, 16);
                        ComposeView composeView = (ComposeView) this.capturedC;
                        boolean viewChanged = composerImpl.h(composeView);
                        ReviewSectionPopup popup = (ReviewSectionPopup) capturedB;
                        boolean anyChanged = viewChanged | composerImpl.h(popup);
                        Object iconAction = composerImpl.Q();
                        if (anyChanged || iconAction == empty) {
                            // Icon and dismiss actions share popoverState and differ only in the
                            // trailing int, 0 for the icon and 1 for dismiss.
                            iconAction = new PopoverTrackingAction(popoverState, composeView, popup, 0);
                            composerImpl.n0(iconAction);
                        }
                        Modifier clickableIcon = androidx.compose.foundation.i_2.l(iconModifier, false, null, null,
                                (Function0) iconAction, 15);
                        View hostView = (ComposeView) capturedD;
                        String description = hostView.getContext().getString(2131887545);
                        long tint = ResourceColors.colorOf(composer, 2131099850);
                        androidx.compose.foundation.i_2.c(infoIcon, description, clickableIcon, null, null, 0.0F,
                                new androidx.compose.ui.graphics.n_2(tint, 5), composer, 8, 56);
                        AnnotatedString title = TextSpanUtils.buildJoinedText(popup.getTitle(), null, false, false,
                                composer, 15);
                        PopoverType type = PopoverType.WithTitle;
                        PopoverPosition position = PopoverPosition.Bottom;
                        // packed offset: x = 0, y = 8
                        long offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(8) & 0xffffffffL;
                        boolean dismissChanged = composerImpl.h(composeView) | composerImpl.h(popup);
                        Object dismissAction = composerImpl.Q();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new PopoverTrackingAction(popoverState, composeView, popup, 1);
                            composerImpl.n0(dismissAction);
                        }
                        ComposeGDSPopoverKt.GDSPopover(popoverState, type, title, null, null,
                                (Function0) dismissAction, position, offset, 0.0F, false,
                                androidx.compose.runtime.internal.h_2.c(815319885,
                                        new ComposeContentLambda2(popup, 19, view, hostView), composer), composer,
                                14155830, 792);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                return renderReviewSectionPopup(rawComposer, rawChanged);
            case 20:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // capturedC must be a List of ItemComponentModelV2. Cards are emitted in
                        // list order, and an empty list emits none.
                        for (ItemComponentModelV2 item : (List<ItemComponentModelV2>) this.capturedC) {
                            Modifier cardModifier = SizeKt.n(androidx.compose.ui.m_2.a, 136);
                            // capturedB, cast to String, is passed to every card in the list, so
                            // all cards share that value.
                            HomeItemCardData cardData = z_2.b(item, ItemScaleType.MEDIUM, (String) capturedB, null, null,
                                    false, 52);
                            Function1 onItemClick = (Function1) capturedD;
                            // Checked per item, so a change to one item rebuilds only that item's
                            // ItemClickAction, while a change to onItemClick rebuilds every one.
                            boolean anyChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                            Object clickAction = composerImpl.Q();
                            if (anyChanged || clickAction == androidx.compose.runtime.i_2.a) {
                                // The leading 1 sets the list cards' actions apart from the single
                                // card in case 21, which uses 2.
                                clickAction = new ItemClickAction(1, onItemClick, item);
                                composerImpl.n0(clickAction);
                            }
                            androidx.camera.core.impl.utils.executor.g_2.f(cardData, cardModifier, false, null,
                                    (Function0) clickAction, composer, 48, 12);
                        }
                    } else {
                        composerImpl.W();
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
                    if (composerImpl.T(forceFlag, hasChanges)) {
                        // The single-item form of case 20, with the same 136 width and
                        // ItemScaleType.MEDIUM. Keep the two in step when either changes.
                        Modifier cardModifier = SizeKt.n(androidx.compose.ui.m_2.a, 136);
                        ItemScaleType type = ItemScaleType.MEDIUM;
                        ItemComponentModelV2 item = (ItemComponentModelV2) this.capturedC;
                        HomeItemCardData cardData = z_2.b(item, type, (String) capturedB, null, null, false, 52);
                        Function1 onItemClick = (Function1) capturedD;
                        boolean anyChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
                        Object clickAction = composerImpl.Q();
                        if (anyChanged || clickAction == androidx.compose.runtime.i_2.a) {
                            clickAction = new ItemClickAction(2, onItemClick, item);
                            composerImpl.n0(clickAction);
                        }
                        androidx.camera.core.impl.utils.executor.g_2.f(cardData, cardModifier, false, null,
                                (Function0) clickAction, composer, 48, 12);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) rawComposer;
                    int updatedFlags = androidx.compose.runtime.g_2.Z(1);
                    // capturedC must be a V2GalleryX1AUiData, capturedB the
                    // androidx.compose.ui.m_2 type itself and capturedD a Function0.
                    V2ModuleComposables.renderItemCard((V2GalleryX1AUiData) this.capturedC,
                            (androidx.compose.ui.m_2) capturedB, (Function0) capturedD, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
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
                    int updatedFlags = androidx.compose.runtime.g_2.Z(385);
                    // Every unlisted switchId lands here. capturedC must be a Function0,
                    // capturedD the androidx.compose.ui.m_2 type itself and capturedB the content
                    // lambda.
                    ComposableLambdaImpl content = (ComposableLambdaImpl) capturedB;
                    SwipeToDeleteKt.SwipeToDeleteBox((Function0) this.capturedC, (androidx.compose.ui.m_2) capturedD,
                            content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Slot order here: capturedC = first, capturedB = second, capturedD = third. Cases 4 and 18
     * use this constructor to build the popover bodies for cases 5 and 19.
     */
    public ComposeContentLambda2(Object first, int id, Object second, Object third) {
        switchId = id;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }

    /**
     * Slot order here: capturedC = first, capturedD = second, capturedB = content. The int named
     * unused is never stored.
     */
    public ComposeContentLambda2(Object first, Object second, ComposableLambdaImpl content, int unused, int id) {
        switchId = id;
        capturedC = first;
        capturedD = second;
        capturedB = content;
    }

    /**
     * Fills the slots in the same order as the (first, id, second, third) constructor. The extra
     * int is ignored, and the id comes last.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, int unused, int id) {
        switchId = id;
        capturedC = first;
        capturedB = second;
        capturedD = third;
    }
}
