package app.search.viewholder;

import kotlin.jvm.functions.Function1;
import app.itemcard4.ItemCardActions;
import app.listing.SrpDaPremiumBannerViewData;
import app.log.ListReleaser;
import app.tracking.view.TrackingComposeViewHolder;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import plugin.ComposeItem;
import plugin.Initializer;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DynamicFilterViewHolder extends TrackingComposeViewHolder {

    public final Initializer filterData;

    public DynamicFilterViewHolder(ViewGroup viewGroup, androidx.lifecycle.J_2 viewLifecycleOwner, SrpViewModel srpViewModel, Initializer filterData) {
        super(viewGroup, viewLifecycleOwner, srpViewModel, 8);
        this.filterData = filterData;
    }

    @Override
    public final void Content(ComposeItem composeItem, Composer composer) {
        BannerContent((SrpDaPremiumBannerViewData) composeItem, composer, 0);
    }

    public final void BannerContent(SrpDaPremiumBannerViewData srpDaPremiumBannerViewData, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1856492861);
        // Bit 4 marks the banner as changed and bit 2 as unchanged; bits 32 and 16 do the same for
        // this holder. The caller's bits in i are merged in.
        int dirty = (composerImpl.f(srpDaPremiumBannerViewData) ? 4 : 2) | i | (composerImpl.h(this) ? 32 : 16);
        // The body is skipped only when the banner bits read 2, the holder bits read 16 and bit 1
        // is clear, i.e. (dirty & 0x13) == 18.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            boolean changed = composerImpl.h(this);
            Object objH = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            // Each handler is cached in the slot table and rebuilt only when this holder changes
            // or the slot is still empty.
            if (changed || objH == empty) {
                objH = new ClickActionHandler(this, 0);
                composerImpl.n0(objH);
            }
            Function1 function1 = (Function1) objH;
            boolean changed2 = composerImpl.h(this);
            Object objH2 = composerImpl.Q();
            if (changed2 || objH2 == empty) {
                objH2 = new ClickActionHandler(this, 1);
                composerImpl.n0(objH2);
            }
            Function1 function12 = (Function1) objH2;
            boolean changed3 = composerImpl.h(this);
            Object objH3 = composerImpl.Q();
            if (changed3 || objH3 == empty) {
                objH3 = new ClickActionHandler(this, 2);
                composerImpl.n0(objH3);
            }
            Function1 function13 = (Function1) objH3;
            boolean changed4 = composerImpl.h(this);
            int dataDirty = dirty & 0xe;
            // This action also captures the banner data, so it is rebuilt when the data bits read
            // 4 as well as when the holder changes.
            boolean invalid = changed4 | dataDirty == 4;
            Object objH4 = composerImpl.Q();
            if (invalid || objH4 == empty) {
                objH4 = new ItemCardActions(this, 15, srpDaPremiumBannerViewData);
                composerImpl.n0(objH4);
            }
            ListReleaser.Banner(srpDaPremiumBannerViewData, function1, function12, function13, (Function1) objH4, (Boolean) activeState.getValue(),
                    androidx.compose.foundation.layout.e_2.F(androidx.compose.foundation.layout.J0_2.q(androidx.compose.foundation.layout.J0_2.c(androidx.compose.ui.m_2.a,
                    1.0F), null, 3), 0.0F, 16, 1), composerImpl, dataDirty | 0x180000);
        } else {
            // Nothing changed, so the body is skipped.
            composerImpl.W();
        }
        androidx.compose.runtime.u0_2 scope = composerImpl.t();
        // Registers a restart lambda so this group can recompose on its own with the same banner
        // and flags.
        if (scope != null) {
            scope.d = new DynamicFilterLambda(this, srpDaPremiumBannerViewData, i, 25);
        }
    }
}
