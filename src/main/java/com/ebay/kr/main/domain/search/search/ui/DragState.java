/*
 * Mutable holder for one drag flag, shared by reference so every holder of the instance sees the
 * same value.
 */
package com.ebay.kr.main.domain.search.search.ui;

public final class DragState {
    public boolean dragged;
}
