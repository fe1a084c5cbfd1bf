/*
 * A stateless UnaryOperator that moves a RollingState on by one step. apply casts its argument to
 * RollingState and returns what nextState builds from it, so any other argument type throws
 * ClassCastException.
 */
package com.ebay.kr.main.domain.home.content.top;

import java.util.function.Function;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class RollingTextStepFunction implements UnaryOperator {
    @Override
    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return HomeHeaderSearchBar$createRollingTextJob$1$1$1.nextState((RollingState) obj);
    }

    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
