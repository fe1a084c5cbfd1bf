package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.model2.CarouselMoreButtonComponentViewModel;
import app.home.model2.ItemComponentModelV2;
import app.item2.HomeItemCardData;
import app.action2.IndexedInvoker;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.layout.X_2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ebay.kr.vip.presentation.detail.ui.compose.ItemColumnKeyItem;
import com.ebay.kr.vip.presentation.detail.ui.compose.MaxIntStateUpdater;
import com.ebay.kr.vip.presentation.detail.ui.compose.TitleAndItemsStaticModuleKt;

import compose.ui.ExtendToolItemKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Two bodies chosen by kind. 0 draws a more button inside a lazy item scope. Any other value draws
 * a column of item cards for an ItemColumnKeyItem. data must match the kind:
 * CarouselMoreButtonComponentViewModel for 0, Z_2 otherwise, or the cast throws
 * ClassCastException.
 */
public final class TextOrItemsContent implements Function3 {
    public TextOrItemsContent(float size, int kind, Function1 onClick, Object data) {
        this.kind = kind;
        this.size = size;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 onClick = this.onClick;
        androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
        Object data = this.data;
        float size = this.size;
        androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
        switch (this.kind) {
            case 0: {
                // "More" button shown after the carousel items.
                androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // No argument bits are filled in here. With mask 17, only 16 lets the body be
                // skipped.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldRun)) {
                    // The button box is given size, which for the carousel is the row's
                    // totalWidth.
                    androidx.compose.ui.p_2 boxModifier = J0_2.e(modifierCompanion, size);
                    X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.e, false);
                    long keyHash = composerImpl.T;
                    int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, boxModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, boxPolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                    Integer compositeKeyValue = compositeKey;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, compositeKeyValue);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                    String text = ((CarouselMoreButtonComponentViewModel) data).getText();
                    boolean clickChanged = composerImpl.f(onClick);
                    Object remembered = composerImpl.Q();
                    if (clickChanged || remembered == empty) {
                        // Kind 1 makes the dispatcher send ItemClickAction. It is rebuilt only
                        // when onClick changes.
                        remembered = new ActionDispatcher(onClick, 1);
                        composerImpl.n0(remembered);
                    }
                    ExtendToolItemKt.ExtendToolItem(null, text, (Function0) remembered, composer, 0);
                    // Closes the box node opened by g0() above. It must come after ExtendToolItem
                    // so the button is placed inside the box.
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                ItemColumnKeyItem itemColumnKeyItem = (ItemColumnKeyItem) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                androidx.compose.foundation.layout.d_2 defaultArrangement = androidx.compose.foundation.layout.j_2.a;
                // Cards in the column are spaced by TitleAndItemsStaticModuleKt.ContentSpacing.
                androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.g(TitleAndItemsStaticModuleKt.ContentSpacing),
                        androidx.compose.ui.b_2.m, composer, 6);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                long keyHash = composerImpl.T;
                int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
                p0_2 localMap = composerImpl.l();
                androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, modifierCompanion);
                androidx.compose.ui.node.g_2.N0.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                Integer compositeKeyValue = compositeKey;
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, compositeKeyValue);
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                composerImpl.c0(-2040240158);
                for (ItemComponentModelV2 itemComponentModelV2 : (List<ItemComponentModelV2>) itemColumnKeyItem.cards) {
                    androidx.compose.ui.p_2 cardModifier = J0_2.f(J0_2.n(modifierCompanion,
                            TitleAndItemsStaticModuleKt.ItemWidth), size, 0.0F, 2);
                    // Every card reads the same Z_2 from data. Each card keeps its own remembered
                    // MaxIntStateUpdater over that shared state and attaches it to the card
                    // modifier.
                    Z_2 maxIntState = (Z_2) data;
                    boolean stateChanged = composerImpl.f(maxIntState);
                    Object remembered = composerImpl.Q();
                    if (stateChanged || remembered == empty) {
                        remembered = new MaxIntStateUpdater(maxIntState);
                        composerImpl.n0(remembered);
                    }
                    androidx.compose.ui.p_2 measuredModifier = androidx.compose.ui.layout.B_2.q(cardModifier, (Function1) remembered);
                    // Cards are always built at ItemScaleType.MEDIUM.
                    HomeItemCardData cardData = com.google.android.gms.measurement.internal.z_2.b(itemComponentModelV2, ItemScaleType.MEDIUM, null,
                            null, null, false, 60);
                    boolean clickChanged = composerImpl.f(onClick) | composerImpl.h(itemComponentModelV2);
                    Object rememberedClick = composerImpl.Q();
                    if (clickChanged || rememberedClick == empty) {
                        // The click invoker takes kind 6 and the card model. It is rebuilt when
                        // onClick or the card changes.
                        rememberedClick = new IndexedInvoker(6, onClick, itemComponentModelV2);
                        composerImpl.n0(rememberedClick);
                    }
                    androidx.camera.core.impl.utils.executor.g_2.f(cardData, measuredModifier, false, null, (Function0) rememberedClick, composer, 0, 12);
                }
                // p(false) closes the group from c0, then p(true) closes the column node. The
                // order must mirror the openings.
                composerImpl.p(false);
                composerImpl.p(true);
                return unit;
            }
        }
    }

    public final int kind;
    public final float size;
    public final Object data;
    public final Function1 onClick;
}
