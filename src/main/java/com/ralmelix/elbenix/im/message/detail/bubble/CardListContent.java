/*
 * Emits the body of an answer card: a column padded by compact or default spacing that holds
 * card.txt and then the card's buttons as ActionChips. In grouped mode the buttons go into rows
 * taken from q_2.d0(buttons, 2), and each button's index is rowIndex * 2 + columnIndex. Otherwise
 * each button gets its own line, with its list position as the index. Each chip is enabled by the
 * same isActionVisible and containsAction checks CardClickHandler makes, and its click is a
 * CardItemCallback that passes the index and button to $onItemClick.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.p0_2;
import app.answer.AnswerButton;
import app.answer.AnswerContent;
import app.chat.render.AnswerRenderModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CardListContent implements Ch.p_2 {
    /**
     * Selects CardBubbleDefaults.compactPadding over defaultPadding for the column.
     */
    public final boolean $isCompact;
    public final AnswerContent $card;
    /**
     * True selects the two-per-row layout; false puts each button on its own line.
     */
    public final boolean $grouped;
    public final Ch.p_2 $onItemClick;
    public final AnswerRenderModel $render;
    /**
     * Passed to isActionVisible as the context argument for every chip.
     */
    public final String $contextId;
    /**
     * Keys checked by containsAction; a button whose key is present is shown disabled.
     */
    public final Set $shownKeys;

    public CardListContent(boolean bl, AnswerContent answerContent, boolean bl2, Ch.p_2 composableFunction2, AnswerRenderModel answerRenderModel, String string, Set set) {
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
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        int changed = (Integer) object2;
        // Only the low two bits of the incoming flags are read here: a value of 2 means the caller
        // saw no change, and bit 0 is passed on separately.
        boolean bl2 = (changed & 3) != 2;
        int n2 = changed & 1;
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        // When T returns false, the else branch calls W and nothing below is emitted.
        if (composerImpl.T(n2, bl2)) {
            androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
            androidx.compose.ui.p_2 columnModifier = androidx.compose.foundation.layout.e_2.C(modifier, this.$isCompact ? CardBubbleDefaults.compactPadding : CardBubbleDefaults.defaultPadding);
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.m, composer, 0);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit value into an int by XORing its upper and lower halves;
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Ch.a_2 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            // The row block below repeats this call sequence in the same order, with its own
            // policy, map, key hash and modifier.
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(keyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
            AnswerContent card = this.$card;
            if (!kotlin.text.n_2.A0(card.txt)) {
                // Every c0 in this method is closed by a p(false) on the same path, the empty
                // branches included, so both arms of each condition make matching calls.
                composerImpl.c0(-1331743630);
                androidx.compose.ui.text.W_2 textStyle = CardBubbleDefaults.bubbleTextStyle;
                long borderColor = CardBubbleDefaults.borderColor;
                long smallTextSize = CardBubbleDefaults.smallTextSize;
                long largeTextSize = CardBubbleDefaults.largeTextSize;
                e2_2.b(card.txt, null, borderColor, smallTextSize, null, null, 0L, null, null, largeTextSize, 0, false, 0, 0, textStyle, composer, 24960, 12582960,
                        129002);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1342598249);
                composerImpl.p(false);
            }
            // card.buttons is treated as a Collection for the empty check and as an Iterable by
            // both layouts.
            Object buttons = card.buttons;
            if (!((Collection) buttons).isEmpty()) {
                composerImpl.c0(-1331245119);
                androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, CardBubbleDefaults.horizontalPadding));
                androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                Ch.p_2 onItemClick = this.$onItemClick;
                AnswerRenderModel render = this.$render;
                String contextId = this.$contextId;
                Set shownKeys = this.$shownKeys;
                if (this.$grouped) {
                    composerImpl.c0(-1331152305);
                    int rowIndex = 0;
                    for (Object row : kotlin.collections.q_2.d0((Iterable) buttons, 2)) {
                        List list = (List) row;
                        // Rows after the first are preceded by an element built from
                        // J0_2.e(modifier, 4); the first row gets none.
                        if (rowIndex > 0) {
                            composerImpl.c0(-410893203);
                            androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 4));
                        } else {
                            composerImpl.c0(135620829);
                        }
                        composerImpl.p(false);
                        // Each row repeats the column's setup, with a full-width modifier and its
                        // own policy.
                        androidx.compose.ui.p_2 rowModifier = J0_2.c(modifier, 1.0F);
                        D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, composer, 0);
                        long rowKey = composerImpl.T;
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        p0_2 rowLocalMap = composerImpl.l();
                        androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        Ch.a_2 rowConstructor = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(rowConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, rowPolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, rowLocalMap);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(rowKeyHash));
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, rowMaterialized);
                        composerImpl.c0(998172788);
                        int columnIndex = 0;
                        for (Object element : list) {
                            AnswerButton answerButton = (AnswerButton) element;
                            if (columnIndex > 0) {
                                composerImpl.c0(2123272193);
                                androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(modifier, 4));
                            } else {
                                composerImpl.c0(1385088808);
                            }
                            composerImpl.p(false);
                            // Buttons are laid out two per row
                            int actionIndex = rowIndex * 2 + columnIndex;
                            String label = answerButton.label;
                            androidx.compose.ui.p_2 chipModifier = E0_2.O(modifier, 1.0F);
                            // A chip is enabled only when the button is visible for contextId and
                            // the key for this index is not in shownKeys.
                            boolean enabled = CardBubbleDefaults.isActionVisible(render, contextId, answerButton) && !CardBubbleDefaults.containsAction(shownKeys, render, actionIndex);
                            // The three checks are joined with | rather than ||, so each one runs
                            // on every pass.
                            boolean invalid = composerImpl.f(onItemClick) | composerImpl.d(actionIndex) | composerImpl.f(answerButton);
                            Object callback = composerImpl.Q();
                            // The object returned by Q is reused unless a check reported true or
                            // it equals the value from i_2.a; in that case a new CardItemCallback
                            // is built and handed to n0.
                            if (invalid || callback == empty) {
                                callback = new CardItemCallback(onItemClick, actionIndex, answerButton, 0);
                                composerImpl.n0(callback);
                            }
                            CardBubbleDefaults.ActionChip(label, chipModifier, enabled, (Ch.a_2) callback, composer, 0);
                            columnIndex++;
                        }
                        composerImpl.p(false);
                        // A row with one button gets an extra element with the same
                        // E0_2.O(modifier, 1.0F) modifier the chips use, so a lone last row is
                        // built from two parts like a full one.
                        if (list.size() == 1) {
                            composerImpl.c0(879362187);
                            androidx.compose.foundation.layout.e_2.g(composer, E0_2.O(modifier, 1.0F));
                        } else {
                            composerImpl.c0(866819649);
                        }
                        composerImpl.p(false);
                        // Closes the row block begun before the chips, matching the p(true) that
                        // ends the column.
                        composerImpl.p(true);
                        rowIndex++;
                    }
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(-1329819677);
                    // Outside grouped mode the index counts every button in list order, and only
                    // buttons after the first are preceded by a J0_2.e(modifier, 4) element.
                    int index = 0;
                    for (Object element : (Iterable) buttons) {
                        AnswerButton answerButton = (AnswerButton) element;
                        if (index > 0) {
                            composerImpl.c0(116907414);
                            androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifier, 4));
                        } else {
                            composerImpl.c0(-683766444);
                        }
                        composerImpl.p(false);
                        String label = answerButton.label;
                        // Chips here use a different modifier chain and pass 48 rather than 0 as
                        // ActionChip's last argument.
                        androidx.compose.ui.p_2 chipModifier = J0_2.f(J0_2.c(modifier, 1.0F), 46, 0.0F, 2);
                        boolean enabled = CardBubbleDefaults.isActionVisible(render, contextId, answerButton) && !CardBubbleDefaults.containsAction(shownKeys, render, index);
                        boolean invalid = composerImpl.f(onItemClick) | composerImpl.d(index) | composerImpl.f(answerButton);
                        Object callback = composerImpl.Q();
                        if (invalid || callback == empty) {
                            // Branch value 1 selects CardItemCallback's default branch, which
                            // makes the same call as branch 0.
                            callback = new CardItemCallback(onItemClick, index, answerButton, 1);
                            composerImpl.n0(callback);
                        }
                        CardBubbleDefaults.ActionChip(label, chipModifier, enabled, (Ch.a_2) callback, composer, 48);
                        index++;
                    }
                    composerImpl.p(false);
                }
            } else {
                // With no buttons, only this c0 runs, and the p(false) after the if closes it on
                // both paths.
                composerImpl.c0(-1342598249);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return kotlin.t_2.a;
    }
}
