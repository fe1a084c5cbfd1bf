/*
 * Load-state footer adapter whose behaviour is fixed by viewType. 0 builds SectionItemViewHolder
 * rows, 1 builds ComposeLottieViewHolder rows, and any other value builds bare ComposeView rows
 * fed through ComposeViewHolder. The factory passed in is cast to the supplier type each mode's
 * holder needs, so it must match viewType or holder creation throws ClassCastException.
 * displayLoadStateAsItem decides which states get a row at all, and onBindViewHolder then maps the
 * state onto that holder's views or compose state.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ComposeItemBinding;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.ContentFragmentSupplier;
import com.ebay.kr.main.domain.home.content.section.repository.RequireUserActionException;
import com.ebay.kr.main.domain.search.result.ui.ComposeLottieViewHolder;
import com.ebay.kr.main.domain.search.result.ui.FragmentViewSupplier;
import com.ebay.kr.vip.presentation.detail.repository.JfyPageLoadException;
import com.ebay.kr.vip.presentation.detail.ui.ComposeViewHolder;
import com.ebay.kr.vip.presentation.detail.ui.DetailActionRunner;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
// viewType selects which kind of load-state row this adapter shows.
public final class SectionPagingAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public final Function0 factory;

    public SectionPagingAdapter(Function0 supplier, int viewType) {
        super();
        this.viewType = viewType;
        this.factory = supplier;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState item) {
        switch (this.viewType) {
            case 0:
                SectionItemViewHolder sectionItemViewHolder = (SectionItemViewHolder) holder;
                ComposeItemBinding itemBinding = (ComposeItemBinding) sectionItemViewHolder.binding;
                // Same steps as a generated data binding setter: store the value, mark dirty bit 1
                // under the binding's lock, notify property 171 and request a rebind, so the
                // layout picks up the new state on its next pass.
                itemBinding.pagingData = item;
                synchronized (itemBinding) {
                    itemBinding.mDirtyFlags |= 1L;
                }
                itemBinding.notifyPropertyChanged(171);
                itemBinding.requestRebind();
                if (item instanceof LoadState.Error) {
                    // The flag is recomputed on every error and left alone on other states.
                    sectionItemViewHolder.userActionRequired = ((LoadState.Error) item).getError() instanceof RequireUserActionException;
                    if (sectionItemViewHolder.userActionRequired) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so an error that needs user action
                        // shows only the compose view.
                        sectionItemViewHolder.binding.messageText.setVisibility(8);
                        sectionItemViewHolder.binding.rootLayout.setVisibility(8);
                        sectionItemViewHolder.binding.composeView.setVisibility(0);
                        return;
                    }
                    // Any other error shows the message and the clickable root layout and hides
                    // the compose view.
                    sectionItemViewHolder.binding.messageText.setVisibility(0);
                    sectionItemViewHolder.binding.rootLayout.setVisibility(0);
                    sectionItemViewHolder.binding.composeView.setVisibility(8);
                    return;
                }
                // For example, after a RequireUserActionException error, a later Loading bind
                // keeps the message hidden because the flag is still true; after a plain error the
                // message reappears.
                sectionItemViewHolder.binding.messageText.setVisibility(sectionItemViewHolder.userActionRequired ? 8 : 0);
                sectionItemViewHolder.binding.rootLayout.setVisibility(8);
                sectionItemViewHolder.binding.composeView.setVisibility(8);
                return;
            case 1:
                ComposeLottieViewHolder composeLottieViewHolder = (ComposeLottieViewHolder) holder;
                boolean loading = item instanceof LoadState.Loading;
                ComposeLottieViewHolder.Views views = composeLottieViewHolder.binding;
                // Lottie shows only while loading and the compose view otherwise, so exactly one
                // of them is visible.
                views.lottieView.setVisibility(loading ? 0 : 8);
                views.composeView.setVisibility(!loading ? 0 : 8);
                if (loading) {
                    views.lottieView.playAnimation();
                    return;
                }
                return;
            // Any other viewType hands the state to the holder through its pagingState value.
            default:
                ((ComposeViewHolder) holder).pagingState.setValue(item);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        switch (this.viewType) {
            case 0:
                return new SectionItemViewHolder(parent, (ContentFragmentSupplier) this.factory);
            case 1:
                return new ComposeLottieViewHolder(parent, (FragmentViewSupplier) this.factory);
            default:
                ComposeView composeView = new ComposeView(parent.getContext());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from
                // the content.
                composeView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new ComposeViewHolder(composeView, (DetailActionRunner) this.factory);
        }
    }

    @Override
    public boolean displayLoadStateAsItem(LoadState item) {
        switch (this.viewType) {
            case 1:
                // Only loading and error states get a row.
                return (item instanceof LoadState.Loading) || (item instanceof LoadState.Error);
            case 2:
                // The base rule shows Loading and Error; this mode then drops errors caused by a
                // JfyPageLoadException that is not retryable.
                if (super.displayLoadStateAsItem(item)) {
                    LoadState.Error errorState = item instanceof LoadState.Error ? (LoadState.Error) item : null;
                    Throwable error = errorState != null ? errorState.getError() : null;
                    JfyPageLoadException jfyPageLoadException = error instanceof JfyPageLoadException ? (JfyPageLoadException) error : null;
                    // For example, Loading has no error and returns true, a retryable
                    // JfyPageLoadException returns true, a non-retryable one returns false, and
                    // NotLoading fails the base check.
                    if (jfyPageLoadException == null || jfyPageLoadException.isRetryable()) {
                        return true;
                    }
                }
                return false;
            default:
                // viewType 0 and values above 2 use LoadStateAdapter's rule, so they get rows for
                // Loading and Error.
                return super.displayLoadStateAsItem(item);
        }
    }
}
