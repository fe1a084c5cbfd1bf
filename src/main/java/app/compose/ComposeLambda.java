package app.compose;

import functions.ComposableFunction2;
import functions.OneArgFunction;
import functions.Supplier;

import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;

import banner.BannerItemList;
import app.listing.SrpDaPremiumBannerViewData;
import app.log.ListReleaser;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Unit;

import promotion.HomeDealListItemData;

/**
 * One class stands for three composables. Each constructor maps its parameters onto shared slots,
 * so what model, firstArg, secondArg and thirdArg hold depends on type.
 */
public final class ComposeLambda implements ComposableFunction2 {

    public final boolean flag;

    public final OneArgFunction firstCallback;

    public final OneArgFunction secondCallback;

    // Selects which composable invoke() renders.
    public final int type;

    public final Object model;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * For type 2, model is the title, firstArg the items, secondArg the modifier and thirdArg the
     * third callback. The changed argument is not stored.
     */
    public ComposeLambda(String title, BannerItemList items, m_2 modifier, boolean flag, OneArgFunction firstCallback, OneArgFunction secondCallback, OneArgFunction thirdCallback, int changed) {
        this.type = 2;
        this.model = title;
        this.firstArg = items;
        this.secondArg = modifier;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdArg = thirdCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each cast relies on the constructor that set type. Any type other than 0 or 1 renders
        // SectionTitle.
        switch (this.type) {
            case 0: {
                j_2 composer = (j_2) composerArg;
                // Each branch passes its own fixed constant through g_2.Z rather than a stored
                // value.
                int changed = g_2.Z(49);
                OneArgFunction secondCallback = this.secondCallback;
                Supplier supplier = (Supplier) this.thirdArg;
                ContentCardsKt.ProductSection((HomeDealListItemData) this.model, this.flag, (Supplier) this.firstArg, (Supplier) this.secondArg, this.firstCallback, secondCallback, supplier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 composer = (j_2) composerArg;
                int changed = g_2.Z(1572865);
                SrpDaPremiumBannerViewData srpDaPremiumBannerViewData = (SrpDaPremiumBannerViewData) this.model;
                boolean flag = this.flag;
                p_2 modifier = (p_2) this.thirdArg;
                ListReleaser.PremiumBanner(srpDaPremiumBannerViewData, this.firstCallback, this.secondCallback, (OneArgFunction) this.firstArg, (OneArgFunction) this.secondArg, flag, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                j_2 composer = (j_2) composerArg;
                int changed = g_2.Z(1);
                OneArgFunction secondCallback = this.secondCallback;
                OneArgFunction thirdCallback = (OneArgFunction) this.thirdArg;
                SpdyConnectionHelper.SectionTitle((String) this.model, (BannerItemList) this.firstArg, (m_2) this.secondArg, this.flag, this.firstCallback, secondCallback, thirdCallback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For type 0, firstArg, secondArg and thirdArg all hold suppliers.
     */
    public ComposeLambda(HomeDealListItemData homeDealListItemData, boolean flag, Supplier firstSupplier, Supplier secondSupplier, OneArgFunction firstCallback, OneArgFunction secondCallback, Supplier thirdSupplier, int changed) {
        this.type = 0;
        this.model = homeDealListItemData;
        this.flag = flag;
        this.firstArg = firstSupplier;
        this.secondArg = secondSupplier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdArg = thirdSupplier;
    }

    /**
     * For type 1, firstArg and secondArg hold the third and fourth callbacks and thirdArg holds
     * the modifier, which is a different order from type 2.
     */
    public ComposeLambda(SrpDaPremiumBannerViewData srpDaPremiumBannerViewData, OneArgFunction firstCallback, OneArgFunction secondCallback, OneArgFunction thirdCallback, OneArgFunction fourthCallback, boolean flag, p_2 modifier, int changed) {
        this.type = 1;
        this.model = srpDaPremiumBannerViewData;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstArg = thirdCallback;
        this.secondArg = fourthCallback;
        this.flag = flag;
        this.thirdArg = modifier;
    }
}
