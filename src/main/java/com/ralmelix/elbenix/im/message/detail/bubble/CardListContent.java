package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import app.answer.AnswerButton;
import app.answer.AnswerContent;
import app.chat.render.AnswerRenderModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Renders the card as a column: the card text when it passes the A0 check, then the buttons.
 * Buttons go two per row when $grouped, otherwise one per line. $isCompact selects the padding.
 */
public final class CardListContent implements kotlin.jvm.functions.Function2 {
    public final boolean $isCompact;
    public final AnswerContent $card;
    public final boolean $grouped;
    public final kotlin.jvm.functions.Function2 $onItemClick;
    public final AnswerRenderModel $render;
    public final String $contextId;
    public final Set $shownKeys;

    public CardListContent(boolean bl, AnswerContent answerContent, boolean bl2, kotlin.jvm.functions.Function2 composableFunction2, AnswerRenderModel answerRenderModel, String string, Set set) {
        this.$isCompact = bl;
        this.$card = answerContent;
        this.$grouped = bl2;
        this.$onItemClick = composableFunction2;
        this.$render = answerRenderModel;
        this.$contextId = string;
        this.$shownKeys = set;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        boolean bl2 = (changed & 3) != 2;
        int n2 = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(bl2, n2)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, this.$isCompact ? CardBubbleDefaults.compactPadding : CardBubbleDefaults.defaultPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The row block below repeats this open sequence, and each is closed by p(true). Keep
            // opens and closes in step when moving code.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            AnswerContent card = this.$card;
            if (!kotlin.text.StringsKt.isBlank(card.txt)) {
                // Every c0 is matched by exactly one p(false) on every path, including the empty
                // branches. A new branch needs its own pair to keep that balance.
                composerImpl.startReplaceGroup(-1331743630);
                androidx.compose.ui.text.TextStyle textStyle = CardBubbleDefaults.bubbleTextStyle;
                long borderColor = CardBubbleDefaults.borderColor;
                long smallTextSize = CardBubbleDefaults.smallTextSize;
                long largeTextSize = CardBubbleDefaults.largeTextSize;
                TextJvm.text(card.txt, null, borderColor, smallTextSize, null, null, null, 0L, null, null, largeTextSize, 0, false, 0, 0, null, textStyle, composer, 24960, 12582960,
                        129002);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1342598249);
                composerImpl.endReplaceGroup();
            }
            Object buttons = card.buttons;
            if (!((Collection) buttons).isEmpty()) {
                composerImpl.startReplaceGroup(-1331245119);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, CardBubbleDefaults.horizontalPadding), composer, 0);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                kotlin.jvm.functions.Function2 onItemClick = this.$onItemClick;
                AnswerRenderModel render = this.$render;
                String contextId = this.$contextId;
                Set shownKeys = this.$shownKeys;
                if (this.$grouped) {
                    composerImpl.startReplaceGroup(-1331152305);
                    int rowIndex = 0;
                    for (Object row : kotlin.collections.CollectionsKt.chunked((Iterable) buttons, 2)) {
                        List list = (List) row;
                        // Gaps are emitted only between rows and between chips, never before the
                        // first.
                        if (rowIndex > 0) {
                            composerImpl.startReplaceGroup(-410893203);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(135620829);
                        }
                        composerImpl.endReplaceGroup();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        long rowKey = composerImpl.getCompositeKeyHashCode();
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowKeyHash));
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                        composerImpl.startReplaceGroup(998172788);
                        int columnIndex = 0;
                        for (Object element : list) {
                            AnswerButton answerButton = (AnswerButton) element;
                            if (columnIndex > 0) {
                                composerImpl.startReplaceGroup(2123272193);
                                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4), composer, 0);
                            } else {
                                composerImpl.startReplaceGroup(1385088808);
                            }
                            composerImpl.endReplaceGroup();
                            // Buttons are laid out two per row
                            int actionIndex = rowIndex * 2 + columnIndex;
                            String label = answerButton.label;
                            androidx.compose.ui.Modifier chipModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                            boolean enabled = CardBubbleDefaults.isActionVisible(render, contextId, answerButton) && !CardBubbleDefaults.containsAction(shownKeys, render, actionIndex);
                            // The | operator evaluates all three calls every time. Switching to ||
                            // would skip the later calls whenever an earlier one returns true.
                            boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changed(actionIndex) | composerImpl.changed(answerButton);
                            Object callback = composerImpl.rememberedValue();
                            // A new CardItemCallback is built only when invalid is true or Q()
                            // returned the i_2.a marker. Otherwise the stored instance is reused,
                            // with the onItemClick, index and button captured at its last rebuild.
                            if (invalid || callback == empty) {
                                callback = new CardItemCallback(onItemClick, actionIndex, answerButton, 0);
                                composerImpl.updateRememberedValue(callback);
                            }
                            CardBubbleDefaults.ActionChip(label, chipModifier, enabled, (kotlin.jvm.functions.Function0) callback, composer, 0);
                            columnIndex++;
                        }
                        composerImpl.endReplaceGroup();
                        // A filler built with the same androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true) as each chip stands
                        // in for the missing second chip in a one-button row.
                        if (list.size() == 1) {
                            composerImpl.startReplaceGroup(879362187);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(866819649);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        rowIndex++;
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1329819677);
                    int index = 0;
                    // Ungrouped buttons use their position in card.buttons directly as the action
                    // index.
                    for (Object element : (Iterable) buttons) {
                        AnswerButton answerButton = (AnswerButton) element;
                        if (index > 0) {
                            composerImpl.startReplaceGroup(116907414);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(-683766444);
                        }
                        composerImpl.endReplaceGroup();
                        String label = answerButton.label;
                        androidx.compose.ui.Modifier chipModifier = SizeJvm.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 46, 0.0F, 2);
                        boolean enabled = CardBubbleDefaults.isActionVisible(render, contextId, answerButton) && !CardBubbleDefaults.containsAction(shownKeys, render, index);
                        boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changed(index) | composerImpl.changed(answerButton);
                        Object callback = composerImpl.rememberedValue();
                        if (invalid || callback == empty) {
                            callback = new CardItemCallback(onItemClick, index, answerButton, 1);
                            composerImpl.updateRememberedValue(callback);
                        }
                        CardBubbleDefaults.ActionChip(label, chipModifier, enabled, (kotlin.jvm.functions.Function0) callback, composer, 48);
                        index++;
                    }
                    composerImpl.endReplaceGroup();
                }
            } else {
                // Closed by the p(false) that follows, as in the non-empty branch.
                composerImpl.startReplaceGroup(-1342598249);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
