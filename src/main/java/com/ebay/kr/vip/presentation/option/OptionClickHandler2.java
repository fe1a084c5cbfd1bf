/*
 * Handles taps on two views of the option screen, chosen by kind. Kind 0 reads the option state
 * bound to the sticky header and forwards its position and negated availability to the view
 * model's multi-select handler. Any other kind toggles the favorite: it ignores taps while the
 * heart animation runs or a request is pending, posts an add or delete request through
 * couponResultData, marks the state PENDING, broadcasts an on or off event on the shared event bus
 * and sends click tracking for the action.
 */
package com.ebay.kr.vip.presentation.option;

import binding.ContentOptionFragmentBinding;
import app.vip.databinding.OptionItemBinding;
import app.shared.ClickTracker;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse;
import com.ebay.kr.vip.presentation.detail.ui.customview.BottomFavoriteButton;
import com.ebay.kr.vip.presentation.option.viewmodels.EnumMappings;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;

public final class OptionClickHandler2 implements View.OnClickListener {

    /**
     * 0 selects the sticky-header tap; any other value selects the favorite button.
     */
    public final int kind;
    public final ContentOptionFragmentBinding binding;
    public final ItemOptionFragment fragment;

    public OptionClickHandler2(
        ContentOptionFragmentBinding binding,
        ItemOptionFragment fragment,
        int kind)
    {

        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {

                OptionItemBinding optionItemBinding = binding.stickyHeader.getBinding();

                // No binding or no bound state means the header has nothing to select, so the tap
                // does nothing.
                if(optionItemBinding !=null) {
                    OptionItemState viewModel = optionItemBinding.viewModel;
                    if (viewModel!=null) {
                        ItemOptionViewModel viewModel2 = fragment.getViewModel();

                        // The flag passed is the inverse of isAvailable; an available option at
                        // position 3 calls onMultiSelectChanged(view, 3, false).
                        boolean z = !viewModel.isAvailable();
                        int i = viewModel.getPosition();
                        viewModel2.onMultiSelectChanged(view, i, z);
                    }
                }

                return;
            }
            default: {

                final BottomFavoriteButton bottomFavoriteButton = binding.favoriteButton;

                // Taps during the running animation are dropped.
                if (!bottomFavoriteButton.favoriteAnimator.isRunning()) {
                    ItemOptionFragment fragment = this.fragment;
                    Object d = fragment.getViewModel().favoriteState.getValue();
                    FavoriteState favoriteState = FavoriteState.PENDING;
                    // PENDING is also the value written below after a request is posted, so a
                    // second tap before the state changes again returns here.
                    if (d == favoriteState) {
                        return;
                    }

                    // z is true for any value other than OFF, including null; it picks the event
                    // and the tracking below.
                    boolean z = fragment.getViewModel().favoriteState.getValue() != FavoriteState.OFF;
                    ItemOptionViewModel viewModel = fragment.getViewModel();
                    String goodsCode = fragment.getViewModel().getGoodsCode();

                    UTSTrackingDataV2 tracking = null;

                    FooterResponse.Button buttonData = bottomFavoriteButton.getButtonData();
                    String connectionKey = buttonData != null ? buttonData.getConnectionKey() : null;

                    MutableLiveData favoriteLiveData = viewModel.favoriteState;
                    FavoriteState favoriteState2 = (FavoriteState) favoriteLiveData.getValue();
                    // A null state maps to -1 and matches no case, so no request is posted and the
                    // state is not set to PENDING, though the event bus and tracking steps still
                    // run with z true.
                    switch (favoriteState2 == null ? -1 : EnumMappings.$EnumSwitchMapping$1[favoriteState2.ordinal()]) {
                        case 1:
                        case 2:
                            // Only the goods code is filled in here; the connection key is passed
                            // just with the add request in case 3.
                            EventBusData eventData2 = new EventBusData(VipEvent.DELETE_FAVORITE, null, null, null, 0, goodsCode, null, false, 0, false, null, 0, false, null, 32734);
                            viewModel.couponResultData.setValue(eventData2);
                            // favoriteState still holds PENDING, so this marks the request as in
                            // flight.
                            favoriteLiveData.setValue(favoriteState);
                            break;
                        case 3:
                            EventBusData eventData4 = new EventBusData(VipEvent.ADD_FAVORITE, null, null, null, 0, goodsCode, null, false, 0, false, null, 0, false, connectionKey, 16350);

                            viewModel.couponResultData.setValue(eventData4);
                            favoriteLiveData.setValue(favoriteState);
                            break;
                    }
                    com.ebay.kr.vip.presentation.detail.ui.DetailViewModel.VipEventBus favEvent = fragment.getSharedViewModel().getEventBus();

                    EventBusData favoriteValueEvent = null;
                    // z true (the state was not OFF) sends SEND_FAVORITE_EVENT_ON; otherwise
                    // SEND_FAVORITE_EVENT_OFF.
                    if (z) {
                        favoriteValueEvent = new EventBusData(
                                VipEvent.SEND_FAVORITE_EVENT_ON, null, null, null, 0,
                                null, null, false, 0, false, null, 0, false, null, 32766);
                    } else {
                        favoriteValueEvent = new EventBusData(VipEvent.SEND_FAVORITE_EVENT_OFF, null, null, null, 0, null, null, false, 0, false, null, 0, false, null, 32766);
                    }
                    favEvent.setValue(favoriteValueEvent);
                    // Tracking follows z: a favorite that was on logs the delete tracking, one
                    // that was off logs the add tracking; a missing button or tracking object
                    // leaves it null.
                    if (z) {

                        FooterResponse.Button buttonData2 = bottomFavoriteButton.getButtonData();
                        if (buttonData2 != null) {
                            FooterResponse.Button.BottomButtonTracking bottomButtonTracking = buttonData2.getTracking();
                            if (bottomButtonTracking != null) {
                                tracking = bottomButtonTracking.getFavoriteDelete();
                            }
                        }

                    } else {
                        FooterResponse.Button buttonData3 = bottomFavoriteButton.getButtonData();
                        if (buttonData3 != null) {
                            FooterResponse.Button.BottomButtonTracking bottomButtonTracking2 = buttonData3.getTracking();
                            if (bottomButtonTracking2 != null) {
                                tracking = bottomButtonTracking2.getFavoriteAdd();
                            }
                        }

                    }


                    ClickTracker.sendClick$default(view, tracking, null, null, null, null, 60);
                }
                return;
            }
        }
    }
}
