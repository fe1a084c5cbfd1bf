package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.HashMap;

import app.tracking2.TrackingUTS;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import java.util.List;

import app.alarm.settings.Tracking;
import app.banner.ui.LazyItemContent;
import app.delivery.DeliveryLocation;
import app.home.model2.BannerA4ItemViewData;
import app.home.model2.BannerA4ListItem;
import app.player.ui.BroadcastViewHolder;
import app.shared.ClickTracker;
import broadcast.model.SyroTroMainItemModel;
import app.tracking.click.ImpressionTracker;
import app.tracking.click.ViewTrackingBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import presentation.option.adapter.OptionItemViewHolder;

/**
 * One-argument callback whose body is chosen by kind, over the three values its caller captured:
 * a banner page's exposure (0), the option row's click tracking (2), the live player's seller call
 * (6), the coupon rows of a lazy row
 * (8 and 9), a home section's UTS click (18), a delivery location's click tracking (23), a landing item's click tracking (24), the
 * item cards of the carousel grid (27) and the summary's expand toggle (28). A kind built with other
 * captures fails with ClassCastException.
 */
public final class ActionDispatcher implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The banner page shown is reported as an exposure of the list item it belongs to.
                BannerA4ItemViewData page = (BannerA4ItemViewData) obj;
                BannerListComposeViewHolder holder = (BannerListComposeViewHolder) this.first;
                new ImpressionTracker(holder.getIntentProcessor()).trackImpressionDetail((Context) this.second,
                        (BannerA4ListItem) this.third, page.getATrackingData() != null ? page.getATrackingData().getExposure() : null);
                return Unit.INSTANCE;
            }
            case 2: {
                // The option row's click goes out for the clicked view under the option view's area
                // code, with the item's goods code.
                ViewTrackingBuilder builder = (ViewTrackingBuilder) obj;
                builder.view = (View) this.first;
                builder.code = "200015134";
                Object goodsCode = ((OptionItemViewHolder) this.second).viewModel.buildTrackingParams().get("goodscode");
                if (goodsCode != null) {
                    HashMap extras = new HashMap();
                    extras.put("goodscode", goodsCode);
                    builder.extras = extras;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The seller contact dialog's call button (ProductActionClickListener): the company
                // call is tracked for the clicked view, then the dialer opens on the dialog's tel: URI
                // from the player row's context.
                Tracking tracking = ((SyroTroMainItemModel) this.second).getTracking();
                ClickTracker.track((View) this.first, tracking != null ? tracking.getCompanyCall() : null, null, null, null, null, 60);
                Context context = ((BroadcastViewHolder) this.third).itemView.getContext();
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse((String) obj)));
                return Unit.INSTANCE;
            }
            case 8:
            case 9: {
                // One coupon card a row, each drawn with the card size and the click callback.
                List items = (List) this.first;
                Object size = this.kind == 8 ? this.second : this.third;
                Function1 onItemClick = (Function1) (this.kind == 8 ? this.third : this.second);
                ((LazyListScope) obj).items(items.size(), null, index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(this.kind == 8 ? -1061285497 : -1061285496, true,
                                new LazyItemContent(items, onItemClick, size, this.kind - 8)));
                return Unit.INSTANCE;
            }
            case 18: {
                // A home section's UTS click (ContentFragmentEventCollector): the click data and the
                // event's extra origin go out for the page's view.
                ViewTrackingBuilder builder = (ViewTrackingBuilder) obj;
                UTSTrackingDataV2 clickData = (UTSTrackingDataV2) this.third;
                builder.view = (View) this.first;
                builder.code = clickData.getAreaCode();
                builder.payload = clickData.getOrigin();
                builder.extra = clickData.getExtra();
                java.util.Map extraOrigin = ((TrackingUTS) this.second).getExtraOrigin();
                if (extraOrigin != null) {
                    builder.extras = new HashMap(extraOrigin);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // A delivery location's click carries its own area code and origin.
                ViewTrackingBuilder builder = (ViewTrackingBuilder) obj;
                builder.view = (View) this.second;
                builder.code = ((DeliveryLocation) this.first).getAreaCode();
                builder.payload = ((DeliveryLocation) this.third).getOrigin();
                return Unit.INSTANCE;
            }
            case 24: {
                // The landing item's click is tracked for the view that showed it.
                ((ViewTrackingBuilder) obj).view = (View) this.second;
                return Unit.INSTANCE;
            }
            case 27: {
                // One item card a grid cell; the two callbacks are the card's click and its action.
                List items = (List) this.first;
                ((LazyGridScope) obj).items(items.size(), null, null, index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1467312517, true,
                                new LazyItemContent(items, (Function1) this.second, this.third, 2)));
                return Unit.INSTANCE;
            }
            case 28: {
                // The summary shows expanded exactly when the toggle asks for it.
                ((MutableState) this.third).setValue(obj);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionDispatcher kind " + this.kind + " is built by no caller");
        }
    }
}
