/*
 * View holder for the product detail header. The constructor inflates the header layout through
 * data binding, adds a spacing decoration to the header's recycler view and sets up a lazily
 * created tracker. bindData passes the DetailState and this holder to withBinding through a
 * SharedAction. openLink, which ClickHandler calls for landing clicks, sends A-tracking and PDS
 * click tracking before opening the link with the application's URL executor factory.
 */
package app.vip.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.vip.presentation.detail.data.HeaderData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import actions.SharedAction;
import app.decoration.GridSpacingItemDecoration;
import app.entity.TrackingSource;
import app.navigation.UrlExecutorFactory;
import app.shop.viewdata.DetailState;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import app.tracking.view.TrackingViewHolder;
import app.vip.databinding.ProductDetailBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.diff2.DiffableItem;
import pds.PdsClient;
import processing.ListItemProcessor;
import providers.ValueProvider;
import registry.TrackerRegistry;

public final class HeaderViewHolder extends TrackingViewHolder {
    public final DetailViewModel intentProcessor;
    /**
     * Kotlin's lazy creates the value from the ValueProvider only on first access.
     */
    public final Lazy tracker$delegate;
    /** The header's tag chips: the recycler view's adapter, which the header binding branch fills. */
    public final ItemAdapter tagAdapter = new ItemAdapter();

    public HeaderViewHolder(ViewGroup viewGroup, androidx.lifecycle.LifecycleOwner lifecycleOwner, DetailViewModel detailViewModel) {
        super((ProductDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559052,
                viewGroup, false), lifecycleOwner, null);
        int index = ProductDetailBinding.DEFAULT_INDEX;
        this.intentProcessor = detailViewModel;
        this.tracker$delegate = LazyKt.lazy(new ValueProvider(16));
        RecyclerView recyclerView = ((ProductDetailBinding) this.binding).recyclerView;
        float f = 2;
        // The decoration is added once, in the constructor, so rebinding does not add more. Its
        // two 2 dp values become pixels with the system density, for example 6 px at density 3.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, (int) (Resources.getSystem().getDisplayMetrics().density * f),
                (int) (f * Resources.getSystem().getDisplayMetrics().density), 0, 0, 51, 0, 2));
    }

    @Override
    public final void bindData(DiffableItem item) {
        DetailState detailState = (DetailState) item;
        withBinding(new SharedAction(detailState, 13, this));
    }

    public final void openLink(View view, String link) {
        View itemView = this.itemView;
        Context context = itemView.getContext();
        // getItem must currently hold a HeaderData.Header. The A-tracking click is sent first and
        // may be null.
        ATrackingData aTracking = ((HeaderData.Header) (DetailState) getItem()).getATracking();
        this.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
        Lazy trackerLazy = PDSTracker.lazyInstance;
        PdsClient client = TrackerRegistry.getInstance().pdsClient;
        ViewTracker tracker = new ViewTracker();
        // getLanding is dereferenced directly. A null tracking source still passes null click data
        // to trackView.
        TrackingSource source = ((HeaderData.Header) (DetailState) getItem()).getLanding().getTracking();
        ViewTracker.trackView(tracker, view, source != null ? source.getClick() : null, null, 4);
        UrlExecutorFactory factory = BaseApplication.urlExecutorFactory;
        // Both tracking calls have already run by this point, so only the navigation depends on
        // the factory being set.
        if (factory != null) {
            factory.resolveExecutorFromString(itemView.getContext(), link, false, true).execute(itemView.getContext());
        }
    }

    @Override
    public final ListItemProcessor getIntentProcessor() {
        return this.intentProcessor;
    }
}
