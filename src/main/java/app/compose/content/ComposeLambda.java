/*
 * Packs several composable calls into one class that Compose can invoke as a two- or
 * three-argument function, and kind chooses which call is made. Each constructor fixes kind and
 * fills the four shared slots. Their meaning changes with kind, so each invoke branch casts them
 * back to the types its target expects. The two-argument invoke replays kinds 0 to 4 with a
 * composer. The three-argument invoke serves the scoped kinds described on the first constructor.
 */
package app.compose.content;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FlowRowScope;
import app.itemcard3.PriceWithCouponRowKt;
import kotlin.jvm.functions.Function1;
import app.home.model2.BannerThumbnailEItemViewData;
import app.itemcard3.PriceWithCouponUiModel;
import app.device2.AppUtils;

import androidx.compose.foundation.layout.AlignedBoxKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.home.content.section.HomeSectionKt;
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerComposeKt;

import kotlin.Function;
import kotlin.Unit;

public final class ComposeLambda implements Function2, Function3 {
    /**
     * Selects the branch in both invoke methods; the two-argument form sends any value outside 0
     * to 3 to the title/subtitle call.
     */
    public final int kind;
    public final Object contentSlot;
    public final Object contentFactory;
    public final Object state;
    public final int count;
    public final int flags;

    /**
     * The scoped (three-argument) forms, invoked with a receiver, the composer and the changed
     * flags: kind 11 is the price row of the title/subtitle renderer's FlowRow (contentSlot holds
     * the PriceWithCouponUiModel), kind 2 the factory of AppUtils.applyModifier's composed modifier
     * (contentSlot holds the modifier provider).
     */
    public ComposeLambda(Object contentSlot, int kind) {
        this.kind = kind;
        this.contentSlot = contentSlot;
        this.contentFactory = null;
        this.state = null;
        this.count = 0;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Unboxing throws on a null changed argument; for kind 2 the value is not used.
        int changedFlags = (Integer) changed;
        if (this.kind == 2) {
            // composed's factory: the modifier the provider builds stands for the composed one.
            return ((Function0) this.contentSlot).invoke();
        }
        PriceWithCouponRowKt.PriceWithCouponRow((FlowRowScope) receiver, (PriceWithCouponUiModel) this.contentSlot,
                (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 replays AlignedBox; count carries the changed flags and flags is passed as the
     * trailing argument.
     */
    public ComposeLambda(Modifier contentSlot, Alignment contentFactory, ComposableLambdaImpl state, int count, int flags) {
        this.kind = 1;
        this.contentSlot = contentSlot;
        this.contentFactory = contentFactory;
        this.state = state;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each branch sets the low bit of its saved changed flags before passing them through
        // updateChangedFlags.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 keep the changed flags in flags and pass count as an ordinary
                // argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object obj3 = this.state;
                Object obj4 = this.contentFactory;
                HomeSectionKt.SectionItem(this.contentSlot, this.count, (ComposableLambdaImpl) obj3, (ComposableLambdaImpl) obj4, composer, iUpdateChangedFlags);
                break;
            case 1:
                // Kinds 1 and 4 keep the changed flags in count instead.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                Object obj5 = this.state;
                int i = this.flags;
                AlignedBoxKt.AlignedBox((Modifier) this.contentSlot, (Alignment) this.contentFactory, (ComposableLambdaImpl) obj5, composer, iUpdateChangedFlags2, i);
                break;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object obj6 = this.state;
                // state must hold a ComposableLambdaImpl; it is cast to the Function2 the pinnable
                // item expects.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.contentSlot, this.count, (LazyLayoutPinnedItemList) this.contentFactory, (Function2) (ComposableLambdaImpl) obj6, composer, iUpdateChangedFlags3);
                break;
            case 3:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BannerThumbnailEItemViewData bannerData = (BannerThumbnailEItemViewData) this.state;
                Function1 onItem = (Function1) this.contentFactory;
                // In kind 3, contentFactory must be a Function1 and state the banner data.
                BannerComposeKt.renderBannerCard((Modifier) this.contentSlot, this.count, bannerData, onItem, composer, iUpdateChangedFlags4);
                break;
            default:
                // Kind 4 from the title/subtitle constructor lands here; contentSlot must be a
                // PriceWithCouponUiModel and state a Modifier, or the casts throw.
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                Object obj7 = this.contentSlot;
                Object obj8 = this.contentFactory;
                int i2 = this.flags;
                PriceWithCouponUiModel priceWithCouponUiModel = (PriceWithCouponUiModel) obj7;
                Object obj9 = this.state;
                AppUtils.renderTitleAndSubtitle(priceWithCouponUiModel, (Modifier) obj9, (Alignment.Horizontal) obj8, composer, iUpdateChangedFlags5, i2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 passes the model, the modifier and the horizontal alignment to renderTitleAndSubtitle
     * in that order, with count as the changed flags.
     */
    public ComposeLambda(PriceWithCouponUiModel contentSlot, Modifier state, Alignment.Horizontal contentFactory, int count, int flags) {
        this.kind = 4;
        this.contentSlot = contentSlot;
        this.state = state;
        this.contentFactory = contentFactory;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Kind 2 replays LazyLayoutPinnableItem with key obj, index i and the pinned list; i2 is the
     * changed flags.
     */
    public ComposeLambda(Object obj, int i, LazyLayoutPinnedItemList pinnedItemList, ComposableLambdaImpl composableLambda, int i2) {
        this.kind = 2;
        this.contentSlot = obj;
        this.count = i;
        this.contentFactory = pinnedItemList;
        this.state = composableLambda;
        this.flags = i2;
    }

    /**
     * The caller picks kind. Kind 0 needs ComposableLambdaImpl in both state and function, and
     * kind 3 needs banner data and a Function1.
     */
    public ComposeLambda(Object obj, int i, Object obj2, Function function, int i2, int i3) {
        // kind is the last argument here, so a mismatched i3 sends the stored values to a branch
        // whose casts do not fit them.
        this.kind = i3;
        this.contentSlot = obj;
        this.count = i;
        this.state = obj2;
        this.contentFactory = function;
        this.flags = i2;
    }
}
