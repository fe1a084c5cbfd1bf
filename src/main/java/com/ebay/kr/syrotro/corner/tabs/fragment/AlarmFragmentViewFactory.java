/*
 * Builds a view holder for the alarm tab's list from the parent ViewGroup passed to invoke,
 * choosing the holder class by the type given at construction. Every holder receives the
 * fragment's view model, and two of them also take its view lifecycle owner. Both values are
 * fetched from the fragment on each call, not stored here.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.jvm.functions.Function1;
import app.syrotro.corner.AlarmBroadcastContainerViewHolder;
import app.syrotro.corner.AlarmBroadcastViewHolder;
import app.syrotro.corner.AlarmKeywordViewHolder;
import app.syrotro.corner.KeywordTagViewHolder;
import app.syrotro.corner.TabSelectorViewHolder;
import app.syrotro.corner.VisibilityViewHolder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;

public final class AlarmFragmentViewFactory implements Function1 {

    /**
     * Values 0 to 4 pick a specific holder; any other value, negative ones included, falls through
     * to the broadcast container holder.
     */
    public final int type;

    public final SyroTroAlarmFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ViewGroup; anything else fails the cast with ClassCastException
        // before any holder is built.
        switch (this.type) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                return new KeywordTagViewHolder(parent, this.fragment.getViewModel());
            case 1:
                ViewGroup parent2 = (ViewGroup) obj;
                return new AlarmBroadcastViewHolder(parent2, this.fragment.getViewModel());
            case 2:
                ViewGroup parent3 = (ViewGroup) obj;
                SyroTroAlarmFragment syroTroAlarmFragment = this.fragment;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this case and the default one may only run while the view exists.
                return new AlarmKeywordViewHolder(parent3, syroTroAlarmFragment.getViewLifecycleOwner(), syroTroAlarmFragment.getViewModel());
            case 3:
                ViewGroup parent4 = (ViewGroup) obj;
                return new VisibilityViewHolder(parent4, this.fragment.getViewModel());
            case 4:
                ViewGroup parent5 = (ViewGroup) obj;
                return new TabSelectorViewHolder(parent5, this.fragment.getViewModel());
            default:
                ViewGroup parent6 = (ViewGroup) obj;
                SyroTroAlarmFragment syroTroAlarmFragment2 = this.fragment;
                SyroTroCornerAlarmViewModel viewModel = syroTroAlarmFragment2.getViewModel();
                LifecycleOwner viewLifecycleOwner = syroTroAlarmFragment2.getViewLifecycleOwner();
                return new AlarmBroadcastContainerViewHolder(parent6, viewLifecycleOwner, viewModel);
        }
    }

    public AlarmFragmentViewFactory(SyroTroAlarmFragment syroTroAlarmFragment, int type) {
        this.type = type;
        this.fragment = syroTroAlarmFragment;
    }
}
