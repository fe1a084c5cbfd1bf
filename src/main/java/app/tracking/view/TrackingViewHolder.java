/*
 * Base holder for view-binding rows that binds an item and sends impression tracking. setItem
 * stores and binds the item and sends an ATS impression each time, plus an exposure event when the
 * row is already attached; onShown and stopAnimation flip isDetachedBefore and add or remove the
 * holder as a lifecycle observer, and onResume sends the viewable impression and exposure, except
 * under a TrackingGridLayoutManager whose layout structure has changed.
 */
package app.tracking.view;

import app.ats.AtsSupport;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import plugin.Initializer;

import app.analytics.events.ExposureKeyHolder;
import analytics.ExposureTrackable;
import app.analytics.events.TrackingHost;

import app.ats.ATSData;
import app.ats.AtsProvider;

import app.binding.BindingFactory;

import com.ebay.kr.ralmelix.feature.tracking.TrackingGridLayoutManager;
import app.tracking.click.ImpressionTracker;

import androidx.viewbinding.ViewBinding;

import log.LogDispatcher;

import app.common.ExposableItem;

import app.diff2.GroupedViewHolder;
import app.diff2.DiffableItem;

public abstract class TrackingViewHolder<VB extends ViewBinding> extends GroupedViewHolder implements DefaultLifecycleObserver, AtsProvider, ExposureTrackable, TrackingHost {
    public final VB binding;
    public final LifecycleOwner lifecycleOwner;
    public final Initializer intentProcessor;
    public boolean isDetachedBefore;
    /**
     * Resolved once on first use and read in onResume as a nullable RecyclerView; a null value
     * skips the grid check and tracks directly.
     */
    public final kotlin.Lazy recyclerViewLazy;

    @Override
    public final ATSData getAtsData() {
        return ((ExposableItem) getItem()).getAtsData();
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.intentProcessor;
    }

    public TrackingViewHolder(VB binding, LifecycleOwner lifecycleOwner, Initializer intentProcessor) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.intentProcessor = intentProcessor;
        // Starts as detached, so a bind before onShown sends no exposure event.
        this.isDetachedBefore = true;
        this.recyclerViewLazy = kotlin.LazyKt.lazy(new BindingFactory(this, 28));
    }

    @Override
    public final void setItem(DiffableItem item) {
        ExposableItem item2;
        item2 = (ExposableItem) item;

        LogDispatcher.instance.logInfo("ATracking== TrackingViewHolder.bindItemNullable = " + getClass().getSimpleName() + " item = " + item2);
        // A null item hides the row with GONE and skips storing, binding and every tracking call.
        if (item2 != null) {
            itemView.setVisibility(View.VISIBLE);
            // Storing first means getItem and getAtsData return this item while bindData and the
            // impression call run.
            storeItem(item2);
            bindData(item2);
            AtsSupport.sendImpression(this, null);
            if (isDetachedBefore == false) {

                LogDispatcher.instance.logInfo("ATracking== TrackingViewHolder.bindItemNullable = " + getClass().getSimpleName() + " sendAExposureTracking if (isDetachedBefore == false)");
                this.sendATrackExposure(itemView.getContext(), item2.getExposure(), item2);
            }
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShown() {
        LogDispatcher.instance.logInfo("ATracking== TrackingViewHolder.onAttachedToWindow = " + getClass().getSimpleName());
        this.isDetachedBefore = false;
        // Adding an observer to a lifecycle that is already resumed makes the registry call
        // onResume at once, so attaching in a resumed screen sends the exposure and viewable
        // impression right away.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        this.isDetachedBefore = true;
        LogDispatcher.instance.logInfo("ATracking== TrackingViewHolder.onDetachedFromWindow = " + getClass().getSimpleName());
        // Removing the observer stops later resumes from tracking this row while it is off screen.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * The function receives the binding; its return value is discarded.
     */
    public final void withBinding(Function1 function) {
        function.invoke(this.binding);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void accept(Function1 function) {
        // Each call hands the function a new ImpressionTracker built on the current intent
        // processor.
        function.invoke(new ImpressionTracker(getIntentProcessor()));
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LogDispatcher.instance.logInfo("ATracking== TrackingViewHolder.onResume = " + getClass().getSimpleName());
        kotlin.Lazy lazy = recyclerViewLazy;
        RecyclerView recyclerView = (RecyclerView) lazy.getValue();
        TrackingGridLayoutManager gridLayoutManager = null;
        boolean isGridLayout = (recyclerView != null ? recyclerView.getLayoutManager() : null) instanceof TrackingGridLayoutManager;
        View itemView = this.itemView;
        if (isGridLayout) {
            RecyclerView recyclerView1 = (RecyclerView) lazy.getValue();
            RecyclerView.LayoutManager layoutManager;
            if (recyclerView1 != null) {
                layoutManager = recyclerView1.getLayoutManager();
            } else {
                layoutManager = null;
            }
            if (layoutManager instanceof TrackingGridLayoutManager) {
                gridLayoutManager = (TrackingGridLayoutManager) layoutManager;
            }
            // Under a tracking grid, both tracking calls are skipped while its layout structure is
            // marked changed, and the method returns either way without reaching the calls below.
            if (gridLayoutManager != null && !gridLayoutManager.getLayoutStructureChanged()) {
                AtsSupport.sendViewableImpression(this);
                this.sendATrackExposure(itemView.getContext(), ((ExposableItem) getItem()).getExposure(), (ExposureKeyHolder) getItem());
            }
            return;
        }
        // Any other layout manager, or no RecyclerView at all, always tracks.
        AtsSupport.sendViewableImpression(this);
        this.sendATrackExposure(itemView.getContext(), ((ExposableItem) getItem()).getExposure(), (ExposureKeyHolder) getItem());
    }
}
