/*
 * Wraps a fixed list as a UnaryOperator over RollingState. Each apply passes the captured items
 * and the incoming state to replaceItems and returns its result, so every call reapplies the same
 * list.
 */
package com.ebay.kr.main.domain.home.content.top;

import java.util.function.Function;

import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class RollingTextListFunction implements UnaryOperator {
    public final List items;

    public RollingTextListFunction(List list) {
        this.items = list;
    }

    @Override
    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return HomeHeaderSearchBar$createRollingTextJob$1$1$1.replaceItems(this.items, (RollingState) obj);
    }

    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
