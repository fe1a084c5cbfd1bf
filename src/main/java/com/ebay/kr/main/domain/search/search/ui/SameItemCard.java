/*
 * Renders one search-result item card in Compose and carries its list key and exposure data.
 * content reads the Context, a click tag and an Initializer from composition locals. It remembers
 * two ItemCardClickAction instances, one for the card body and one for the cart button, and passes
 * both, with the item data and position, to ItemCardGeneral. trackExposure sends the card's
 * exposure event through an ItemCardTrackingAction. The exposure key data starts null and changes
 * only through setExposureKeyData.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.events.ExposureKeyHolder;
import app.compose.holder.ComposeItem;
import app.compose.holder.ItemKey;
import app.device2.AppUtils;
import app.messaging.MessagingHelper;
import composables.ListTextRowContent;
import kotlin.jvm.functions.Function0;
import plugin.Initializer;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.mage.arch.data.ExposureKeyData;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstantsHolder;

public final class SameItemCard extends ComposeItem implements ExposureKeyHolder {
    public final int position;
    public ExposureKeyData exposureData;
    public final ItemCardGeneralViewModelData itemData;
    public final ItemKey itemKey;

    public SameItemCard(ItemCardGeneralViewModelData itemCardGeneralViewModelData, int position) {
        super();
        // The key is same_, the item number and the position: item number 123 at position 4 gives
        // same_123_4, so the same item at two positions gets distinct keys.
        this.itemKey = new ItemKey("same_" + itemCardGeneralViewModelData.getItemNo() + "_" + position);
        this.itemData = itemCardGeneralViewModelData;
        this.position = position;
        this.exposureData = null;
    }

    @Override
    public final void content(ComposeItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-655347013);
        // Dirty bits: 4/2 for the item argument, 32/16 for this card.
        int dirty;
        // Asks the composer only when the caller left a parameter's bits unset; the masks 6 and 48
        // cover the two bits of the item and of this card.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        boolean unchanged = false;
        // (dirty & 19) == 18 means both inputs are known unchanged and no run is forced, the one
        // case where the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComposeConstantsHolder.INSTANCE.getClass();
            String clickTag = (String) composerImpl.consume(ComposeConstants.secondaryTextStyle);
            Initializer initializer = (Initializer) composerImpl.consume(ComposeConstants.primaryTextStyle);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            int itemBits = dirty & 14;
            int selfBits = dirty & 112;
            // The non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's slot reads in the same order. The action is rebuilt when the card, the
            // item, the tag, the Initializer or the Context has changed.
            boolean clickInvalid = selfBits == 32 | itemBits == 4 | composerImpl.changed(clickTag) | composerImpl.changedInstance(initializer) | composerImpl.changedInstance(context);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickInvalid || clickAction == empty) {
                // Kind 0 through the six-argument constructor: the card-body click that opens the
                // landing page.
                ItemCardClickAction action = new ItemCardClickAction(item, initializer, context, this, clickTag, 0);
                composerImpl.updateRememberedValue(action);
                clickAction = action;
            }
            androidx.compose.ui.Modifier clickModifier = AppUtils.applyModifier(modifier, (Function0) clickAction);
            ItemCardGeneralViewModelData data = (ItemCardGeneralViewModelData) item.getData();
            boolean cartInvalid = selfBits == 32 | composerImpl.changed(clickTag) | composerImpl.changedInstance(initializer) | composerImpl.changedInstance(context) | (itemBits == 4 ? true : unchanged);
            // A second remembered slot, read right after the first, holds the cart action;
            // reordering these reads would swap the cached values.
            Object cartAction = composerImpl.rememberedValue();
            if (cartInvalid || cartAction == empty) {
                // The five-argument constructor gives kind 1, the cart click.
                ItemCardClickAction action = new ItemCardClickAction(initializer, item, context, this, clickTag);
                composerImpl.updateRememberedValue(action);
                cartAction = action;
            }
            Function0 supplier = (Function0) cartAction;
            SearchImageResultBottomSheetKt.ItemCardGeneral(clickModifier, data, this.position, supplier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the runtime re-run this content alone, with the same item and the original
            // changed flags.
            scope.updateScope(new ListTextRowContent(this, item, changed, 19));
        }
    }

    @Override
    public final ExposureKeyData getExposureKeyData() {
        return this.exposureData;
    }

    @Override
    public final Object getData() {
        return this.itemData;
    }

    @Override
    public final ItemKey getKey() {
        return this.itemKey;
    }

    @Override
    public final void setExposureKeyData(ExposureKeyData exposureKeyData) {
        this.exposureData = exposureKeyData;
    }

    public final void trackExposure(Context context, Initializer initializer) {
        // Kind 2 reaches ItemCardTrackingAction's default branch, the exposure event.
        MessagingHelper.runWithScope(initializer, new ItemCardTrackingAction(context, this, 2));
    }
}
