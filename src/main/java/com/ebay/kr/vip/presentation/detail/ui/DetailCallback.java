package com.ebay.kr.vip.presentation.detail.ui;

/**
 * A callback of the item page that takes nothing and returns nothing; DetailSupplierAction kind 0
 * runs the one it holds.
 */
public interface DetailCallback {
    void invoke();
}
