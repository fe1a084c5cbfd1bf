/*
 * Binds one recommended super-deal section of the search results: a header with a title, alt text
 * and optional thumbnail, a gradient divider, and a nested RecyclerView that shows the cards as
 * list rows or gallery tiles according to the item's dealType. bind fills the header, calls
 * setupRecyclerView to build the cards and submit them to a lazily created GroupedAdapter, and
 * starts a coroutine that collects stateFlow; onViewRecycled stops that job, removes the scroll
 * listener and unregisters the view type. dealLiveData and stateFlow are shared with child holders
 * through ViewHolderFactory, and ConfigurationChangeCallbacks re-runs setupRecyclerView only while
 * the section is attached.
 */
package com.ebay.kr.main.domain.search.result.viewholders.deal;

import app.base.BaseViewHolder;

import viewtype.ViewTypeHolder;

import binding.RecommendSuperDealItemBinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.content.GlobalLayoutCallback;
import coroutine.config.AppCoroutines;
import app.common.BaseExposableItem;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ListDecoration;
import app.image.ImageUtils;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.RecommendSuperDealGalleryItem;
import app.listing.RecommendSuperDealListItem;
import app.listing.TrackedLinkData;
import util.AppUtils;

import com.ebay.kr.ralmelix.AnimationEndDispatcher;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import app.listing.RecommendSuperDealItem;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import log.LogDispatcher;
import androidx.viewbinding.ViewBindings;

