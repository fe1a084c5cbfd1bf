/*
 * Builds view holders for the info fragment's list from a parent ViewGroup. Kind 0 makes a
 * BroadcastViewHolder and any other kind a BroadcastItemHolder; both are given the fragment's
 * SyroTroPlayerViewModel.
 */
package com.ebay.kr.syrotro.player.fragment;

import android.view.ViewGroup;

import app.player.ui.BroadcastItemHolder;
import app.player.ui.BroadcastViewHolder;
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel;
import kotlin.jvm.functions.Function1;

public final class PlayerInfoLayoutFactory implements Function1 {
    public final int kind;
    public final SyroTroPlayerInfoFragment fragment;

    public PlayerInfoLayoutFactory(SyroTroPlayerInfoFragment syroTroPlayerInfoFragment, int i) {
        this.kind = i;
        this.fragment = syroTroPlayerInfoFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The view model is read from the fragment each time a holder is created, so it
                // must be obtainable by then.
                return new BroadcastViewHolder((ViewGroup) obj, (SyroTroPlayerViewModel) fragment.viewModel.getValue());
            default:
                return new BroadcastItemHolder((ViewGroup) obj, (SyroTroPlayerViewModel) fragment.viewModel.getValue());
        }
    }
}
