/*
 * Lazily produces an event banner fragment's views, with the index fixed at construction choosing
 * which one: a fresh ContentBinding2, or the fragment's content list view after it gets a vertical
 * layout manager. Nothing is cached here, so each invoke repeats the work.
 */
package com.ebay.kr.main.domain.home.content.section.manager.banner;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ContentBinding2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewLazy implements Function0 {
    public final int index;
    public final EventBannerFragment fragment;

    public BannerViewLazy(EventBannerFragment eventBannerFragment, int index) {
        this.index = index;
        this.fragment = eventBannerFragment;
    }

    // Index 0 inflates the binding, any other index sets up its list view.
    @Override
    public final Object invoke() {
        int index = this.index;
        EventBannerFragment eventBannerFragment = this.fragment;
        switch (index) {
            case 0:
                LayoutInflater from = LayoutInflater.from(eventBannerFragment.getContext());
                // A null root with attachToParent false leaves the inflated view unattached, so
                // the caller adds it.
                return (ContentBinding2) DataBindingUtil.inflate(from, 2131558489, null, false);
            default:
                RecyclerView recyclerView = eventBannerFragment.contentBinding().listView;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                // 1 is LinearLayoutManager.VERTICAL, so the banners stack top to bottom.
                linearLayoutManager.setOrientation(1);
                recyclerView.setLayoutManager(linearLayoutManager);
                return recyclerView;
        }
    }
}
