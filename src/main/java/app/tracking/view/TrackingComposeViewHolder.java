package app.tracking.view;

import app.ats.AtsSupport;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import plugin.Initializer;

import app.analytics.events.ExposureKeyHolder;
import analytics.ExposureTrackable;
import app.analytics.events.TrackingHost;

import app.ats.ATSData;
import app.ats.AtsProvider;


import holder.BaseComposeViewHolder;

import app.tracking.click.ImpressionTracker;

import log.LogDispatcher;

import app.common.BaseExposableDataItem;

import app.diff2.DiffableItem;

/**
 * A Compose-based holder that sends exposure tracking. It observes the lifecycle only between
 * onShown and stopAnimation.
 */
public abstract class TrackingComposeViewHolder extends BaseComposeViewHolder implements DefaultLifecycleObserver, AtsProvider, ExposureTrackable, TrackingHost {
    public final LifecycleOwner lifecycleOwner;
    public final Initializer intentProcessor;
    public final MutableLongState lastBindTime;
    public final MutableState attachedState;
    /** {@link #attachedState} (whether the row is shown) under the name the item page's carousel holder reads it by. */
    public final MutableState exposedState;
    /** {@link #lastBindTime} under the name the Selecti container holder reads it by (its refresh key). */
    public final MutableLongState lastBindTimeState;
    /** {@link #attachedState} under the name the deal-live holders read it by (whether the row is shown, for impressions). */
    public final MutableState visibleState;
    /** {@link #lastBindTime} under the name the deal-live row reads it by (the bind time its cards key their tracking on). */
    public final MutableLongState timeState;
    /**
     * {@link #attachedState} (whether the row is shown) under the name the home banner holders read
     * it by: their banner list tracks visible banners only while it holds, and BannerListComposeViewHolder
     * lets the banner roll only then.
     */
    public final MutableState autoScrollEnabled;
    /**
     * {@link #lastBindTime} under the name the home banner holders read it by (the bind key their
     * banner list's visible-item tracking is keyed on).
     */
    public final MutableLongState autoScrollInterval;
    /** {@link #attachedState} (whether the row is shown) under the name the search result's premium banner row reads it by. */
    public final MutableState activeState;
    public boolean isDetachedBefore;

    @Override
    public final ATSData getAtsData() {
        return ((BaseExposableDataItem) getItem()).getAtsData();
    }

    @Override
    public Initializer getIntentProcessor() {
        return this.intentProcessor;
    }

    public TrackingComposeViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, Initializer intentProcessor, int defaultsMask) {
        // Bit 4 of defaultsMask drops the processor. For example, a mask of 4 gives null and a
        // mask of 0 passes it through. Content is a plain ComposeView.
        this(parent, lifecycleOwner, (defaultsMask & 4) != 0 ? null : intentProcessor, new ComposeView(parent.getContext()));
    }

    public TrackingComposeViewHolder(ViewGroup viewGroup, LifecycleOwner owner, Initializer processor, ViewGroup contentView) {
        super(contentView);
        this.lifecycleOwner = owner;
        this.intentProcessor = processor;
        // Starts true, so a bind before the holder is first shown sends no impression. onShown
        // sends it instead.
        this.isDetachedBefore = true;
        this.lastBindTime = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
        this.lastBindTimeState = this.lastBindTime;
        this.timeState = this.lastBindTime;
        Boolean bool = Boolean.FALSE;
        this.attachedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.exposedState = this.attachedState;
        this.visibleState = this.attachedState;
        this.autoScrollEnabled = this.attachedState;
        this.autoScrollInterval = this.lastBindTime;
        this.activeState = this.attachedState;
    }

    @Override
    public void setItem(DiffableItem item) {
        // Routes through bindItem, so subclasses overriding bindItem see every bind.
        BaseExposableDataItem dataItem = (BaseExposableDataItem) item;
        bindItem(dataItem);
    }

    @Override
    public void onShown() {
        View itemView = this.itemView;
        // The impression is sent before observing the lifecycle and before the flag clears. This
        // holder does not also send it from bindItem on first show.
        new ImpressionTracker(getIntentProcessor()).trackImpressionDetail(itemView.getContext(), (ExposureKeyHolder) getItem(), ((BaseExposableDataItem) getItem()).getExposure());
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.isDetachedBefore = false;
        LogDispatcher.instance.logInfo("ATracking== TrackingComposeViewHolder.onAttachedToWindow = " + getClass().getSimpleName());
        this.attachedState.setValue(Boolean.TRUE);
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        // Stopping observation means onResume no longer fires while hidden.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        this.isDetachedBefore = true;
        LogDispatcher.instance.logInfo("ATracking== TrackingComposeViewHolder.onDetachedFromWindow = " + getClass().getSimpleName());
        this.attachedState.setValue(Boolean.FALSE);
    }

    public void bindItem(BaseExposableDataItem item) {
        super.setItem(item);
        this.lastBindTime.setLongValue(System.currentTimeMillis());
        AtsSupport.sendImpression(this, null);
        // Rebinding while shown reports the new item immediately. While hidden, the next onShown
        // reports it. A null item passes a null exposure.
        if (!this.isDetachedBefore) {
            LogDispatcher.instance.logInfo("ATracking== TrackingComposeViewHolder.bindItemNullable = " + getClass().getSimpleName() + " sendAExposureTracking if (isDetachedBefore == false)");
            new ImpressionTracker(getIntentProcessor()).trackImpressionDetail(this.itemView.getContext(), item, item != null ? item.getExposure() : null);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void accept(Function1 function) {
        function.invoke(new ImpressionTracker(getIntentProcessor()));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    /**
     * Of the lifecycle callbacks, only onResume does any work.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        AtsSupport.sendViewableImpression(this);
    }
}
