package handlers;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionPopup;
import com.ebay.kr.vip.presentation.detail.data.TopItemInfoData;

import app.navigation.UrlExecutorFactory;
import app.tracking.click.ViewTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import review.ReviewSummary;

/**
 * The click of a landing row in the item page's popovers (app.compose.content.ComposeContentLambda2):
 * kind 24 a review section popup's landing (host a ComposeView), kind 4 a review summary popup's
 * landing (host a ComposeView), kind 22 the top item info's review popup landing (host a Context).
 * It sends the landing's click tracking from the clicked view, then opens the landing's URL through
 * the app's URL executors with the host's context. Kind 23 is a detail section popup's entry (host the
 * section's view holder, view its binding, whose root sends the tracking).
 */
public final class ClickAction implements Function0 {
    public final Object host;
    public final int kind;
    public final Object landing;
    public final Object view;

    public ClickAction(Object host, int kind, Object landing, Object view) {
        this.host = host;
        this.kind = kind;
        this.landing = landing;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ANNATrackingObject tracking;
        String url;
        Context context;
        switch (this.kind) {
            case 24: {
                ReviewSectionPopup.ReviewSectionContent.ReviewSectionContentLanding landing =
                        (ReviewSectionPopup.ReviewSectionContent.ReviewSectionContentLanding) this.landing;
                tracking = landing.getTracking();
                url = landing.getUrl();
                context = ((ComposeView) this.host).getContext();
                break;
            }
            case 4: {
                ReviewSummary.Popup.Content.Landing landing = (ReviewSummary.Popup.Content.Landing) this.landing;
                tracking = landing.getTracking();
                url = landing.getUrl();
                context = ((ComposeView) this.host).getContext();
                break;
            }
            case 22: {
                TopItemInfoData.ReviewData.Popup.Content.Landing landing =
                        (TopItemInfoData.ReviewData.Popup.Content.Landing) this.landing;
                tracking = landing.getTracking();
                url = landing.getUrl();
                context = (Context) this.host;
                break;
            }
            case 23: {
                // A detail section's popup entry (host the section's view holder, view its binding).
                com.ebay.kr.vip.presentation.detail.data.DetailPopupData.Entry entry =
                        (com.ebay.kr.vip.presentation.detail.data.DetailPopupData.Entry) this.landing;
                tracking = entry.getTracking();
                url = entry.getUrl();
                context = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.host).itemView.getContext();
                View root = ((app.vip.databinding.VipDetailSectionBaseBinding) this.view).getRoot();
                ViewTracker.trackClick$default(new ViewTracker(), root, tracking != null ? tracking.getClick() : null, null, 4);
                if (url != null && url.length() > 0) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
        UTSTrackingDataV2 click = tracking != null ? tracking.getClick() : null;
        ViewTracker.trackClick$default(new ViewTracker(), (View) this.view, click, null, 4);
        // The row is clickable only with a non-empty URL (its clickable modifier is enabled so).
        if (url != null && url.length() > 0) {
            UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context);
        }
        return Unit.INSTANCE;
    }
}
