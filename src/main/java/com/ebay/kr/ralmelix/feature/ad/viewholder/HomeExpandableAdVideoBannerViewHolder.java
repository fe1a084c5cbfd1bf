/*
 * Binds the home expandable video ad banner and ties its player to the holder's life. Each bind
 * hands the banner view its state and an AdClickListener of type 0, which calls back into
 * clickCallback and section. LifecycleAdViewHolder registers the holder as a lifecycle observer
 * when it is shown and removes it in stopAnimation. Here stopAnimation also cancels an active
 * pending check job and releases the player. A detach goes through updateView to release and reset
 * the banner. The constructor gives the view two callback objects built with this holder.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.vip.databinding.ExpandableAdVideoBannerBinding;

import app.diff2.DiffableItem;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView;
import com.ebay.kr.main.domain.home.content.section.ContentFragmentViewBinder;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

public final class HomeExpandableAdVideoBannerViewHolder extends LifecycleAdViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public Function1 clickCallback;
    public final ContentFragmentViewBinder section;

    /**
     * Within this class, only stopAnimation writes this field, setting it to null after cancelling
     * an active job.
     */
    public Job pendingCheckJob;


    @Override
    public final void onShown() {
        // super.onShown must run, because it is where LifecycleAdViewHolder adds this holder as an
        // observer; without it, onResume would never be called.
        super.onShown();
        ((ExpandableAdVideoBannerBinding) (ViewBinding) this.host).videoBannerView.initViewTransition2();
    }
    @Override
    public final void updateView() {
        ((ExpandableAdVideoBannerBinding) (ViewBinding) this.host).videoBannerView.releaseAndReset();
    }

    @Override public final void stopAnimation() {
        // The base stop runs first and removes the lifecycle observer, so no resume can reach the
        // banner while the job and the player are torn down.
        super.stopAnimation();
        // cancel a still running pending check before releasing the player
        kotlinx.coroutines.Job job = this.pendingCheckJob;
        // The job is cancelled and cleared only while it is active; otherwise the field keeps
        // it.
        if ((job != null) && job.isActive()) {
            kotlinx.coroutines.Job currentJob = this.pendingCheckJob;
            if (currentJob != null) {
                // A null cause makes the job cancel with its default CancellationException.
                currentJob.cancel(null);
            }
            this.pendingCheckJob = null;
        }
        ((ExpandableAdVideoBannerBinding) (ViewBinding) this.host).videoBannerView.releasePlayer();
    }

    /**
     * Type 0 makes the listener cast the item, this holder and the binding to the home types, and
     * calls reach clickCallback and section.
     */
    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableAdVideoBannerBinding) viewBinding).videoBannerView.setData(((HomeExpandableAdVideoBannerItem) diffableItem).data);
        ((ExpandableAdVideoBannerBinding) viewBinding).videoBannerView.setViewInfo(new AdClickListener(diffableItem, this, viewBinding, 0));
    }


    @Override
    public final void onResume(LifecycleOwner owner) {
        ExpandableAdBannerView bannerView = ((ExpandableAdVideoBannerBinding) (ViewBinding) this.host).videoBannerView;
        // Resume does no other work here: the impression is sent again only when the multi view is
        // in this one state, any other state leaves the banner as it is, and unlike the image
        // holders the banner is not resumed.
        if (bannerView.getBinding().multi.getCurrentState() == 2131361905) {
            bannerView.sendImpression();
        }
    }

    /**
     * The home list builds the holder from its parent alone and hands it the landing callback
     * through setup; the lifecycle owner is the one of the list's view tree (the fragment's view).
     */
    public HomeExpandableAdVideoBannerViewHolder(ViewGroup viewGroup) {
        this(viewGroup, null, androidx.lifecycle.ViewTreeLifecycleOwner.get(viewGroup));
    }

    public final void setup(Function1 landingCallback) {
        this.clickCallback = landingCallback;
    }

    public HomeExpandableAdVideoBannerViewHolder(ViewGroup viewGroup, Function1 oneArgFunction, LifecycleOwner lifecycleOwner) {
        // inflateBinding runs before super, so a layout without the banner view fails with its
        // NullPointerException before any field is set.
        super(inflateBinding(viewGroup), lifecycleOwner);
        ContentFragmentViewBinder homeSection = ContentFragmentViewBinder.HOME_VIDEO_BANNER;
        this.clickCallback = oneArgFunction;
        this.section = homeSection;
        ExpandableAdVideoBannerView expandableAdVideoBannerView = ((ExpandableAdVideoBannerBinding) this.host).videoBannerView;
        // Both callback objects capture this holder before the constructor returns; they are
        // handed to the view, not kept in fields here.
        expandableAdVideoBannerView.setSendAtsImpAfter1Sec(new HomeExpandableAdVideoBannerViewHolder$2(this));
        expandableAdVideoBannerView.setResetJobToCheck1Second(new HomeExpandableAdVideoBannerViewHolder$3(this));
        // The banner tracks under the same HOME_VIDEO_BANNER section that the field holds.
        expandableAdVideoBannerView.setOnSendTracking(homeSection);
    }

    // Inflates the item layout; the video banner view is required.
    private static ExpandableAdVideoBannerBinding inflateBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so the list adds the root itself; the root is then cast to
        // ConstraintLayout, so the layout's root must be one.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558966, viewGroup, false);
        ExpandableAdVideoBannerView bannerView = (ExpandableAdVideoBannerView) ViewBindings.findChildViewById(view,
                2131362496);
        // findChildViewById returns null when the child is absent, and the message names the
        // missing view by its resource name.
        if (bannerView == null) {
            String resourceName = view.getResources().getResourceName(2131362496);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ExpandableAdVideoBannerBinding((ConstraintLayout) view, bannerView);
    }
}
