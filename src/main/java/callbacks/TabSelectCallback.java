package callbacks;

import app.ui.tabs.MainTabCellViewData;

import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A main tab cell's callback bound to the home view model, chosen by kind. Kind 11 is the cell's
 * image-loaded callback (DealLiveItemLambda's tab row): the tab's title image has loaded, so its
 * section is marked loaded in the view model, as HomeTabIndicatorCompose's onImageLoaded does.
 */
public final class TabSelectCallback implements Function1 {

    public final HomeViewModel viewModel;

    public final int kind;

    public TabSelectCallback(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11:
            default:
                MainTabCellViewData tab = (MainTabCellViewData) obj;
                // With no view model nothing is marked, as the Kotlin row does with a null model.
                if (this.viewModel != null) {
                    this.viewModel.updateCheckedState(tab.getId(), true);
                }
                return Unit.INSTANCE;
        }
    }
}
