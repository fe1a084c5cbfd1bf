/*
 * One-argument callback bound to one activity; the index picks which static handler receives the
 * argument.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;

public final class SearchImageCallback implements Function1 {
    public final SearchImageActivity activity;
    public final int index;

    public SearchImageCallback(SearchImageActivity activity, int index) {
        this.activity = activity;
        this.index= index;
    }

    @Override
    public final Object invoke(Object invoke) {
        // 0 takes a keyword String, 1 a PreviewView and any other index a camera provider. An
        // argument of the wrong type fails the cast.
        switch (index) {
            case 0:
                String keyword = (String) invoke;
                return SearchImageActivity.onSearchRequested(this.activity, keyword);
            case 1:
                PreviewView previewView = (PreviewView) invoke;
                SearchImageActivity ctx = this.activity;
                // This handler takes the preview view first and the activity second.
                return SearchImageActivity.storePreviewView(previewView, ctx);
            default:
                androidx.camera.lifecycle.g_2 provider = (androidx.camera.lifecycle.g_2) invoke;
                return SearchImageActivity.onCameraProviderReady(this.activity, provider);
        }
    }
}
