/*
 * Base view for an expandable two-card ad banner. It inflates a MotionLayout holding a content
 * card (cardFirst), a cover card (cardSecond), icons and a Lottie tooltip, and moves it between
 * the start, end1 and end2 states named in its logs. Each move writes the start and end ids onto
 * the bound ExpandableAdBannerState, so initViewTransition2 can put the layout back on rebind or
 * resume. setData binds the items and marks the state initialized; BannerTransitionListener reacts
 * to transitions and posts BannerRunnable or BannerTransitionRunnable. runningAnimation gates
 * clicks and tooltip runs, subclasses supply the abstract hooks, and the send methods report ATS
 * urls from a coroutine.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ad.expandable.ExpandableAdBannerState;
import app.animation2.AnimatorUpdateHandler;
import app.deals.contract.AdBannerData;
import app.deals.contract.ItemInfo;
import app.player.ui.ViewClickDispatcher;
import app.worker.AttachImageAdapter;
import bindings.MultiCardBinding;
import coroutine.config.AppCoroutines;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar$getExampleTextView$2;
import log.LogDispatcher;

import com.bumptech.glide.Glide;
import com.ebay.kr.gmarket.feature.ad.info.ExpandableAdBannerViewInfo;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;


public abstract class ExpandableAdBannerView extends FrameLayout {
    /** The axis a drag on the tooltip has locked to; READY until a move passes 10 px. */
    public enum ScrollOrientationType { READY, HORIZONTAL, VERTICAL }

    /**
     * Hint animator over -1..2 for 800 ms, repeated 3 times in reverse mode, so one start runs
     * forward, back, forward, back: 4 legs, 3.2 s. BannerAnimatorListener starts it after a
     * delayed tooltip run.
     */
    public final ValueAnimator animator;
    /**
     * Cast to ExpandableAdBannerState at every use in this class, so any other AdBannerData fails
     * with ClassCastException on first use.
     */
    public AdBannerData data;
    public float downX;
    public float downY;
    /**
     * True while a MotionLayout transition or a tooltip run is under way. BannerTransitionListener
     * sets and clears it around transitions, animateToolTip sets it and the tooltip's end clears
     * it, and setData also clears it. While it is true, clicks on cardFirst and iconThree and new
     * tooltip runs are ignored.
     */
    public boolean runningAnimation;
    /**
     * When set, the cards get a 4 dp card elevation wherever this is checked.
     */
    public boolean shadowed;
    public ScrollOrientationType scrollOrientation;
    public float touchStartX;
    public float touchStartY;
    public float touchDeltaX;
    public float touchDeltaY;
    /**
     * Set when initViewTransition2 jumps straight to end2 from a stored state. While it is set, a
     * transition toward end2 skips onBannerRelease and BannerRunnable skips prepareLayout once,
     * then clears it. setExpandedState(true) and the restart branch of initViewTransition2 also
     * clear it.
     */
    public boolean transitionPending;
    public MotionLayout.TransitionListener transitionListener;
    /**
     * Receives cover and content clicks from BannerClickHandler; while it is null those clicks are
     * dropped and showBasicBanner returns null.
     */
    public BannerClickListener viewInfo;
    public final MultiCardBinding binding;
    /**
     * Created on the first getToolTipView call; every use goes through that getter.
     */
    public final Lazy toolTipView;

    public ExpandableAdBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated into this view and attached at once; every child view is reached through this
        // binding.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131559047, this, true);
        this.toolTipView = LazyKt.lazy(new HomeHeaderSearchBar$getExampleTextView$2(this, 23));
        MultiCardBinding binding = this.binding;
        binding.cardSecond.setOnClickListener(new ViewClickDispatcher(this, 8, binding));
        // cardFirst uses handler kind 1 and the close icon uses kind 2; bindToolTipClick puts kind
        // 0 on the tooltip later.
        binding.cardFirst.setOnClickListener(new BannerClickHandler(this, 1));
        binding.iconThree.setOnClickListener(new BannerClickHandler(this, 2));
        MotionLayout.TransitionListener previousListener = this.transitionListener;
        MotionLayout motionLayout = binding.multi;
        if (previousListener != null) {
            motionLayout.setTransitionListener(null);
        }
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("transitionListener before is " + this.transitionListener);
        // The layout keeps this instance; replacing the field later through setTransitionListener
        // does not change the listener the MotionLayout holds.
        this.transitionListener = getExpandTransitionListener();
        logDispatcher.logInfo("transitionListener after is " + this.transitionListener);
        motionLayout.setTransitionListener(this.transitionListener);
        ValueAnimator animator = ValueAnimator.ofFloat(-1.0f, 2.0f);
        animator.setDuration(800L);
        animator.setRepeatCount(3);
        animator.setRepeatMode(2);
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        this.animator = animator;
        this.scrollOrientation = ScrollOrientationType.READY;
    }

    /**
     * Plays the tooltip Lottie once with a BannerAnimatorListener that clears runningAnimation at
     * the end. With show true it plays now and the listener does nothing more. With show false it
     * plays after 1000 ms, then switches transition and starts the hint animator. A call while
     * runningAnimation is set is dropped, though the tooltip view is still created.
     */
    public final void animateToolTip(boolean show) {
        LottieAnimationViewEx toolTipView = getToolTipView();
        if (this.runningAnimation) {
            return;
        }
        this.runningAnimation = true;
        // Earlier listeners go first, so only this run's end handler fires.
        toolTipView.removeAllAnimatorListeners();
        toolTipView.addAnimatorListener(new BannerAnimatorListener(this, toolTipView, show));
        if (show) {
            toolTipView.playAnimation();
        } else {
            toolTipView.postDelayed(toolTipView::playAnimation, 1000L);
        }
    }

    /**
     * Sets visibility, depth and alpha of the banner parts from z (an EXPAND banner, per its
     * callers) and z2 (expanded). Depths are dp times the system density, so 9 dp at density 2.0
     * is 18 px. With (true, false) the chevron, tooltip and cover card show at 9 dp and the close
     * icon is gone. With (true, true) the close icon shows and the chevron, tooltip and cover are
     * gone. z false hides all of these and the container.
     */
    public final void applyViewAttributes(MultiCardBinding multiCardBinding, boolean z, boolean z2) {
        float f;
        float f2;
        float f3;
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("[MotionLayout] ViewAdvertisementBannerBinding.initViewAttributes(\n        " + z + ": Boolean,\n        " + z2 + ": Boolean\n    )");
        MotionLayout layout = multiCardBinding.multi;
        // i is reused below for the cover card, which shares the chevron's rule of showing only
        // when z is true and z2 is false.
        int i = (z && !z2) ? 0 : 8;
        View view = multiCardBinding.iconOne;
        view.setVisibility(i);
        if (z && z2) {
            f = 0.0f;
        } else {
            f = (float) (9 * Resources.getSystem().getDisplayMetrics().density);
        }
        view.setTranslationZ(f);
        logDispatcher.logInfo("[MotionLayout] ivBannerChevron(" + view.getVisibility() + ", " + view.getTranslationZ() + ")");
        LottieAnimationViewEx toolTipView = getToolTipView();
        toolTipView.setVisibility((!z || z2) ? 8 : 0);
        if (z && !z2) {
            f2 = (float) (9 * Resources.getSystem().getDisplayMetrics().density);
        } else {
            f2 = 0.0f;
        }
        toolTipView.setTranslationZ(f2);
        if (z && !z2) {
            f3 = (float) (9 * Resources.getSystem().getDisplayMetrics().density);
        } else {
            f3 = 0.0f;
        }
        toolTipView.setElevation(f3);
        // The tooltip is parked on its last frame until animateToolTip plays it again.
        toolTipView.setProgress(1.0f);
        logDispatcher.logInfo("[MotionLayout] toolTipView(" + toolTipView.getVisibility() + ", " + toolTipView.getTranslationZ() + ", " + toolTipView.getProgress() + ")");
        int i2 = (z && z2) ? 0 : 8;
        View view2 = multiCardBinding.iconThree;
        view2.setVisibility(i2);
        boolean z3 = true;
        if (!z || !z2) {
            z3 = false;
        }
        view2.setAlpha(z3 ? 1 : 0);
        view2.setElevation(z && z2 ? (float) (9 * Resources.getSystem().getDisplayMetrics().density) : 0.0f);
        logDispatcher.logInfo("[MotionLayout] ivClose(" + view2.getVisibility() + ", " + view2.getTranslationZ() + ", " + view2.getAlpha() + ", " + view2.getElevation() + ")");
        // With a shadow only the front card carries it: cardFirst gets 4 dp when expanded,
        // cardSecond gets it otherwise.
        if (this.shadowed) {
            CardView cardView = multiCardBinding.cardFirst;
            float f4 = 0.0f;
            if (z && z2) {
                f3 = (float) (4 * Resources.getSystem().getDisplayMetrics().density);
            } else {
                f3 = 0.0f;
            }
            cardView.setCardElevation(f3);
            CardView cardView2 = multiCardBinding.cardSecond;
            if (!z || !z2) {
                f4 = 4 * Resources.getSystem().getDisplayMetrics().density;
            }
            cardView2.setCardElevation(f4);
        }
        CardView cardView3 = multiCardBinding.cardSecond;
        if (z && !z2) {
            i = 0;
        }
        cardView3.setVisibility(i);
        View container = multiCardBinding.container;
        container.setVisibility(z ? 0 : 8);
        CardView cardView4 = multiCardBinding.cardFirst;
        logDispatcher.logInfo("[MotionLayout] cdContentBanner(" + cardView4.getVisibility() + ", " + cardView4.getTranslationZ() + ", " + cardView4.getAlpha() + ")");
        logDispatcher.logInfo("[MotionLayout] cdCoverBanner(" + cardView3.getVisibility() + ", " + cardView3.getTranslationZ() + ", " + cardView3.getAlpha() + ")");
        logDispatcher.logInfo("[MotionLayout] clContent(" + container.getVisibility() + ", " + container.getTranslationZ() + ", " + container.getAlpha() + ")");
    }

    /**
     * Puts the MotionLayout back on the transition stored on the state. It acts only when no state
     * is bound or the bound state has already been through setData. With no state, or a non-EXPAND
     * banner, the layout is pinned on the 2131361904 self-transition at progress 1.
     */
    public final void initViewTransition2() {
        AdBannerData adBannerData = this.data;
        if (adBannerData == null || ((ExpandableAdBannerState) adBannerData).isInitView) {
            boolean z = (adBannerData != null ? ((ExpandableAdBannerState) adBannerData).bannerType : null) == ExpandableAdBannerViewInfo.BannerType.EXPAND;
            MultiCardBinding binding = this.binding;
            if (!z) {
                MotionLayout motionLayout2 = binding.multi;
                motionLayout2.setTransition(2131361904, 2131361904);
                motionLayout2.setProgress(1.0f);
                return;
            }
            if (adBannerData != null) {
                LogDispatcher logDispatcher = LogDispatcher.instance;
                logDispatcher.logInfo("[MotionLayout] initViewTransition() with " + adBannerData);
                MotionLayout motionLayout3 = binding.multi;
                logDispatcher.logInfo("[MotionLayout] advertisement_banner_start = 2131361905");
                logDispatcher.logInfo("[MotionLayout] advertisement_banner_start_motion = 2131361906");
                logDispatcher.logInfo("[MotionLayout] advertisement_banner_end1 = 2131361902");
                logDispatcher.logInfo("[MotionLayout] advertisement_banner_end2 = 2131361903");
                int currentState = motionLayout3.getCurrentState();
                ExpandableAdBannerState expandableAdBannerState = (ExpandableAdBannerState) adBannerData;
                logDispatcher.logInfo("[MotionLayout] setTransition(" + currentState + ", " + expandableAdBannerState.endId + ") startId = " + expandableAdBannerState.startId);
                int endId = expandableAdBannerState.endId;
                // Unless the banner last ended on one of the end states, restart from the start state
                if (endId != 2131361903 && endId != 2131361902) {
                    this.transitionPending = false;
                    motionLayout3.setTransition(motionLayout3.getCurrentState(), 2131361905);
                    // Only the restart branch rebinds the tooltip click.
                    bindToolTipClick();
                } else {
                    // Example: a state left by BannerTransitionRunnable holds startId end1 and
                    // endId end2. This sets end1 -> end2 at progress 1, so end2 shows at once, and
                    // the flag keeps the transition listener and BannerRunnable from treating it
                    // as a fresh expand.
                    this.transitionPending = true;
                    motionLayout3.setTransition(expandableAdBannerState.startId, 2131361903);
                }
                motionLayout3.setProgress(1.0f);
                // Attributes follow the state's expanded flag, not the layout's current state.
                applyViewAttributes(binding, z, expandableAdBannerState.isExpanded());
            }
        }
    }

    /**
     * true selects transition 2131363982 at progress 1 and records end2 -> start. It then plays
     * the tooltip now, shows the parts for (true, false), rebinds the tooltip click and calls
     * onExpandFinished. false selects transition 2131363983 at progress 0 and records end1 ->
     * start. BannerTransitionRunnable calls it with false for a LAYER banner 700 ms after end1.
     */
    public void setExpandedState(boolean shouldExpand) {
        MultiCardBinding binding = this.binding;
        MotionLayout motionLayout = binding.multi;
        if (shouldExpand) {
            // Cleared so a later transition toward end2 counts as a fresh expand.
            this.transitionPending = false;
            motionLayout.setTransition(2131363982);
            AdBannerData adBannerData = this.data;
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).startId = 2131361903;
            }
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).endId = 2131361905;
            }
            LogDispatcher logDispatcher = LogDispatcher.instance;
            logDispatcher.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.startId = R.id.advertisement_banner_end2(2131361903)");
            logDispatcher.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.endId = R.id.advertisement_banner_start(2131361905)");
            motionLayout.setProgress(1.0f);
            animateToolTip(true);
            applyViewAttributes(binding, shouldExpand, false);
            bindToolTipClick();
            onExpandFinished();
            return;
        }
        motionLayout.setTransition(2131363983);
        AdBannerData adBannerData2 = this.data;
        if (adBannerData2 != null) {
            ((ExpandableAdBannerState) adBannerData2).startId = 2131361902;
        }
        if (adBannerData2 != null) {
            ((ExpandableAdBannerState) adBannerData2).endId = 2131361905;
        }
        LogDispatcher logDispatcher2 = LogDispatcher.instance;
        logDispatcher2.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.startId = R.id.advertisement_banner_start(2131361905)");
        logDispatcher2.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.endId = R.id.advertisement_banner_end1(2131361902)");
        motionLayout.setProgress(0.0f);
    }

    // Walks up the parents and passes the flag to every ViewPager or RecyclerView found on the way
    public static final void setParentsDisallowIntercept(ExpandableAdBannerView bannerView, boolean disallowIntercept) {
        ViewParent parent = bannerView.binding.getRoot().getParent();
        while (true) {
            if (!(parent instanceof ViewPager) && !(parent instanceof RecyclerView)) {
                // A parent that is neither is passed over; if none is found before the top, the
                // climb returns.
                parent = parent.getParent();
                if (parent == null) {
                    return;
                }
                continue;
            }
            // The climb goes on past a match, so nested pagers and lists above the banner all get
            // the flag.
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = viewGroup.getParent();
        }
    }

    /**
     * Called by setContentBanner2 for EXPAND banners with the state's expanded flag, in place of
     * the plain content setup.
     */
    public abstract void bindExpandedContent(ItemInfo itemInfo, boolean z);

    /**
     * Called by the banner holders when their lifecycle owner resumes: the layout goes back to the
     * transition stored on the data, as initViewTransition2 does on show.
     */
    public final void resume() {
        initViewTransition2();
    }

    /**
     * Under touch exploration the tooltip gets a plain click (kind 0, which goes to the basic
     * banner). Otherwise an AdBannerDragInitializer is installed once, just before the tooltip's
     * next draw, so it runs after layout.
     */
    public final void bindToolTipClick() {
        if (ImUtilsKt.isTouchExplorationOn(getContext())) {
            getToolTipView().setOnClickListener(new BannerClickHandler(this, 0));
        } else {
            LottieAnimationViewEx toolTipView = getToolTipView();
            androidx.core.view.OneShotPreDrawListener.add(toolTipView, new AdBannerDragInitializer(toolTipView, this));
        }
    }

    /**
     * Acts only while the hint animator runs. After cancelling it sets the state's ids to start ->
     * start, which initViewTransition2 treats as not at an end state and so restarts from start.
     */
    public final void cancelAnimation() {
        ValueAnimator animator = this.animator;
        if (animator.isRunning()) {
            animator.cancel();
            AdBannerData adBannerData = this.data;
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).startId = 2131361905;
            }
            if (adBannerData != null) {
                ((ExpandableAdBannerState) adBannerData).endId = 2131361905;
            }
        }
    }

    public final MultiCardBinding getBinding() {
        return this.binding;
    }

    public final AdBannerData getData() {
        return this.data;
    }

    public final LottieAnimationViewEx getToolTipView() {
        return (LottieAnimationViewEx) this.toolTipView.getValue();
    }

    /**
     * Each call makes a new listener; the constructor calls it once.
     */
    private final BannerTransitionListener getExpandTransitionListener() {
        return new BannerTransitionListener(this);
    }

    public final MotionLayout.TransitionListener getTransitionListener() {
        return this.transitionListener;
    }

    public final BannerClickListener getViewInfo() {
        return this.viewInfo;
    }

    /**
     * Close icon click (handler kind 2), skipped while animating.
     */
    public abstract void onBannerClicked(View view);

    /**
     * A transition toward end2 started while no restored transition is pending.
     */
    public abstract void onBannerRelease();

    /**
     * A transition toward any end other than end2 started.
     */
    public abstract void onBannerReset();

    /**
     * Last step of setExpandedState(true).
     */
    public abstract void onExpandFinished();

    /**
     * Hook that BannerRunnable runs after an EXPAND banner reaches end2; it is empty here.
     */
    public void onBindingRefreshed() {
    }

    /**
     * Run by BannerRunnable unless a restored transition is pending.
     */
    public abstract void prepareLayout();

    /** The cover item of the bound state (its content); null while no state is bound. */
    private ItemInfo coverItem() {
        AdBannerData state = this.data;
        return state != null ? (ItemInfo) ((ExpandableAdBannerState) state).content : null;
    }

    /** The expanded item of the bound state (its data); null while no state is bound. */
    private ItemInfo expandedItem() {
        AdBannerData state = this.data;
        return state != null ? ((ExpandableAdBannerState) state).data : null;
    }

    /**
     * Sends one ATS url of a banner item through the shared PDS tracker: its click url (the item's
     * link url) or its impression url (the slot the ad components fill with it, getDiscount). No
     * item or no url sends nothing.
     */
    private static Object trackAtsUrl(ItemInfo item, boolean click) {
        if (item != null) {
            com.ebay.kr.mage.core.tracker.PDSTracker.getInstance().trackUrl(click ? item.getLinkUrl() : item.getDiscount());
        }
        return Unit.INSTANCE;
    }

    /**
     * Each send method reads its item when the coroutine body runs, not at the call, so a state
     * bound in between is the one tracked. This one sends the cover item's click url.
     */
    public final void sendClickAts() {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getScope()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> trackAtsUrl(coverItem(), true));
    }

    /**
     * Sends the expanded item's click url.
     */
    public final void sendExpandClickAts() {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getScope()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> trackAtsUrl(expandedItem(), true));
    }

    /**
     * Sends the expanded item's impression url.
     */
    public final void sendExpandImpression() {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getScope()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> trackAtsUrl(expandedItem(), false));
    }

    /**
     * Sends the cover item's impression url.
     */
    public final void sendImpression() {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.getScope()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> trackAtsUrl(coverItem(), false));
    }

    /**
     * Binds the content card from itemInfo, which must be non-null. With z (EXPAND) it hands the
     * expanded layout to bindExpandedContent with z2, hides iconTwo and clears its Glide load so
     * no earlier image shows or arrives later. Otherwise the card takes the shadow if set and
     * iconTwo shows the item's badge.
     */
    public final void setContentBanner2(ItemInfo itemInfo, boolean z, boolean z2) {
        LogDispatcher.instance.logInfo("[MotionLayout]fun setContentBanner(" + itemInfo + ": ExpandableAdBannerItemViewInfo, " + z + ": Boolean, " + z2 + ": Boolean)");
        MultiCardBinding binding = this.binding;
        binding.cardFirst.setContentDescription(itemInfo.getImageUrl());
        if (z) {
            bindExpandedContent(itemInfo, z2);
        } else if (this.shadowed) {
            binding.cardFirst.setCardElevation((float) (4 * Resources.getSystem().getDisplayMetrics().density));
        }
        AppCompatImageView ivBannerIcon = binding.iconTwo;
        if (z) {
            ivBannerIcon.setVisibility(8);
            Glide.with(ivBannerIcon.getContext().getApplicationContext()).clear(ivBannerIcon);
            return;
        }
        ivBannerIcon.setVisibility(0);
        SpdyConnectionHelper.loadImageWithPlaceholder(ivBannerIcon, itemInfo.getBadge(), null);
    }

    /**
     * Binds a state; null keeps the previous one. On the first bind (isInitView false) an EXPAND
     * layout that is not at start gets a one-shot pre-draw AttachImageAdapter. On that bind the
     * tooltip also waits 1000 ms and then starts the hint animator, while later binds play it at
     * once. isInitView is set at the end either way, which also lets initViewTransition2 act.
     */
    public void setData(AdBannerData data) {
        if (data == null) {
            return;
        }
        this.data = data;
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("[MotionLayout] this@ExpandableAdBannerView.data.toString()");
        ExpandableAdBannerState expandableAdBannerState2 = (ExpandableAdBannerState) data;
        ExpandableAdBannerViewInfo.BannerType type = ExpandableAdBannerViewInfo.BannerType.EXPAND;
        boolean z = expandableAdBannerState2.bannerType == type;
        // Cleared so a run left from the earlier item does not block the new item's clicks and
        // tooltip.
        this.runningAnimation = false;
        // The earlier item's tooltip listener goes too, so its delayed play cannot start the hint
        // animator for this item.
        getToolTipView().removeAllAnimatorListeners();
        MultiCardBinding binding = this.binding;
        logDispatcher.logInfo("[MotionLayout] binding.mlRootLayout.currentState = " + binding.multi.getCurrentState());
        if (!expandableAdBannerState2.isInitView && z) {
            MotionLayout motionLayout2 = binding.multi;
            if (motionLayout2.getCurrentState() != 2131361905) {
                androidx.core.view.OneShotPreDrawListener.add(motionLayout2, new AttachImageAdapter(motionLayout2, 6, motionLayout2, this));
            }
        }
        // A null content binds nothing, but the state still counts as initialized.
        Object content = expandableAdBannerState2.content;
        if (content != null) {
            ItemInfo itemInfo2 = expandableAdBannerState2.data;
            if (itemInfo2 != null) {
                setContentBanner2(itemInfo2, z, expandableAdBannerState2.isExpanded());
                setCoverBanner((ItemInfo) content);
                // Passed before isInitView is set, so it is false only on the state's first bind.
                animateToolTip(expandableAdBannerState2.isInitView);
                binding.iconThree.setContentDescription(itemInfo2.getTitle());
            } else {
                // With a cover but no data item only one card is used: the layout is pinned on the
                // 2131361904 self-transition and the cover item fills the content card, never
                // expanded.
                MotionLayout motionLayout = binding.multi;
                motionLayout.setTransition(2131361904, 2131361904);
                motionLayout.setProgress(1.0f);
                setContentBanner2((ItemInfo) content, z, false);
            }
        }
        expandableAdBannerState2.isInitView = true;
    }

    public final void setIsShadowed(boolean z) {
        this.shadowed = z;
    }

    public final void setRunningAnimation(boolean z) {
        this.runningAnimation = z;
    }

    public final void setTransitionListener(MotionLayout.TransitionListener listener) {
        this.transitionListener = listener;
    }

    public final void setViewInfo(BannerClickListener bannerClickListener) {
        this.viewInfo = bannerClickListener;
    }

    /**
     * Fills the cover card from the item's badge and image url and sets it and the chevron fully
     * visible, with the chevron at 9 dp. A reused view therefore keeps no alpha or visibility from
     * an earlier state.
     */
    private final void setCoverBanner(ItemInfo itemInfo) {
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("[MotionLayout] setCoverBanner(" + itemInfo + ": ExpandableAdBannerItemViewInfo)");
        MultiCardBinding binding = this.binding;
        SpdyConnectionHelper.loadImageWithPlaceholder(binding.iconFour, itemInfo.getBadge(), null);
        String contentDescription = itemInfo.getImageUrl();
        CardView cardView = binding.cardSecond;
        cardView.setContentDescription(contentDescription);
        cardView.setAlpha(1.0f);
        if (this.shadowed) {
            cardView.setCardElevation(4 * Resources.getSystem().getDisplayMetrics().density);
        }
        View chevron = binding.iconOne;
        chevron.setVisibility(0);
        chevron.setAlpha(1.0f);
        chevron.setTranslationZ(9 * Resources.getSystem().getDisplayMetrics().density);
        logDispatcher.logInfo("[MotionLayout] cdCoverBanner(visibility = " + cardView.getVisibility() + ", alpha = " + cardView.getAlpha() + ", width = " + cardView.getWidth() + ")");
        AppCompatImageView ivCoverBanner = binding.iconFour;
        logDispatcher.logInfo("[MotionLayout] ivCoverBanner(visibility = " + ivCoverBanner.getVisibility() + ", alpha = " + ivCoverBanner.getAlpha() + ", width = " + ivCoverBanner.getWidth() + ", drawable = " + ivCoverBanner.getDrawable() + ")");
    }

    /**
     * Animates to end1 through transition 2131363983 and records start -> end1 on the state; on
     * completion BannerTransitionListener posts the next step from end1. Returns Unit when a click
     * listener is set, null otherwise.
     */
    public final Unit showBasicBanner() {
        MotionLayout motionLayout = this.binding.multi;
        motionLayout.setTransition(2131363983);
        AdBannerData adBannerData = this.data;
        if (adBannerData != null) {
            ((ExpandableAdBannerState) adBannerData).startId = 2131361905;
        }
        if (adBannerData != null) {
            ((ExpandableAdBannerState) adBannerData).endId = 2131361902;
        }
        LogDispatcher logDispatcher = LogDispatcher.instance;
        logDispatcher.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.startId = R.id.advertisement_banner_start(2131361905)");
        logDispatcher.logInfo("[" + motionLayout.getClass().getSimpleName() + "] data?.endId = R.id.advertisement_banner_end1(2131361902)");
        motionLayout.transitionToEnd();
        ExpandableAdBannerViewInfo.BannerType type = ExpandableAdBannerViewInfo.BannerType.BASIC;
        if (this.viewInfo != null) {
            getToolTipView();
            return Unit.INSTANCE;
        }
        return null;
    }
}
