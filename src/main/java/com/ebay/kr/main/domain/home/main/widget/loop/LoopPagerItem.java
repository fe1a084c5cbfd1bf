package com.ebay.kr.main.domain.home.main.widget.loop;

import androidx.fragment.app.Fragment;

/**
 * One page of a FragmentLoopStatePagerAdapter: the fragment class its page shows and an id that
 * tells its pages apart. A page fragment that implements it too is matched to its item by that id.
 */
public interface LoopPagerItem {
    Class<? extends Fragment> getFragmentClass();

    long getPageId();
}
