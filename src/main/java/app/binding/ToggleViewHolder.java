/*
 * Shows a FetchFail row. The message goes into the title, and the subtitle is shown only when the
 * failure allows a retry; the subtitle also gets a click listener.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import app.ui.binding.TitleSubtitleBinding;

import app.diff2.GroupedViewHolder;
import app.lorriza.content.FetchFail;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ToggleViewHolder extends TypedGroupedViewHolder<FetchFail> {
    /**
     * Callback stored by this holder; nothing in this class invokes it directly.
     */
    public final Function0 listener;
    public final Lazy binding;

    public ToggleViewHolder(ViewGroup parent, Function0 listener) {
        super(parent, 2131558512);
        this.listener = listener;
        this.binding = LazyKt.lazy(new BindingFactory(this, 7));
    }

    @Override
    public final void bindData(FetchFail data) {
        TitleSubtitleBinding itemBinding = (TitleSubtitleBinding) this.binding.getValue();
        itemBinding.titleText.setText(data.message);
        // 0 is VISIBLE and 8 is GONE, so a failure without retry removes the subtitle from the
        // layout.
        itemBinding.subtitleText.setVisibility(data.showRetryButton ? 0 : 8);
        itemBinding.subtitleText.setOnClickListener(new CPPCategoryClickListener(this, 23));
    }
}
