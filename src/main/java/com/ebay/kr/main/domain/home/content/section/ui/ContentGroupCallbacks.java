/*
 * Two-argument callback into a content group dialog; the index chosen at construction decides how
 * the arguments are read. Index 0 takes a Boolean and a string and starts the loading animation
 * when the Boolean is true. Any other index takes an Integer and a string and shows that position
 * on the binding. The string is read but not used in either path, and each path returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import kotlin.jvm.functions.Function2;

import app.ui.binding.PositionBindingBase;

import kotlin.Unit;

public final class ContentGroupCallbacks implements Function2 {
    public final int index;
    public final ContentGroupItemDialogFragment fragment;

    public ContentGroupCallbacks(ContentGroupItemDialogFragment contentGroupItemDialogFragment, int index) {
        this.index = index;
        this.fragment = contentGroupItemDialogFragment;
    }

    @Override
    public final Object invoke(Object value, Object text) {
        int index = this.index;
        ContentGroupItemDialogFragment contentGroupItemDialogFragment = this.fragment;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                String str = (String) text;
                if (booleanValue) {
                    contentGroupItemDialogFragment.startLoadingAnimation();
                }
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) value).intValue();
                String label = (String) text;
                // A zero or negative position, or a missing binding, leaves the binding unchanged.
                if (intValue > 0) {
                    PositionBindingBase positionBindingBase = contentGroupItemDialogFragment.binding;
                    if (positionBindingBase != null) {
                        positionBindingBase.setPosition(Integer.valueOf(intValue));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
