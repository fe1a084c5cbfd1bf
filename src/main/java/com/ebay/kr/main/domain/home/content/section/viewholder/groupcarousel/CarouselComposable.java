package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import app.action2.IndexedInvoker;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.google.android.gms.measurement.internal.z_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.itemcard2.ItemCardData;

import app.home.model2.ItemComponentModelV2;

/**
 * Composable item-card content. The two kinds differ only in the boolean passed to g_2.f, in its
 * trailing int arguments (432 and 8 versus 48 and 12), and in the IndexedInvoker kind (4 versus
 * 5).
 */
public final class CarouselComposable implements Function2 {
    public final int kind;
    public final ItemComponentModelV2 item;
    public final Function1 content;

    public CarouselComposable(int i, Function1 content, ItemComponentModelV2 itemComponentModelV2) {
        this.kind = i;
        this.item = itemComponentModelV2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // changed is false only when the low two bits of the flags equal 2. Bit 0 is
                // passed along separately.
                boolean changed = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(iIntValue & 1, changed)) {
                    // Both kinds use the same modifier, built with 136, and the same MEDIUM card
                    // data.
                    androidx.compose.ui.p_2 modifierN = J0_2.n(androidx.compose.ui.m_2.a, 136);
                    ItemCardData itemCardDataB = z_2.b(this.item, ItemScaleType.MEDIUM, null, null, null, false, 60);
                    boolean zF = composerImpl.f(this.content) | composerImpl.h(this.item);
                    Object objQ = composerImpl.Q();
                    // A new invoker is built and stored only when content or item changed or the
                    // stored value is i_2.a. Otherwise the stored one is reused, keeping the click
                    // callback's identity stable.
                    if (zF || objQ == androidx.compose.runtime.i_2.a) {
                        objQ = new IndexedInvoker(4, this.content, this.item);
                        composerImpl.n0(objQ);
                    }
                    androidx.camera.core.impl.utils.executor.g_2.f(itemCardDataB, modifierN, true, null, (Function0) objQ, composer, 432, 8);
                } else {
                    // Taken when T returns false. Nothing is drawn or stored on this path.
                    composerImpl.W();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed2 = (iIntValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.T(iIntValue2 & 1, changed2)) {
                    androidx.compose.ui.p_2 modifierN2 = J0_2.n(androidx.compose.ui.m_2.a, 136);
                    ItemCardData itemCardDataB2 = z_2.b(this.item, ItemScaleType.MEDIUM, null, null, null, false, 60);
                    boolean zF2 = composerImpl2.f(this.content) | composerImpl2.h(this.item);
                    Object objQ2 = composerImpl2.Q();
                    if (zF2 || objQ2 == androidx.compose.runtime.i_2.a) {
                        objQ2 = new IndexedInvoker(5, this.content, this.item);
                        composerImpl2.n0(objQ2);
                    }
                    androidx.camera.core.impl.utils.executor.g_2.f(itemCardDataB2, modifierN2, false, null, (Function0) objQ2, composer2, 48, 12);
                } else {
                    composerImpl2.W();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
