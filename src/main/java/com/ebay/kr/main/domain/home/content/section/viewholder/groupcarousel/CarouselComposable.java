/*
 * Holds two composable item-card renderers, chosen by kind, that follow the same steps. Each
 * builds card data from the item at MEDIUM scale, gives it a fixed width of 136, remembers a click
 * action and draws it with ItemInfoSection. The kinds differ only in the boolean and flag
 * arguments passed to ItemInfoSection and in the IndexedInvoker kind, 4 or 5, used for the
 * remembered action, which carries the content callback and the item.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import app.action2.IndexedInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.google.android.gms.measurement.internal.z_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.itemcard2.ItemCardData;

import app.home.model2.ItemComponentModelV2;
import app.compose.jvm.SizeJvm;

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
                // The low two bits of the change flags equal 2 when the caller reports nothing
                // changed; shouldExecute may then allow a skip, and drawing is replaced by
                // skipToGroupEnd.
                boolean changed = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, iIntValue & 1)) {
                    androidx.compose.ui.Modifier compactCardModifier = SizeJvm.width(androidx.compose.ui.Modifier.Companion, 136);
                    ItemCardData itemCardDataB = z_2.b(this.item, ItemScaleType.MEDIUM, null, null, null, false, 60);
                    // The non-short-circuit OR makes both change checks run on every pass, so the
                    // composer records both inputs even when the first one already changed.
                    boolean compactInputsChanged = composerImpl.changed(this.content) | composerImpl.changedInstance(this.item);
                    Object objQ = composerImpl.rememberedValue();
                    // Creates the click action only on first composition or when content or item
                    // changed. Otherwise the stored instance is reused, so the lambda passed down
                    // keeps its identity across recompositions.
                    if (compactInputsChanged || objQ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objQ = new IndexedInvoker(4, this.content, this.item);
                        composerImpl.updateRememberedValue(objQ);
                    }
                    androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(itemCardDataB, compactCardModifier, true, null, (Function0) objQ, composer, 432, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Same as kind 0 except that ItemInfoSection receives false and other flag values, and
            // the IndexedInvoker is kind 5; any kind other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed2 = (iIntValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, iIntValue2 & 1)) {
                    androidx.compose.ui.Modifier cardModifier = SizeJvm.width(androidx.compose.ui.Modifier.Companion, 136);
                    ItemCardData itemCardDataB2 = z_2.b(this.item, ItemScaleType.MEDIUM, null, null, null, false, 60);
                    boolean inputsChanged = composerImpl2.changed(this.content) | composerImpl2.changedInstance(this.item);
                    Object objQ2 = composerImpl2.rememberedValue();
                    if (inputsChanged || objQ2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objQ2 = new IndexedInvoker(5, this.content, this.item);
                        composerImpl2.updateRememberedValue(objQ2);
                    }
                    androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(itemCardDataB2, cardModifier, false, null, (Function0) objQ2, composer2, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
