/*
 * Binds one mini filter chip from a MiniFilterDataItem by filling the data-bound layout, painting
 * a selected chip's background, wiring click and accessibility handling, and showing the highlight
 * image. When the chip carries a nudge, bind also starts observing the view model's loading and UI
 * live data with the holder's observers. On recycle, a pending error event triggers
 * requestStatusUpdate, which may post the first nudge text 200 ms later, and the event is then
 * dropped. The random eventHandleKey gives each holder its own key as an EventKeyOwner.
 */
package rentevan;

import app.option.accessibility.StateAccessibilityDelegate;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.ItemCardActionBinding;
import app.ui.binding.MiniFilterHeaderItemBinding;

import app.broadcast.DispatchingObserver;

import color.ColorParser;

import com.ebay.kr.mage.arch.viewmodel.MagePagingViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.diff2.DiffableItem;

import app.arch.event.ErrorEvent;
import app.arch.event.EventKeyOwner;

import app.header.ActionClickListener;

import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;


import app.listing.MiniFilterData;
import app.listing.MiniFilterDataItem;
import app.listing.NudgeData;

import app.home.section2.SectionObserver;

import app.option.ui.MixedViewSupplier;

import app.ui.holder.DelayedActionTask;

import util.ViewUtils;

public final class PelvaTorCardViewHolder extends BaseViewHolder implements EventKeyOwner {
    /**
     * Set through setDisposable; recycle checks it and then clears it to null.
     */
    public ErrorEvent errorEvent;
    public final SrpViewModel viewModel;
    public final SrpViewModel searchViewModel;
    public final LottieAnimationViewEx lottieView;
    public final kotlin.Lazy lazyView;
    public final SectionObserver pageObserver;
    public final DispatchingObserver uiObserver;
    public final StateAccessibilityDelegate accessibilityDelegate;
    /**
     * Created once per holder from a random UUID, so in practice no two holders share a key.
     */
    public final String eventHandleKey;

