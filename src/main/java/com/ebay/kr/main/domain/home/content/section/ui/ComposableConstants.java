/*
 * Holds one shared composable lambda, created once at class load with a fixed key and marked as
 * not tracked.
 */
package com.ebay.kr.main.domain.home.content.section.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ad.expandable.ComposableLambdaWrapper;

public abstract class ComposableConstants {
    public static final ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(142856193, false, new ComposableLambdaWrapper(22));
}
