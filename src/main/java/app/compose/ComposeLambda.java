/*
 * Wraps one of three composable calls as a Function2 taking a Composer and a changed value. Each
 * constructor sets type and packs its arguments into the shared generic fields: model, firstArg,
 * secondArg and thirdArg hold different kinds of values per type. invoke() switches on type, casts
 * those fields back to the types that branch expects and calls the composable. A field's meaning
 * therefore depends on which constructor built the instance, so a new variant has to agree with
 * both its constructor and its branch.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;
import app.listing.SrpDaPremiumBannerViewData;
import app.log.ListReleaser;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Unit;

import promotion.HomeDealListItemData;

/**
 * All fields are final and set once by a constructor, so one instance always renders the same
 * composable with the same arguments.
 */
public final class ComposeLambda implements Function2 {

    public final boolean flag;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    // Selects which composable invoke() renders.
    public final int type;

    /**
     * The model for the chosen composable: a HomeDealListItemData for type 0, a
     * SrpDaPremiumBannerViewData for type 1, or the title String for type 2.
     */
    public final Object model;

    /**
     * A Function0 for type 0, a Function1 for type 1, or the ImmutableList of items for type 2.
     */
    public final Object firstArg;

    /**
     * A Function0 for type 0, a Function1 for type 1, or the Modifier.Companion for type 2.
     */
    public final Object secondArg;

    /**
     * The supplier (Function0) for type 0, the Modifier for type 1, or the third Function1
     * callback for type 2.
     */
    public final Object thirdArg;

    /**
     * Builds the type 2 variant, which renders SectionTitle with these arguments in the same
     * order.
     */
    public ComposeLambda(String title, ImmutableList items, androidx.compose.ui.Modifier.Companion modifier, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changed) {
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
        // The default branch handles type 2, and it would also catch any type other than 0 or 1.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Each branch passes its own fixed constant through updateChangedFlags rather than a stored
                // value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                Function1 secondCallback = this.secondCallback;
                Function0 supplier = (Function0) this.thirdArg;
                ContentCardsKt.ProductSection((HomeDealListItemData) this.model, this.flag, (Function0) this.firstArg, (Function0) this.secondArg, this.firstCallback, secondCallback, supplier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                SrpDaPremiumBannerViewData srpDaPremiumBannerViewData = (SrpDaPremiumBannerViewData) this.model;
                boolean flag = this.flag;
                Modifier modifier = (Modifier) this.thirdArg;
                // firstArg and secondArg hold the third and fourth callbacks from the type 1
                // constructor, so they go after firstCallback and secondCallback here.
                ListReleaser.PremiumBanner(srpDaPremiumBannerViewData, this.firstCallback, this.secondCallback, (Function1) this.firstArg, (Function1) this.secondArg, flag, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 secondCallback = this.secondCallback;
                Function1 thirdCallback = (Function1) this.thirdArg;
                SpdyConnectionHelper.SectionTitle((String) this.model, (ImmutableList) this.firstArg, (androidx.compose.ui.Modifier.Companion) this.secondArg, this.flag, this.firstCallback, secondCallback, thirdCallback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the type 0 variant, which renders ProductSection; the two middle suppliers go into
     * firstArg and secondArg, and the last one into thirdArg.
     */
    public ComposeLambda(HomeDealListItemData homeDealListItemData, boolean flag, Function0 firstSupplier, Function0 secondSupplier, Function1 firstCallback, Function1 secondCallback, Function0 thirdSupplier, int changed) {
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
     * Builds the type 1 variant, which renders PremiumBanner; the Modifier is stored in thirdArg.
     */
    public ComposeLambda(SrpDaPremiumBannerViewData srpDaPremiumBannerViewData, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, boolean flag, Modifier modifier, int changed) {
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
