/*
 * RecyclerView holder for a section list's load-state row, built on the LottieComposeBinding
 * layout. The constructor sends clicks on the root layout to ActionClickListener and fills the
 * compose view through ComposeLambdaDispatcher, both given this holder. SectionPagingAdapter then
 * shows or hides the message, root layout and compose view for each load state and records
 * userActionRequired.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import app.click.ActionClickListener;
import app.ui.binding.LottieComposeBinding;
import app.util.ItemTextUtils;

import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.main.domain.home.content.section.ContentFragmentSupplier;

public final class SectionItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by the adapter on each error bind and kept through later non-error binds, where it keeps
     * the message text hidden.
     */
    public boolean userActionRequired;
    public final ContentFragmentSupplier callback;
    public final LottieComposeBinding binding;
    /** Where the row's A-tracking clicks go (its screen's intent processor); none until set. */
    public plugin.Initializer intentProcessor;

    public SectionItemViewHolder(ViewGroup parent, ContentFragmentSupplier callback) {
        this((LottieComposeBinding) ItemTextUtils.inflateBinding(parent, 2131558984, parent, false), callback);
    }

    private SectionItemViewHolder(LottieComposeBinding lottieComposeBinding, ContentFragmentSupplier callback) {
        super(lottieComposeBinding.getRoot());
        this.callback = callback;
        this.binding = lottieComposeBinding;
        this.binding.rootLayout.setOnClickListener(new ActionClickListener(this, 26));
        ComposeView composeView = this.binding.composeView;
        // Keeps the composition alive while the row is detached and recycled; it is disposed only
        // when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1340950063, true, new ComposeLambdaDispatcher(this, 16)));
    }

    /**
     * Sends a section item's A-tracking click through the row's intent processor
     * (app.annotations.ClickDispatcher 11), as the other section rows do.
     */
    public final void sendATrackClick(android.content.Context context, app.analytics.events.TrackingEvent click) {
        // Each call wraps intentProcessor in a new tracker.
        new clicktracking.IntentTracker(intentProcessor).send(context, click);
    }
}
