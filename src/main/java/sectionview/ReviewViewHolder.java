package sectionview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.gmarket.databinding.GroupChildBinding;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.home.model2.GroupChildViewData;
import app.home.model2.GroupItem;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

/**
 * The home section's group item row (ContentViewHolderFactory's default kind, for the
 * GroupChildViewData rows that kind 28 picks): layout group_child with the item, its image and its
 * price text; a click opens the item's link and sends its UTS click, as the section's link rows do.
 */
public final class ReviewViewHolder extends GroupedViewHolder {
    public final GroupChildBinding binding;

    public ReviewViewHolder(ViewGroup parent) {
        this(GroupChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ReviewViewHolder(GroupChildBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(this::onClick);
    }

    @Override
    public void bindData(DiffableItem item) {
        GroupItem data = ((GroupChildViewData) item).getData();
        binding.setItem(data);
        binding.setImageUrl(data.getImageUrl());
        binding.setPrice(data.getPriceText());
        binding.executePendingBindings();
    }

    private void onClick(View view) {
        GroupItem data = ((GroupChildViewData) getItem()).getData();
        // Without a link nothing is opened and nothing is tracked.
        if (data.getItemUrl() != null) {
            UrlExecutorFactory.instance.resolveExecutorFromString(view.getContext(), data.getItemUrl(), false, true).execute(view.getContext());
            ClickTracker.track(view, data.getUts(), null, null, null, null, 60);
        }
    }
}
