/*
 * Adapts an application method to a Kotlin one-argument callback, so that ApplicationInitTask can
 * register it as the advertising-info listener and each update reaches
 * RalmelixApplication.updateAdInfo.
 */
package com.ebay.kr.ralmelix.apps;

import kotlin.jvm.functions.Function1;

import ads.AdInfo;

import kotlin.Unit;

public final class AppEventForwarder implements Function1 {
    public final RalmelixApplication application;

    public AppEventForwarder(RalmelixApplication app) {
        this.application = app;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an AdInfo throws ClassCastException here, before the
        // application is touched.
        AdInfo event = (AdInfo) obj;
        int flag = RalmelixApplication.processFlag;
        this.application.updateAdInfo(event);
        return Unit.INSTANCE;
    }
}
