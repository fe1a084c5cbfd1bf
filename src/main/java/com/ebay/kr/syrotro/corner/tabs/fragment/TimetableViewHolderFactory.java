/*
 * Creates the timetable list's view holders from a parent ViewGroup, with the type choosing the
 * class: 0 BroadcastViewHolder, 1 PrevDayViewHolder, 2 NextDayViewHolder, 3 ViewAllViewHolder and
 * any other value CornerTabsPresenter. Each holder gets the fragment's view model, read on every
 * call.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.jvm.functions.Function1;
import app.syrotro.corner.BroadcastViewHolder;
import app.syrotro.corner.CornerTabsPresenter;
import app.click.NextDayViewHolder;
import app.click.PrevDayViewHolder;
import app.click.ViewAllViewHolder;

import android.view.ViewGroup;

public final class TimetableViewHolderFactory implements Function1 {

    public final int type;

    public final SyroTroTimetableFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A non-ViewGroup argument fails the cast in every branch.
        switch (this.type) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                SyroTroTimetableFragment syroTroTimetableFragment = this.fragment;
                // Here the view model comes before the view lifecycle owner, the reverse of
                // AlarmFragmentViewFactory's order; getViewLifecycleOwner throws
                // IllegalStateException if the fragment has no view.
                return new BroadcastViewHolder(parent, syroTroTimetableFragment.getViewModel(), syroTroTimetableFragment.getViewLifecycleOwner());
            case 1:
                ViewGroup parent2 = (ViewGroup) obj;
                return new PrevDayViewHolder(parent2, this.fragment.getViewModel());
            case 2:
                ViewGroup parent3 = (ViewGroup) obj;
                return new NextDayViewHolder(parent3, this.fragment.getViewModel());
            case 3:
                ViewGroup parent4 = (ViewGroup) obj;
                return new ViewAllViewHolder(parent4, this.fragment.getViewModel());
            default:
                ViewGroup parent5 = (ViewGroup) obj;
                SyroTroTimetableFragment syroTroTimetableFragment2 = this.fragment;
                return new CornerTabsPresenter(parent5, syroTroTimetableFragment2.getViewModel(), syroTroTimetableFragment2.getViewLifecycleOwner());
        }
    }

    public TimetableViewHolderFactory(SyroTroTimetableFragment syroTroTimetableFragment, int type) {
        this.type = type;
        this.fragment = syroTroTimetableFragment;
    }
}
