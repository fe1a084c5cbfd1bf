/*
 * BubbleContentLambda is one Function2 whose behaviour is fixed by kind, which each constructor
 * sets. With kind 0 it works as a measure callback: it measures each Function2 slot in data to get
 * a common height, then measures LazySectionContent at that height and hands the results to
 * PlacementLambda. With kind 1 it composes an interaction bubble from InteractionContent: an
 * optional title, the sections shown either as rows of two ItemButtons or as a CardPager, and an
 * optional ActionButton. Each Object field is cast back to the type its own constructor stored, so
 * a field's meaning depends on kind.
 */
package app.compose.content;

import androidx.compose.foundation.gestures.x_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.internal.c_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.A0_2;
import androidx.compose.ui.layout.E_2;
import androidx.compose.ui.layout.W_2;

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
import lists.BannerItemList;
import app.chat.render.InteractionRenderModel;
import units.TextUnits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BubbleContentLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the composing branch.
     */
    public final int kind;
    public final Object data;
    public final String key;
    /**
     * For kind 0 a B_2 forwarded to LazySectionContent; for kind 1 a Function1 handed to CardPager
     * as its last function argument.
     */
    public final Object listState;
    /**
     * For kind 0 a y0_2 for LazySectionContent; for kind 1 the InteractionRenderModel whose
     * origin, metadata, id and consumed flag drive item actions and action visibility.
     */
    public final Object layoutParams;
    /**
     * For kind 1 a Set of keys; the action button's showAction turns false once it contains this
     * bubble's actionKey.
     */
    public final Object selectedKeys;
    public final Object onClick;
    /**
     * For kind 0 an x_2 forwarded to LazySectionContent; for kind 1 a String passed to createNode,
     * VipComposeContent and both remembered click handlers.
     */
    public final Object label;
    /**
     * For kind 1, true lays the sections out in rows of ItemButtons and false uses CardPager; for
     * kind 0 it is only forwarded to LazySectionContent.
     */
    public final boolean expanded;
    public final List sections;

    /**
     * Builds the measure callback; data holds the slots whose heights are compared, and every
     * other argument is forwarded to LazySectionContent.
     */
    public BubbleContentLambda(BannerItemList data, String key, B_2 listState, y0_2 layoutParams, androidx.compose.foundation.layout.f_2 selectedKeys, androidx.compose.ui.f_2 onClick, x_2 label, boolean expanded, BannerItemList sections) {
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
     * Builds the bubble content; its parameter order differs from the first constructor, so match
     * arguments by type when calling it.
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
                // looseConstraints is derived from the incoming constraints with
                // LayoutConstraints.copy, and every slot is measured with it alone, so no slot's
                // height depends on another's.
                long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 14);
                // Slots are visited in list order, and each slot's position is also its key.
                Iterator it = ((BannerItemList) this.data).iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // The counter only turns negative after overflowing int; then n_2.Q() is
                    // called and Java throws a NullPointerException for throw null.
                    if (index < 0) {
                        androidx.camera.core.impl.utils.n_2.Q();
                        throw null;
                    }
                    Function2 slot = (Function2) next;
                    // Each slot is passed to B0 with its list index as key, and only the first
                    // result is measured; the b field of that measurement feeds the running
                    // maximum, e.g. values 40, 56 and 48 leave maxHeight at 56, and an empty data
                    // list leaves it 0.
                    maxHeight = Math.max(maxHeight, ((W_2) kotlin.collections.q_2.l0(measureScope.B0(Integer.valueOf(index), slot))).C(looseConstraints).b);
                    index = nextIndex;
                }
                // maxHeight fills both height arguments of the copy, so every content measurable
                // below gets exactly the tallest slot's height, while width bounds come from
                // looseConstraints.
                long fixedHeight = LayoutConstraints.copy(looseConstraints, 0, 0, maxHeight, maxHeight, 3);
                LazySectionContent lazySectionContent = new LazySectionContent(this.key, (B_2) this.listState, (y0_2) this.layoutParams, (androidx.compose.foundation.layout.f_2) this.selectedKeys, (androidx.compose.ui.f_2) this.onClick, (x_2) this.label, this.expanded, (BannerItemList) this.sections);
                // The content is passed to B0 under the string key content, distinct from the
                // integer keys used for the slots above.
                Iterable measurables = (Iterable) measureScope.B0("content", new c_2(1076125729, lazySectionContent, true));
                ArrayList arrayList = new ArrayList<>(kotlin.collections.r_2.S(measurables, 10));
                // Every measurable returned for the content is measured with the same fixedHeight
                // constraints and kept in order for placement.
                for (W_2 measurable : (Iterable<W_2>) measurables) {
                    arrayList.add(measurable.C(fixedHeight));
                }
                // The layout size is the incoming maximum width by maxHeight; PlacementLambda with
                // kind 2 receives the measured content list.
                return E_2.j(measureScope, LayoutConstraints.maxWidth(constraints.value), maxHeight, new PlacementLambda(2, arrayList));
            default:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldCompose is false only when the low two bits of changed equal 2, e.g.
                // changed 2 gives false while 0, 1 and 3 give true.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changedBit, shouldCompose)) {
                    androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
                    float horizontalPadding = CardPagerLayouts.horizontalPadding;
                    // The same horizontalPadding is reused for CardPager below, so changing
                    // CardPagerLayouts.horizontalPadding moves both.
                    androidx.compose.ui.p_2 padding = androidx.compose.foundation.layout.e_2.D(modifierCompanion, horizontalPadding);
                    y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composer, 0);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit T value into an int by xoring its halves, e.g.
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, padding);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    Integer hashValue = hash;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, hashValue);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                    InteractionContent interactionContent = (InteractionContent) this.data;
                    // The title is emitted only when kotlin.text.n_2.A0 returns false for it,
                    // using 15 and 22 converted by TextUnits.intToPackedLong as font size and line
                    // height, and BubbleComponentsKt.titleStyle as style.
                    if (!kotlin.text.n_2.A0(interactionContent.title)) {
                        composerImpl.c0(-1730634994);
                        long fontSize = TextUnits.intToPackedLong(15);
                        long lineHeight = TextUnits.intToPackedLong(22);
                        long textColor = C_2.e(4280427042L);
                        androidx.compose.ui.text.W_2 titleStyle = BubbleComponentsKt.titleStyle;
                        e2_2.b(interactionContent.title, null, textColor, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, titleStyle, composer, 24960, 12582960, 129002);
                    } else {
                        // Both branches call c0 with their own key, so exactly one c0 precedes the
                        // p(false) that follows on either path; the same pairing recurs throughout
                        // this method.
                        composerImpl.c0(-1736823400);
                    }
                    composerImpl.p(false);
                    List sections = this.sections;
                    boolean noSections = ((Collection) sections).isEmpty();
                    // Q() results are compared with emptySlot below to tell whether a handler has
                    // been stored yet.
                    androidx.compose.runtime.d_2 emptySlot = androidx.compose.runtime.i_2.a;
                    InteractionRenderModel interactionRenderModel = (InteractionRenderModel) this.layoutParams;
                    String key = this.key;
                    Function1 onClick = (Function1) this.onClick;
                    String label = (String) this.label;
                    // An empty sections list skips both the expanded rows and the pager, along
                    // with the 16 passed through J0_2.e before them.
                    if (!noSections) {
                        composerImpl.c0(-1730133290);
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifierCompanion, 16));
                        if (this.expanded) {
                            composerImpl.c0(-1730113915);
                            // Sections are laid out two per row
                            int rowIndex = 0;
                            // q_2.d0 with 2 splits sections into consecutive chunks, e.g. five
                            // sections give chunks of 2, 2 and 1.
                            for (Object chunk : kotlin.collections.q_2.d0((Iterable) sections, 2)) {
                                int nextRowIndex = rowIndex + 1;
                                if (rowIndex < 0) {
                                    androidx.camera.core.impl.utils.n_2.Q();
                                    throw null;
                                }
                                List items = (List) chunk;
                                // Rows after the first get a 4 passed through J0_2.e before them;
                                // the first row gets none.
                                if (rowIndex > 0) {
                                    composerImpl.c0(-1491385288);
                                    androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifierCompanion, 4));
                                } else {
                                    composerImpl.c0(1004821522);
                                }
                                composerImpl.p(false);
                                androidx.compose.ui.p_2 rowModifier = J0_2.c(modifierCompanion, 1.0f);
                                D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.b_2.j, composer, 0);
                                // Each row repeats the outer node set-up with a C0_2 policy and
                                // the J0_2.c(modifierCompanion, 1.0f) modifier, and its p(true)
                                // comes only after all of its items.
                                long rowKeyHash = composerImpl.T;
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                p0_2 rowLocalMap = composerImpl.l();
                                androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier);
                                androidx.compose.ui.node.g_2.N0.getClass();
                                Function0 rowFactory = androidx.compose.ui.node.f_2.b;
                                composerImpl.g0();
                                if (composerImpl.S) {
                                    composerImpl.k(rowFactory);
                                } else {
                                    composerImpl.q0();
                                }
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, rowPolicy);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, rowLocalMap);
                                Integer rowHashValue = rowHash;
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, rowHashValue);
                                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, rowMaterialized);
                                composerImpl.c0(250697980);
                                int column = 0;
                                for (Object entry : items) {
                                    int nextColumn = column + 1;
                                    if (column < 0) {
                                        androidx.camera.core.impl.utils.n_2.Q();
                                        throw null;
                                    }
                                    InteractionItem interactionItem = (InteractionItem) entry;
                                    // Items after the first in a row get J0_2.n with 4 before
                                    // them.
                                    if (column > 0) {
                                        composerImpl.c0(346908765);
                                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(modifierCompanion, 4));
                                    } else {
                                        composerImpl.c0(-2137839060);
                                    }
                                    composerImpl.p(false);
                                    // itemIndex is the item's position in the flat sections list,
                                    // e.g. row 2, column 1 gives 2 * 2 + 1 = 5.
                                    int itemIndex = (rowIndex * 2) + column;
                                    // The action combines the model's origin and metadata, the
                                    // content payload, the item and label.
                                    InteractionAction action = ImUtils.createNode(interactionRenderModel.origin, interactionContent.payload, interactionItem, label, interactionRenderModel.metadata);
                                    boolean isQuickReply = action instanceof QuickReplyAction;
                                    // Whether the action is a QuickReplyAction is the third
                                    // argument to the visibility check, so quick replies and other
                                    // actions can differ in visible for the same key.
                                    boolean visible = MessageBubbleKt3.isVisibleFor(interactionRenderModel, key, isQuickReply);
                                    androidx.compose.ui.p_2 itemModifier = E0_2.O(modifierCompanion, 1.0f);
                                    // The handler is rebuilt and passed to n0 only when one of
                                    // these six inputs changed or Q() returned emptySlot;
                                    // otherwise the stored instance is reused, so ItemButton gets
                                    // the same Function0 across recompositions with unchanged
                                    // inputs.
                                    boolean changedInputs = composerImpl.g(visible) | composerImpl.h(action) | composerImpl.h(interactionRenderModel) | composerImpl.f(onClick) | composerImpl.f(interactionItem) | composerImpl.d(itemIndex);
                                    Object remembered = composerImpl.Q();
                                    if (changedInputs || remembered == emptySlot) {
                                        remembered = new BubbleOnClickAction(visible, action, interactionItem, itemIndex, interactionRenderModel, onClick, 0);
                                        composerImpl.n0(remembered);
                                    }
                                    // visible goes both to ItemButton and into the handler, so the
                                    // two always agree on the value from this composition.
                                    BubbleComponentsKt.ItemButton(interactionItem, itemModifier, visible, (Function0) remembered, composer, 0);
                                    column = nextColumn;
                                }
                                composerImpl.p(false);
                                // A chunk with one item, such as the last of five sections, gets
                                // e_2.g with the same E0_2.O(modifierCompanion, 1.0f) modifier
                                // each ItemButton uses, so the row still holds two such modifiers.
                                if (items.size() == 1) {
                                    composerImpl.c0(-816965760);
                                    androidx.compose.foundation.layout.e_2.g(composer, E0_2.O(modifierCompanion, 1.0f));
                                } else {
                                    composerImpl.c0(-825355538);
                                }
                                composerImpl.p(false);
                                composerImpl.p(true);
                                rowIndex = nextRowIndex;
                            }
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(-1728166681);
                            // The page count is the number of sections, and VipComposeContent
                            // receives the sections, model, content, label, onClick and key to
                            // build each page.
                            int size = sections.size();
                            CardPagerBehavior cardPagerBehavior = CardPagerLayouts.pagerBehavior;
                            c_2 pageContent = androidx.compose.runtime.internal.h_2.c(1181538660, new VipComposeContent(sections, interactionRenderModel, interactionContent, label, onClick, key), composer);
                            CardPagerLayouts.CardPager(size, 6, horizontalPadding, null, cardPagerBehavior, (Function1) this.listState, pageContent, composer, 12783024);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.c0(-1736823400);
                    }
                    composerImpl.p(false);
                    // The action part depends only on actionText and is independent of whether
                    // sections exist; it is skipped when n_2.A0 returns true for actionText.
                    if (kotlin.text.n_2.A0(interactionContent.actionText)) {
                        composerImpl.c0(-1736823400);
                    } else {
                        List list = ImConfig.primaryHosts;
                        composerImpl.c0(-1725326771);
                        // actionKey is built from the model id and the suffix #-1, and is the key
                        // looked up in selectedKeys.
                        String actionKey = androidx.camera.camera2.internal.C_2.z(interactionRenderModel.id, "#-1");
                        // showAction needs all three: isVisibleFor with true, actionKey absent
                        // from selectedKeys, and the model not consumed; e.g. once selectedKeys
                        // holds the id followed by #-1, showAction is false whatever the other two
                        // give.
                        boolean showAction = MessageBubbleKt3.isVisibleFor(interactionRenderModel, key, true) && !((Set) this.selectedKeys).contains(actionKey) && !interactionRenderModel.consumed;
                        androidx.compose.foundation.layout.e_2.g(composer, J0_2.e(modifierCompanion, 12));
                        boolean noSectionsForAction = sections.isEmpty();
                        // Same rebuild rule as the item handlers, keyed on six inputs including
                        // actionKey.
                        boolean changedActionInputs = composerImpl.g(showAction) | composerImpl.h(interactionContent) | composerImpl.f(onClick) | composerImpl.f(label) | composerImpl.h(interactionRenderModel) | composerImpl.f(actionKey);
                        Object rememberedAction = composerImpl.Q();
                        if (changedActionInputs || rememberedAction == emptySlot) {
                            rememberedAction = new DetailPagingSourceFactory(showAction, interactionContent, onClick, label, interactionRenderModel, actionKey);
                            composerImpl.n0(rememberedAction);
                        }
                        // ActionButton receives the text, whether sections is empty and
                        // showAction, along with the remembered handler.
                        BubbleComponentsKt.ActionButton(0, (Function0) rememberedAction, composer, interactionContent.actionText, noSectionsForAction, showAction);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    // Runs when T returned false, in place of the whole body.
                    composerImpl.W();
                }
                return Unit.INSTANCE;
        }
    }
}
