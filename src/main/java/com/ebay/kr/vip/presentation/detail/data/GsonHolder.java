/*
 * Builds one shared Gson instance at class load, with AnnotatedConstructorAdapterFactory
 * registered so that the types it handles use its adapters.
 */
package com.ebay.kr.vip.presentation.detail.data;

import app.json.adapter2.AnnotatedConstructorAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new AnnotatedConstructorAdapterFactory());
        gson = gsonBuilder.create();
    }
}
