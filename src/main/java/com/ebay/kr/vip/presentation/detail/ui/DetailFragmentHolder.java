/*
 * Wraps a single DetailFragment in a final field so it can be passed around as one reference.
 */
package com.ebay.kr.vip.presentation.detail.ui;

/**
 * DetailFragment 참조를 보관하는 홀더
 */
public final class DetailFragmentHolder {
    public final DetailFragment fragment;

    public DetailFragmentHolder(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
