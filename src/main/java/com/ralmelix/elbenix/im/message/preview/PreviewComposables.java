/*
 * Holds two composable lambda singletons with fixed group keys. ImagePreviewContent uses
 * contentLambda as the content of its top-left IconButton and overlayLambda as the content of its
 * save TextButton.
 */
package com.ralmelix.elbenix.im.message.preview;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui2.AttachImageAdapter;

import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(79004193, false, new DetailComposeLambda(26));
    public static final ComposableLambda overlayLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1606660992, false, new AttachImageAdapter(27));
}
