package app.search.viewholder;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

/**
 * What a result tab hands the guidance keyword cards it lists (ViewHolderFactory kind 1): the
 * lifecycle owner the cards observe with and the result screen's view model.
 */
public final class TabData {
    public final LifecycleOwner lifecycleOwner;
    public final SrpViewModel viewModel;

    public TabData(LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }
}
