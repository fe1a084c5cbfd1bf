/*
 * Lets an implementer expose one tag, typed as MageViewModelTag.
 */
package com.ebay.kr.mage.arch.viewmodel;

public interface MageViewModelHolder {
    MageViewModelTag getTag();
}
