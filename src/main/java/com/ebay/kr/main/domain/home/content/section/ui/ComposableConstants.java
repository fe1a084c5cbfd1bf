package com.ebay.kr.main.domain.home.content.section.ui;

import androidx.compose.runtime.internal.c_2;

import app.ad.expandable.ComposableLambdaWrapper;

public abstract class ComposableConstants {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final c_2 composableLambda = new c_2(142856193, new ComposableLambdaWrapper(22), false);
}
