/*
 * Carries the arguments of one of two composable bodies and draws the chosen one when invoked with
 * a Composer and an Integer of changed flags. The first constructor stores a ConstraintLayout
 * scope, a reference, an immutable list, flags and callbacks, and invoke hands them unchanged to
 * RecentKeywordKt.RecentKeywordList. The second stores an InteractionContent, a list of
 * InteractionItem, a CtaRenderModel, two strings and a set of handled keys. For these, invoke
 * builds a padded column: an optional bold title with a divider, optional body text, then the
 * items as chips in a two-column grid or a single column. Each chip's click callback is remembered
 * across recompositions, and its enabled state comes from the model, the owner string, the handled
 * set and the selected indices.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.collections.immutable.ImmutableList;

import com.ralmelix.elbenix.im.message.detail.bubble.BoundCallback;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleStyles;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.interaction.AttachImageClickListener;
import app.interaction.InteractionContent;
import app.interaction.InteractionItem;
import app.interaction.QuickReplyAction;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import app.chat.render.CtaRenderModel;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

// kind 0 delegates to RecentKeywordList; kind 1 lays out a title, a subtitle and chip items
public final class RecentKeywordContentLayout implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1, and final, so the default branch of invoke only
     * ever sees 1.
     */
    public final int kind;
    /**
     * The fields from content to handled are typed Object because the two constructors store
     * different types in them; invoke casts each back to the type of the constructor matching
     * kind, so reading one under the other kind throws ClassCastException.
     */
    public final Object content;
    public final Object items;
    public final Object model;
    public final boolean compact;
    public final boolean grid;
    public final Object payload;
    public final Object owner;
    public final Function2 onItemClick;
    public final Object handled;

    public RecentKeywordContentLayout(androidx.constraintlayout.compose.ConstraintLayoutScope content, androidx.constraintlayout.compose.ConstrainedLayoutReference items, ImmutableList model, boolean compact, boolean grid, Function1 payload, LifecycleOwner owner, Function2 onItemClick, Function2 handled, int changed) {
        this.kind = 0;
        this.content = content;
        this.items = items;
        this.model = model;
        this.compact = compact;
        this.grid = grid;
        this.payload = payload;
        this.owner = owner;
        this.onItemClick = onItemClick;
        this.handled = handled;
    }

    /**
     * content supplies the title, body text and sellerId; model, payload and owner feed the
     * per-chip action and enabled check; handled holds the id#index keys of chips to keep
     * disabled.
     */
    public RecentKeywordContentLayout(boolean compact, InteractionContent content, List items, boolean grid, Function2 onItemClick, CtaRenderModel model, String payload, String owner, Set handled) {
        this.kind = 1;
        this.compact = compact;
        this.content = content;
        this.items = items;
        this.grid = grid;
        this.onItemClick = onItemClick;
        this.model = model;
        this.payload = payload;
        this.owner = owner;
        this.handled = handled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be an Integer; only the chip branch reads it.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The delegate branch does not read the incoming flags and always passes
                // updateChangedFlags(521) to RecentKeywordList.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(521);
                RecentKeywordKt.RecentKeywordList((androidx.constraintlayout.compose.ConstraintLayoutScope) this.content, (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.items, (ImmutableList) this.model, this.compact, this.grid, (Function1) this.payload, (LifecycleOwner) this.owner, this.onItemClick, (Function2) this.handled, composer, changed);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Low two bits equal to 2 mean no argument changed; then, unless bit 0 forces
                // execution, the composer may skip the whole body and keep the previous column.
                // E.g. flags 2 may skip, flags 0 or 3 always draw.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    // Compact mode uses MessageBubbleStyles.bubblePadding, otherwise
                    // contentPadding; every child below sits inside this padding.
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(baseModifier, this.compact ? MessageBubbleStyles.bubblePadding : MessageBubbleStyles.contentPadding);
                    // Children are stacked from the top and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long compositeKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XOR-ing its high and low
                    // halves; e.g. key 0x0000000100000002 gives 1 ^ 2 = 3. Each grid row repeats
                    // the same fold.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 supplier = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node; everything emitted until the matching
                    // endNode after the items becomes its content, so the start and end calls must
                    // stay paired.
                    composerImpl.startReusableNode();

                    // On first composition a node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node before any child is emitted.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    InteractionContent interactionContent = (InteractionContent) this.content;
                    // A blank title (empty or whitespace only) opens an empty group under the
                    // shared placeholder key and draws nothing; the non-blank branch has its own
                    // key so the composer keeps the two cases apart when the title toggles.
                    if (kotlin.text.StringsKt.isBlank(interactionContent.title)) {
                        composerImpl.startReplaceGroup(-1431583843);
                    } else {
                        composerImpl.startReplaceGroup(-1422694221);
                        // The title is drawn extra bold in the primary text colour, followed by a
                        // small spacer, a divider and another small spacer that set it off from
                        // the body.
                        TextJvm.text(interactionContent.title, null, MessageBubbleStyles.colorPrimaryTextValue, MessageBubbleStyles.iconCornerSmallValue, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, MessageBubbleStyles.iconCornerLargeValue, 0, false, 0, 0, null, MessageBubbleStyles.bubbleTextStyle, composer, 1597824, 12582960, 128938);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, MessageBubbleStyles.spacingSmallValue), composer, 0);
                        DividerJvm.horizontalDivider(null, 1, MessageBubbleStyles.colorSurfaceVariantValue, composer, 432, 1);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, MessageBubbleStyles.spacingSmallValue), composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // interactionContent.items is text here and gets the same blank test; when
                    // non-blank it is drawn as body text with no divider.
                    if (kotlin.text.StringsKt.isBlank(interactionContent.items)) {
                        composerImpl.startReplaceGroup(-1431583843);
                    } else {
                        composerImpl.startReplaceGroup(-1422008284);
                        TextJvm.text(interactionContent.items, null, MessageBubbleStyles.colorPrimaryTextValue, MessageBubbleStyles.bubbleCornerSmallValue, null, null, null, 0L, null, null, MessageBubbleStyles.bubbleCornerLargeValue, 0, false, 0, 0, null, MessageBubbleStyles.bubbleTextStyle, composer, 24960, 12582960, 129002);
                    }
                    composerImpl.endReplaceGroup();
                    // The chip list and the values below are read and cast once, before the loops,
                    // following the types of the chip-layout constructor.
                    List itemList = (List) this.items;
                    boolean isEmpty = itemList.isEmpty();
                    // The composer returns this sentinel for a slot with nothing remembered yet;
                    // it is compared by identity to decide whether a callback must be built.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    String sellerId = interactionContent.sellerId;
                    Function2 onItemClick = this.onItemClick;
                    CtaRenderModel model = (CtaRenderModel) this.model;
                    String payload = (String) this.payload;
                    String owner = (String) this.owner;
                    Set handled = (Set) this.handled;
                    // An empty item list adds no medium spacer and no chips, so the column ends
                    // with the body text.
                    if (isEmpty) {
                        composerImpl.startReplaceGroup(-1431583843);
                    } else {
                        composerImpl.startReplaceGroup(-1421561047);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, MessageBubbleStyles.spacingMediumValue), composer, 0);
                        // grid selects the two-column layout; otherwise each chip gets its own
                        // full-width row.
                        if (this.grid) {
                            composerImpl.startReplaceGroup(-1421468388);
                            int i = 0;
                            // items are laid out two per row
                            for (Object chunk : kotlin.collections.CollectionsKt.chunked((Iterable) itemList, 2)) {
                                // Guards the row counter against wrapping past Integer.MAX_VALUE;
                                // it can only turn negative after that many rows.
                                if (i < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                List list = (List) chunk;
                                // Rows after the first get a 4-unit vertical gap above them; the
                                // first row has none.
                                if (i > 0) {
                                    composerImpl.startReplaceGroup(-768137772);
                                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4), composer, 0);
                                } else {
                                    composerImpl.startReplaceGroup(1947279286);
                                }
                                composerImpl.endReplaceGroup();
                                // Each row spans the full width and lays out its chips from the
                                // start edge, aligned to the top.
                                Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
                                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                                long rowKey = composerImpl.getCompositeKeyHashCode();
                                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                                int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                                Function0 rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                // Each row is its own layout node, opened here and closed by the
                                // endNode at the end of this iteration after the optional filler.
                                composerImpl.startReusableNode();

                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(rowNodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasurePolicy);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowKeyHash));
                                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                                composerImpl.startReplaceGroup(-782749187);
                                int i2 = 0;
                                for (Object element : list) {
                                    if (i2 < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    InteractionItem interactionItem2 = (InteractionItem) element;
                                    // The second chip of a row gets a 4-unit horizontal gap before
                                    // it.
                                    if (i2 > 0) {
                                        composerImpl.startReplaceGroup(85900345);
                                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 4), composer, 0);
                                    } else {
                                        composerImpl.startReplaceGroup(-1642556144);
                                    }
                                    composerImpl.endReplaceGroup();
                                    // Position in the flat list: row i, column i2 gives i*2 + i2,
                                    // e.g. the first chip of the third row is 2*2 + 0 = 4. This
                                    // equals the list branch's index, so handled keys and
                                    // selectedIndices name the same item in both layouts.
                                    int index = (i * 2) + i2;
                                    // Weight 1 with fill true gives both chips of a full row equal
                                    // width.
                                    Modifier chipModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(baseModifier, 1.0f, true);
                                    // The action is built from the model's source and options, the
                                    // seller id, the item and payload; here only its type matters,
                                    // telling isActionEnabled whether it is a QuickReplyAction.
                                    AttachImageClickListener action = ImUtils.resolveAction(model.source, sellerId, interactionItem2, payload, model.options);
                                    // a chip is clickable only while the model is open, the action is allowed and the chip was not used yet
                                    boolean chipEnabled = false;
                                    // Handled keys have the form model.id + "#" + index, e.g. id
                                    // m1 and index 3 give m1#3; a match there or in
                                    // model.selectedIndices disables the chip even when the action
                                    // is enabled.
                                    if (model.disabled || !MessageBubbleKt3.isActionEnabled(model, owner, action instanceof QuickReplyAction) || handled.contains(model.id + "#" + index) || model.selectedIndices.contains(index)) {
                                        chipEnabled = false;
                                    } else {
                                        chipEnabled = true;
                                    }
                                    // The non-short-circuit | calls changed for all three values
                                    // every pass, so the composer records each of them; || would
                                    // stop after the first one that differs.
                                    boolean changedOrEmpty = composerImpl.changed(onItemClick) | composerImpl.changed(index) | composerImpl.changed(interactionItem2);
                                    Object callback = composerImpl.rememberedValue();
                                    // A new BoundCallback is built and stored when the handler,
                                    // index or item changed, or when nothing is stored yet;
                                    // otherwise ChipBubble receives the same callback object as
                                    // before.
                                    if (changedOrEmpty || callback == emptyMarker) {
                                        callback = new BoundCallback(onItemClick, index, interactionItem2, 0);
                                        composerImpl.updateRememberedValue(callback);
                                    }
                                    MessageBubbleStyles.ChipBubble(interactionItem2, chipModifier, chipEnabled, (Function0) callback, composer, 0);
                                    i2++;
                                }

                                composerImpl.endReplaceGroup();
                                // A row holding one chip gets a filler built with the same
                                // androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(baseModifier, 1.0f, true) call as the chips, so the lone chip
                                // keeps the share it would have in a full row. For example, 5
                                // items give rows of 2, 2 and 1, and only the last row gets the
                                // filler.
                                if (list.size() == 1) {
                                    composerImpl.startReplaceGroup(1505327228);
                                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(baseModifier, 1.0f, true), composer, 0);
                                } else {
                                    composerImpl.startReplaceGroup(1494152658);
                                }
                                composerImpl.endReplaceGroup();
                                // Closes this row's node; the filler, when added, is its last
                                // child.
                                composerImpl.endNode();
                                i++;
                            }
                            // Closes the grid group opened before the row loop.
                            composerImpl.endReplaceGroup();
                        } else {
                            // Single-column branch: the item's position is used directly as the
                            // index for the handled key and the selectedIndices check.
                            composerImpl.startReplaceGroup(-1420175967);
                            int i3 = 0;
                            for (Object item : itemList) {
                                if (i3 < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                InteractionItem interactionItem3 = (InteractionItem) item;
                                // Chips after the first get a 4-unit vertical gap above them.
                                if (i3 > 0) {
                                    composerImpl.startReplaceGroup(-1899533402);
                                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4), composer, 0);
                                } else {
                                    composerImpl.startReplaceGroup(1232456580);
                                }
                                composerImpl.endReplaceGroup();
                                Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
                                // Each chip fills the width and gets a height bound of 46 through
                                // SizeJvm.heightIn.
                                Modifier chipModifier = SizeJvm.heightIn(fullWidth, 46, 0.0f, 2);
                                AttachImageClickListener action = ImUtils.resolveAction(model.source, sellerId, interactionItem3, payload, model.options);
                                boolean chipEnabled = false;
                                // Same enabling rule as the grid with the plain position as index;
                                // e.g. the fifth item checks model.id + "#4".
                                if (model.disabled || !MessageBubbleKt3.isActionEnabled(model, owner, action instanceof QuickReplyAction) || handled.contains(model.id + "#" + i3) || model.selectedIndices.contains(i3)) {
                                    chipEnabled = false;
                                } else {
                                    chipEnabled = true;
                                }
                                boolean changedOrEmpty2 = composerImpl.changed(onItemClick) | composerImpl.changed(i3) | composerImpl.changed(interactionItem3);
                                Object callback2 = composerImpl.rememberedValue();
                                if (changedOrEmpty2 || callback2 == emptyMarker) {
                                    // Same remember rule as the grid; the BoundCallback here gets
                                    // 1 as its last argument where the grid passes 0.
                                    callback2 = new BoundCallback(onItemClick, i3, interactionItem3, 1);
                                    composerImpl.updateRememberedValue(callback2);
                                }
                                MessageBubbleStyles.ChipBubble(interactionItem3, chipModifier, chipEnabled, (Function0) callback2, composer, 48);

                                i3++;
                            }

                            composerImpl.endReplaceGroup();
                        }
                    }
                    // Closes the group of the empty or non-empty item branch; the next call closes
                    // the column node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    // On a skipped pass the composer keeps the previously emitted column and its
                    // children.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
