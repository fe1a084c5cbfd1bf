/*
 * Renders a premium banner row in Compose. bindContent casts the item and calls BannerContent.
 * BannerContent passes ListReleaser.Banner the data, three click handlers, one item-card action
 * and the current value of activeState. The handlers sit in the composer's remembered slots, so
 * later recompositions reuse them. The function also registers itself so it can restart with the
 * same arguments.
 */
package app.search.viewholder;

import kotlin.jvm.functions.Function1;
import app.itemcard4.ItemCardActions;
import app.listing.SrpDaPremiumBannerViewData;
import app.log.ListReleaser;
import app.tracking.view.TrackingComposeViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import app.diff2.DiffableItem;
import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;

public final class DynamicFilterViewHolder extends TrackingComposeViewHolder {

    public final Initializer filterData;
    /** The lifecycle owner the holder was made with, which its nested item cards (ViewHolderFactory kind 3) are made with too. */
    public final androidx.lifecycle.LifecycleOwner eventHandleKey;
    /** The result screen's view model, handed to the nested item cards. */
    public final SrpViewModel viewModel;

    public DynamicFilterViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner viewLifecycleOwner, SrpViewModel srpViewModel, Initializer filterData) {
        super(viewGroup, viewLifecycleOwner, srpViewModel, 8);
        this.filterData = filterData;
        this.eventHandleKey = viewLifecycleOwner;
        this.viewModel = srpViewModel;
    }

    @Override
    public final void bindContent(DiffableItem composeItem, Composer composer) {
        BannerContent((SrpDaPremiumBannerViewData) composeItem, composer, 0);
    }

    public final void BannerContent(SrpDaPremiumBannerViewData srpDaPremiumBannerViewData, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1856492861);
        // The low bits record whether the data changed (4) or not (2). The next bits do the same
        // for this holder (32 or 16). Both are merged with the caller's flags in i.
        int dirty = (composerImpl.changed(srpDaPremiumBannerViewData) ? 4 : 2) | i | (composerImpl.changedInstance(this) ? 32 : 16);
        // The body may be skipped only when both arguments are unchanged. Example: same data, same
        // holder and i = 0 give dirty 18, masked 18, so it can skip. New data gives 4|16 = 20,
        // masked 16, so it runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean changed = composerImpl.changedInstance(this);
            Object objH = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each handler is rebuilt only when this holder instance changed or its slot is still
            // empty. Otherwise the remembered one is reused.
            if (changed || objH == empty) {
                objH = new ClickActionHandler(this, 0);
                composerImpl.updateRememberedValue(objH);
            }
            Function1 function1 = (Function1) objH;
            boolean changed2 = composerImpl.changedInstance(this);
            Object objH2 = composerImpl.rememberedValue();
            if (changed2 || objH2 == empty) {
                objH2 = new ClickActionHandler(this, 1);
                composerImpl.updateRememberedValue(objH2);
            }
            Function1 function12 = (Function1) objH2;
            boolean changed3 = composerImpl.changedInstance(this);
            Object objH3 = composerImpl.rememberedValue();
            if (changed3 || objH3 == empty) {
                objH3 = new ClickActionHandler(this, 2);
                composerImpl.updateRememberedValue(objH3);
            }
            Function1 function13 = (Function1) objH3;
            boolean changed4 = composerImpl.changedInstance(this);
            int dataDirty = dirty & 0xe;
            // The item-card action captures the data, so it is also rebuilt when the data bits
            // read 4, meaning changed.
            boolean invalid = changed4 | dataDirty == 4;
            Object objH4 = composerImpl.rememberedValue();
            if (invalid || objH4 == empty) {
                objH4 = new ItemCardActions(this, 15, srpDaPremiumBannerViewData);
                composerImpl.updateRememberedValue(objH4);
            }
            ListReleaser.Banner(srpDaPremiumBannerViewData, function1, function12, function13, (Function1) objH4, (Boolean) activeState.getValue(),
                    PaddingJvm.padding(SizeJvm.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion,
                    1.0F), null, 3), 0.0F, 16, 1), composerImpl, dataDirty | 0x180000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this function on its own. The lambda is
        // built from this holder, the data and i, so a restart reuses them.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DynamicFilterLambda(this, srpDaPremiumBannerViewData, i, 25));
        }
    }
}
