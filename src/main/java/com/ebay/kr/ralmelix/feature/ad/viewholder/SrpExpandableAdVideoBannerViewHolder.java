/*
 * Binds the search result expandable video ad banner and frees its player when the holder stops.
 * Each bind passes the banner its state and an AdClickListener of type 1, which reaches resultView
 * and trackingCallback on a cover tap. onShown only starts the view transition. stopAnimation
 * cancels an active pending check job and releases the player, and detach goes through updateView
 * to release and reset the banner. The lifecycle callbacks are final and empty, and the holder
 * never adds itself as an observer.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdVideoBannerView;
import com.ebay.kr.main.domain.search.result.ui.SearchResultViewHolderFactory;

import app.vip.databinding.ExpandableVideoAdBinding;

import app.diff2.DiffableItem;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

public final class SrpExpandableAdVideoBannerViewHolder extends BaseAdViewHolder implements DefaultLifecycleObserver {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * AdClickListener calls invoke on it with the content's price after a cover tap whose price is
     * not null.
     */
    public final SearchResultViewHolderFactory resultView;
    /**
     * Also used by AdClickListener, which calls it with the tapped view and the content cast to
     * ItemLink.
     */
    public final Function2 trackingCallback;
    /**
     * Within this class, only stopAnimation writes it, setting it to null after cancelling an
     * active job.
     */
    public Job pendingCheckJob;

    /**
     * There is no super call or observer registration here, so lifecycle events never reach this
     * holder.
     */
    @Override
    public final void onShown() {
        ((ExpandableVideoAdBinding) (ViewBinding) this.host).banner.initViewTransition2();
    }

    /**
     * Reached through BaseAdViewHolder.onDetached, so a detached banner is released and reset.
     */
    @Override
    public final void updateView() {
        ((ExpandableVideoAdBinding) (ViewBinding) this.host).banner.releaseAndReset();
    }

    @Override public final void stopAnimation() {
        // The base stop runs first, then the pending job is cancelled, and the player is released
        // last.
        super.stopAnimation();
        // cancel a still running pending check before releasing the player
        Job job = this.pendingCheckJob;
        // The job is cancelled and cleared only while it is active; otherwise the field keeps
        // it.
        if ((job != null) && job.isActive()) {
            Job currentJob = this.pendingCheckJob;
            if (currentJob != null) {
                // A null cause makes the job cancel with its default CancellationException.
                currentJob.cancel(null);
            }
            this.pendingCheckJob = null;
        }
        ((ExpandableVideoAdBinding) (ViewBinding) this.host).banner.releasePlayer();
    }

    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableVideoAdBinding) viewBinding).banner.setData(((SrpExpandableAdVideoBannerItem) diffableItem).data);
        ((ExpandableVideoAdBinding) viewBinding).banner.setViewInfo(new AdClickListener(diffableItem, this, viewBinding, 1));
    }
    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    /**
     * Empty, so unlike the home video holder, no impression is sent again on resume.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }


    public SrpExpandableAdVideoBannerViewHolder(ViewGroup viewGroup, SearchResultViewHolderFactory resultViewHolderFactory, Function2 composableFunction2) {
        // inflateBinding runs before super, so a missing banner view throws before any field is
        // assigned.
        super(inflateBinding(viewGroup));
        this.resultView = resultViewHolderFactory;
        this.trackingCallback = composableFunction2;
        SrpExpandableAdVideoBannerView srpExpandableAdVideoBannerView = ((ExpandableVideoAdBinding) this.host).banner;
        // Both callback objects capture this holder; they live only in the view, not in fields
        // here.
        srpExpandableAdVideoBannerView.setSendAtsImpAfter1Sec(new SrpExpandableAdVideoBannerViewHolder$2(this));
        srpExpandableAdVideoBannerView.setResetJobToCheck1Second(new SrpExpandableAdVideoBannerViewHolder$3(this));
        srpExpandableAdVideoBannerView.setOnSendTracking(composableFunction2);
    }

    /**
     * The search result list's shape (SearchResultViewHolderFactory also hands the fragment view's
     * lifecycle owner): this holder makes no lifecycle call, so the owner is not kept.
     */
    public SrpExpandableAdVideoBannerViewHolder(ViewGroup viewGroup, SearchResultViewHolderFactory resultViewHolderFactory, LifecycleOwner lifecycleOwner, Function2 composableFunction2) {
        this(viewGroup, resultViewHolderFactory, composableFunction2);
    }

    // Inflates the item layout; the video banner view is required.
    private static ExpandableVideoAdBinding inflateBinding(ViewGroup viewGroup) {
        // attachToRoot is false so the list adds the row itself; the root is cast to
        // ConstraintLayout, so the layout's root must be one.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559029, viewGroup, false);
        SrpExpandableAdVideoBannerView bannerView = (SrpExpandableAdVideoBannerView) ViewBindings.findChildViewById(view,
                2131362496);
        // findChildViewById yields null when the banner view is missing, and the exception names
        // it by its resource name.
        if (bannerView == null) {
            String resourceName = view.getResources().getResourceName(2131362496);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ExpandableVideoAdBinding((ConstraintLayout) view, bannerView);
    }
}