public final class RecommendSuperDealViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;
    /**
     * Set to true on attach and false on detach; child card holders receive this same instance
     * through ViewHolderFactory.
     */
    public final MutableLiveData dealLiveData;
    public final MutableSharedFlow stateFlow;
    public final Lazy observer;
    public final ViewTypeHolder viewType;
    public final ConfigurationChangeCallbacks configurationCallbacks;
    public final ListDecoration decoration;
    /**
     * Handle of the running re-arrange collector; null when none is active.
     */
    private kotlinx.coroutines.Job reArrangeJob;

    public RecommendSuperDealViewHolder(ViewGroup viewGroup, LifecycleOwner owner, SrpViewModel srpViewModel) {
        this(createBinding(viewGroup), owner, srpViewModel);
    }

    private RecommendSuperDealViewHolder(RecommendSuperDealItemBinding binding, LifecycleOwner owner, SrpViewModel srpViewModel) {
        super(binding, owner, srpViewModel);
        this.viewModel = srpViewModel;
        this.dealLiveData = new MutableLiveData();
        // No replay and no extra buffer, so the collector started in bind sees only events emitted
        // after it subscribes; gallery child holders receive this same flow through
        // ViewHolderFactory.
        this.stateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Created on the first getValue and cast to GroupedAdapter wherever it is read, so bind,
        // setupRecyclerView and onViewRecycled all use the same adapter instance.
        this.observer = LazyKt.lazy(new ActionInvoker(this, 7, owner));
        this.viewType = new ViewTypeHolder(binding, 4);
        this.configurationCallbacks = new ConfigurationChangeCallbacks(this);
        // Added as a scroll listener in setupRecyclerView and removed in onViewRecycled.
        this.decoration = new ListDecoration(3);
    }

    /**
     * Inflates the section layout without attaching it and looks up each required child in turn;
     * i2 is updated before each lookup so that the NullPointerException message names the first
     * missing view.
     */
    private static RecommendSuperDealItemBinding createBinding(ViewGroup viewGroup) {
        View k2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558727, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) k2;
        int i2 = 2131362966;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(k2, 2131362966);
        if (appCompatImageView != null) {
            i2 = 2131363725;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(k2, 2131363725);
            if (recyclerView != null) {
                i2 = 2131363764;
                Space space = (Space) ViewBindings.findChildViewById(k2, 2131363764);
                if (space != null) {
                    i2 = 2131364427;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(k2, 2131364427);
                    if (appCompatTextView != null) {
                        i2 = 2131364627;
                        View p2 = ViewBindings.findChildViewById(k2, 2131364627);
                        if (p2 != null) {
                            i2 = 2131364628;
                            View p3 = ViewBindings.findChildViewById(k2, 2131364628);
                            if (p3 != null) {
                                // The root ConstraintLayout fills both of the first two
                                // constructor arguments.
                                return new RecommendSuperDealItemBinding(constraintLayout, constraintLayout, appCompatImageView, recyclerView, space, appCompatTextView, p2, p3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(k2.getResources().getResourceName(i2)));
    }

    @Override // base.BaseViewHolder
    public final void bind(DiffableItem diffableItem) {
        RecommendSuperDealItemBinding recommendSuperDealItemBinding = (RecommendSuperDealItemBinding) this.binding;
        TextView titleView = recommendSuperDealItemBinding.titleView;
        Title title = ((app.listing.RecommendSuperDealItem) getItem()).data.getTitle();
        TrackedLinkData create;
        // Each header lookup repeats the null-safe chain: a missing Title or a missing inner link
        // yields null, which clears the text instead of throwing.
        titleView.setText((title == null || (create = title.getTitle()) == null) ? null : create.getText());
        Title title2 = ((app.listing.RecommendSuperDealItem) getItem()).data.getTitle();
        TrackedLinkData create2;
        recommendSuperDealItemBinding.titleView.setContentDescription((title2 == null || (create2 = title2.getTitle()) == null) ? null : create2.getAltText());
        Title title3 = ((app.listing.RecommendSuperDealItem) getItem()).data.getTitle();
        TrackedLinkData create3;
        AppCompatImageView appCompatImageView = recommendSuperDealItemBinding.thumbnail;
        // 0 is View.VISIBLE and 8 is View.GONE; the thumbnail shows only when
        // AppUtils.isNotNullOrEmpty accepts the image URL, yet the image load below runs in either
        // case.
        appCompatImageView.setVisibility(AppUtils.isNotNullOrEmpty((title3 == null || (create3 = title3.getTitle()) == null) ? null : create3.getImageUrl()) ? 0 : 8);
        Title title4 = ((app.listing.RecommendSuperDealItem) getItem()).data.getTitle();
        TrackedLinkData create4;
        ImageUtils.loadImageWithOptions(appCompatImageView, (title4 == null || (create4 = title4.getTitle()) == null) ? null : create4.getImageUrl(), null, null, false, 126);
        Title title5 = ((app.listing.RecommendSuperDealItem) getItem()).data.getTitle();
        List<String> bgColors = title5 != null ? title5.getBgColors() : null;
        int[] iArr;
        // Each colour string is normalised before parsing: it is passed through
        // AppUtils.removeWhitespace, gets a leading '#' if it has none, and is cut to 9
        // characters. For example "ff0000" becomes "#ff0000", and "#FF112233AA" is cut to
        // "#FF112233".
        if (bgColors != null) {
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bgColors, 10));
            for (String str : bgColors) {
                Object A2;
                try {
                    String removeWhitespace = AppUtils.removeWhitespace(str);
                    StringBuffer stringBuffer = new StringBuffer(removeWhitespace);
                    if (stringBuffer.length() == 0) {
                        throw new IllegalArgumentException("Empty string is invalid");
                    }
                    if (!kotlin.text.StringsKt.startsWith(stringBuffer, '#', false)) {
                        stringBuffer.insert(0, '#');
                    }
                    if (stringBuffer.length() > 9) {
                        stringBuffer.setLength(9);
                    }
                    A2 = ResultJvm.constructor_impl(Integer.valueOf(Color.parseColor(stringBuffer.toString())));
                } catch (Throwable th) {
                    A2 = kotlin.ResultKt.createFailure(th);
                }
                Throwable failure = ResultJvm.exceptionOrNull_impl(A2);
                // Empty input, or any string that Color.parseColor rejects, is logged and replaced
                // by -16777216, the int value of opaque black, so one bad entry does not drop the
                // whole gradient.
                if (failure != null) {
                    LogDispatcher.instance.logError(failure);
                    A2 = -16777216;
                }
                arrayList.add(Integer.valueOf(((Number) A2).intValue()));
            }
            iArr = kotlin.collections.CollectionsKt.toIntArray(arrayList);
        } else {
            // When the data has no background colours, the gradient falls back to three colour
            // resources read through the item's context.
            iArr = new int[3];
            View itemView = this.itemView;
            iArr[0] = itemView.getContext().getColor(2131099862);
            iArr[1] = itemView.getContext().getColor(2131099869);
            iArr[2] = itemView.getContext().getColor(2131099706);
        }
        // One drawable is built and applied to whichever divider matches dealType; a dealType
        // other than Gallery or List leaves both dividers hidden.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
        boolean isGallery = ((app.listing.RecommendSuperDealItem) getItem()).dealType == RecommendSuperDealItem.DealType.Gallery;
        View view = recommendSuperDealItemBinding.galleryDivider;
        view.setVisibility(isGallery ? 0 : 8);
        if (isGallery) {
            view.setBackground(gradientDrawable);
        }
        boolean isList = ((app.listing.RecommendSuperDealItem) getItem()).dealType == RecommendSuperDealItem.DealType.List;
        recommendSuperDealItemBinding.listDivider.setVisibility(isList ? 0 : 8);
        if (isList) {
            recommendSuperDealItemBinding.listDivider.setBackground(gradientDrawable);
        }
        // Builds and submits the card list before the layout animation below, which needs the
        // adapter already set on the RecyclerView.
        setupRecyclerView();
        // Animates the cards only for sections positioned after the view model's lastActionIndex:
        // with lastActionIndex 4, a section at position 6 animates and one at position 3 does not.
        // notifyDataSetChanged makes the children lay out again so that the scheduled animation
        // applies to them.
        if (this.viewModel.lastActionIndex < getPosition()) {
            RecyclerView recyclerView = recommendSuperDealItemBinding.recyclerView;
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), 2130772060));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setLayoutAnimationListener(new AnimationEndDispatcher(this, 2));
        }
        MutableSharedFlow eventFlow = this.stateFlow;
        RecommendSuperDealViewHolder$observeReArrangeEvent$1 eventAction = new RecommendSuperDealViewHolder$observeReArrangeEvent$1(this, null);
        kotlinx.coroutines.flow.Flow observedFlow = kotlinx.coroutines.flow.FlowKt.onEach(eventFlow, eventAction);
        RecommendSuperDealViewHolder$observeReArrangeEvent$2 errorAction = new RecommendSuperDealViewHolder$observeReArrangeEvent$2(null);
        // Cancels any collector left from a previous bind so that a rebound holder never runs two;
        // the new one runs on the IO dispatcher in a fresh scope that ends only through
        // cancelReArrangeJob.
        cancelReArrangeJob();
        this.reArrangeJob = kotlinx.coroutines.flow.FlowKt.launchIn(app.compose.jvm.FlowJvm.catchErrors(observedFlow, errorAction), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher));
        // Registration failures are caught and discarded, so bind finishes in either case.
        try {
            GroupedAdapter groupedAdapter = (GroupedAdapter) this.observer.getValue();
            groupedAdapter.registerViewType(this.viewType);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
    }

    @Override // base.BaseViewHolder
    public final void onViewAttached() {
        super.onViewAttached();
        // LiveData.setValue must run on the main thread, where attach callbacks arrive.
        this.dealLiveData.setValue(Boolean.TRUE);
        // While the section is attached, configuration changes reach ConfigurationChangeCallbacks
        // and rebuild the nested list; onViewDetached unregisters the same instance.
        this.itemView.getContext().registerComponentCallbacks(this.configurationCallbacks);
    }

    @Override // base.BaseViewHolder
    public final void onViewDetached() {
        super.onViewDetached();
        this.dealLiveData.setValue(Boolean.FALSE);
        this.itemView.getContext().unregisterComponentCallbacks(this.configurationCallbacks);
    }

    @Override // base.BaseViewHolder
    public final void onViewRecycled() {
        // Undoes the work of bind and setupRecyclerView: stops the re-arrange collector, removes
        // the scroll listener and unregisters the view type, again swallowing any failure to
        // unregister.
        cancelReArrangeJob();
        ((RecommendSuperDealItemBinding) this.binding).recyclerView.removeOnScrollListener(this.decoration);
        try {
            ((GroupedAdapter) this.observer.getValue()).unregisterViewType(this.viewType);
            ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }

    /**
     * Clearing the field after cancel makes a second call a no-op.
     */
    private void cancelReArrangeJob() {
        if (this.reArrangeJob != null) {
            this.reArrangeJob.cancel((java.util.concurrent.CancellationException) null);
            this.reArrangeJob = null;
        }
    }

    /**
     * Called from bind and on configuration changes, and each call adds a new global layout
     * listener to the item view. It disables item animations and view caching and sets the pool
     * limit for view type 0 to zero, so those card views are rebuilt rather than reused. Cards
     * become list items when dealType is List and gallery items for every other type, each
     * carrying the parent item's exposure key data; null cards submit a null list.
     */
    public final void setupRecyclerView() {
        this.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(this, 5));
        RecommendSuperDealItemBinding recommendSuperDealItemBinding = (RecommendSuperDealItemBinding) this.binding;
        RecyclerView recyclerView = recommendSuperDealItemBinding.recyclerView;
        GroupedAdapter groupedAdapter = (GroupedAdapter) this.observer.getValue();
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        ArrayList list;
        switch (((app.listing.RecommendSuperDealItem) getItem()).dealType) {
            case List: {
                List cards = ((app.listing.RecommendSuperDealItem) getItem()).data.getCards();
                if (cards != null) {
                    list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
                    for (Object card : cards) {
                        BaseExposableItem recommendSuperDealListItem = new RecommendSuperDealListItem((ItemCardSuperDealViewModelData) card);
                        recommendSuperDealListItem.setExposureKeyData(((app.listing.RecommendSuperDealItem) getItem()).getExposureKeyData());
                        list.add(recommendSuperDealListItem);
                    }
                } else {
                    list = null;
                }
                break;
            }
            default: {
                List cards = ((app.listing.RecommendSuperDealItem) getItem()).data.getCards();
                if (cards != null) {
                    list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
                    for (Object card : cards) {
                        BaseExposableItem recommendSuperDealGalleryItem = new RecommendSuperDealGalleryItem((ItemCardSuperDealViewModelData) card);
                        recommendSuperDealGalleryItem.setExposureKeyData(((app.listing.RecommendSuperDealItem) getItem()).getExposureKeyData());
                        list.add(recommendSuperDealGalleryItem);
                    }
                } else {
                    list = null;
                }
                break;
            }
        }
        // Submission runs in the lifecycle scope on the main dispatcher, so it is cancelled when
        // the owner's lifecycle is destroyed and may complete after setAdapter below.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), AppCoroutines.mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecommendSuperDealViewHolder$submitList$1(this, list, null));
        recyclerView.setAdapter(groupedAdapter);
        RecommendSuperDealItem.DealType gallery = RecommendSuperDealItem.DealType.Gallery;
        // Horizontal padding is given in dp and multiplied by the system display density: 16 on
        // the left and 0 on the right for a gallery, 8 on both sides for other types. At density
        // 3.0 that is 48 px and 0 px for a gallery, and 24 px on each side for a list.
        recyclerView.setPadding((int) ((((app.listing.RecommendSuperDealItem) getItem()).dealType == gallery ? (float) 16 : 8) * Resources.getSystem().getDisplayMetrics().density), 0,
                (int) ((((app.listing.RecommendSuperDealItem) getItem()).dealType == gallery ? (float) 0 : 8) * Resources.getSystem().getDisplayMetrics().density), 0);
        recyclerView.addOnScrollListener(this.decoration);
        // The spacer shows only for List sections.
        recommendSuperDealItemBinding.space.setVisibility(((app.listing.RecommendSuperDealItem) getItem()).dealType != RecommendSuperDealItem.DealType.List ? 8 : 0);
    }
}