    public PelvaTorCardViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, SrpViewModel srpViewModel) {
        // Inflated with attachToParent set to false, since the recycler view adds the item view
        // itself; the constructor then reads the binding back from this.binding.
        super((ItemCardActionBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558720, viewGroup, false), lifecycleOwner, srpViewModel);
        ItemCardActionBinding itemCardActionBinding = (ItemCardActionBinding) this.binding;
        this.viewModel = srpViewModel;
        // Both fields hold the same SrpViewModel reference.
        this.searchViewModel = srpViewModel;
        this.lottieView = new LottieAnimationViewEx(this.itemView.getContext(), null, 6);
        // Built on first use of lazyView, not at construction.
        this.lazyView = kotlin.LazyKt.lazy(new MixedViewSupplier(this, 1));
        this.pageObserver = new SectionObserver(this, 8, itemCardActionBinding);
        this.uiObserver = new DispatchingObserver(this, 18);
        this.accessibilityDelegate = new StateAccessibilityDelegate(itemCardActionBinding, 19);
        this.eventHandleKey = UUID.randomUUID().toString();
    }

    /** A chip row of the mini filter (SrpFilterViewHolder's list): its lifecycle owner and view model. */
    public PelvaTorCardViewHolder(ViewGroup viewGroup, SrpFilterViewHolder owner) {
        this(viewGroup, owner.lifecycleOwner, owner.getViewModel());
    }

    @Override
    public final void bind(DiffableItem diffableItem) {
        LifecycleOwner lifecycleOwner;
        com.ebay.kr.mage.arch.viewmodel.MageViewModel magePagingViewModel;
        LiveData liveData;
        MiniFilterDataItem miniFilterDataItem = (MiniFilterDataItem) diffableItem;
        ItemCardActionBinding itemCardActionBinding = (ItemCardActionBinding) this.binding;
        if (itemCardActionBinding != null) {
            MiniFilterData miniFilterData = miniFilterDataItem.getData();
            MiniFilterHeaderItemBinding miniFilterHeaderItemBinding = (MiniFilterHeaderItemBinding) itemCardActionBinding;
            miniFilterHeaderItemBinding.data = miniFilterData;
            // Marking the dirty bit under the binding's lock, then notifying and requesting a
            // rebind, makes the binding pick up the new data. executePendingBindings below applies
            // it at once, before the background and visibility code runs.
            synchronized (miniFilterHeaderItemBinding) {
                miniFilterHeaderItemBinding.mDirtyFlags |= 1L;
            }
            miniFilterHeaderItemBinding.notifyPropertyChanged(57);
            miniFilterHeaderItemBinding.requestRebind();
            itemCardActionBinding.executePendingBindings();
            MiniFilterData miniFilterData2 = miniFilterDataItem.getData();
            // The background and the accessibility delegate are applied only when the data has a
            // title. A chip that is not selected keeps whatever background it already had.
            if (miniFilterData2.getTitle() != null) {
                if (miniFilterData2.isSelected()) {
                    Collection bgColors = (Collection) miniFilterData2.getBgColors();
                    if (bgColors != null && !bgColors.isEmpty()) {
                        View view = itemCardActionBinding.root;
                        Resources system = Resources.getSystem();
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                        Iterable colorStrings = (Iterable) miniFilterData2.getBgColors();
                        // Each color string is parsed, and one that ColorParser returns null for
                        // becomes the fixed fallback color, so the list has as many entries as the
                        // input. For example, [a, b] where only b fails to parse gives [color of
                        // a, fallback].
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(colorStrings, 10));
                        Iterator it = colorStrings.iterator();
                        while (it.hasNext()) {
                            Integer num = ColorParser.parseColor((String) it.next());
                            arrayList.add(Integer.valueOf(num != null ? num.intValue() : -2039584));
                        }
                        // a gradient needs at least two colors
                        if (arrayList.size() == 1) {
                            arrayList = new ArrayList(arrayList);
                            arrayList.add((Integer) arrayList.get(0));
                        }
                        gradientDrawable.setColors(kotlin.collections.CollectionsKt.toIntArray(arrayList));
                        gradientDrawable.setGradientType(0);
                        gradientDrawable.setShape(0);
                        // Corners of 6 dp are converted with the system display density; at
                        // density 3.0 this is 18 px.
                        gradientDrawable.setCornerRadius(6 * system.getDisplayMetrics().density);
                        view.setBackground(gradientDrawable);
                    } else {
                        // A null or empty gradient list falls back to the single bgColor value.
                        ViewUtils.applyBgColor(itemCardActionBinding.root, miniFilterData2.getBgColor());
                    }
                }
                itemCardActionBinding.root.setAccessibilityDelegate(this.accessibilityDelegate);
            }
            // The click listener is set on every bind, whatever the title or selection.
            itemCardActionBinding.root.setOnClickListener(new ActionClickListener(this, 16, miniFilterData2));
            // GONE (8) unless the data is highlighted, in which case VISIBLE (0).
            itemCardActionBinding.imageTwo.setVisibility(!miniFilterData2.isHighlight() ? 8 : 0);
            // Observation starts only for a chip that has a nudge and a non-null lifecycle owner.
            if (miniFilterDataItem.getData().getNudge() != null && (lifecycleOwner = this.lifecycleOwner) != null) {
                com.ebay.kr.mage.arch.viewmodel.MageViewModel magePagingViewModel2 = this.searchViewModel;
                // searchViewModel is declared as SrpViewModel, so this check fails only when it is
                // null.
                if (magePagingViewModel2 instanceof SrpViewModel) {
                    magePagingViewModel = magePagingViewModel2;
                } else {
                    magePagingViewModel = null;
                }
                if (magePagingViewModel != null && (liveData = magePagingViewModel.getLoadingLiveData()) != null) {
                    // LiveData ignores a second observe call with the same observer and owner, so
                    // rebinding with the same owner does not register the observer twice.
                    liveData.observe(lifecycleOwner, this.pageObserver);
                }
                this.searchViewModel.uiLiveData.observe(lifecycleOwner, this.uiObserver);
            }
        }
    }

    @Override
    public final void recycle() {
        super.recycle();
        // Only a holder with a pending error event re-requests the status, unforced, before the
        // event is cleared.
        if (this.errorEvent != null) {
            requestStatusUpdate(false);
            this.errorEvent = null;
        }
    }

    /**
     * Does nothing while the view model has extra filter params; otherwise it proceeds when z2 is
     * true or the API has not loaded. It takes the first nudge text and posts a DelayedActionTask
     * for it 200 ms later on the item view. A missing nudge, a null or empty text list, or a null
     * first text posts nothing.
     */
    public final void requestStatusUpdate(boolean z2) {
        SrpViewModel srpViewModel = this.searchViewModel;
        if (!srpViewModel.hasExtraFilterParams) {
            if (z2 || !srpViewModel.isApiLoaded) {
                NudgeData nudgeData = ((MiniFilterDataItem) getItem()).getData().getNudge();
                if (nudgeData != null) {
                    List texts = nudgeData.getTexts();
                    if (texts != null) {
                        String str = (String) kotlin.collections.CollectionsKt.getOrNull(texts, 0);
                        if (str != null) {
                            this.itemView.postDelayed(new DelayedActionTask(this, 2, str), 200L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    /** The pending error event ({@link #errorEvent}), under the name the loading observer's error branch uses. */
    public final ErrorEvent getDisposable() {
        return this.errorEvent;
    }

    /**
     * Stores the error event that recycle later acts on; passing null clears it.
     */
    public final void setDisposable(ErrorEvent event) {
        this.errorEvent = event;
    }

    /** {@link #requestStatusUpdate}, under the name the loading observer's error branch calls. */
    public final void setRequestStatusUpdate(boolean force) {
        requestStatusUpdate(force);
    }
}
