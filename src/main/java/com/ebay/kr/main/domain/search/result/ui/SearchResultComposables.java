/*
 * Holds one composable lambda, built once in the static initializer from a ComposableLambdaWrapper
 * and shared by all callers.
 */
package com.ebay.kr.main.domain.search.result.ui;

import app.ad.expandable.ComposableLambdaWrapper;

public abstract class SearchResultComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        ComposableLambdaWrapper lambda = new ComposableLambdaWrapper(25);
        content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1400211599, false, lambda);
    }
}
