package app.compose.content;

import androidx.compose.foundation.gestures.x_2;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.A0_2;
import androidx.compose.ui.layout.E_2;
import androidx.compose.ui.layout.Measurable;

import com.ebay.kr.ralmelix.feature.vip.composable.VipComposeContent;
import com.ebay.kr.vip.presentation.detail.repository.DetailPagingSourceFactory;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponentsKt;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleOnClickAction;
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerBehavior;
import com.ralmelix.elbenix.im.message.detail.bubble.CardPagerLayouts;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import elbenix.config.ImConfig;
import constraints.LayoutConstraints;
import interaction.InteractionAction;
import app.interaction.InteractionContent;
import app.interaction.InteractionItem;
import app.interaction.QuickReplyAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import app.chat.render.InteractionRenderModel;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * One class with two behaviours chosen by kind. Kind 0 takes a measure scope and constraints and
 * returns a layout. Kind 1 composes the bubble body. Fields hold different types per kind, so
 * every cast in invoke must match the constructor that set kind.
 */
public final class BubbleContentLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final String key;
    public final Object listState;
    public final Object layoutParams;
    public final Object selectedKeys;
    public final Object onClick;
    public final Object label;
    public final boolean expanded;
    public final List sections;

    /**
     * Sets kind 0. data holds the slots to size against and sections holds the content's list.
     */
    public BubbleContentLambda(ImmutableList data, String key, LazyListState listState, PaddingValuesImpl layoutParams, androidx.compose.foundation.layout.f_2 selectedKeys, androidx.compose.ui.Alignment.Vertical onClick, x_2 label, boolean expanded, ImmutableList sections) {
        this.kind = 0;
        this.data = data;
        this.key = key;
        this.listState = listState;
        this.layoutParams = layoutParams;
        this.selectedKeys = selectedKeys;
        this.onClick = onClick;
        this.label = label;
        this.expanded = expanded;
        this.sections = sections;
    }

    /**
     * Sets kind 1. data is the InteractionContent, listState is the pager callback and label is a
     * String.
     */
    public BubbleContentLambda(InteractionContent data, List sections, boolean expanded, Function1 listState, InteractionRenderModel layoutParams, String key, Set selectedKeys, Function1 onClick, String label) {
        this.kind = 1;
        this.data = data;
        this.sections = sections;
        this.expanded = expanded;
        this.listState = listState;
        this.layoutParams = layoutParams;
        this.key = key;
        this.selectedKeys = selectedKeys;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Measures every slot to find the tallest one, then measures the content at that height
                int maxHeight = 0;
                A0_2 measureScope = (A0_2) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // Every slot is measured with looseConstraints, derived from the incoming
                // constraints.
                long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 14);
                Iterator it = ((ImmutableList) this.data).iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // This is an overflow guard like the ones in the other loops. A negative index
                    // always ends in a throw.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Function2 slot = (Function2) next;
                    // Each slot is subcomposed under its list index as id. With no slots,
                    // maxHeight stays 0.
                    maxHeight = Math.max(maxHeight, ((Measurable) kotlin.collections.CollectionsKt.first(measureScope.B0(Integer.valueOf(index), slot))).C(looseConstraints).b);
                    index = nextIndex;
                }
                // The content is measured against maxHeight. For example, slots measuring 80 and
                // 120 give the content 120.
                long fixedHeight = LayoutConstraints.copy(looseConstraints, 0, 0, maxHeight, maxHeight, 3);
                LazySectionContent lazySectionContent = new LazySectionContent(this.key, (LazyListState) this.listState, (PaddingValuesImpl) this.layoutParams, (androidx.compose.foundation.layout.f_2) this.selectedKeys, (androidx.compose.ui.Alignment.Vertical) this.onClick, (x_2) this.label, this.expanded, (ImmutableList) this.sections);
                Iterable measurables = (Iterable) measureScope.B0("content", new androidx.compose.runtime.internal.ComposableLambdaImpl(1076125729, true, lazySectionContent));
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurables, 10));
                for (Measurable measurable : (Iterable<Measurable>) measurables) {
                    arrayList.add(measurable.C(fixedHeight));
                }
                // The layout takes the incoming max width and the tallest slot's height, not the
                // content's own height.
                return E_2.j(measureScope, LayoutConstraints.maxWidth(constraints.value), maxHeight, new PlacementLambda(2, arrayList));
            default:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // This uses the same changed-bit rule as ItemContentLambda. On a false T, the
                // whole body is replaced by W.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    float horizontalPadding = CardPagerLayouts.horizontalPadding;
                    androidx.compose.ui.Modifier padding = PaddingJvm.padding(modifierCompanion, horizontalPadding);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // The 64-bit key is folded to an int by XOR of its halves. For example,
                    // 0x0000000100000002 becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Setup order is fixed: g0, then k(factory) when S is set or q0 otherwise,
                    // then policy, locals, hash and modifier. The p(true) at the end closes this
                    // node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashValue = hash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    InteractionContent interactionContent = (InteractionContent) this.data;
                    // Every c0 below is matched by exactly one p(false) on each branch. A branch
                    // missing either call breaks the pairing.
                    if (!kotlin.text.StringsKt.isBlank(interactionContent.title)) {
                        composerImpl.startReplaceGroup(-1730634994);
                        long fontSize = TextUnitKt.getSp(15);
                        long lineHeight = TextUnitKt.getSp(22);
                        long textColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
                        androidx.compose.ui.text.TextStyle titleStyle = BubbleComponentsKt.titleStyle;
                        TextJvm.text(interactionContent.title, null, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, titleStyle, composer, 24960, 12582960, 129002);
                    } else {
                        composerImpl.startReplaceGroup(-1736823400);
                    }
                    composerImpl.endReplaceGroup();
                    List sections = this.sections;
                    // With no sections, neither the row grid nor the pager is emitted. Only the
                    // title and the action are left.
                    boolean noSections = ((Collection) sections).isEmpty();
                    Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    InteractionRenderModel interactionRenderModel = (InteractionRenderModel) this.layoutParams;
                    String key = this.key;
                    Function1 onClick = (Function1) this.onClick;
                    String label = (String) this.label;
                    if (!noSections) {
                        composerImpl.startReplaceGroup(-1730133290);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 16), composer, 0);
                        // Expanded lays sections out in rows. Collapsed hands them to CardPager as
                        // pages.
                        if (this.expanded) {
                            composerImpl.startReplaceGroup(-1730113915);
                            // Sections are laid out two per row
                            int rowIndex = 0;
                            for (Object chunk : kotlin.collections.q_2.d0((Iterable) sections, 2)) {
                                int nextRowIndex = rowIndex + 1;
                                if (rowIndex < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                List items = (List) chunk;
                                // Rows after the first are preceded by a 4 spacer. The first row
                                // has none.
                                if (rowIndex > 0) {
                                    composerImpl.startReplaceGroup(-1491385288);
                                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 4), composer, 0);
                                } else {
                                    composerImpl.startReplaceGroup(1004821522);
                                }
                                composerImpl.endReplaceGroup();
                                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(rowFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                                Integer rowHashValue = rowHash;
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowHashValue);
                                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                                composerImpl.startReplaceGroup(250697980);
                                int column = 0;
                                for (Object entry : items) {
                                    int nextColumn = column + 1;
                                    if (column < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    InteractionItem interactionItem = (InteractionItem) entry;
                                    // Items after the first in a row are preceded by a horizontal
                                    // 4 spacer.
                                    if (column > 0) {
                                        composerImpl.startReplaceGroup(346908765);
                                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifierCompanion, 4), composer, 0);
                                    } else {
                                        composerImpl.startReplaceGroup(-2137839060);
                                    }
                                    composerImpl.endReplaceGroup();
                                    // This is the flat index into sections. For example, row 2,
                                    // column 1 gives 5.
                                    int itemIndex = (rowIndex * 2) + column;
                                    InteractionAction action = ImUtils.createNode(interactionRenderModel.origin, interactionContent.payload, interactionItem, label, interactionRenderModel.metadata);
                                    boolean isQuickReply = action instanceof QuickReplyAction;
                                    boolean visible = MessageBubbleKt3.isVisibleFor(interactionRenderModel, key, isQuickReply);
                                    androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
                                    // The click action is rebuilt when any listed input changes or
                                    // the slot is empty. Because itemIndex is an input, moving an
                                    // item rebuilds its action.
                                    boolean changedInputs = composerImpl.changed(visible) | composerImpl.changedInstance(action) | composerImpl.changedInstance(interactionRenderModel) | composerImpl.changed(onClick) | composerImpl.changed(interactionItem) | composerImpl.changed(itemIndex);
                                    Object remembered = composerImpl.rememberedValue();
                                    if (changedInputs || remembered == emptySlot) {
                                        remembered = new BubbleOnClickAction(visible, action, interactionItem, itemIndex, interactionRenderModel, onClick, 0);
                                        composerImpl.updateRememberedValue(remembered);
                                    }
                                    BubbleComponentsKt.ItemButton(interactionItem, itemModifier, visible, (Function0) remembered, composer, 0);
                                    column = nextColumn;
                                }
                                composerImpl.endReplaceGroup();
                                // An odd section count leaves a last row of one. The filler uses
                                // the same modifier as an item, so that row is laid out like a
                                // full one.
                                if (items.size() == 1) {
                                    composerImpl.startReplaceGroup(-816965760);
                                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), composer, 0);
                                } else {
                                    composerImpl.startReplaceGroup(-825355538);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endNode();
                                rowIndex = nextRowIndex;
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1728166681);
                            int size = sections.size();
                            CardPagerBehavior cardPagerBehavior = CardPagerLayouts.pagerBehavior;
                            ComposableLambda pageContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1181538660, true, new VipComposeContent(sections, interactionRenderModel, interactionContent, label, onClick, key), composer, 54);
                            // The pager gets one page per section and the listState callback given
                            // at construction.
                            CardPagerLayouts.CardPager(size, 6, horizontalPadding, null, cardPagerBehavior, (Function1) this.listState, pageContent, composer, 12783024);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1736823400);
                    }
                    composerImpl.endReplaceGroup();
                    // The action block runs only when A0(actionText) is false. Its group closes at
                    // the shared p(false) after the branch.
                    if (kotlin.text.StringsKt.isBlank(interactionContent.actionText)) {
                        composerImpl.startReplaceGroup(-1736823400);
                    } else {
                        List list = ImConfig.primaryHosts;
                        composerImpl.startReplaceGroup(-1725326771);
                        // The action key is built from the model id and "#-1". It is checked
                        // against selectedKeys below.
                        String actionKey = androidx.camera.camera2.internal.C_2.z(interactionRenderModel.id, "#-1");
                        // The action shows only when the model is visible for key, its action key
                        // is not in selectedKeys, and the model is not consumed.
                        boolean showAction = MessageBubbleKt3.isVisibleFor(interactionRenderModel, key, true) && !((Set) this.selectedKeys).contains(actionKey) && !interactionRenderModel.consumed;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifierCompanion, 12), composer, 0);
                        boolean noSectionsForAction = sections.isEmpty();
                        // The action lambda is remembered and is rebuilt only when one of these
                        // inputs changes or the slot is empty.
                        boolean changedActionInputs = composerImpl.changed(showAction) | composerImpl.changedInstance(interactionContent) | composerImpl.changed(onClick) | composerImpl.changed(label) | composerImpl.changedInstance(interactionRenderModel) | composerImpl.changed(actionKey);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (changedActionInputs || rememberedAction == emptySlot) {
                            rememberedAction = new DetailPagingSourceFactory(showAction, interactionContent, onClick, label, interactionRenderModel, actionKey);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        // The button is told whether any sections exist, alongside the text and
                        // visibility.
                        BubbleComponentsKt.ActionButton(0, (Function0) rememberedAction, composer, interactionContent.actionText, noSectionsForAction, showAction);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
