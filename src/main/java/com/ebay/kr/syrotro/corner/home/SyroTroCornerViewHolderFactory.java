/*
 * Function1 that builds a corner-home row holder from a parent ViewGroup, with kind picking the
 * type. Kind 0 gives an alarm holder, 1 a section holder tied to the view lifecycle, and any other
 * value a best holder. Each holder receives the fragment's view model.
 */
package com.ebay.kr.syrotro.corner.home;

import kotlin.jvm.functions.Function1;

import app.home.holder.SyroTroSectionViewHolder;
import app.home.holder.AlarmViewHolder;
import app.home.holder.BestViewHolder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public final class SyroTroCornerViewHolderFactory implements Function1 {
    public final int kind;
    public final SyroTroCornerFragment fragment;

    public SyroTroCornerViewHolderFactory(SyroTroCornerFragment syroTroCornerFragment, int kind) {
        this.kind = kind;
        this.fragment = syroTroCornerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewGroup parent = (ViewGroup) obj;
                SyroTroCornerHomeViewModel viewModel = this.fragment.getViewModel();
                // The owner is fetched but not passed on. getViewLifecycleOwner throws
                // IllegalStateException when the fragment has no view, so this branch still needs
                // one.
                this.fragment.getViewLifecycleOwner();
                return new AlarmViewHolder(parent, viewModel);
            case 1:
                ViewGroup parent2 = (ViewGroup) obj;
                SyroTroCornerHomeViewModel sectionViewModel = this.fragment.getViewModel();
                // Only the section holder is given the view lifecycle owner, so it is the holder
                // that can observe the view model for as long as the fragment's view lives.
                LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
                return new SyroTroSectionViewHolder(parent2, sectionViewModel, viewLifecycleOwner2);
            default:
                ViewGroup parent3 = (ViewGroup) obj;
                final SyroTroCornerHomeViewModel bestViewModel = this.fragment.getViewModel();
                return new BestViewHolder(parent3, bestViewModel);
        }
    }
}
