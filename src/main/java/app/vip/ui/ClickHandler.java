/*
 * Handles clicks in the product header's price area. An integer kind, fixed at construction, picks
 * one of three reactions on the clicked view. Kind 0 sends the notice icon's click tracking and
 * opens an anchored popover showing the notice message. Kind 1 sends the guide's click tracking
 * and opens the guide URL through the application's URL executor factory. Any other kind passes
 * the header's landing URL to HeaderViewHolder.openLink. Every branch casts the stored DetailState
 * to HeaderData.Header, so the bound item must be a header.
 */
package app.vip.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.vip.presentation.detail.data.HeaderData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ralmelix.gds.component.model.PopoverViewData;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.entity.TrackingSource;
import app.navigation.UrlExecutorFactory;
import app.shop.viewdata.DetailState;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import kotlin.Lazy;
import pds.PdsClient;
import popover.PopoverData;
import popup.PopoverAction;
import registry.TrackerRegistry;
import view.dispatch.AnchoredPopup;
import androidx.viewbinding.ViewBindings;

public final class ClickHandler implements View.OnClickListener {
    // Selects which control of the price area this listener handles
    public final int type;
    public final DetailState item;
    public final HeaderViewHolder holder;

    /**
     * The two-argument constructor always yields the guide kind, 1; the three-argument constructor
     * accepts any kind.
     */
    public ClickHandler(DetailState item, HeaderViewHolder holder) {
        type = 1;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder holder = this.holder;
        DetailState item = this.item;
        switch (this.type) {
            case 0:
                {
                    Lazy trackerLazy = PDSTracker.lazyInstance;
                    PdsClient client = TrackerRegistry.getInstance().pdsClient;
                    ViewTracker tracker = new ViewTracker();
                    // The cast throws ClassCastException if the bound item is not a header. The
                    // tracking source may be null, and then trackView receives null click data.
                    HeaderData.Header priceArea = (HeaderData.Header) item;
                    TrackingSource source = priceArea.getNotice().getIcon().getTracking();
                    ViewTracker.trackView(tracker, view, source != null ? source.getClick() : null, null, 4);
                    View itemView = holder.itemView;
                    Context context = itemView.getContext();
                    PopoverViewData.Type popoverType = PopoverViewData.Type.Default;
                    PopoverData style = new PopoverData(popoverType, null, 14);
                    HeaderData.Header.Notice notice = priceArea.getNotice();
                    // The popover content is inflated without a parent and without attaching, so
                    // the popover can use it as its root. That root must be a ConstraintLayout, as
                    // the cast below requires.
                    View popoverView = LayoutInflater.from(itemView.getContext()).inflate(2131559053, null, false);
                    AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(popoverView,
                            2131364080);
                    // If the message view is missing, a NullPointerException is thrown at once,
                    // naming the missing resource.
                    if (messageView == null) {
                        String message = "Missing required view with ID: "
                                .concat(popoverView.getResources().getResourceName(2131364080));
                        throw new NullPointerException(message);
                    }
                    ConstraintLayout layout = (ConstraintLayout) popoverView;
                    messageView.setText(notice.getMessage());
                    // The message is measured against the screen width less 102 dp. On a 1080 px
                    // screen at density 3.0 that is 1080 - 306 = 774 px. The measured width and
                    // height are then set on the view, so the popover sizes itself around the
                    // wrapped text.
                    messageView.measure(View.MeasureSpec.makeMeasureSpec(ImUtilsKt.getScreenWidth(itemView.getContext())
                            - (int) (102 * Resources.getSystem().getDisplayMetrics().density), 1073741824),
                            View.MeasureSpec.makeMeasureSpec(0, 0));
                    messageView.setHeight(messageView.getMeasuredHeight());
                    messageView.setWidth(messageView.getMeasuredWidth());
                    // The popover action receives the header and the clicked view, and the popup
                    // is shown anchored to that same view.
                    PopoverAction action = new PopoverAction(priceArea, 7, view);
                    new AnchoredPopup(context, style, layout, action, 16).show(view, 8);
                    return;
                }
            case 1:
                {
                    Lazy trackerLazy = PDSTracker.lazyInstance;
                    PdsClient client = TrackerRegistry.getInstance().pdsClient;
                    ViewTracker tracker = new ViewTracker();
                    // getGuide is read twice, once for tracking here and once for the URL below,
                    // and neither read is null-checked. A null tracking source passes null click
                    // data.
                    TrackingSource source = ((HeaderData.Header) item).getGuide().getTracking();
                    ViewTracker.trackView(tracker, view, source != null ? source.getClick() : null, null, 4);
                    UrlExecutorFactory factory = BaseApplication.urlExecutorFactory;
                    // If the application has no URL executor factory, the click is only tracked
                    // and nothing opens.
                    if (factory != null) {
                        View itemView = holder.itemView;
                        factory.resolveExecutorFromString(itemView.getContext(), ((HeaderData.Header) item).getGuide().getUrl(), false, true).execute(itemView.getContext());
                    }
                    return;
                }
            // Kind 2 and the default case take the same path. openLink sends A-tracking and the
            // landing click tracking before navigating.
            case 2:
                holder.openLink(view, ((HeaderData.Header) item).getLandingUrl());
                return;
            default:
                holder.openLink(view, ((HeaderData.Header) item).getLandingUrl());
                return;
        }
    }

    public ClickHandler(HeaderViewHolder holder, DetailState item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }
}
