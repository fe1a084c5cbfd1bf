package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.ui3.UiHelpers;
import app.view.listener.ViewClickListener;
import app.view.listener.ViewLifecycleListener;

import com.ebay.kr.main.domain.search.result.ui.SearchResultSectionAdapter;

/**
 * Base for search result holders. Lifecycle, attach and click hooks do nothing, and holders report
 * themselves as inactive unless they override it.
 */
public abstract class BaseResultViewHolder extends GroupedViewHolder implements ItemLookup, ViewLifecycleListener, ViewClickListener {
    public BaseResultViewHolder(final View view) {
        super(view);
    }

    public BaseResultViewHolder(final ViewGroup viewGroup, final int n) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(n, viewGroup, false));
    }

    /**
     * n2 is ignored, so this behaves like the two-argument constructor.
     */
    public BaseResultViewHolder(final ViewGroup viewGroup, final int n, final int n2) {
        super(viewGroup, n);
    }

    @Override
    public int getSpanSize(final RecyclerView.Adapter adapter, final int n, final View view) {
        return UiHelpers.computeGridOffset(adapter, n, view);
    }

    @Override
    public DiffableItem getItemAt(final RecyclerView.Adapter adapter, final int n, final int n2) {
        SearchResultSectionAdapter searchResultSectionAdapter;
        if (adapter instanceof SearchResultSectionAdapter) {
            searchResultSectionAdapter = (SearchResultSectionAdapter) adapter;
        }
        else searchResultSectionAdapter = null;
        // Any adapter other than a SearchResultSectionAdapter yields null instead of throwing.
        if (searchResultSectionAdapter == null) {
            return null;
        }
        // The looked-up position is n + n2 - 1; for example n = 5 and n2 = 2 read item 6.
        return searchResultSectionAdapter.getItemAt(n + n2 - 1);
    }

    /** The bound item ({@link #getItem()}), under the name the corner and live-box bindings read it by. */
    public final DiffableItem getModel() {
        return getItem();
    }

    /** The bound item ({@link #getItem()}), under the name the home broadcast rows read it by. */
    public final DiffableItem getBoundItem() {
        return getItem();
    }

    @Override
    public void onViewClicked(final View view) {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    public void onAttach() {
    }

    /**
     * Toggles the row as its click does ({@link #onAttach()}, which the filter rows' bindings call
     * on a click): their accessibility expand and collapse actions.
     */
    public final void toggle() {
        onAttach();
    }

    public void onDetach(final View view) {
    }

    @Override
    public void onViewAttached(final View view) {
    }

    @Override
    public void onViewDetached(final View view) {
    }

    /**
     * The row was shown ({@link #onShown()}); the banner image rows (ImageCardHolder,
     * RecentKeywordHolder) start following their owner's lifecycle here.
     */
    public void onStart() {
    }

    /**
     * The row stopped ({@link #stopAnimation()}, after its pending blink is dropped); the rows that
     * start observing in {@link #onStart()} stop here.
     */
    public void onStop() {
    }

    @Override
    public void onShown() {
        super.onShown();
        onStart();
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        onStop();
    }

    /**
     * Binds the row's item, for the rows that override bind instead of {@link #bindData}
     * (BannerHolder, CardHolder, ToggleHolder, ...). The rows that override bindData never reach it.
     */
    public void bind(final DiffableItem item) {
    }

    /** Hands the item to {@link #bind}, as app.base.BaseViewHolder does for its rows. */
    @Override
    public void bindData(final DiffableItem item) {
        bind(item);
    }
}
