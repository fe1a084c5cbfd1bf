/*
 * Adapts a MageViewModel to a one-argument function, with the branch chosen by kind at
 * construction. Kind 0 wraps a list in an items block and returns the result of q_2.n with the
 * empty coroutine context. Kind 1 launches a data-map coroutine in the view model's own scope. Any
 * other kind launches a paging data-map coroutine. Kinds other than 0 return Unit.INSTANCE without
 * waiting for the launched work.
 */
package com.ebay.kr.mage.arch.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.q_2;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;


public final class ViewModelItemsMapper implements Function1 {
    public final MageViewModel viewModel;
    /**
     * Fixed for the life of the instance; 0, 1 and every other value each select one branch of
     * invoke.
     */
    public final int kind;

    public ViewModelItemsMapper(MageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The kind 0 branch assumes a List, so any other non-null value throws
                // ClassCastException here.
                List list = (List) value;
                MageViewModel viewModel = this.viewModel;
                MageViewModel$items$1$1 block = new MageViewModel$items$1$1(list, viewModel, null);
                // The value of q_2.n is returned as it is, which is the only branch that does not
                // return Unit.INSTANCE.
                return q_2.n(EmptyCoroutineContext.INSTANCE, block);
            }
            case 1: {
                MageViewModel viewModel = this.viewModel;
                // Kind 1 passes every value, null included, to the data-map block and returns
                // Unit.INSTANCE.
                kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MageViewModel$dataMap$1$1(viewModel, value, null));
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds drop null values but still return Unit.INSTANCE.
                if (value != null) {
                    MageViewModel viewModel = this.viewModel;
                    kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MageViewModel$pagingDataMap$1$1$1(viewModel, value, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
