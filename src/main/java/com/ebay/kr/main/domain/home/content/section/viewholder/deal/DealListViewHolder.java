/*
 * Makes a list row whose item view is itself a horizontal RecyclerView. A private adapter holds
 * the current deals and builds each card through ViewHolderFactory, passing this holder in as the
 * owner. bind swaps in the whole list and redraws every card.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.data.DealItem;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import java.util.Collections;
import java.util.List;

import app.search.card.ViewHolderFactory;

/**
 * A horizontal list of deal cards. Its cards ({@link DealItemViewHolder}) are built by the card
 * factory (ViewHolderFactory kind 10) over this list's {@link #dealViewModel}.
 */
public final class DealListViewHolder extends RecyclerView.ViewHolder {
    public final ContentViewModel dealViewModel;
    public final RecyclerView list;
    /**
     * Created during field initialisation with this holder as owner; the owner is only handed on
     * when cards are created, which happens after construction has finished.
     */
    private final DealAdapter adapter = new DealAdapter(this);

    public DealListViewHolder(ViewGroup parent, ContentViewModel dealViewModel) {
        super(new RecyclerView(parent.getContext()));
        this.dealViewModel = dealViewModel;
        this.list = (RecyclerView) this.itemView;
        this.list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        this.list.setAdapter(this.adapter);
    }

    /** Shows {@code deals} (none for null). */
    public void bind(List<DealItem> deals) {
        // Null becomes an empty list, so getItemCount returns 0 instead of failing. A non-null
        // list is kept as passed, not copied.
        this.adapter.deals = deals != null ? deals : Collections.emptyList();
        // There is no diffing; every visible card is rebound.
        this.adapter.notifyDataSetChanged();
    }

    private static final class DealAdapter extends RecyclerView.Adapter<DealItemViewHolder> {
        private final DealListViewHolder owner;
        List<DealItem> deals = Collections.emptyList();

        DealAdapter(DealListViewHolder owner) {
            this.owner = owner;
        }

        @Override
        public DealItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cast relies on factory kind 10 returning a DealItemViewHolder built for this
            // owner.
            return (DealItemViewHolder) new ViewHolderFactory(this.owner, 10).invoke(parent);
        }

        @Override
        public void onBindViewHolder(DealItemViewHolder holder, int position) {
            // The position indexes the stored list directly and is always below getItemCount.
            holder.bind(this.deals.get(position));
        }

        @Override
        public int getItemCount() {
            return this.deals.size();
        }
    }
}
