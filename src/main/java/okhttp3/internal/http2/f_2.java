package okhttp3.internal.http2;

import android.content.Context;
import android.view.View;

import app.ats.AtsSupport;
import app.gallery.impression.BaseGalleryItem;
import app.home.model2.BannerComponentModel;
import app.home.model2.HomeMX2BusinessSlotViewData;
import app.home.model2.LandingAction;
import app.itemcard2.ActionHandler2;
import app.itemcard4.ComposeBannerViewHolder;
import app.itemcard4.ComposeCardViewHolder;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shrunk class of the project (the click lambdas of the home compose holders, merged under a
 * library package), written out with the kinds its callers build: the holder it was made for
 * ({@link #a}), the kind ({@link #b}) and the item the holder shows ({@link #c}).
 * <ul>
 * <li>Kind 4, the business slot's thumbnail click (ComposeCardViewHolder.renderSlot): the banner's
 * ad click goes to the holder's intent processor, its click tracking is sent with the row's view,
 * then its landing URL opens.</li>
 * <li>Kind 5, a gallery card's click (ComposeBannerViewHolder.renderGalleryItem, given to
 * ItemInfoSection, which has sent the card's click log already): the card's landing opens.</li>
 * </ul>
 */
public final class f_2 implements Function0<Unit> {
    public final Object a;
    public final int b;
    public final Object c;

    public f_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Unit invoke() {
        switch (this.b) {
            case 4: {
                ComposeCardViewHolder holder = (ComposeCardViewHolder) this.a;
                BannerComponentModel banner = ((HomeMX2BusinessSlotViewData) this.c).bannerComponent;
                View view = holder.itemView;
                AtsSupport.sendClick(holder, banner.getClickSecureUrl());
                ClickTracker.trackClick(view, banner.getClickUts(), null, null, null, null, 60);
                String landingUrl = banner.getLandingUrl();
                if (landingUrl != null) {
                    Context context = view.getContext();
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, landingUrl, false, true).execute(context);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeBannerViewHolder holder = (ComposeBannerViewHolder) this.a;
                ActionHandler2 clickHandler = ((BaseGalleryItem) this.c).getCardViewData().getClickHandler();
                // A card's click handler is its landing action (as the card rows open it).
                if (clickHandler != null) {
                    ((LandingAction) clickHandler).openLanding(holder.itemView.getContext());
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
