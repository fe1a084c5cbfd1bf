/*
 * Builds view holders for ExtraOptionFragment from a parent ViewGroup, with caseId choosing the
 * holder: 0 gives OptionItemHolder, 1 gives ExtraOptionHolder, and any other value gives
 * OptionButtonHolder. Each holder shares the fragment's view model.
 */
package com.ebay.kr.vip.presentation.option;

import android.view.ViewGroup;

import app.option.accessibility.ExtraOptionHolder;
import app.option.accessibility.OptionButtonHolder;
import app.option.accessibility.OptionItemHolder;

import kotlin.jvm.functions.Function1;

public final class OptionViewHolderFactory implements Function1 {
    public final int caseId;
    public final ExtraOptionFragment fragment;

    public OptionViewHolderFactory(final ExtraOptionFragment extraOptionFragment, final int n) {
        this.caseId = n;
        this.fragment = extraOptionFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            // Listed first, but this label matches only values other than 0 and 1.
            default: {
                return new OptionButtonHolder((ViewGroup)o, this.fragment.getViewModel());
            }
            case 1: {
                final ViewGroup viewGroup = (ViewGroup)o;
                final ExtraOptionFragment fragment = this.fragment;
                // Only this holder also receives the fragment's factoryProducer.
                return new ExtraOptionHolder(viewGroup, fragment.getViewModel(), fragment.factoryProducer);
            }
            case 0: {
                return new OptionItemHolder((ViewGroup)o, this.fragment.getViewModel());
            }
        }
    }
}
