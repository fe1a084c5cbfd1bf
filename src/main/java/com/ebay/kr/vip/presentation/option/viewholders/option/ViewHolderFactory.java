package com.ebay.kr.vip.presentation.option.viewholders.option;

import android.view.ViewGroup;

import app.option.accessibility.OptionItemHolder;
import app.option.accessibility.OptionButtonHolder;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 builds a group holder and any other kind builds an item holder. Both share the owner's
 * view model.
 */
public final class ViewHolderFactory implements Function1 {

    public final int kind;
    public final OptionCounterHolder owner;

    public ViewHolderFactory(OptionCounterHolder optionCounterHolder, int kind) {
        this.kind = kind;
        this.owner = optionCounterHolder;
    }

    @Override
    public final Object invoke(Object p) {
        ViewGroup parent = (ViewGroup) p;
        // The group holder is OptionItemHolder (an expandable option group title) and the item
        // holder is OptionButtonHolder, the same kinds OptionViewHolderFactory builds for 0 and default.
        switch (this.kind) {
            case 0:
                return new OptionItemHolder(parent, this.owner.viewModel);
            default:
                return new OptionButtonHolder(parent, this.owner.viewModel);
        }
    }
}
